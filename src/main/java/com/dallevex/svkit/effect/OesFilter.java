package com.dallevex.svkit.effect;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * 把 SurfaceTexture 的 OES 纹理（按其 transform matrix）转成普通 2D 纹理
 */
public class OesFilter extends GpuFilter {
    public static final String OES_VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "uniform mat4 transformMatrix;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = (transformMatrix * aTextureCoord).xy;\n"
            + "}\n";

    public static final String OES_FRAGMENT_SHADER = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    public int mTransformMatrixHandle = -1;
    public float[] mTransformMatrix = new float[16];

    public OesFilter(Context context) {
        super(context, OES_VERTEX_SHADER, OES_FRAGMENT_SHADER);
        Matrix.setIdentityM(mTransformMatrix, 0);
    }

    @Override
    public void initProgramHandle() {
        super.initProgramHandle();
        if (mIsInitialized) {
            mTransformMatrixHandle = GLES20.glGetUniformLocation(mProgramHandle, "transformMatrix");
        }
    }

    public void setTextureMatrix(float[] matrix) {
        mTransformMatrix = matrix;
    }

    @Override
    public void onDrawFrameBegin() {
        super.onDrawFrameBegin();
        GLES20.glUniformMatrix4fv(mTransformMatrixHandle, 1, false, mTransformMatrix, 0);
    }

    @Override
    public int getTextureType() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
