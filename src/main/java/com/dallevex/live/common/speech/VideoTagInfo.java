/*
 * One tag entry for the blocked-word tag list, holding its text, a selected flag and a type where
 * 0 is a normal word and 1 is the add tag. It can be written to and read from a Parcel.
 */
package com.dallevex.live.common.speech;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTagInfo implements Parcelable {

    /**
     * Defaults the type to 0, a normal tag.
     */
    public VideoTagInfo(String tag, boolean selected) {
        this(tag, selected, 0);
    }

    public VideoTagInfo(String tag, boolean selected, int type) {
        this.tag = tag;
        this.selected = selected;
        this.type = type;
    }

    public String tag;
    public boolean selected;
    public int type;//0 : normal 1:add

    @Override
    public String toString() {
        return "VideoTagInfo{" +
                "tag='" + tag + '\'' +
                ", selected=" + selected +
                ", type=" + type +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        // Parcel has no boolean write here, so the flag is stored as a byte, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    /**
     * Fields are read back in the same order writeToParcel writes them: tag, selected byte, type.
     * Changing one order without the other would corrupt the values read back.
     */
    protected VideoTagInfo(Parcel in) {
        this.tag = in.readString();
        this.selected = in.readByte() != 0;
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<VideoTagInfo> CREATOR = new Parcelable.Creator<VideoTagInfo>() {
        @Override
        public VideoTagInfo createFromParcel(Parcel source) {
            return new VideoTagInfo(source);
        }

        @Override
        public VideoTagInfo[] newArray(int size) {
            return new VideoTagInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
