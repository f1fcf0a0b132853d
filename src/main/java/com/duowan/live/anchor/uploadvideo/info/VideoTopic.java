/*
 * A topic for a video submission, with name and numeric id, carried through a Parcel as name then
 * id.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  视频内容投稿的话题topic bean类
 */
public class VideoTopic implements Parcelable {
    public String topicName;
    public int topicId;

    /**
     * Leaves topicName null and topicId 0 until a caller sets them.
     */
    public VideoTopic() {
    }

    @Override
    public String toString() {
        // topicId is printed inside quotes although it is an int.
        return "VideoTopic{" +
                "topicName='" + topicName + '\'' +
                ", topicId='" + topicId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor, which reads the name first and the id second.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicName);
        dest.writeInt(this.topicId);
    }

    protected VideoTopic(Parcel in) {
        this.topicName = in.readString();
        this.topicId = in.readInt();
    }

    public static final Creator<VideoTopic> CREATOR = new Creator<VideoTopic>() {
        @Override
        public VideoTopic createFromParcel(Parcel source) {
            return new VideoTopic(source);
        }

        @Override
        public VideoTopic[] newArray(int size) {
            return new VideoTopic[size];
        }
    };
}
