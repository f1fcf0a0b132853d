/*
 * Composites dual-camera frames into an offscreen texture that this class owns and passes the
 * result to a listener. setConfig must come first: it stores the output size and the two drawers
 * and creates the texture and framebuffer. processFrame sends non-dual frames straight on and
 * stores the latest frame flagged as extra. For a main frame it draws that frame full-size into
 * the framebuffer, then draws the stored extra frame into the sub-area set by setExtraRect. The
 * same frame object is then pointed at the composite texture before the listener gets it, and
 * release deletes the GL objects.
 */
package com.dallevex.mint.client.base.video.dualcamera;

import android.graphics.RectF;
import android.opengl.GLES20;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.data.FrameData;
import gl.render.GlUtils;
import glutil.BufferUtils;

public class DualCameraImageManager {

    private int mTextureId = -1;
    private int mFrameBufferId = -1;
    protected Listener mListener;
    private RenderConfig mRenderConfig;
    private RectF mExtraRect;
    private FrameData mExtraFrameData;

    private void releaseResources() {
        mTextureId = GlUtils.deleteTexture(mTextureId);
        mFrameBufferId = GlUtils.deleteFramebuffer(mFrameBufferId);
    }

    private void createFrameBuffer() {
        // Returns if either id is already set, so repeated setConfig calls reuse the existing
        // texture and framebuffer instead of allocating new ones.
        if (mTextureId != -1 || mFrameBufferId != -1) {
            return;
        }
        mTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, mRenderConfig.width, mRenderConfig.height);
        mFrameBufferId = GlUtils.createFramebuffer();
        GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, mFrameBufferId, GLES20.GL_TEXTURE_2D, mTextureId);
    }

    /**
     * Every GL call here needs the context that setConfig's texture was created in to be current
     * on the calling thread.
     */
    public void processFrame(FrameData textureFrame) {
        if (!textureFrame.isDualCameraMode) {
            if (mListener != null) {
                mListener.onFrame(textureFrame);
            }
            return;
        }
        // extra frame
        if(textureFrame.isExtra){
            // An extra frame is only stored, not drawn or forwarded. It is layered over each
            // following main frame, and the same stored frame is reused until a newer extra frame
            // replaces it.
            mExtraFrameData = textureFrame;
            return;
        }

        if (mRenderConfig == null) {
            MintLog.debug("DualCameraImageManager", "mConfig == null");
            return;
        }
        // The frame picks a drawer from the two it is given, or returns null. With null, nothing
        // is drawn and the listener is not called.
        FullFrameRect drawer =
            textureFrame.drawer(mRenderConfig.drawerFirst, mRenderConfig.drawerSecond);
        if (drawer == null) {
            MintLog.debug("DualCameraImageManager", "onResult drawer == null");
            return;
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        BufferUtils.checkGlError("glBindFramebuffer mFrameBufferId");
        GLES20.glViewport(0, 0, mRenderConfig.width, mRenderConfig.height);
        BufferUtils.checkGlError("glViewport");
        drawer.drawFrame(textureFrame.textureId, textureFrame.transform, -1);
        BufferUtils.checkGlError("drawFrame resultTextureId");

        //draw extra texture
        if(mExtraFrameData != null && mExtraRect != null){
            // mExtraRect is in 0..1 fractions with y growing downward, while GL viewport y starts
            // at the bottom, hence 1 - bottom. Example: 720x1280 output with rect (0.7, 0.1, 0.95,
            // 0.3) gives x 504, y 896, width 180, height 256.
            FullFrameRect extraDrawer =
                mExtraFrameData.drawer(mRenderConfig.drawerFirst, mRenderConfig.drawerSecond);
            if (extraDrawer != null) {
                //draw extra texture
                GLES20.glViewport((int) (mExtraRect.left * mRenderConfig.width),
                    (int) ((1 - mExtraRect.bottom) * mRenderConfig.height),
                    (int) (mExtraRect.width() * mRenderConfig.width),
                    (int) (mExtraRect.height() * mRenderConfig.height));
                BufferUtils.checkGlError("mExtraFrameData, glViewport");
                extraDrawer.drawFrame(mExtraFrameData.textureId, mExtraFrameData.transform, -1);
                BufferUtils.checkGlError("mExtraFrameData, drawFrame resultTextureId");
            }
        }
        BufferUtils.checkGlError("draw end");
        // Binding 0 restores the default framebuffer, so later GL drawing does not land in the
        // composite texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // The incoming object is changed in place, not copied. From here on its id, framebuffer,
        // target, size and identity transform describe the composite, and the camera texture id is
        // no longer reachable through it.
        textureFrame.textureId = mTextureId;
        textureFrame.frameBufferId = mFrameBufferId;
        textureFrame.textureTarget = GLES20.GL_TEXTURE_2D;
        textureFrame.width = mRenderConfig.width;
        textureFrame.height = mRenderConfig.height;
        textureFrame.transform = BufferUtils.IDENTITY_MATRIX;

        if (mListener != null) {
            mListener.onFrame(textureFrame);
        }
    }

    /**
     * Kept by reference and read on every main frame; a null rect turns the overlay off.
     */
    public void setExtraRect(RectF extraRect) {
        this.mExtraRect = extraRect;
    }

    public interface Listener {
        void onFrame(FrameData textureFrame);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setConfig(RenderConfig config) {
        this.mRenderConfig = config;
        createFrameBuffer();
    }

    /**
     * Clearing the config makes processFrame drop dual-camera main frames until setConfig is
     * called again. The listener, the extra rect and the stored extra frame are kept.
     */
    public void release() {
        releaseResources();

        this.mRenderConfig = null;
    }
}
