/*
 * Parcelable description of a recorded video: title, cover URL, live id, play URL, clip and total
 * durations kept as strings, upload date, category id, game name, and width and height. toString
 * prints all eleven fields. writeToParcel and the Parcel constructor move the same eleven fields
 * in the same order.
 */
package com.duowan.live.anchor.uploadvideo.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {

    // 视频名称
    public String title;

    // 视频封面
    public String coverImageUrl;

    // 视频编号
    public String liveId = "";

    // 视频播放链接
    public String videoUrl;

    // 剪辑时长
    public String clipDuration;

    // 视频时长
    public String videoDuration;

    // 上传日期
    public String uploadDate;

    // 分类ID
    public String channelId;

    // 游戏名称
    public String gameName;

    // 视频宽
    public int width;

    // 视频高
    public int height;


    /**
     * Leaves liveId as "" and every other string null, with width and height at 0.
     */
    public VideoInfo() {
    }

    @Override
    public String toString() {
        return "VideoInfo{" +
                "title='" + title + '\'' +
                ", coverImageUrl='" + coverImageUrl + '\'' +
                ", liveId='" + liveId + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", clipDuration='" + clipDuration + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                ", uploadDate='" + uploadDate + '\'' +
                ", channelId='" + channelId + '\'' +
                ", gameName='" + gameName + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: nine strings, then two ints.
        // Moving or adding a field on one side only shifts every later read.
        dest.writeString(this.title);
        dest.writeString(this.coverImageUrl);
        dest.writeString(this.liveId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.clipDuration);
        dest.writeString(this.videoDuration);
        dest.writeString(this.uploadDate);
        dest.writeString(this.channelId);
        dest.writeString(this.gameName);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected VideoInfo(Parcel in) {
        this.title = in.readString();
        this.coverImageUrl = in.readString();
        // A null liveId written by writeToParcel is read back as null, replacing the "" default.
        this.liveId = in.readString();
        this.videoUrl = in.readString();
        this.clipDuration = in.readString();
        this.videoDuration = in.readString();
        this.uploadDate = in.readString();
        this.channelId = in.readString();
        this.gameName = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
