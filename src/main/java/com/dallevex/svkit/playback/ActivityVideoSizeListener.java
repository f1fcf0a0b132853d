/*
 * Records each new video size on the activity and passes the same width and height to both the
 * surface view and the renderer.
 */
package com.dallevex.svkit.playback;

import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoActivity;

public class ActivityVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final BaseVideoActivity activity;

    public ActivityVideoSizeListener(BaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        activity.mVideoWidth = width;
        activity.mVideoHeight = height;
        activity.mSurfaceView.onInputSizeChanged(width, height);
        // The view and the renderer both get the size, so the aspect of the view and the
        // renderer's input stay the same.
        activity.mRenderer.onInputSizeChanged(width, height);
    }
}
