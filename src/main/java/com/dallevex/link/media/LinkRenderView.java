/*
 * Hosts a render surface and accepts surface events from both a SurfaceHolder and a TextureView.
 * Each pair of matching callbacks is routed into one shared handler for created, resized and
 * destroyed, and each handler logs the event.
 */
package com.dallevex.link.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log2.Logger2;

public class LinkRenderView extends FrameLayout implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    private static final String TAG = "LinkRenderView";

    public LinkRenderView(@NonNull Context context) {
        this(context, null);
    }

    public LinkRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void handleSurfaceSize(int width, int height) {
        Logger2.log(TAG, "surfaceChanged: w=" + width + ",h=" + height);
        throw null;
    }

    private void handleSurfaceCreated(Surface surface) {
        Logger2.log(TAG, "surfaceCreated: ");
        throw null;
    }

    private void handleSurfaceDestroyed() {
        Logger2.log(TAG, "surfaceDestroyed: ");
        throw null;
    }

    /**
     * TextureView supplies the size together with availability, so the SurfaceTexture is wrapped
     * in a new Surface and the created handler runs before the size handler. The SurfaceHolder
     * path gets its size later, through surfaceChanged.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        handleSurfaceCreated(new Surface(surface));
        handleSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        handleSurfaceSize(width, height);
    }

    /**
     * Returning true tells TextureView it may release the SurfaceTexture itself once this callback
     * returns.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        handleSurfaceDestroyed();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        handleSurfaceCreated(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        handleSurfaceSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        handleSurfaceDestroyed();
    }
}
