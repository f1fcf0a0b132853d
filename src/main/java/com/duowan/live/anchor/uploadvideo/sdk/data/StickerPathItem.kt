package com.duowan.live.anchor.uploadvideo.sdk.data

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

class StickerPathItem : Parcelable {
    companion object CREATOR : Parcelable.Creator<StickerPathItem> {
        override fun createFromParcel(parcel: Parcel): StickerPathItem {
            return StickerPathItem(parcel)
        }

        override fun newArray(size: Int): Array<StickerPathItem?> {
            return arrayOfNulls(size)
        }
    }

    var rotateZ = 0.0f
    /**
     * Starts at 1, meaning unscaled, while rotation and translation start at zero.
     */
    var scale: Float = 1.0f
    var translation: PointF = PointF(0.0f, 0.0f)
    var isFlipHorizontal = false
    var isFlipVertical = false
    var time: Long = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        rotateZ = parcel.readFloat()
        scale = parcel.readFloat()
        // If the stored point reads back as null, translation keeps its default of (0, 0).
        parcel.readParcelable<PointF>(PointF::class.java.classLoader)?.let {
            translation = it
        }
        // Any nonzero byte reads as true, matching the 1/0 written in writeToParcel.
        isFlipHorizontal = parcel.readByte() != 0.toByte()
        isFlipVertical = parcel.readByte() != 0.toByte()
        time = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rotateZ)
        parcel.writeFloat(scale)
        parcel.writeParcelable(translation, flags)
        parcel.writeByte(if (isFlipHorizontal) 1 else 0)
        parcel.writeByte(if (isFlipVertical) 1 else 0)
        parcel.writeLong(time)
    }

    fun copy(): StickerPathItem {
        val copy = StickerPathItem()
        copy.rotateZ = rotateZ
        copy.scale = scale
        copy.isFlipHorizontal = isFlipHorizontal
        copy.isFlipVertical = isFlipVertical
        copy.time = time
        // A new PointF is made so that moving the copy does not move the original.
        copy.translation = PointF(translation.x, translation.y)
        return copy
    }

    override fun toString(): String {
        return "StickerPathItem(rotateZ=$rotateZ, scale=$scale, translation=$translation, flipHorizontal=$isFlipHorizontal, flipVertical=$isFlipVertical, time=$time)"
    }
}
