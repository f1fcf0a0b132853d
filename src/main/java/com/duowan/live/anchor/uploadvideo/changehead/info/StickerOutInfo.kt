/*
 * Describes one placed sticker: its type, scale, rotation, offset, time span, mirroring, size and
 * a list of per-time path steps, and moves it through an Android Parcel. The Parcel constructor
 * and writeToParcel must handle fields in the same order, because a Parcel stores no field names.
 * Subclasses append their own fields after these.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

open class StickerOutInfo : Parcelable {
    var typeId = 0//贴纸类型
    var scaleFactor: Float = 0f//缩放比例
    var rotation: Float = 0f//旋转角度
    var translation: PointF? = null//贴纸偏移
    var inPoint: Double = 0.toDouble()//贴纸开始时间
    var outPoint: Double = 0.toDouble()//贴纸结束时间
    var flipHorizontal: Boolean = false//镜像翻转
    var flipVertical: Boolean = false//镜像翻转
    var width: Int = 0//贴纸时间宽度
    var height: Int = 0//贴纸时间高度
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null, not
     * as an empty list.
     */
    var pathItems: List<VideoOutPathItem>? = null//路径数据

    constructor() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must go at the
     * same spot in both.
     */
    constructor(parcel: Parcel) {
        typeId = parcel.readInt()
        scaleFactor = parcel.readFloat()
        rotation = parcel.readFloat()
        translation = parcel.readParcelable(PointF::class.java.classLoader)
        inPoint = parcel.readDouble()
        outPoint = parcel.readDouble()
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        flipHorizontal = parcel.readByte() != 0.toByte()
        flipVertical = parcel.readByte() != 0.toByte()
        width = parcel.readInt()
        height = parcel.readInt()
        pathItems = parcel.createTypedArrayList(VideoOutPathItem.CREATOR)
    }

    override fun toString(): String {
        return "StickerOutInfo(typeId=$typeId, scaleFactor=$scaleFactor, rotation=$rotation, translation=$translation, " +
                "inPoint=$inPoint, outPoint=$outPoint, flipHorizontal=$flipHorizontal, flipVertical=$flipVertical, " +
                "width=$width, height=$height, pathItems=$pathItems)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeId)
        parcel.writeFloat(scaleFactor)
        parcel.writeFloat(rotation)
        // A null translation is written as a null marker and reads back as null.
        parcel.writeParcelable(translation, flags)
        parcel.writeDouble(inPoint)
        parcel.writeDouble(outPoint)
        parcel.writeByte((if (flipHorizontal) 1 else 0).toByte())
        parcel.writeByte((if (flipVertical) 1 else 0).toByte())
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeTypedList<VideoOutPathItem>(pathItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = StickerOutInfoCreator()
    }

    class StickerOutInfoCreator : Parcelable.Creator<StickerOutInfo> {
        override fun createFromParcel(parcel: Parcel): StickerOutInfo {
            return StickerOutInfo(parcel)
        }

        override fun newArray(size: Int): Array<StickerOutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
