/*
 * Posted by MusicLoadTask through ThreadUtils2.runOnMainThread after a clip load attempt. On
 * failure it shows an unsupported-type toast, calls getTrackIndex with the item's hash and drops
 * the item from musicList. On success it selects the new track, and in both cases it pauses
 * playback.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.anchor.videoedit.impl.R;

class MusicLoadResultTask implements Runnable {

    final MusicLoadTask task;
    final boolean success;

    MusicLoadResultTask(MusicLoadTask task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        if (!success) {
            ArkToast.show(R.string.ve_audio_type_not_supper);
            task.musicView.getTrackIndex(task.info.hashCode());
            task.musicView.musicList.remove(task.info);
        } else {
            task.musicView.selectTrack(task.trackIndex, task.info.hashCode(), false);
        }

        task.musicView.pausePlayback();
    }
}
