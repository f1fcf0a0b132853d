/*
 * Serializable, mutable record for one music file kept on the device, with public fields that
 * MusicInfoDB fills from its table rows and writes back. Equality and hashing rest only on the
 * hash field. The playback status is held only in memory and is not stored in the table.
 */
package com.dallevex.nimo.component.music_impl.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LocalMusicInfo implements Serializable {
    public String hash;
    public String musicName;
    public String authorName;
    public String path;
    public long size;
    /**
     * Stored as the table's isUpload column, written as 1 or 0 and read back as true only for 1.
     */
    public boolean isDownload;
    public long duration;
    public long lastModified;
    public int currValue;
    public String uri;

    public boolean isInPlayList;

    /**
     * The status is not a table column, so the database readers set it to Default on every row
     * they load.
     */
    public Status status = Status.Default;

    public LocalMusicInfo() {

    }

    public enum  Status {
        Default,
        Playing,
        Paused
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        LocalMusicInfo musicInfo = null;
        if (obj instanceof LocalMusicInfo) {
            musicInfo = (LocalMusicInfo)obj;
        }
        if (musicInfo == null) {
            return false;
        }
        // Equal only when both sides carry a non-empty hash and the hashes match. A null or empty
        // hash on either side gives false, even when obj is this same instance.
        if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(musicInfo.hash)) {
            return hash.equals(musicInfo.hash);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Derived from a non-empty hash so it agrees with equals; instances without one never
        // match anything, so they keep the identity hash.
        if (!TextUtils.isEmpty(hash)) {
            return hash.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "LocalMusicInfo{" +
                "hash='" + hash + '\'' +
                ", musicName='" + musicName + '\'' +
                ", authorName='" + authorName + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", duration=" + duration +
                ", lastModified=" + lastModified +
                ", isInPlayList=" + isInPlayList +
                ", uri=" + uri +
                '}';
    }
}
