/*
 * Wraps a single int level, starting at 0, that can be written to an Android Parcel and read back.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelBean implements Parcelable {
    /**
     * Public, so callers can read or set it without the accessors.
     */
    public int m_level;
    public LevelBean() {
        m_level = 0;
    }

    public int getLevel() {
        return m_level;
    }

    public void setLevel(int level) {
        m_level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, and the Parcel constructor reads it back alone.
        dest.writeInt(this.m_level);
    }

    protected LevelBean(Parcel in) {
        this.m_level = in.readInt();

    }

    public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>() {
        @Override
        public LevelBean createFromParcel(Parcel source) {
            return new LevelBean(source);
        }

        @Override
        public LevelBean[] newArray(int size) {
            return new LevelBean[size];
        }
    };
}
