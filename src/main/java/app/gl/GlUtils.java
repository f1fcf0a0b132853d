/*
 * Static OpenGL ES 2.0 helpers for building shader programs, uploading vertex data and computing
 * the model-view-projection matrix that fits a video frame into an output surface. createProgram
 * relies on compileShader, and both report failures through logError and return 0 instead of
 * throwing. computeMatrix picks an orthographic projection for each ScaleType and aspect-ratio
 * case, then multiplies it with a fixed camera. All GLES20 calls need a current GL context on the
 * calling thread.
 */
package app.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.duowan.kiwi.alphavideo.gles.ScaleType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlUtils {
    /**
     * Returns a direct float buffer of 4 bytes per value in native byte order, which GL needs to
     * read client memory. The position is reset to 0 after put so GL reads from the first float
     * rather than past the end.
     */
    public static FloatBuffer createFloatBuffer(float[] coordinate) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(coordinate.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer fb = buffer.asFloatBuffer();
        fb.put(coordinate);
        fb.position(0);
        return fb;
    }

    /**
     * Returns a linked program id, or 0 if either shader fails to compile or the link fails. If
     * the vertex shader fails, the fragment shader is never compiled.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int pixelShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) {
            // The fragment shader failed, so the already compiled vertex shader is freed here to
            // avoid leaking it.
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, pixelShader);
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                GlUtils.logError(1, "Could not link program:" + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        // Deleting the shaders after linking only flags them while they stay attached, so a linked
        // program keeps working. On the failure path the program is deleted first, so they are
        // freed at once.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(pixelShader);
        return program;
    }

    /**
     * Creates a GL_ARRAY_BUFFER holding vertexData as static float data and returns its id. The
     * size is vertexData.length * 4 bytes, one float each.
     */
    public static int createVertexBuffer(float[] vertexData) {
        int[] vertexArray = new int[1];
        GLES20.glGenBuffers(1, vertexArray, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexArray[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexData.length * 4, createFloatBuffer(vertexData), GLES20.GL_STATIC_DRAW);
        // Unbinding leaves no array buffer bound, so later attribute pointers read client memory
        // unless a caller binds a buffer again.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        return vertexArray[0];
    }

    /**
     * Writes projection times camera into resultTransform. If any size is zero or negative it
     * returns early and leaves the array unchanged. Example: input 1000x500 (ratio 2) and output
     * 500x500 (ratio 1) take the else branch, and TYPE_CENTER_INSIDE gives x from -2 to 2, so the
     * unit quad fills only the middle 250 px and keeps its 2:1 shape.
     */
    public static void computeMatrix(float[] resultTransform, ScaleType type, int outputWidth, int outputHeight, int inputWidth, int inputHeight) {
        if (outputHeight <= 0 || outputWidth <= 0 || inputWidth <= 0 || inputHeight <= 0)
            return;
        float[] projection = new float[16];
        float[] camera = new float[16];
        if (type == ScaleType.TYPE_FIT_XY) {
            Matrix.orthoM(projection, 0, -1, 1, -1, 1, 1, 3);
            Matrix.setLookAtM(camera, 0, 0, 0, 1, 0, 0, 0, 0f, 1f, 0.0f);// 可以理解为人眼
            Matrix.multiplyMM(resultTransform, 0, projection, 0, camera, 0);
        }
        // Width over height; a larger ratio means a wider shape. The first branch handles an
        // output that is wider than its input.
        float inputRatio = inputWidth / (float) inputHeight;
        float outputRatio = outputWidth / (float) outputHeight;
        if (outputRatio > inputRatio) {
            switch (type) {
                case TYPE_TOP_CROP:
                case TYPE_FIT_START:
                    // Top-anchored: the top stays at 1 and the bottom is stretched down to 1 -
                    // 2*outputRatio/inputRatio.
                    Matrix.orthoM(projection, 0, -1, 1, 1 - 2f * outputRatio / inputRatio, 1, 1, 3);
                    break;
                case TYPE_FIT_END:
                case TYPE_BOTTOM_CROP:
                    Matrix.orthoM(projection, 0, -1, 1, -1, 2f * outputRatio / inputRatio - 1, 1, 3);
                    break;
                case TYPE_CENTER_INSIDE:
                    Matrix.orthoM(projection, 0, -1, 1, -outputRatio / inputRatio, outputRatio / inputRatio, 1, 3);
                    break;
                case TYPE_CENTER_CROP:
                    Matrix.orthoM(projection, 0, -inputRatio / outputRatio, inputRatio / outputRatio, -1, 1, 1, 3);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_FIT_START:
                    Matrix.orthoM(projection, 0, -1, 2f * inputRatio / outputRatio - 1, -1, 1, 1, 3);
                    break;
                case TYPE_TOP_CROP:
                    Matrix.orthoM(projection, 0, -1, 1, 1 - 2f * outputRatio / inputRatio, 1, 1, 3);
                    break;
                case TYPE_BOTTOM_CROP:
                    Matrix.orthoM(projection, 0, -1, 1, -1, 2f * outputRatio / inputRatio - 1, 1, 3);
                    break;
                case TYPE_FIT_END:
                    Matrix.orthoM(projection, 0, 1 - 2f * inputRatio / outputRatio, 1, -1, 1, 1, 3);
                    break;
                case TYPE_CENTER_INSIDE:
                    Matrix.orthoM(projection, 0, -inputRatio / outputRatio, inputRatio / outputRatio, -1, 1, 1, 3);
                    break;
                case TYPE_CENTER_CROP:
                    Matrix.orthoM(projection, 0, -1, 1, -outputRatio / inputRatio, outputRatio / inputRatio, 1, 3);
                    break;
            }
        }
        // The eye sits at z = 1 looking at the origin with y up. With near 1 and far 3, the quad
        // at z = 0 lies at distance 1, inside the clip range.
        Matrix.setLookAtM(camera, 0, 0, 0, 1, 0, 0, 0, 0f, 1f, 0.0f);// 可以理解为人眼
        Matrix.multiplyMM(resultTransform, 0, projection, 0, camera, 0);
    }

    /**
     * Logs only when er is not GL_NO_ERROR. The helpers here pass 1 so their messages are always
     * written.
     */
    public static void logError(int er, Object info) {
        if (er != GLES20.GL_NO_ERROR)
            Log.e("GLUtils", "glError:" + er + "---" + info);
    }

    /**
     * Returns the compiled shader id, or 0 when creation or compilation fails. A failed shader is
     * deleted after its info log is written.
     */
    public static int compileShader(int shaderType, String shader) {
        int shaderId = GLES20.glCreateShader(shaderType);
        if (shaderId != 0) {
            GLES20.glShaderSource(shaderId, shader);
            GLES20.glCompileShader(shaderId);
            int[] complileStatus = new int[1];
            GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, complileStatus, 0);
            if (complileStatus[0] == GLES20.GL_FALSE) {
                GlUtils.logError(1, "Could not compile shader:" + shaderType);
                GlUtils.logError(1, "GLES20 Error:" + GLES20.glGetShaderInfoLog(shaderId));
                GLES20.glDeleteShader(shaderId);
                shaderId = 0;
            }
        }
        return shaderId;
    }
}
