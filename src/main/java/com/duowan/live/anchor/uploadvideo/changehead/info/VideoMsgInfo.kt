/*
 * Holds one recorded video clip's index, file path, timestamp, task id, trim range and playback
 * speed, and passes it through a Parcel. Reads and writes run in the same order.
 */
package com.duowan.live.anchor.uploadvideo.changehead.info

import android.os.Parcel
import android.os.Parcelable

class VideoMsgInfo : Parcelable {
    var index: Int = 0//单视频文件索引
    var videoPath: String? = null//视频文本路径
    var timestamp: Long = 0//录制时间戳
    var taskId = -1L//任务的id
    var trimIn: Long = 0//剪切in
    var trimOut: Long = 0
    var speed = 1f

    constructor() {

    }

    /**
     * The field order here must match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        videoPath = parcel.readString()
        timestamp = parcel.readLong()
        taskId = parcel.readLong()
        trimIn = parcel.readLong()
        trimOut = parcel.readLong()
        speed = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(videoPath)
        parcel.writeLong(timestamp)
        parcel.writeLong(taskId)
        parcel.writeLong(trimIn)
        parcel.writeLong(trimOut)
        parcel.writeFloat(speed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is itself the creator. Naming it CREATOR exposes it as the static
     * CREATOR field that the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<VideoMsgInfo> {
        override fun createFromParcel(parcel: Parcel): VideoMsgInfo {
            return VideoMsgInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoMsgInfo?> {
            return arrayOfNulls(size)
        }
    }

}
