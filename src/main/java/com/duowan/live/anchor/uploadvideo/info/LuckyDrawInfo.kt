/*
 * Holds a lucky draw's type, present name and count, end time and play mode, and makes it
 * Parcelable so it can pass between Android components.
 */
package com.duowan.live.anchor.uploadvideo.info

import android.os.Parcel
import android.os.Parcelable

class LuckyDrawInfo() : Parcelable {
    var iType: Int = 0
    /**
     * Nullable because readString in the parcel constructor can return null.
     */
    var sPresentName: String? = ""
    var iPresentCount: Int = 0
    var lEndTime: Long = 0

    // Play mode of the draw, 2 by default
    var playMode = 2

    /**
     * Reads fields in exactly the order writeToParcel writes them, since parcel entries have no
     * names.
     */
    constructor(parcel: Parcel) : this() {
        iType = parcel.readInt()
        sPresentName = parcel.readString()
        iPresentCount = parcel.readInt()
        lEndTime = parcel.readLong()
        playMode = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iType)
        parcel.writeString(sPresentName)
        parcel.writeInt(iPresentCount)
        parcel.writeLong(lEndTime)
        parcel.writeInt(playMode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawInfo> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawInfo {
            return LuckyDrawInfo(parcel)
        }

        override fun newArray(size: Int): Array<LuckyDrawInfo?> {
            return arrayOfNulls(size)
        }
    }


}
