/*
 * Stores the renderer's new SurfaceTexture on the activity and attaches the player display if
 * preparation has already finished.
 */
package com.dallevex.svkit.playback;

import android.graphics.SurfaceTexture;

import com.dallevex.svkit.basic.aftereffect.BaseVideoActivity;
import com.dallevex.svkit.basic.renderer.OesRenderer;

public class ActivityTextureListener implements OesRenderer.TextureListener {
    public final BaseVideoActivity activity;

    public ActivityTextureListener(BaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureCreated(SurfaceTexture surfaceTexture) {
        activity.mSurfaceTexture = surfaceTexture;
        // Together with the prepared listener's texture check, this attaches the display whichever
        // of the two events happens last.
        if (activity.mHasPlayerPrepared) {
            activity.setMediaPlayerDisplay();
        }
    }
}
