/*
 * Carries one video clip's id, timeline in and out points and trim in and out points as a
 * Parcelable, so the values can be sent through a Parcel. It can be built empty, copied from an
 * SvVideoClip, given the five values directly, or rebuilt from a Parcel. The Parcel constructor
 * reads an int and then four longs in the same order writeToParcel writes them, so the two must
 * change together.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data

import android.os.Parcel
import android.os.Parcelable
import com.dallevex.svkit.edit.SvVideoClip

class ClipMsgInfo : Parcelable {

    companion object CREATOR : Parcelable.Creator<ClipMsgInfo> {

        override fun createFromParcel(parcel: Parcel): ClipMsgInfo {
            return ClipMsgInfo(parcel)
        }

        override fun newArray(size: Int): Array<ClipMsgInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Setters are private, so these values change only inside the constructors.
     */
    var videoId: Int = 0
        private set
    var inPoint: Long = 0
        private set
    var outPoint: Long = 0
        private set
    var trimIn: Long = 0
        private set
    /**
     * Has no public getter; it is only reachable through toString and the Parcel.
     */
    private var trimOut: Long = 0

    constructor()

    constructor(svClip: SvVideoClip) : this(svClip.id, svClip.inPoint, svClip.outPoint, svClip.trimIn, svClip.trimOut)

    constructor(videoId: Int,
                inPoint: Long,
                outPoint: Long,
                trimIn: Long,
                trimOut: Long) : this() {
        this.videoId = videoId
        this.inPoint = inPoint
        this.outPoint = outPoint
        this.trimIn = trimIn
        this.trimOut = trimOut
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this() {
        videoId = parcel.readInt()
        inPoint = parcel.readLong()
        outPoint = parcel.readLong()
        trimIn = parcel.readLong()
        trimOut = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(videoId)
        parcel.writeLong(inPoint)
        parcel.writeLong(outPoint)
        parcel.writeLong(trimIn)
        parcel.writeLong(trimOut)
    }


    override fun toString(): String {
        return "ClipMsgInfo(videoId=$videoId, inPoint=$inPoint, outPoint=$outPoint, trimIn=$trimIn, trimOut=$trimOut)"
    }
}
