/*
 * Builds local, not online, MusicInfo objects from audio files by reading title and duration
 * through HyMediaRetriever and setting the trim range to the whole duration. It also checks paths
 * for supported audio extensions. buildMusicInfo creates a new object, while createDubbingInfo
 * changes and returns the instance it is given.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import dimens.FileUtils2;

import android.text.TextUtils;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;

public class MusicInfoUtils {

    public static MusicInfo buildMusicInfo(String onlineFileName) {
        MusicInfo musicInfo = new MusicInfo();
        musicInfo.setOnline(false);
        musicInfo.setLocalPath(onlineFileName);

        // The title falls back to the file name without its extension when the metadata has no
        // title. An empty file name is used as is, without stripping.
        String fileName = FileUtils2.getFileName(onlineFileName);
        String name = fileName;
        if (!TextUtils.isEmpty(fileName)) {
            name = FileUtils2.getNameWithoutExtension(fileName);
        }
        IMetadataRetriever.MediaInfo2 audioMediaInfo = HyMediaRetriever.getAudioMediaInfo(onlineFileName);
        musicInfo.setTitle(TextUtils.isEmpty(audioMediaInfo.title) ? name : audioMediaInfo.title);
        musicInfo.setDuration(audioMediaInfo.duration);
        // setTrimOut reads getDuration() after setDuration, so the trim window runs from 0 to the
        // full duration; reversing these two calls would use the old duration.
        musicInfo.setTrimOut(musicInfo.getDuration());
        musicInfo.setTrimIn(0);
        return musicInfo;
    }

    public static long getDuration(String path) {
        IMetadataRetriever.MediaInfo2 audioMediaInfo = HyMediaRetriever.getAudioMediaInfo(path);
        return audioMediaInfo.duration;
    }

    public static MusicInfo createDubbingInfo(MusicInfo musicInfo) {
        musicInfo.setOnline(false);
        // The caller's object is updated in place, its file path becomes the local path, and any
        // metadata title is ignored in favour of the fixed title.
        musicInfo.setLocalPath(musicInfo.getFilePath());

        IMetadataRetriever.MediaInfo2 audioMediaInfo = HyMediaRetriever.getAudioMediaInfo(musicInfo.getFilePath());
        musicInfo.setTitle("配音");
        musicInfo.setDuration(audioMediaInfo.duration);
        musicInfo.setTrimOut(musicInfo.getDuration());
        musicInfo.setTrimIn(0);
        return musicInfo;
    }

    public static Boolean isAudioFile(String filePathTemp){
        if(filePathTemp==null||filePathTemp.isEmpty()){
            return false;
        }
        // The check ignores case, so "SONG.MP3" counts; only .mp3, .wav and .aac are recognised.
        if(filePathTemp.toLowerCase().endsWith(".mp3")
                ||filePathTemp.toLowerCase().endsWith(".wav")
                ||filePathTemp.toLowerCase().endsWith(".aac")){
            return true;
        }
        return false;
    }
}
