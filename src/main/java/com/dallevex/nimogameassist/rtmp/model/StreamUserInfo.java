/*
 * Carries the user id, room id and token for a stream through a Parcel, so it can be placed in
 * StartCaptureInfo and sent to the capture service.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StreamUserInfo implements Parcelable {
    private long udbId;
    private long roomId;
    private String token;

    public long getRoomId() {
        return roomId;
    }

    public long getUdbId() {
        return udbId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are included in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes udbId, roomId and token in this order; the Parcel constructor must read them in
        // the same order, or the fields come back shifted.
        dest.writeLong(this.udbId);
        dest.writeLong(this.roomId);
        dest.writeString(this.token);
    }

    public StreamUserInfo() {}

    protected StreamUserInfo(Parcel in) {
        this.udbId = in.readLong();
        this.roomId = in.readLong();
        this.token = in.readString();
    }

    public static final Parcelable.Creator<StreamUserInfo> CREATOR = new Parcelable.Creator<StreamUserInfo>() {
        @Override
        public StreamUserInfo createFromParcel(Parcel source) {return new StreamUserInfo(source);}

        @Override
        public StreamUserInfo[] newArray(int size) {return new StreamUserInfo[size];}
    };
}
