/*
 * Records one step of a sticker's motion path: rotation, scale, offset, mirroring and a time
 * value. Each step is parceled field by field in a fixed order. StickerOutInfo keeps a list of
 * these steps and parcels them through the CREATOR below.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

class VideoOutPathItem : Parcelable {
    var rotateZ: Float = 0f//旋转角度
    var scale = 1f//缩放比例
    /**
     * Non-null, and it starts at (0, 0).
     */
    var translation = PointF(0f, 0f)//贴纸偏移
    var flipHorizontal: Boolean = false//镜像翻转
    var flipVertical: Boolean = false//镜像翻转
    var time = 0.0

    constructor() {}

    /**
     * The read order mirrors writeToParcel: two floats, the point, two flag bytes, then the time
     * double.
     */
    constructor(parcel: Parcel) {
        rotateZ = parcel.readFloat()
        scale = parcel.readFloat()
        // If the parcel holds a null point, translation keeps its (0, 0) default and does not
        // become null.
        parcel.readParcelable<PointF>(PointF::class.java.classLoader)?.let { translation = it }
        flipHorizontal = parcel.readByte() != 0.toByte()
        flipVertical = parcel.readByte() != 0.toByte()
        time = parcel.readDouble()
    }

    override fun toString(): String {
        return "VideoOutPathItem(rotateZ=$rotateZ, scale=$scale, translation=$translation, ${
            "flipHorizontal=$flipHorizontal, " +
                    "flipVertical=$flipVertical, time=$time)"
        }"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rotateZ)
        parcel.writeFloat(scale)
        parcel.writeParcelable(translation, flags)
        parcel.writeByte((if (flipHorizontal) 1 else 0).toByte())
        parcel.writeByte((if (flipVertical) 1 else 0).toByte())
        parcel.writeDouble(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = VideoOutPathItemCreator()
    }

    class VideoOutPathItemCreator : Parcelable.Creator<VideoOutPathItem> {
        override fun createFromParcel(parcel: Parcel): VideoOutPathItem {
            return VideoOutPathItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoOutPathItem?> {
            return arrayOfNulls(size)
        }
    }

}
