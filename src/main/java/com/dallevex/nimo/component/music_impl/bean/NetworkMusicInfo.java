/*
 * Serializable record for a track fetched from a URI, whose local file path is built from that
 * URI. newInstance is the one shown way to build an instance: it sets uri and path and checks
 * whether the file already exists to choose between a ready state and UNDOWNLOAD. The hash field
 * is not set there, so such instances match nothing under equals until a hash is assigned.
 * Equality and hashing follow the same hash-only rule as LocalMusicInfo.
 */
package com.dallevex.nimo.component.music_impl.bean;

import android.text.TextUtils;

import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.Md5Util;

import java.io.File;
import java.io.Serializable;

public class NetworkMusicInfo implements Serializable {
    public enum  Status {
        UNDOWNLOAD, // 未下载
        DOWNLOADING, // 下载中
        Default, // 下载完成
        Playing, // 播放中
        Paused //暂停
    }

    public String hash;
    public String musicName;
    public String authorName;
    public String path;
    public long size;
    public long duration;
    public long lastModified;
    public int currValue;
    public String uri;

    public boolean isInPlayList;
    public Status status = Status.Default;

    public static NetworkMusicInfo newInstance(String uri, String saveFolderDirPath) {
        NetworkMusicInfo networkMusicInfo = new NetworkMusicInfo();
        networkMusicInfo.uri = uri;
        networkMusicInfo.path = getSavePath(uri, saveFolderDirPath);
        if (FileUtil.isFileExists(networkMusicInfo.path)) {
            networkMusicInfo.status = Status.Default;
        } else {
            networkMusicInfo.status = Status.UNDOWNLOAD;
        }
        return networkMusicInfo;
    }

    // MD5(url)
    private static String getSavePath(String uri, String saveFolderDirPath) {
        // The extension is always ".mp3", whatever the URI ends with. The whole URI, query string
        // included, feeds the name, so URIs that differ only in their query give different files.
        return saveFolderDirPath + File.separator + Md5Util.MD5(uri) + ".mp3";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        NetworkMusicInfo networkMusicInfo = null;
        if (obj instanceof NetworkMusicInfo) {
            networkMusicInfo = (NetworkMusicInfo)obj;
        }
        if (networkMusicInfo == null) {
            return false;
        }
        // Same rule as LocalMusicInfo: both hashes must be non-empty and equal, or the result is
        // false.
        if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(networkMusicInfo.hash)) {
            return hash.equals(networkMusicInfo.hash);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null hash and an empty hash both give 0. This is consistent with equals, which treats
        // neither case as equal to anything.
        return hash == null ? 0 : hash.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkMusicInfo{" +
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
