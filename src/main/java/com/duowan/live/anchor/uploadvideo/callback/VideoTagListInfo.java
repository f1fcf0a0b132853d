/*
 * Parcelable holder for one tags string, which is the object's only state.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTagListInfo implements Parcelable {
    // 标签列表
    public String tags;

    public VideoTagListInfo() {
    }

    @Override
    public String toString() {
        return "VideoTagListInfo{" +
                "tags='" + tags + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tags string is the whole parcel body, and the Parcel constructor reads it back, so a
        // null tags value comes back as null after a round trip.
        dest.writeString(this.tags);
    }

    protected VideoTagListInfo(Parcel in) {
        this.tags = in.readString();
    }

    public static final Parcelable.Creator<VideoTagListInfo> CREATOR = new Parcelable.Creator<VideoTagListInfo>() {
        @Override
        public VideoTagListInfo createFromParcel(Parcel source) {
            return new VideoTagListInfo(source);
        }

        @Override
        public VideoTagListInfo[] newArray(int size) {
            return new VideoTagListInfo[size];
        }
    };
}
