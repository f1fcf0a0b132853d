/*
 * Parcelable game entry holding a game name, a category id, an intro text and an isChecked flag,
 * which starts false.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取录播的游戏列表
 */
public class VideoGameInfo implements Parcelable {
    // 游戏名称
    public String gameName;
    // 分类ID
    public String channelId;

    public String intro;
    // 自定义扩展
    public boolean isChecked = false;

    public VideoGameInfo() {
    }

    @Override
    public String toString() {
        return "VideoGameInfo{" +
                "gameName='" + gameName + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name and category id go into the parcel, so a copy rebuilt through CREATOR has
        // intro null and isChecked false; a new field must be written here and read back in the
        // same order in the Parcel constructor.
        dest.writeString(this.gameName);
        dest.writeString(this.channelId);
    }

    protected VideoGameInfo(Parcel in) {
        this.gameName = in.readString();
        this.channelId = in.readString();
    }

    public static final Parcelable.Creator<VideoGameInfo> CREATOR = new Parcelable.Creator<VideoGameInfo>() {
        @Override
        public VideoGameInfo createFromParcel(Parcel source) {
            return new VideoGameInfo(source);
        }

        @Override
        public VideoGameInfo[] newArray(int size) {
            return new VideoGameInfo[size];
        }
    };
}
