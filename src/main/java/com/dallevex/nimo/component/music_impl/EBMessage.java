/*
 * Message types for the music feature. Each one carries playlist or track data in public fields
 * that its constructor sets. Lists are stored by reference and are not copied, so a caller's later
 * changes to a list show through the message.
 */
package com.dallevex.nimo.component.music_impl;

import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;

import java.util.List;

public class EBMessage {

    public static class PlayMusicList {
        public List<LocalMusicInfo> playMusicList = null;

        public PlayMusicList(List<LocalMusicInfo> list) {
            this.playMusicList = list;
        }
    }

    public static class UpdatePlayMusicList {
        public List<LocalMusicInfo> playMusicList = null;

        public UpdatePlayMusicList(List<LocalMusicInfo> list) {
            this.playMusicList = list;
        }
    }

    /**
     * Carries a single track, unlike the list-based messages.
     */
    public static class Add2PlayList {
        public LocalMusicInfo musicData;

        public Add2PlayList(LocalMusicInfo localMusicInfo) {
            this.musicData = localMusicInfo;
        }
    }

    public static class PlayMusic {
        public List<LocalMusicInfo> musicDatas = null;

        public PlayMusic(List<LocalMusicInfo> list) {
            this.musicDatas = list;
        }
    }

    public static class PauseMusic {
        public LocalMusicInfo musicData = null;

        public PauseMusic(LocalMusicInfo localMusicInfo) {
            this.musicData = localMusicInfo;
        }
    }

    public static class ResumeMusic {
        public LocalMusicInfo musicData = null;

        public ResumeMusic(LocalMusicInfo localMusicInfo) {
            this.musicData = localMusicInfo;
        }
    }

    public static class PlayingMusicChanged {
        /**
         * The first constructor argument fills oldMusic and the second fills newMusic.
         */
        public LocalMusicInfo oldMusic = null;
        public LocalMusicInfo newMusic = null;

        public PlayingMusicChanged(LocalMusicInfo localMusicInfo, LocalMusicInfo localMusicInfo1) {
            this.oldMusic = localMusicInfo;
            this.newMusic = localMusicInfo1;
        }
    }

    public static class MusicEnd {
        /**
         * The constructor always overwrites these defaults, so a null path or result passed in
         * replaces them.
         */
        public String filePath = "";
        public MusicManager.PlayResult playResult = MusicManager.PlayResult.RESULT_OK;
        public MusicEnd(String path, MusicManager.PlayResult result) {
            filePath 		= 	path;
            playResult 		= 	result;
        }
    }

    public static class DownloadMusicRemoved{
        /**
         * Holds the tracks being reported as removed.
         */
        public List<LocalMusicInfo> removedList;
        public DownloadMusicRemoved(List<LocalMusicInfo> removedList) {
            this.removedList = removedList;
        }
    }
}
