/*
 * Pairs the base video fields with a list of StickerOutInfo entries and parcels both, with the
 * base fields first and the sticker list last.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.os.Parcel
import android.os.Parcelable

class VideoStickerOutInfo : VideoStickerBase {
    var stickerList: List<StickerOutInfo>? = null

    override fun toString(): String {
        return "VideoStickerOutInfo(stickerList=$stickerList)" + super.toString()
    }

    /**
     * Base fields go first, and the constructor below reads them back in the same order before the
     * list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeTypedList(stickerList)
    }

    constructor() : super() {

    }

    /**
     * createTypedArrayList uses StickerOutInfo.CREATOR, so every entry comes back as a plain
     * StickerOutInfo.
     */
    constructor(parcel: Parcel) : super(parcel) {
        stickerList = parcel.createTypedArrayList(StickerOutInfo.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = VideoStickerOutInfoCreator()
    }

    class VideoStickerOutInfoCreator : Parcelable.Creator<VideoStickerOutInfo> {
        override fun createFromParcel(parcel: Parcel): VideoStickerOutInfo {
            return VideoStickerOutInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoStickerOutInfo?> {
            return arrayOfNulls(size)
        }
    }

}
