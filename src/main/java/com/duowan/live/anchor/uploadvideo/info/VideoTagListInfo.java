/*
 * Wraps one tags string and carries it through a Parcel, where a null value survives the round
 * trip as null.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTagListInfo implements Parcelable {
    /**
     * Holds every tag in one string, which toString prints in quotes and the parcel carries
     * unchanged.
     */
    public String tags;

    public VideoTagListInfo() {
    }

    @Override
    public String toString() {
        return "VideoTagListInfo{" +
                "tags='" + tags + '\'' +
                '}';
    }


    public static final Creator<VideoTagListInfo> CREATOR = new Creator<VideoTagListInfo>() {
        @Override
        public VideoTagListInfo createFromParcel(Parcel in) {
            return new VideoTagListInfo(in);
        }

        @Override
        public VideoTagListInfo[] newArray(int size) {
            return new VideoTagListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tags);
    }

    /**
     * Used by the Creator; this single read must stay paired with the single write in
     * writeToParcel.
     */
    protected VideoTagListInfo(Parcel in) {
        this.tags = in.readString();
    }
}
