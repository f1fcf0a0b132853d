/*
 * A video category with name, id and intro, all strings, passed through a Parcel in that order.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 视频内容分类信息gameName，channelId
 */
public class VideoType implements Parcelable {
    public String typeName;
    public String typeId;
    public String intro;

    /**
     * Leaves all three fields null.
     */
    public VideoType() {
    }

    @Override
    public String toString() {
        // Labels typeName as gameName and typeId as channelId, and leaves intro out of the text.
        return "VideoGameInfo{" +
                "gameName='" + typeName + '\'' +
                ", channelId='" + typeId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings whose order the Parcel constructor mirrors; adding a field means
     * changing both sides in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        dest.writeString(this.typeId);
        dest.writeString(this.intro);
    }

    protected VideoType(Parcel in) {
        this.typeName = in.readString();
        this.typeId = in.readString();
        this.intro = in.readString();
    }

    public static final Creator<VideoType> CREATOR = new Creator<VideoType>() {
        @Override
        public VideoType createFromParcel(Parcel source) {
            return new VideoType(source);
        }

        @Override
        public VideoType[] newArray(int size) {
            return new VideoType[size];
        }
    };
}
