/*
 * Adds one music item to the view's timeline through TimelineUtil.addMusicClip, then posts a
 * MusicLoadResultTask with the boolean outcome to the main thread. VideoMusicView.addMusic runs
 * this on a pool thread after inserting the track and starting playback.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import dimens.ThreadUtils2;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;

import app.media.util.TimelineUtil;

class MusicLoadTask implements Runnable {

    final VideoMusicView musicView;
    final MusicInfo info;
    final int trackIndex;

    MusicLoadTask(VideoMusicView musicView, MusicInfo info, int trackIndex) {
        this.musicView = musicView;
        this.info = info;
        this.trackIndex = trackIndex;
    }

    @Override
    public void run() {
        boolean success = TimelineUtil.addMusicClip(musicView.timeline, info);
        ThreadUtils2.runOnMainThread(new MusicLoadResultTask(this, success));
    }
}
