/*
 * Holds a vote's title and its option strings and carries them across Android parcels.
 * writeToParcel and the Parcel constructor must keep the same field order: title first, then the
 * list.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoVote implements Parcelable {

    /**
     * 投票主题标题
     */
    public String title;
    /**
     * 投票选项
     */
    public List<String> options;

    @Override
    public String toString() {
        return "VoteDraft{" +
                "title='" + title + '\'' +
                ", options=" + options +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeStringList(this.options);
    }

    public VideoVote() {
    }

    protected VideoVote(Parcel in) {
        this.title = in.readString();
        // Reads the list back into a new ArrayList. A null list written by writeStringList comes
        // back as null.
        this.options = in.createStringArrayList();
    }

    /**
     * Used by the framework to rebuild instances from a parcel.
     */
    public static final Creator<VideoVote> CREATOR = new Creator<VideoVote>() {
        @Override
        public VideoVote createFromParcel(Parcel source) {
            return new VideoVote(source);
        }

        @Override
        public VideoVote[] newArray(int size) {
            return new VideoVote[size];
        }
    };
}
