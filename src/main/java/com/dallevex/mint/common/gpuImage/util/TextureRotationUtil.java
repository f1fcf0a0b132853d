package com.dallevex.mint.common.gpuImage.util;

public class TextureRotationUtil {
    /**
     * Texture coordinates of the full texture for a triangle strip over the full-frame quad:
     * bottom left, bottom right, top left, top right.
     */
    public static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };
}
