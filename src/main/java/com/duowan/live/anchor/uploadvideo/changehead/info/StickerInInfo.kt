/*
 * Carries one sticker's placement data plus the path of its sticker file through a Parcel, reusing
 * the parent's field layout and adding one string after it.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.os.Parcel
import android.os.Parcelable

class StickerInInfo : StickerOutInfo {

    //sticker file path
    var imagePath: String? = null//贴纸类型所在路径

    constructor() : super() {

    }

    /**
     * Reads the parent's fields first and then imagePath, the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : super(parcel) {
        imagePath = parcel.readString()
    }

    override fun toString(): String {
        return "StickerInInfo(imagePath=$imagePath,${super.toString()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Having its own CREATOR makes unparceling build this subclass rather than the parent.
     */
    companion object {
        @JvmField
        val CREATOR = StickerInInfoCreator()
    }

    class StickerInInfoCreator : Parcelable.Creator<StickerInInfo> {
        override fun createFromParcel(parcel: Parcel): StickerInInfo {
            return StickerInInfo(parcel)
        }

        override fun newArray(size: Int): Array<StickerInInfo?> {
            return arrayOfNulls(size)
        }
    }
}
