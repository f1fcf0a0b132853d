/*
 * Creates an external OES texture and a SurfaceTexture bound to it, so a producer such as a
 * Camera1 preview has a target. No frame listener is set, so frames written here are never drawn
 * or forwarded. start creates a GL texture and needs a current GL context on the calling thread.
 * stop deletes the texture, detaches and releases the SurfaceTexture, and resets both fields.
 */
package com.dallevex.mint.capture.api.video.surface;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Build.VERSION_CODES;
import android.view.Surface;

import com.dallevex.mint.common.logutils.MintLog;

import java.io.IOException;

import texture.BitmapUtils2;

/**
 * 提供创建SurfaceTexture和释放方法
 */
@TargetApi(VERSION_CODES.JELLY_BEAN)
public class EmptySurfaceTexture extends ISurface {
    public static final String TAG = "EmptySurfaceTexture";


    private SurfaceTexture mSurfaceTexture;
    /**
     * -1 means no texture; stop checks it so a second stop does not delete again.
     */
    private int mTextureId = -1;


    @Override
    public void start(SurfaceConfig config) {
        mTextureId = BitmapUtils2.createOesTexture();
        mSurfaceTexture = new SurfaceTexture(mTextureId);
    }

    @Override
    public void stop() {
        if (mTextureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = -1;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.detachFromGLContext();
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
    }

    @Override
    public Class getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override
    public Surface getSurface() {
        // Builds a new Surface on every call, and it needs start to have run first, because the
        // SurfaceTexture is null before that.
        return new Surface(mSurfaceTexture);
    }

    @Override
    public void updateSize(int width, int height) {
        if (mSurfaceTexture == null) {
            MintLog.debug(TAG, "mSurfaceTexture == null");
            return;
        }
        MintLog.info(TAG, "updateSize width=%d, height=%d", width, height);
        // Sets the buffer size that producers writing into this SurfaceTexture will use.
        mSurfaceTexture.setDefaultBufferSize(width, height);
    }

    @Override
    public void setCamera1Preview(Camera camera) {
        if (camera == null) {
            MintLog.debug(TAG,  "setCamera1Preview camera == null");
            return;
        }
        try {
            // Routes Camera1 preview frames into the SurfaceTexture. An IOException is only
            // logged, which leaves the preview without a target.
            camera.setPreviewTexture(mSurfaceTexture);
        } catch (IOException e) {
            MintLog.error(TAG, "setCamera1Preview IOException e=%s", e.toString());
            e.printStackTrace();
        }
    }
}
