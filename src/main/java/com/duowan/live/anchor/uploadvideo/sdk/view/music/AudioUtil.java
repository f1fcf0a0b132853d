/*
 * Builds MusicInfo records for local audio files from metadata read through HyMediaRetriever, and
 * checks by file extension whether a path is a supported audio type. Both builders mark the music
 * as not an asset, take the duration from the metadata and set the trim range to the whole length,
 * from 0 to that duration. They differ only in how the title is chosen.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import android.text.TextUtils;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;
import com.dallevex.mtp.utils.FileUtils;

public class AudioUtil {

    private static final String TAG = "AudioUtil";

    /**
     * Case-insensitive extension check for .mp3, .wav and .aac only; a null or empty path gives
     * false and the file content is never examined.
     */
    public static Boolean isSupport(String filepath){
        Boolean support = false;
        if(filepath == null || filepath.isEmpty()){
            return  support;
        }

        if(filepath.toLowerCase().endsWith(".mp3") || filepath.toLowerCase().endsWith(".wav") || filepath.toLowerCase().endsWith(".aac")) {
            support = true;
        }
        return  support;
    }

    // builds a MusicInfo for a local audio file, preferring its metadata title over the file name
    public static MusicInfo getLocalMusicInfo(String path) {
        MusicInfo musicData = new MusicInfo();
        musicData.setIsAsset(false);
        musicData.setFilePath(path);
        String displayName = FileUtils.getFileName(path);
        if (!TextUtils.isEmpty(displayName)) {
            displayName = FileUtils.dropExt(displayName);
        }
        // A non-empty metadata title replaces the file-name-based title; without one, the file
        // name as changed by dropExt is used.
        IMetadataRetriever.MediaInfo2 mediaInfo = HyMediaRetriever.getAudioMediaInfo(path);
        String databaseTitle = mediaInfo.title;
        if (!TextUtils.isEmpty(databaseTitle)) {
            displayName = databaseTitle;
        }

        long durationMs = mediaInfo.duration;
        musicData.setTitle(displayName);
        musicData.setDuration(durationMs);
        // The trim range covers the whole file, with the out point read back from the duration
        // just set.
        musicData.setTrimOut(musicData.getDuration());
        musicData.setTrimIn(0);
        return musicData;
    }

    public static MusicInfo getSyntheticMusicInfo(MusicInfo musicInfo) {
        musicInfo.setIsAsset(false);
        musicInfo.setFilePath(musicInfo.getFilePath());
        IMetadataRetriever.MediaInfo2 mediaInfo = HyMediaRetriever.getAudioMediaInfo(musicInfo.getFilePath());
        long durationMs = mediaInfo.duration;
        // The title is always this fixed label whatever the file contains; the passed object is
        // changed in place and also returned.
        musicInfo.setTitle("配音");
        musicInfo.setDuration(durationMs);
        musicInfo.setTrimOut(musicInfo.getDuration());
        musicInfo.setTrimIn(0);
        return musicInfo;
    }

    static public long getMusicDuration(String file) {
        IMetadataRetriever.MediaInfo2 mediaInfo = HyMediaRetriever.getAudioMediaInfo(file);
        long durationMs = mediaInfo.duration;
        return durationMs;
    }
}
