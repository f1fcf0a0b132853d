/*
 * Renders each incoming frame into two offscreen GL_TEXTURE_2D targets, one at preview size and
 * one at encode size, applying a horizontal flip to each target separately according to
 * MirrorType. start must run first, with a GL context current, to store the config and create the
 * textures and framebuffers. drawFrame returns early while config is null, and release deletes the
 * GL objects. A Listener can supply overlay textures that are blended onto both targets, stop the
 * input from being drawn into the encode target, and draw after each pass. The same FrameData
 * object is rewritten to point at each target in turn and handed back through onPreviewFrame and
 * onEncodeFrame.
 */
package com.dallevex.mint.client.base.video.mirror;

import android.opengl.GLES20;
import android.opengl.Matrix;

import glutil.BufferUtils;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.data.FrameData;
import gl.render.GlUtils;
import com.dallevex.mint.common.logutils.MintLog;

public class MirrorManager {

    /**
     * Both static arrays come from libraries and are only read here, as the left operand of
     * multiplyMM.
     */
    private static final float[] MIRROR_MATRIX = GlUtils.horizontalFlipMatrix;
    private static final float[] IDENTITY_MATRIX = BufferUtils.IDENTITY_MATRIX;

    /**
     * -1 means not yet created; start creates a target only when both its texture and framebuffer
     * ids are -1, so a later start with other sizes keeps the existing objects.
     */
    private int previewTextureId = -1;
    private int previewFramebufferId = -1;

    private int encodeTextureId = -1;
    private int encodeFramebufferId = -1;

    /**
     * Created lazily in drawFrame at preview size, zero-filled, on the first frame that has a
     * listener; it is passed to both overlay callbacks and deleted by release.
     */
    private int mirrorTextureId = -1;

    /**
     * When true, onPreviewFrame is called even if previewEnabled is false.
     */
    public boolean forceCallback = false;

    private Listener listener;
    /**
     * Fixed at construction; when false, drawFrame skips the whole preview pass, including
     * onPreviewRendered.
     */
    private final boolean previewEnabled;
    private MirrorConfig config;

    /**
     * Only records the flag and resets the two matrices; no GL object exists until start.
     */
    public MirrorManager(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
        Matrix.setIdentityM(previewMatrix, 0);
        Matrix.setIdentityM(encodeMatrix, 0);
    }

