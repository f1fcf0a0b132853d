/*
 * Holds the shared data of a video that carries stickers: its id, its placement on the timeline,
 * its trim range, its size and the fromHuYaUA string. Both sticker container classes extend it.
 * They call this Parcel constructor and writeToParcel first, so these eight fields always come
 * before their sticker list.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.os.Parcel
import android.os.Parcelable

open class VideoStickerBase : Parcelable {
    var vid: Long = 0
    var inPoint: Double = 0.toDouble()//视频开始时间
    var outPoint: Double = 0.toDouble()//视频结束时间
    var trimIn: Double = 0.toDouble()//截取的开始时间
    var trimOut: Double = 0.toDouble()//截取的结束时间
    var width: Float = 0f
    var height: Float = 0f
    /**
     * Starts as an empty string, but a null written to the parcel reads back as null, so readers
     * must still handle null.
     */
    var fromHuYaUA: String? = ""

    constructor() {}

    /**
     * The read order must match writeToParcel exactly. Subclasses rely on this constructor leaving
     * the parcel just after fromHuYaUA.
     */
    constructor(parcel: Parcel) : this() {
        vid = parcel.readLong()
        inPoint = parcel.readDouble()
        outPoint = parcel.readDouble()
        trimIn = parcel.readDouble()
        trimOut = parcel.readDouble()
        width = parcel.readFloat()
        height = parcel.readFloat()
        fromHuYaUA = parcel.readString()
    }

    override fun toString(): String {
        return "vid=$vid, inPoint=$inPoint, outPoint=$outPoint, trimIn=$trimIn, trimOut=$trimOut, width=$width, " +
                "height=$height，" +
                "fromHuYaUA=$fromHuYaUA"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(vid)
        parcel.writeDouble(inPoint)
        parcel.writeDouble(outPoint)
        parcel.writeDouble(trimIn)
        parcel.writeDouble(trimOut)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeString(fromHuYaUA)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = VideoStickerBaseCreator()
    }

    class VideoStickerBaseCreator : Parcelable.Creator<VideoStickerBase> {
        override fun createFromParcel(parcel: Parcel): VideoStickerBase {
            return VideoStickerBase(parcel)
        }

        override fun newArray(size: Int): Array<VideoStickerBase?> {
            return arrayOfNulls(size)
        }
    }

}
