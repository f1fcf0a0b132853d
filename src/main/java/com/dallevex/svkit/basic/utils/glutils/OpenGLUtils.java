/*
 * Turns shader source into a linked GLES20 program, makes 2D or external OES textures and fills
 * them from a Bitmap, and packs float arrays into buffers GL can read. Shader and program creation
 * log through ALog and return 0 on failure. Texture ids use GL_NOT_INIT to mark a texture that
 * does not exist yet.
 */
package com.dallevex.svkit.basic.utils.glutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.dallevex.svkit.basic.utils.ALog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Shader, program, texture and buffer helpers on android.opengl; call them on a thread with a
 * current GL context.
 */
public class OpenGLUtils {
    private static final String TAG = "OpenGLUtils";

    /**
     * Passed to loadTexture or createTexture(Bitmap, int) to ask for a new texture.
     */
    public static final int GL_NOT_INIT = -1;

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Direct, native-order storage is what GLES20 pointer calls expect; each float takes 4
        // bytes, so 8 coordinates need 32 bytes. position(0) rewinds after put so readers start at
        // the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(coords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(coords);
        buffer.position(0);
        return buffer;
    }

    /**
     * 读取 assets 里的 shader 源码，读取失败返回 null
     */
    public static String getShaderFromAssets(Context context, String path) {
        // Reads in 1 KB chunks and closes in finally, where a close error is swallowed so it
        // cannot replace the result.
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            ALog.e(TAG, e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        // 0 is GL's invalid shader name, reused as the failure value that createProgram tests.
        if (shader == 0) {
            ALog.e(TAG, "glCreateShader failed, type:" + type);
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            ALog.e(TAG, "compile shader failed: " + GLES20.glGetShaderInfoLog(shader));
            // A shader that fails to compile is deleted here, so no handle reaches the caller.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * 编译并链接 program，失败返回 0
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == 0) {
            // Otherwise the already compiled vertex shader would stay allocated.
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // 链接后 shader 不再需要
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        if (linked[0] == 0) {
            ALog.e(TAG, "link program failed: " + GLES20.glGetProgramInfoLog(program));
            // A failed program is deleted, so callers only hold a linked program or 0.
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * 创建 target 类型的纹理（线性过滤，边缘截取）
     */
    public static int createTexture(int target) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        // Linear filtering without mipmaps and clamp-to-edge wrapping keep the texture complete in
        // GLES 2.0 for non-power-of-two sizes and for external OES textures. The binding is reset
        // to 0 afterwards, so nothing stays bound on target.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);
        return textures[0];
    }

    public static int createOESTexture() {
        return createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    /**
     * 上传 bitmap；textureId 为 GL_NOT_INIT 时新建纹理，否则更新已有纹理
     */
    public static int createTexture(Bitmap bitmap, int textureId) {
        return loadTexture(bitmap, textureId, false);
    }

    public static int loadTexture(Bitmap bitmap, int textureId, boolean recycle) {
        // A null or recycled bitmap returns the given id unchanged, so GL_NOT_INIT stays
        // GL_NOT_INIT and no texture is made.
        if (bitmap == null || bitmap.isRecycled()) {
            return textureId;
        }
        if (textureId == GL_NOT_INIT) {
            textureId = createTexture(GLES20.GL_TEXTURE_2D);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            // texSubImage2D reuses the existing storage, so the bitmap must fit inside the size
            // the texture was first given.
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Recycling happens only after the upload, once the pixels are already in GL.
        if (recycle) {
            bitmap.recycle();
        }
        return textureId;
    }

    public static void deleteTexture(int textureId) {
        if (textureId != GL_NOT_INIT) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }
}
