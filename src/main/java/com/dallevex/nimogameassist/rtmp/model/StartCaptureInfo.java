/*
 * Bundles the settings needed to start a capture as a Parcelable: frame rate, bitrate and its
 * bounds, size, orientation, stream type, name and live id, plus the push URL params and user
 * info.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StartCaptureInfo implements Parcelable {

    /** 推流帧率 */
    public int fps;

    /** 推流码率 */
    public int bitRate;

    /** 采集宽度 */
    public int width;

    /** 采集高度 */
    public int height;

    public int isLandscape;

    /** 清晰度 */
    public int steamType;

    public String streamName;

    public long liveId;

    /** 码率最小值 */
    public int minBitrate;

    /** 码率最大值 */
    public int maxBitrate;

    public PushUrlParam pushUrlParam;

    /** 用户信息 */
    public StreamUserInfo streamUserInfo;

    public StartCaptureInfo() {

    }

    public PushUrlParam getPushUrlParam() {
        return pushUrlParam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field, so a new field has to
        // go in at the same position in both.
        dest.writeInt(this.fps);
        dest.writeInt(this.bitRate);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.isLandscape);
        dest.writeInt(this.steamType);
        dest.writeString(this.streamName);
        dest.writeLong(this.liveId);
        dest.writeInt(this.minBitrate);
        dest.writeInt(this.maxBitrate);
        // Nested Parcelables are written with their class name, and a null one reads back as null.
        dest.writeParcelable(this.pushUrlParam, flags);
        dest.writeParcelable(this.streamUserInfo, flags);
    }

    protected StartCaptureInfo(Parcel in) {
        this.fps = in.readInt();
        this.bitRate = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.isLandscape = in.readInt();
        this.steamType = in.readInt();
        this.streamName = in.readString();
        this.liveId = in.readLong();
        this.minBitrate = in.readInt();
        this.maxBitrate = in.readInt();
        // Each nested read is given its own class's loader so that class can be found when it is
        // recreated.
        this.pushUrlParam = in.readParcelable(PushUrlParam.class.getClassLoader());
        this.streamUserInfo = in.readParcelable(StreamUserInfo.class.getClassLoader());
    }

    public static final Creator<StartCaptureInfo> CREATOR = new Creator<StartCaptureInfo>() {
        @Override
        public StartCaptureInfo createFromParcel(Parcel source) {
            return new StartCaptureInfo(source);
        }

        @Override
        public StartCaptureInfo[] newArray(int size) {
            return new StartCaptureInfo[size];
        }
    };
}
