/*
 * Renders one frame of a packed video texture over the whole viewport as premultiplied,
 * alpha-blended color. The constructor builds the shader pair through GlHelper and caches its
 * attribute and uniform locations, so it needs a current GL context. draw binds the external
 * texture and feeds a fixed full-screen quad plus the caller's texture coordinates. It then draws
 * and turns back off the state it changed. release deletes the program.
 */
package com.dallevex.anchor.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws a video frame that carries its own transparency: the picture in one half of the frame,
 * its alpha as grey in the other half. The texture coordinates given to draw point at the
 * picture's half; the alpha is read half a frame to the left.
 */
public class AlphaVideoProgram {

    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    /**
     * The alpha sample is taken at x - 0.5 after the texture matrix is applied, so a pixel at x =
     * 0.75 reads its alpha at x = 0.25, using only that sample's red channel. Color is multiplied
     * by alpha to suit the GL_ONE / GL_ONE_MINUS_SRC_ALPHA blend in draw.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
                    + "    float alpha = texture2D(sTexture, vec2(vTextureCoord.x - 0.5, vTextureCoord.y)).r;\n"
                    + "    gl_FragColor = vec4(color.rgb * alpha, alpha);\n"
                    + "}\n";

    /**
     * The corners of clip space in triangle-strip order (bottom left, bottom right, top left, top
     * right), two floats each, so four vertices cover the viewport with two triangles.
     */
    private static final FloatBuffer VERTEX_BUF = GlHelper.createFloatBuffer(new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    });

    private int mProgramHandle;
    private final int maPositionLoc;
    private final int maTextureCoordLoc;
    private final int muTexMatrixLoc;

    public AlphaVideoProgram() {
        mProgramHandle = GlHelper.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // createProgram returns 0 when a shader fails to compile or the program fails to link,
        // after logging the GL info log.
        if (mProgramHandle == 0) {
            throw new RuntimeException("unable to create alpha video program");
        }
        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexMatrix");
    }

    /**
     * texBuffer must hold four coordinate pairs in the same corner order as VERTEX_BUF. texMatrix
     * is 16 floats read column-major because transpose is false.
     */
    public void draw(int oesTextureId, FloatBuffer texBuffer, float[] texMatrix) {
        GLES20.glUseProgram(mProgramHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTextureId);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(maPositionLoc);
        // A stride of 8 bytes is two four-byte floats, matching the two components per vertex.
        GLES20.glVertexAttribPointer(maPositionLoc, 2, GLES20.GL_FLOAT, false, 8, VERTEX_BUF);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texBuffer);
        GLES20.glEnable(GLES20.GL_BLEND);
        // The source factor is ONE because the shader has already multiplied color by alpha; the
        // destination keeps 1 - alpha of what was drawn before.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blending, the attribute arrays and the texture binding are reset so later draws in the
        // same context start from default state.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        // Needs the same GL context current; the handle no longer names a program afterwards.
        mProgramHandle = -1;
    }
}
