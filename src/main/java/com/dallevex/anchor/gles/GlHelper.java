/*
 * Gathers OpenGL ES 2 helpers for the drawing programs: direct float buffers for vertex and
 * texture coordinates, creation and deletion of external textures, and shader program building
 * that logs and returns 0 instead of throwing. Every GL call needs a context current on the
 * calling thread. The matrices are 16 floats in column-major order. In Y_FLIP_TRANSFORM, the last
 * column adds 1 after t is negated, so t = 0.25 becomes 0.75.
 */
package com.dallevex.anchor.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.dallevex.anchor.gles.log.GLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Small OpenGL ES helpers: buffers, textures, shader programs and the Y flip.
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

    /**
     * The identity matrix.
     */
    public static final float[] IDENTITY_MATRIX = {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    private GlHelper() {
    }

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // The buffer is direct and in native byte order so GL can read it; each float takes 4
        // bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(coords);
        // put leaves the position at the end, so it is rewound for GL to read from the first
        // coordinate.
        buffer.position(0);
        return buffer;
    }

    /**
     * Texture coordinates of the rectangle from (left, top) to (right, bottom), in the order of a
     * full-frame triangle strip: bottom left, bottom right, top left, top right of the quad.
     */
    public static FloatBuffer textureBuffer(float left, float top, float right, float bottom) {
        // With (0, 0, 1, 1) the vertices get (0,0), (1,0), (0,1), (1,1), so "top" lands on the two
        // lower corners of the quad.
        return createFloatBuffer(new float[]{
                left, top,
                right, top,
                left, bottom,
                right, bottom
        });
    }

    /**
     * External textures allow only non-mipmap filtering and clamp-to-edge wrapping, so both are
     * set here. The new texture is left bound on the active unit.
     */
    public static int createOESTextureId() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("glGenTextures");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    /**
     * Deletes the texture when the id names one; returns -1, the id of no texture.
     */
    public static int deleteTexture(int textureId) {
        // Ids of 0 and below are skipped, so passing back the returned -1 does nothing.
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        return -1;
    }

    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // If either shader failed, both are deleted; GL ignores a delete of 0.
        if (vertexShader == 0 || fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // The shaders stay attached, so GL keeps them until the program itself is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            GLog.e(TAG, "could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLog.e(TAG, "could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Only logs the error and does not throw; glGetError clears the flag it returns.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            GLog.e(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
