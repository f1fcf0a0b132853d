/*
 * Wraps a SurfaceTexture on a given GL texture name, plus a Surface a decoder can render into.
 * Width and height come from OMXAgent, not from the texture, and destroy releases the texture
 * before the surface.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.omx;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.dallevex.sdk.live.video.deprecate.OMXAgent;

public class OMXTexture extends SurfaceTexture {
    private Surface mSurface = null;

    public OMXTexture(int glTexName) {
        super(glTexName);
        mSurface = new Surface(this);
    }

    public void destroy() {
        release();
        if (null != mSurface) {
            mSurface.release();
            mSurface = null;
        }
    }

    public int getHeight() {
        return OMXAgent.getHeight();
    }

    public Surface getSurface() {
        return mSurface;
    }

    public int getWidth() {
        return OMXAgent.getWidth();
    }
}
