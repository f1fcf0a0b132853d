package com.dallevex.mint.common.gpuImage.util;

import android.opengl.Matrix;

/**
 * 4x4 texture transforms that mirror the image about its centre.
 */
public class TransformUtil {
    public static float[] createXFlipTransform() {
        return createFlipTransform(-1f, 1f);
    }

    public static float[] createYFlipTransform() {
        return createFlipTransform(1f, -1f);
    }

    public static float[] createXYFlipTransform() {
        return createFlipTransform(-1f, -1f);
    }

    /**
     * Scales about (0.5, 0.5), so a texture coordinate t becomes 1 - t on each flipped axis.
     */
    private static float[] createFlipTransform(float scaleX, float scaleY) {
        float[] transform = new float[16];
        Matrix.setIdentityM(transform, 0);
        Matrix.translateM(transform, 0, 0.5f, 0.5f, 0f);
        Matrix.scaleM(transform, 0, scaleX, scaleY, 1f);
        Matrix.translateM(transform, 0, -0.5f, -0.5f, 0f);
        return transform;
    }
}