    /**
     * Allocated once and refilled on every frame by getTransformMatrix, so drawFrame allocates no
     * matrices.
     */
    private float[] previewMatrix = new float[16];
    private float[] encodeMatrix = new float[16];
    /**
     * Runs the preview pass (if enabled), then the encode pass, then binds framebuffer 0 and
     * retargets frame to each output before the callbacks; needs the GL context current.
     */
    public void drawFrame(FrameData frame) {
        if (config == null) {
            MintLog.debug("MirrorManager", "put, mConfig == null");
            return;
        }
        // frame.drawer picks one of config.drawExt and config.draw2d for this frame; on null the
        // frame is dropped with no listener callback at all.
        FullFrameRect inputDrawer = frame.drawer(config.drawExt, config.draw2d);
        if (inputDrawer == null) {
            MintLog.debug("MirrorManager", "put drawer == null");
            return;
        }
        int inputTextureId = frame.textureId;
        int beautyOverlayTextureId = -1;
        int overlayTextureId = -1;
        if (listener != null) {
            if (mirrorTextureId == -1) {
                mirrorTextureId = GlUtils.createZeroFilledTexture(GLES20.GL_TEXTURE_2D, config.previewWidth, config.previewHeight);
            }
            // Both overlay ids stay -1 without a listener, so the blend steps are skipped; a
            // listener returning -1 also skips that layer.
            overlayTextureId = listener.getOverlayTexture(mirrorTextureId);
            beautyOverlayTextureId = listener.bindOverlayTexture(config.draw2d, mirrorTextureId);
        }
        // preview render
        if (previewEnabled) {
            // On each target the layers go input frame, blended overlay, source-alpha beauty
            // overlay, then the rendered callback, so later layers cover earlier ones.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previewFramebufferId);
            int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            // An incomplete framebuffer is only logged; drawing still goes ahead.
            if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                MintLog.error("MirrorManager", "put mPreviewFrameBufferId status=%d", status);
            }
            // Preview uses anchorMirror and encode uses audienceMirror, so a type for which only
            // anchorMirror holds flips the preview but not the encoded image.
            float[] wvpMatrix = getTransformMatrix(frame, true, config.mirrorType);
            GLES20.glViewport(0, 0, config.previewWidth, config.previewHeight);
            inputDrawer.drawFrame(inputTextureId, wvpMatrix, -1);
            if (overlayTextureId != -1) {
                config.draw2d.drawFrameWithBlend(overlayTextureId, BufferUtils.IDENTITY_MATRIX, -1);
            }
            if (beautyOverlayTextureId != -1) {
                config.draw2d.drawFrameWithBlendSrcAlpha(beautyOverlayTextureId, null);
            }
            if (listener != null) {
                listener.onPreviewRendered(config.draw2d, config.drawExt, config.previewWidth, config.previewHeight);
            }
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, encodeFramebufferId);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            MintLog.error("MirrorManager", "put mEncodeFrameBufferId status=%d", status);
        }
        {
            float[] wvpMatrix = getTransformMatrix(frame, false, config.mirrorType);
            // When shouldSkipEncode returns true, the input is not drawn, but overlays and
            // onEncodeRendered still run over whatever the encode target already holds.
            boolean skip = false;
            if (listener != null) {
                skip = listener.shouldSkipEncode(inputTextureId);
            }
            GLES20.glViewport(0, 0, config.encodeWidth, config.encodeHeight);
            if (!skip) {
                inputDrawer.drawFrame(inputTextureId, wvpMatrix, -1);
            }
            if (overlayTextureId != -1) {
                config.draw2d.drawFrameWithBlend(overlayTextureId, BufferUtils.IDENTITY_MATRIX, -1);    // 绘制overlayTexture
            }
            if (beautyOverlayTextureId != -1) {
                config.draw2d.drawFrameWithBlendSrcAlpha(beautyOverlayTextureId, null);
            }
            if (listener != null) {
                listener.onEncodeRendered(config.draw2d, config.drawExt, config.encodeWidth, config.encodeHeight);
            }
        }
        // Binding framebuffer 0 before the frame callbacks leaves the default framebuffer bound
        // for the listener code that follows.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // frame is rewritten in place, first for the preview target and then for the encode
        // target, so a listener keeping the reference sees the encode values once drawFrame
        // returns.
        if ((previewEnabled || forceCallback) && listener != null) {
            frame.textureId = previewTextureId;
            frame.textureTarget = GLES20.GL_TEXTURE_2D;
            frame.frameBufferId = previewFramebufferId;
            // Identity here because the mirror and frame.transform have already been drawn into
            // the target texture.
            frame.transform = BufferUtils.IDENTITY_MATRIX;
            frame.width = config.previewWidth;
            frame.height = config.previewHeight;
            listener.onPreviewFrame(frame);
        }
        // Reached on every frame that gets past the early returns, whatever previewEnabled is.
        frame.textureId = encodeTextureId;
        frame.textureTarget = GLES20.GL_TEXTURE_2D;
        frame.frameBufferId = encodeFramebufferId;
        frame.transform = BufferUtils.IDENTITY_MATRIX;
        frame.width = config.encodeWidth;
        frame.height = config.encodeHeight;
        if (listener != null) {
            listener.onEncodeFrame(frame);
        }
    }

    /**
     * Returns mirror × frame.transform, written into a shared array for each target, so the
     * next call for the same target overwrites the result. textureReverse selects the preview
     * mirroring rule.
     */
    private float[] getTransformMatrix(FrameData frame, boolean textureReverse, int mirrorType) {
        // Example: with mirror true the result is horizontalFlipMatrix × frame.transform; with
        // mirror false it is identity × frame.transform, in effect a copy of the transform.
        float[] wvpMatrix = IDENTITY_MATRIX;
        boolean mirror = false;
        if (textureReverse) {
            mirror = MirrorType.anchorMirror(mirrorType);
        } else {
            mirror = MirrorType.audienceMirror(mirrorType);
        }
        if (mirror) {
            wvpMatrix = MIRROR_MATRIX;
        }
        Matrix.multiplyMM(textureReverse ? previewMatrix : encodeMatrix, 0, wvpMatrix, 0, frame.transform, 0);
        return textureReverse ? previewMatrix : encodeMatrix;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Sizes the preview texture from previewWidth×previewHeight and the encode texture from
     * encodeWidth×encodeHeight of this config; needs the GL context current.
     */
    public void start(MirrorConfig config) {
        MintLog.info("MirrorManager", "start " + config);
        this.config = config;
        if (previewEnabled) {
            // 创建预览纹理/帧缓冲区
            if (previewTextureId == -1 && previewFramebufferId == -1) {
                previewTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, config.previewWidth, config.previewHeight);
                previewFramebufferId = GlUtils.createFramebuffer();
                GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, previewFramebufferId, GLES20.GL_TEXTURE_2D, previewTextureId);
            }
        }
        if (previewTextureId == -1 && previewFramebufferId == -1) {
            previewTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, config.previewWidth, config.previewHeight);
            previewFramebufferId = GlUtils.createFramebuffer();
            GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, previewFramebufferId, GLES20.GL_TEXTURE_2D, previewTextureId);
        }
        // 创建编码纹理/帧缓冲区
        if (encodeTextureId == -1 && encodeFramebufferId == -1) {
            encodeTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, config.encodeWidth, config.encodeHeight);
            encodeFramebufferId = GlUtils.createFramebuffer();
            GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, encodeFramebufferId, GLES20.GL_TEXTURE_2D, encodeTextureId);
        }
    }

    /**
     * The ids are overwritten with what the GlUtils delete calls return; a later start rebuilds a
     * target only if both of its ids are -1 again.
     */
    public void release() {
        previewTextureId = GlUtils.deleteTexture(previewTextureId);
        previewFramebufferId = GlUtils.deleteFramebuffer(previewFramebufferId);
        encodeTextureId = GlUtils.deleteTexture(encodeTextureId);
        encodeFramebufferId = GlUtils.deleteFramebuffer(encodeFramebufferId);
        mirrorTextureId = GlUtils.deleteTexture(mirrorTextureId);
    }

    /**
     * Changes only mirrorType, which drawFrame reads on each frame, so it takes effect from the
     * next frame; it is ignored before start.
     */
    public void setRotation(int mirrorType) {
        if (config != null) {
            config.mirrorType = mirrorType;
        }
    }

    /**
     * Per frame, drawFrame calls getOverlayTexture, bindOverlayTexture, onPreviewRendered,
     * shouldSkipEncode, onEncodeRendered, onPreviewFrame and onEncodeFrame in that order; the
     * rendered callbacks run while their target framebuffer is bound.
     */
    public interface Listener {
        void onPreviewRendered(FullFrameRect finalDrawer, FullFrameRect inputDrawer, int width, int height);

        void onEncodeRendered(FullFrameRect finalDrawer, FullFrameRect inputDrawer, int width, int height);

        boolean shouldSkipEncode(int inputTextureId);

        void onEncodeFrame(FrameData frame);

        /**
         * Receives mirrorTextureId; returning -1 skips the plain blended overlay.
         */
        int getOverlayTexture(int overlayTextureId);

        void onPreviewFrame(FrameData frame);

        /**
         * Receives config.draw2d and mirrorTextureId; returning -1 skips the source-alpha overlay.
         */
        int bindOverlayTexture(FullFrameRect outputTexture, int overlayTextureId);
    }
}
