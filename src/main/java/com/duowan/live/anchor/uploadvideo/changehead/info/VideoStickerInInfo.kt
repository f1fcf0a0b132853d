/*
 * Pairs the base video fields with a list of StickerInInfo entries, each of which also carries a
 * sticker file path. It is only built by reading a Parcel.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.os.Parcel
import android.os.Parcelable

class VideoStickerInInfo : VideoStickerBase {
    var stickerList: List<StickerInInfo>? = null

    /**
     * The base constructor reads its fields first, so the list is read from where they end.
     */
    constructor(parcel: Parcel) : super(parcel) {
        stickerList = parcel.createTypedArrayList(StickerInInfo.CREATOR)
    }

    override fun toString(): String {
        return "VideoStickerInInfo(stickerList=$stickerList)" + super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base fields to match the read order; a null list stays null.
        parcel.writeTypedList(stickerList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = VideoStickerInInfoCreator()
    }

    class VideoStickerInInfoCreator : Parcelable.Creator<VideoStickerInInfo> {
        override fun createFromParcel(parcel: Parcel): VideoStickerInInfo {
            return VideoStickerInInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoStickerInInfo?> {
            return arrayOfNulls(size)
        }
    }
}
