/*
 * Draws the offscreen frame texture of an SvGLRenderRecord onto the view's surface. The surface
 * callbacks record the view size and readiness, switch on alpha blending and build the filter
 * once. Each drawn frame then copies texture 0 of the record's frame buffer through that filter,
 * and the filter is freed when the view detaches from its window.
 */
package com.dallevex.svkit.render;

import android.opengl.GLES20;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.effect.transition.GlFilterProgram;
import com.dallevex.svkit.util.SvGLRenderRecord;
import com.dallevex.svkit.util.SvRenderView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLViewListener implements SvRenderView.DetachableRenderer {
    public final SvGLRenderRecord record;

    public GLViewListener(SvGLRenderRecord record) {
        this.record = record;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The size is stored because onDrawFrame sets the viewport from these fields on every
        // frame.
        record.viewWidth = width;
        record.viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ALog.d("GLRenderRecordUtil", "onSurfaceCreated ");
        record.mViewReady = true;
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The filter is created once and kept until the view is detached from its window.
        if (record.mToViewFilter == null) {
            record.mToViewFilter = new GlFilterProgram();
            record.mToViewFilter.init();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Nothing is drawn until the surface exists and a render callback is set, and a frame is
        // skipped while the filter or either buffer is missing.
        if (record.mViewReady && record.renderCallBack != null) {
            GLES20.glViewport(0, 0, record.viewWidth, record.viewHeight);
            if (record.mToViewFilter != null && record.mGLToViewCubeBuffer != null && record.mGLToViewTextureBuffer != null) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glClearColor(0, 0, 0, 0);
                record.mToViewFilter.drawWithBuffers(record.mRenderFrameBuffer.textureIds[0],
                        record.mGLToViewCubeBuffer, record.mGLToViewTextureBuffer);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (record.mToViewFilter != null) {
            record.mToViewFilter.release();
            // Nulling the field lets onSurfaceCreated build a new filter when the surface comes
            // back.
            record.mToViewFilter = null;
        }
    }
}
