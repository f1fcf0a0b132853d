/*
 * Parcelable summary of one saved edit draft: its id, cover path, save time, video duration, file
 * size and a details string, all public fields that callers set directly.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoDraftInfo implements Parcelable {

    public String draftId;          //草稿id

    public String coverPath;        //封面地址

    public long saveTime;           //保存时间

    public long videoDuration;      //视频时长

    public long draftSize;          //草稿文件大小

    public String draftInfo;        //草稿详情

    /**
     * The empty constructor leaves the strings null and the longs 0 until callers fill them in.
     */
    public VideoDraftInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: two strings, three longs, then one string. The
        // Parcel constructor reads the same six values in the same order, and any mismatch would
        // shift every field after it.
        dest.writeString(this.draftId);
        dest.writeString(this.coverPath);
        dest.writeLong(this.saveTime);
        dest.writeLong(this.videoDuration);
        dest.writeLong(this.draftSize);
        dest.writeString(this.draftInfo);
    }

    protected VideoDraftInfo(Parcel in) {
        this.draftId = in.readString();
        this.coverPath = in.readString();
        this.saveTime = in.readLong();
        this.videoDuration = in.readLong();
        this.draftSize = in.readLong();
        this.draftInfo = in.readString();
    }

    /**
     * Lets Android rebuild drafts from a Parcel, singly or as arrays, through the protected
     * constructor.
     */
    public static final Creator<VideoDraftInfo> CREATOR = new Creator<VideoDraftInfo>() {
        @Override
        public VideoDraftInfo createFromParcel(Parcel source) {
            return new VideoDraftInfo(source);
        }

        @Override
        public VideoDraftInfo[] newArray(int size) {
            return new VideoDraftInfo[size];
        }
    };
}
