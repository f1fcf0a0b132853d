package com.dallevex.anchor.gles;

import java.nio.FloatBuffer;

/**
 * Draws a texture over the whole viewport with a Texture2dProgram.
 */
public class FullFrameRect {

    private static final FloatBuffer FULL_RECTANGLE_BUF = GlHelper.createFloatBuffer(new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    });

    private static final FloatBuffer FULL_RECTANGLE_TEX_BUF = GlHelper.textureBuffer(0f, 0f, 1f, 1f);

    private Texture2dProgram mProgram;

    public FullFrameRect(Texture2dProgram program) {
        mProgram = program;
    }

    /**
     * Gives up the program; doEglCleanup is true when the EGL context is still current, so the GL
     * objects can be deleted.
     */
    public void release(boolean doEglCleanup) {
        if (mProgram != null) {
            if (doEglCleanup) {
                mProgram.release();
            }
            mProgram = null;
        }
    }

    /**
     * Draws the texture through the texture matrix; an alpha below 0 draws it fully opaque.
     */
    public void drawFrameWithAlpha(int textureId, float[] texMatrix, float alpha) {
        mProgram.draw(GlHelper.IDENTITY_MATRIX, FULL_RECTANGLE_BUF, 4, 2, 8, texMatrix,
                FULL_RECTANGLE_TEX_BUF, textureId, 8, alpha < 0 ? 1f : alpha);
    }
}
