package com.dallevex.mint.common.gpuImage.util;

import android.graphics.RectF;
import android.opengl.GLES20;

import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.logutils.MintLog;

import java.nio.FloatBuffer;

/**
 * Texture, frame buffer and texture-coordinate helpers of the draw code. Delete calls return -1,
 * the id the callers keep for "no object".
 */
public final class GlHelper {
    private static final String TAG = "GlHelper";

    /**
     * A texture matrix that turns the image upside down (t becomes 1 - t).
     */
    public static final float[] Y_FLIP_TRANSFORM = {
            1f, 0f, 0f, 0f,
            0f, -1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 1f, 0f, 1f
    };

    private GlHelper() {
    }

    public static int createTexture(int target, int width, int height) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(target, 0);
        GlUtil.checkGlError("createTexture");
        return textures[0];
    }

    /**
     * A texture of the given size cleared to transparent black.
     */
    public static int createTransparentTexture(int target, int width, int height) {
        int textureId = createTexture(target, width, height);
        int frameBufferId = createFrameBuffer();
        bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, frameBufferId, target, textureId);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        deleteFrameBuffer(frameBufferId);
        return textureId;
    }

    public static int deleteTexture(int textureId) {
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        return -1;
    }

    public static int createFrameBuffer() {
        int[] frameBuffers = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        GlUtil.checkGlError("glGenFramebuffers");
        return frameBuffers[0];
    }

    /**
     * Binds the frame buffer and attaches the texture as its colour buffer; the frame buffer stays
     * bound.
     */
    public static void bindFrameBufferWidthTexture(int frameBufferTarget, int frameBufferId,
                                                   int textureTarget, int textureId) {
        GLES20.glBindFramebuffer(frameBufferTarget, frameBufferId);
        GLES20.glFramebufferTexture2D(frameBufferTarget, GLES20.GL_COLOR_ATTACHMENT0, textureTarget,
                textureId, 0);
        int status = GLES20.glCheckFramebufferStatus(frameBufferTarget);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            MintLog.error(TAG, "frame buffer incomplete, status=0x" + Integer.toHexString(status));
        }
    }

    public static int deleteFrameBuffer(int frameBufferId) {
        if (frameBufferId > 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
        }
        return -1;
    }

    /**
     * Texture coordinates of a crop given in image coordinates (0..1, top-left origin), for a
     * texture whose rows start at the bottom (GL's origin). Vertex order: bottom left, bottom
     * right, top left, top right.
     */
    public static FloatBuffer textureBuffer4BottomLeft(float left, float top, float right, float bottom) {
        return GlUtil.createFloatBuffer(new float[]{
                left, 1f - bottom,
                right, 1f - bottom,
                left, 1f - top,
                right, 1f - top
        });
    }

    /**
     * Texture coordinates of a crop for a texture whose rows start at the top (a decoded image).
     * Same vertex order as textureBuffer4BottomLeft.
     */
    public static FloatBuffer textureBuffer4TopLeft(float left, float top, float right, float bottom) {
        return GlUtil.createFloatBuffer(new float[]{
                left, bottom,
                right, bottom,
                left, top,
                right, top
        });
    }

    /**
     * The part of a source of srcWidth x srcHeight that fills a window of dstWidth x dstHeight
     * when scaled to cover it and centred, as a 0..1 rectangle of the source.
     */
    public static RectF centerScaleCropRectRatio(int dstWidth, int dstHeight, int srcWidth, int srcHeight) {
        RectF rect = new RectF(0f, 0f, 1f, 1f);
        if (dstWidth <= 0 || dstHeight <= 0 || srcWidth <= 0 || srcHeight <= 0) {
            return rect;
        }
        float dstRatio = (float) dstWidth / dstHeight;
        float srcRatio = (float) srcWidth / srcHeight;
        if (srcRatio > dstRatio) {
            float visible = dstRatio / srcRatio;
            rect.left = (1f - visible) / 2f;
            rect.right = rect.left + visible;
        } else {
            float visible = srcRatio / dstRatio;
            rect.top = (1f - visible) / 2f;
            rect.bottom = rect.top + visible;
        }
        return rect;
    }
}
