/*
 * On each video size change, records the width and height on the fragment and passes them to the
 * aspect view and the renderer.
 */
package com.dallevex.svkit.playback;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;

public class FragmentVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final BaseVideoFragment fragment;

    public FragmentVideoSizeListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Diagnostic message is built but not used.
        StringBuilder builder = new StringBuilder().append("onVideoSizeChanged:");
        SurfaceTexture surfaceTexture = fragment.mSurfaceTexture;
        builder.append(surfaceTexture == null ? "mSurfaceTexture == null" : surfaceTexture.hashCode());
        // With a 1280 by 720 video, mVideoWidth becomes 1280 and mVideoHeight 720, and both the
        // view and the renderer get these same numbers.
        fragment.mVideoWidth = width;
        fragment.mVideoHeight = height;
        // The aspect view and the renderer get identical dimensions so that the view's shape
        // matches the frames being drawn.
        fragment.mAspectView.onInputSizeChanged(width, height);
        fragment.mRenderer.onInputSizeChanged(width, height);
    }
}
