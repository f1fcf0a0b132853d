package com.duowan.live.anchor.uploadvideo.sdk.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class StickerAnimItem : Parcelable {
    companion object CREATOR : Parcelable.Creator<StickerAnimItem> {
        override fun createFromParcel(parcel: Parcel): StickerAnimItem {
            return StickerAnimItem(parcel)
        }

        override fun newArray(size: Int): Array<StickerAnimItem?> {
            return arrayOfNulls(size)
        }
    }

    var videoInPoint: Long = 0
    var videoTrimIn: Long = 0
    var videoId: Int = 0
    var typeId: Int = 0
    /**
     * -1 is the "no change" marker that hasChange compares against.
     */
    var changeId = -1
    /**
     * May be null rather than empty; pathItemCount reports 0 in both cases.
     */
    var pathItems: ArrayList<StickerPathItem>? = null


    constructor()

    constructor(parcel: Parcel) : this() {
        videoId = parcel.readInt()
        videoInPoint = parcel.readLong()
        videoTrimIn = parcel.readLong()
        typeId = parcel.readInt()
        changeId = parcel.readInt()
        // A null list written by writeTypedList reads back as null here, so the null/empty
        // distinction survives the Parcel.
        pathItems = parcel.createTypedArrayList(StickerPathItem.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videoId)
        parcel.writeLong(videoInPoint)
        parcel.writeLong(videoTrimIn)
        parcel.writeInt(typeId)
        parcel.writeInt(changeId)
        parcel.writeTypedList(pathItems)
    }

    fun copy(): StickerAnimItem {
        val copy = StickerAnimItem()
        copy.videoId = videoId
        copy.videoInPoint = videoInPoint
        copy.videoTrimIn = videoTrimIn
        copy.typeId = typeId
        copy.changeId = changeId
        copy.changeId = changeId
        val pathItemsTmp = pathItems
        // When the source list is null, the copy's list also stays null instead of becoming empty.
        if (pathItemsTmp != null) {
            val tmp: ArrayList<StickerPathItem> = ArrayList()
            for (item in pathItemsTmp) {
                tmp.add(item.copy())
            }
            copy.pathItems = tmp
        }

        return copy
    }

    /**
     * For example, a null list gives 0, and a list of three keyframes gives 3.
     */
    val pathItemCount: Int
        get() = this.pathItems?.size ?: 0

    fun hasChange(): Boolean {
        return changeId != -1
    }

    override fun toString(): String {
        return "StickerAnimItem{" +
                "pathItems=" + pathItems +
                ", videoInPoint=" + videoInPoint +
                ", videoTrimIn=" + videoTrimIn +
                ", videoId=" + videoId +
                '}'
    }
}
