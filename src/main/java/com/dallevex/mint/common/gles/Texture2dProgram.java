/*
 * Builds one of three shader programs, chosen by ProgramType, and looks up its attribute and
 * uniform locations once, so each draw only sets values and issues the call. draw and
 * drawWithBlend bind one texture on unit 0, while drawYUV binds the Y, U and V planes on units 0
 * to 2. Each then goes through drawShape, which loads the matrices and alpha, points the
 * attributes at the caller's buffers, draws, and then disables the attributes and unbinds the
 * program. Every call needs a current GL context, the one the program was built in, and release
 * ends use of the handle.
 */
package com.dallevex.mint.common.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.dallevex.mint.common.logutils.MintLog;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * A GL program that draws a texture on a shape: a 2D texture, an external (camera or decoder)
 * texture, or three luminance planes of a YUV420 frame. The model-view-projection matrix places
 * the vertices, the texture matrix transforms the texture coordinates, and alpha scales the
 * colour.
 */
public class Texture2dProgram {
    private static final String TAG = "Texture2dProgram";

    /**
     * The type selects both the fragment shader and the texture target that createTextureObject
     * and draw use by default.
     */
    public enum ProgramType {
        TEXTURE_2D, TEXTURE_EXT, TEXTURE_YUV
    }

    /**
     * Shared by all three types: positions go through uMVPMatrix and texture coordinates through
     * uTexMatrix, and only xy of the transformed coordinate reaches the fragment shader.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";

    /**
     * Multiplies all four channels by uAlpha, so alpha 0.5 halves both colour and alpha.
     */
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform float uAlpha;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord) * uAlpha;\n" +
            "}\n";

    /**
     * The extension directive must come first, and external textures must be read through
     * samplerExternalOES rather than sampler2D.
     */
    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "uniform float uAlpha;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord) * uAlpha;\n" +
            "}\n";

    /**
     * BT.601 video range YUV to RGB.
     */
    private static final String FRAGMENT_SHADER_YUV =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform sampler2D sTextureU;\n" +
            "uniform sampler2D sTextureV;\n" +
            "uniform float uAlpha;\n" +
            "void main() {\n" +
            "    float y = 1.164 * (texture2D(sTexture, vTextureCoord).r - 0.0625);\n" +
            "    float u = texture2D(sTextureU, vTextureCoord).r - 0.5;\n" +
            "    float v = texture2D(sTextureV, vTextureCoord).r - 0.5;\n" +
            "    gl_FragColor = vec4(y + 1.596 * v, y - 0.391 * u - 0.813 * v, y + 2.018 * u, 1.0) * uAlpha;\n" +
            "}\n";

    private final ProgramType mProgramType;
    private final int mTextureTarget;
    /**
     * 0 when the build failed, and -1 after release.
     */
    private int mProgramHandle;
    private final int muMVPMatrixLoc;
    private final int muTexMatrixLoc;
    private final int muAlphaLoc;
    private final int maPositionLoc;
    private final int maTextureCoordLoc;
    /**
     * The U and V sampler locations exist only in the YUV shader, so they are -1 for the other two
     * types, and only drawYUV uses them.
     */
    private final int msTextureLoc;
    private final int msTextureULoc;
    private final int msTextureVLoc;

    /**
     * Needs a current GL context. If the build fails, only an error is logged: the object is still
     * created with handle 0, and the locations are looked up on it.
     */
    public Texture2dProgram(ProgramType programType) {
        mProgramType = programType;
        String fragmentShader;
        switch (programType) {
            case TEXTURE_EXT:
                mTextureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
                fragmentShader = FRAGMENT_SHADER_EXT;
                break;
            case TEXTURE_YUV:
                mTextureTarget = GLES20.GL_TEXTURE_2D;
                fragmentShader = FRAGMENT_SHADER_YUV;
                break;
            case TEXTURE_2D:
            // Any other value falls back to the plain 2D shader and target.
            default:
                mTextureTarget = GLES20.GL_TEXTURE_2D;
                fragmentShader = FRAGMENT_SHADER_2D;
                break;
        }
        mProgramHandle = createProgram(VERTEX_SHADER, fragmentShader);
        if (mProgramHandle == 0) {
            MintLog.error(TAG, "unable to create program " + programType);
        }
        // Each name must match the shader source exactly, or its location comes back -1.
        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexMatrix");
        muAlphaLoc = GLES20.glGetUniformLocation(mProgramHandle, "uAlpha");
        msTextureLoc = GLES20.glGetUniformLocation(mProgramHandle, "sTexture");
        msTextureULoc = GLES20.glGetUniformLocation(mProgramHandle, "sTextureU");
        msTextureVLoc = GLES20.glGetUniformLocation(mProgramHandle, "sTextureV");
    }

    public ProgramType getProgramType() {
        return mProgramType;
    }

    /**
     * Deletes the program; the current EGL context must be the one that created it.
     */
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        // From here on the object must not be drawn with.
        mProgramHandle = -1;
    }

    /**
     * A new texture for this program's target, with linear filtering and edges clamped.
     */
    public int createTextureObject() {
        // Leaves the new texture bound to this program's target on the active unit.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(mTextureTarget, textures[0]);
        GLES20.glTexParameterf(mTextureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(mTextureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(mTextureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(mTextureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GlUtil.checkGlError("createTextureObject");
        return textures[0];
    }

    /**
     * Draws the texture on the shape. textureType is the texture's target, or -1 for this
     * program's own; mode is the primitive (GL_TRIANGLE_STRIP, GL_TRIANGLES); with indices
     * (unsigned bytes) the shape is drawn by index, else vertexCount vertices from firstVertex.
     */
    public void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount,
                     int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer,
                     int textureId, int texStride, int textureType, float alpha, int mode, ByteBuffer indices) {
        GLES20.glUseProgram(mProgramHandle);
        // -1 picks the program's own target, so a TEXTURE_EXT program passing -1 binds to
        // GL_TEXTURE_EXTERNAL_OES.
        int target = textureType == -1 ? mTextureTarget : textureType;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        // The sampler reads unit 0, which is the unit made active just above.
        GLES20.glUniform1i(msTextureLoc, 0);
        drawShape(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix,
                texBuffer, texStride, alpha, mode, indices);
        // drawShape has already unbound the program, and this also clears the texture from unit 0.
        GLES20.glBindTexture(target, 0);
    }

    /**
     * As draw, with blending: source colour times blendSrc (GL_ONE for premultiplied textures,
     * GL_SRC_ALPHA for straight alpha) over the destination times one minus source alpha.
     */
    public void drawWithBlend(int blendSrc, float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex,
                              int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix,
                              FloatBuffer texBuffer, int textureId, int texStride, int textureType, float alpha) {
        // Blending is on only for this one draw, so later draws are unblended. With GL_ONE and
        // source alpha 0.25, the result is src + 0.75 * dst.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(blendSrc, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // Always draws a triangle strip without indices, so the buffers must hold the vertices in
        // strip order.
        draw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix,
                texBuffer, textureId, texStride, textureType, alpha, GLES20.GL_TRIANGLE_STRIP, null);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * Draws a YUV420 frame held in three luminance textures; a TEXTURE_YUV program only. Same
     * shape arguments as draw.
     */
    public void drawYUV(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount,
                        int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer,
                        int textureIdY, int textureIdU, int textureIdV, int texStride, int mode, ByteBuffer indices) {
        GLES20.glUseProgram(mProgramHandle);
        int[] textures = {textureIdY, textureIdU, textureIdV};
        int[] locations = {msTextureLoc, msTextureULoc, msTextureVLoc};
        for (int i = 0; i < 3; i++) {
            // Plane i goes to unit i, so Y is on 0, U on 1 and V on 2, and each sampler is set to
            // its unit's number.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(locations[i], i);
        }
        drawShape(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix,
                texBuffer, texStride, 1.0f, mode, indices);
        // Unbinds in reverse order so that unit 0 is the active one afterwards, as it was before
        // drawYUV's loop began.
        for (int i = 2; i >= 0; i--) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    private void drawShape(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount,
                           int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer,
                           int texStride, float alpha, int mode, ByteBuffer indices) {
        // Passes false for transpose because the matrices are column-major, the layout
        // android.opengl.Matrix produces.
        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glUniform1f(muAlphaLoc, alpha);
        GLES20.glEnableVertexAttribArray(maPositionLoc);
        GLES20.glVertexAttribPointer(maPositionLoc, coordsPerVertex, GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        // Texture coordinates are always two floats per vertex; texStride is the byte step between
        // them, and 0 means tightly packed.
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, texStride, texBuffer);
        if (indices != null) {
            // Rewinding makes remaining() count every index, for example 6 for a quad drawn as two
            // triangles. Byte indices can address vertices 0 to 255 only.
            indices.position(0);
            GLES20.glDrawElements(mode, indices.remaining(), GLES20.GL_UNSIGNED_BYTE, indices);
        } else {
            // firstVertex and vertexCount apply only when there are no indices.
            GLES20.glDrawArrays(mode, firstVertex, vertexCount);
        }
        GlUtil.checkGlError("draw");
        // Disables the attributes and unbinds the program so that this state does not carry over
        // into other GL code on the same context.
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glUseProgram(0);
    }

    /**
     * Returns 0 if either compile or the link fails.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || pixelShader == 0) {
            // GL ignores deleting shader 0, so both are deleted even when only one of them failed.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(pixelShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, pixelShader);
        GLES20.glLinkProgram(program);
        // The shaders are only flagged for deletion here. They stay attached, so GL frees them
        // when the program itself is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(pixelShader);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            MintLog.error(TAG, "could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        return program;
    }

    /**
     * Returns 0 if compilation fails, after logging the shader's info log.
     */
    private static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            MintLog.error(TAG, "could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }
}
