/*
 * When the MediaPlayer is prepared, it marks the activity as prepared, attaches the display once a
 * surface texture exists, and starts playback.
 */
package com.dallevex.svkit.playback;

import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoActivity;

public class ActivityPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseVideoActivity activity;

    public ActivityPreparedListener(BaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The flag is set first so that a surface texture arriving later knows it can attach the
        // display itself.
        activity.mHasPlayerPrepared = true;
        if (null != activity.mSurfaceTexture) {
            activity.setMediaPlayerDisplay();
        }
        activity.mMediaPlayer.start();
    }
}
