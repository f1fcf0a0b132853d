/*
 * Reads one pending OpenGL ES error flag and, if one is set, logs it in hex after the given
 * operation name.
 */
package com.dallevex.svkit.basic.renderer;

import android.opengl.GLES20;

import com.dallevex.svkit.basic.utils.ALog;

public class GlUtil {
    public static final String TAG = "GlUtil";

    /**
     * 记录 GL 错误（不抛出）
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            ALog.e(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
