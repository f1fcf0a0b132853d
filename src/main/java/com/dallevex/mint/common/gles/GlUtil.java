/*
 * Provides shared OpenGL ES helpers: a prebuilt identity matrix, a check that logs any pending GL
 * error with the name of the step that raised it, and direct native-order buffers filled from
 * arrays for GL to read.
 */
package com.dallevex.mint.common.gles;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dallevex.mint.common.logutils.MintLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Small OpenGL ES helpers: the identity matrix, direct buffers and the GL error check.
 */
public class GlUtil {
    private static final String TAG = "GlUtil";

    /**
     * Callers must treat the contents as read-only: only the reference is final, and every user
     * shares the same array.
     */
    public static final float[] IDENTITY_MATRIX;

    static {
        IDENTITY_MATRIX = new float[16];
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * Bytes per float, so 8 coordinates need a 32-byte buffer.
     */
    private static final int SIZEOF_FLOAT = 4;

    private GlUtil() {
    }

    /**
     * Logs the pending GL error, if any, with the operation that raised it.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            MintLog.error(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT);
        // GL reads the bytes directly, so they must be in the device's own byte order.
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        // put leaves the position past the last value; rewinding lets GL read from the first
        // value.
        fb.position(0);
        return fb;
    }

    public static ByteBuffer createByteBuffer(byte[] values) {
        ByteBuffer bb = ByteBuffer.allocateDirect(values.length);
        bb.order(ByteOrder.nativeOrder());
        bb.put(values);
        bb.position(0);
        return bb;
    }
}
