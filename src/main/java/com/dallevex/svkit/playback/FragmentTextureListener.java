/*
 * Stores the renderer's new SurfaceTexture on the fragment; if the player is already prepared, it
 * attaches the fragment's mMediaPlayer as the display at once.
 */
package com.dallevex.svkit.playback;

import android.graphics.SurfaceTexture;

import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;
import com.dallevex.svkit.basic.renderer.OesRenderer;

public class FragmentTextureListener implements OesRenderer.TextureListener {
    public final BaseVideoFragment fragment;

    public FragmentTextureListener(BaseVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSurfaceTextureCreated(SurfaceTexture surfaceTexture) {
        fragment.mSurfaceTexture = surfaceTexture;
        // Together with the texture check in the prepared listener, this attaches the display
        // whichever of the two events comes second.
        if (fragment.mHasPlayerPrepared) {
            fragment.setMediaPlayerDisplay(fragment.mMediaPlayer);
        }
    }
}
