package com.dallevex.svkit.basic.renderer;

/**
 * Full-screen quad and texture coordinates for each rotation, with flips. Texture coordinates
 * have y pointing down (row 0 of an uploaded bitmap at t = 0); vertex order is bottom-left,
 * bottom-right, top-left, top-right.
 */
public class TextureRotationUtil {
    public static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float[] TEXTURE_NO_ROTATION = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    public static final float[] TEXTURE_ROTATED_90 = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };

    public static final float[] TEXTURE_ROTATED_180 = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };

    public static final float[] TEXTURE_ROTATED_270 = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    private TextureRotationUtil() {
    }

    /**
     * @param rotation 角度，0/90/180/270 之外按 0 处理
     */
    public static float[] getRotation(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] rotatedTex;
        switch ((rotation % 360 + 360) % 360) {
            case 90:
                rotatedTex = TEXTURE_ROTATED_90.clone();
                break;
            case 180:
                rotatedTex = TEXTURE_ROTATED_180.clone();
                break;
            case 270:
                rotatedTex = TEXTURE_ROTATED_270.clone();
                break;
            default:
                rotatedTex = TEXTURE_NO_ROTATION.clone();
                break;
        }
        if (flipHorizontal) {
            flipTex(rotatedTex, false);
        }
        if (flipVertical) {
            flipTex(rotatedTex, true);
        }
        return rotatedTex;
    }

    /**
     * 原地翻转 x,y 交替排列的纹理坐标
     *
     * @param vertical true 翻转 y（上下），false 翻转 x（左右）
     */
    public static void flipTex(float[] coords, boolean vertical) {
        for (int i = vertical ? 1 : 0; i < coords.length; i += 2) {
            coords[i] = 1.0f - coords[i];
        }
    }
}
