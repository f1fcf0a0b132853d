/*
 * Builds one of two shader programs that share a vertex shader and differ only in sampler type,
 * chosen by ProgramType, and draws a textured triangle strip with it. The constructor needs a
 * current GL context, throws if the program cannot be built, and caches every attribute and
 * uniform location. draw sets all uniforms and attribute pointers for one call. Afterwards it
 * turns off blending and the arrays and unbinds the texture and program, so nothing carries over
 * to the next draw.
 */
package com.dallevex.anchor.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A shader program that draws a texture, a plain 2D one or an external (OES) one, through a
 * texture matrix and with an overall alpha.
 */
public class Texture2dProgram {

    public enum ProgramType {
        TEXTURE_2D,
        TEXTURE_EXT
    }

    /**
     * Positions pass through uMVPMatrix, and texture coordinates pass through uTexMatrix; only x
     * and y of the result reach the fragment shader.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    /**
     * Scaling all four channels by uAlpha keeps the color premultiplied. uAlpha 0.5 on an opaque
     * red pixel gives (0.5, 0, 0, 0.5), which the blend in draw lays over the background at half
     * strength.
     */
    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "uniform float uAlpha;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord) * uAlpha;\n"
                    + "}\n";

    /**
     * Matches the 2D shader but samples an external OES texture, which requires the extension line
     * to come first.
     */
    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "uniform float uAlpha;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord) * uAlpha;\n"
                    + "}\n";

    private final ProgramType mProgramType;
    /**
     * The target bound in draw must match the sampler type of the shader that was built, so it is
     * fixed here together with the program.
     */
    private final int mTextureTarget;
    private int mProgramHandle;
    private final int muMVPMatrixLoc;
    private final int muTexMatrixLoc;
    private final int muAlphaLoc;
    private final int maPositionLoc;
    private final int maTextureCoordLoc;

    public Texture2dProgram(ProgramType programType) {
        mProgramType = programType;
        // Any type other than TEXTURE_EXT, null included, gets the 2D shader.
        if (programType == ProgramType.TEXTURE_EXT) {
            mTextureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            mProgramHandle = GlHelper.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXT);
        } else {
            mTextureTarget = GLES20.GL_TEXTURE_2D;
            mProgramHandle = GlHelper.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D);
        }
        if (mProgramHandle == 0) {
            throw new RuntimeException("unable to create program " + programType);
        }
        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexMatrix");
        // A location of -1 means the name is absent from the linked program, and GL then ignores
        // sets to it.
        muAlphaLoc = GLES20.glGetUniformLocation(mProgramHandle, "uAlpha");
    }

    public ProgramType getProgramType() {
        return mProgramType;
    }

    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        // Needs the context current; the handle is set to -1 afterwards.
        mProgramHandle = -1;
    }

    /**
     * Draws the texture over the vertices (a triangle strip of vertexCount points of
     * coordsPerVertex floats each). alpha is 0 to 1.
     */
    public void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex,
                     int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride,
                     float alpha) {
        GLES20.glUseProgram(mProgramHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // textureId must be a texture of mTextureTarget's kind.
        GLES20.glBindTexture(mTextureTarget, textureId);
        // Both matrices are read as 16 column-major floats from index 0.
        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glUniform1f(muAlphaLoc, alpha);
        GLES20.glEnableVertexAttribArray(maPositionLoc);
        // coordsPerVertex and vertexStride describe vertexBuffer. Texture coordinates always take
        // two floats, texStride bytes apart (8 for packed pairs).
        GLES20.glVertexAttribPointer(maPositionLoc, coordsPerVertex, GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, texStride, texBuffer);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // A vertexCount of 4 draws two triangles that form a quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glBindTexture(mTextureTarget, 0);
        GLES20.glUseProgram(0);
    }
}
