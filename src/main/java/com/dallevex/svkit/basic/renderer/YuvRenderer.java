/*
 * Takes decoded YUV frames from a decoder callback, queues them into a YuvFilter and asks the
 * surface to render. On each draw the filter turns the queued frame into a texture, which becomes
 * the input texture for the parent's pipeline. The filter is created in onSurfaceCreated, and
 * onSurfaceChanged and onChildFilterSizeChanged use it without a null check, so they depend on
 * that order. Release is deferred to the draw callback through the parent's mReleaseing flag.
 */
package com.dallevex.svkit.basic.renderer;

import android.opengl.GLES20;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.entity.FrameEffectEntity;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.widgets.SvGLSurfaceView;
import com.dallevex.svkit.effect.YuvFilter;
import com.dallevex.svkit.player.IRenderer;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class YuvRenderer extends BaseRenderer implements IRenderer{
    public final String TAG = YuvRenderer.class.getSimpleName();
    public YuvFilter mYuvFilter;
    public List<FrameEffectEntity> frameEffectEntities;
    public boolean renderFlag = false;
    public int currentTime = 0;
    public int mBaseRotate = 0;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;
    public YuvRenderer(SvGLSurfaceView surfaceView) {
        super(surfaceView);
    }

    public boolean checkEffect(BaseEffectEntity entity, long progress) {
        // The window excludes its start and includes its end: with start 1000 and duration 500,
        // positions 1001 to 1500 match and 1000 does not.
        return entity != null && progress > entity.getStartTime() && progress <= entity.getStartTime() + entity.getDurationTime();
    }


    @Override
    public int createInputTexture() {
        mInputTexture = OpenGLUtils.createTexture(GLES20.GL_TEXTURE_2D);
        return mInputTexture;
    }

    /**
     * Size of the last decoded frame; it stays 0 until the first frame arrives, and drawing skips
     * YUV conversion until then.
     */
    public int mRealInputWidth;
    public int mRealInputHeight;

    public int getCurrentTime() {
        return currentTime;
    }

    @Override
    public void onChildFilterSizeChanged() {
        super.onChildFilterSizeChanged();
        mYuvFilter.initFrameBuffer(mIncommingWidth, mIncommingHeight);
        mYuvFilter.onInputSizeChanged(mIncommingWidth, mIncommingHeight);
    }

    @Keep
    @Override
    public void onDecodeFrame(int width, int height, int[] linesize, int[] offset, int progress_ms, byte[] data) {
        currentTime = progress_ms;
        new StringBuilder().append("onDecodeFrame:").append(progress_ms);
        if(mYuvFilter != null){
            mRealInputWidth = width;
            mRealInputHeight = height;
            mYuvFilter.queueFrame(width, height, linesize, offset, progress_ms, data);
            if(mSurfaceView != null){
                mSurfaceView.requestRender();
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The pending release runs here, so the filter's resources are freed inside the draw
        // callback.
        if(mReleaseing){
            _release();
        } else {
            long startTime2 = SystemClock.elapsedRealtime();
            if (mYuvFilter != null && mRealInputWidth > 0 && mRealInputHeight > 0) {
                // Replacing mInputTexture before the parent draws makes the parent render the
                // converted frame.
                mInputTexture = mYuvFilter.drawYuvFrame(mVertexBuffer, mTextureBuffer);
            }
            super.onDrawFrame(gl);
            long endTime2 = SystemClock.elapsedRealtime();
            new StringBuilder().append("onDrawFrame:").append(endTime2 - startTime2);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        mYuvFilter.onDisplaySizeChanged(mSurfaceWidth, mSurfaceHeight);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        mYuvFilter = new YuvFilter(mContext);
    }

    @Override
    public void release() {
        // Nulling the filter after releasing it makes onDecodeFrame ignore any frames that arrive
        // later.
        super.release();
        if(mYuvFilter != null){
            mYuvFilter.release();
            mYuvFilter = null;
        }
    }
}
