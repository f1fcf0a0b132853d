package com.duowan.kiwi.alphavideo.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * Sampling parameters for the texture just bound: linear filtering, edges clamped, for a 2D texture
 * or an external (OES) one that a decoder writes video frames into.
 */
public final class EasyGlUtils {

    private EasyGlUtils() {
    }

    public static void useTexParameter() {
        useParameter(GLES20.GL_TEXTURE_2D);
    }

    public static void useOESParameter() {
        useParameter(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    private static void useParameter(int target) {
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
