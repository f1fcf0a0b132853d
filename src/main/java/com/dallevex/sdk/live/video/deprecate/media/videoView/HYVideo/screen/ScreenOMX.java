/*
 * Draws an external OES texture as an indexed quad with OpenGL ES 2.0. The constructor builds the
 * vertex buffers, index buffer and texture and enables the two vertex attributes, so it needs a GL
 * context current on the calling thread, as do draw and destroy. Each draw uploads any pending
 * vertex change, points the attributes at the interleaved data, loads the texture matrix and draws
 * two triangles. Size, angle and scale type go to a ScreenMatrix, whose matrix and render box the
 * caller reads after updateMatrix.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.screen;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dallevex.sdk.live.video.deprecate.Image;
import com.dallevex.sdk.live.video.util.glutils.tools.VBO;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * OES纹理处理
 */
public final class ScreenOMX {
    private ScreenPosBuffer mPosBuffer = null;
    private VBO mDrawListVBO = null;
    /**
     * Texture-coordinate matrix sent to the shader on each draw; it stays identity until
     * setTextMatrix is called.
     */
    private float[] mTextMatrix = new float[16];
    /**
     * -1 before creation and after destroy.
     */
    private int mTextureId = -1;

    /**
     * Each vertex is 5 floats (20 bytes): x, y, z, then u, v, so texture coordinates begin 12
     * bytes in.
     */
    private int mStride = 4 * 5;
    private int mTexOffset = 4 * 3;

    // 屏幕尺寸及SurfaceTexture尺寸
    private ScreenMatrix mMatrix = new ScreenMatrix(0);

    public ScreenOMX(float[] video, int mPosAttribute, int mTexAttribute) {

        createVBO(video);
        createTexture();
        // These attributes stay enabled for the object's life and are disabled in destroy.
        GLES20.glEnableVertexAttribArray(mPosAttribute);
        GLES20.glEnableVertexAttribArray(mTexAttribute);
        Matrix.setIdentityM(mTextMatrix, 0);
    }

    /**
     * 创建OES纹理
     */
    private void createTexture() {
        {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mTextureId = textures[0];
        }

        {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // Stays bound on unit 0, the unit draw activates. The parameters below apply to it:
            // nearest sampling when minifying, linear when magnifying, and clamping on both axes.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);//绑定纹理

            //设置参数
            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_NEAREST
            );
            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_MAG_FILTER,
                    GLES20.GL_LINEAR
            );
            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_WRAP_S,
                    GLES20.GL_CLAMP_TO_EDGE
            );
            GLES20.glTexParameteri(
                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                    GLES20.GL_TEXTURE_WRAP_T,
                    GLES20.GL_CLAMP_TO_EDGE
            );
        }
    }

    /**
     * 创建顶点缓冲区对象
     */
    private void createVBO(float[] video) {
        ByteBuffer indicesBuff;

        // Six 16-bit indices take 12 bytes; the triangles 0,1,2 and 2,3,0 share the diagonal 0-2
        // to form one quad from four vertices.
        indicesBuff = ByteBuffer.allocateDirect(12);
        // Native byte order so GL reads the shorts as written.
        indicesBuff.order(ByteOrder.nativeOrder());
        ShortBuffer indicesBuffer = indicesBuff.asShortBuffer();
        //向缓冲区中放入顶点索引数据
        indicesBuffer.put(new short[]{0, 1, 2, 2, 3, 0});
        indicesBuffer.position(0);

        // The vertex array needs at least four vertices of five floats (20 values), because
        // ScreenPosBuffer.updateBuffer writes up to array index 19.
        this.mPosBuffer = new ScreenPosBuffer(video);
        this.mDrawListVBO = new VBO(
                GLES20.GL_ELEMENT_ARRAY_BUFFER,
                12,
                indicesBuffer,
                GLES20.GL_STATIC_DRAW
        );
    }

    /**
     * 释放渲染资源
     */
    public void destroy(int mPosAttribute, int mTexAttribute) {
        GLES20.glDisableVertexAttribArray(mPosAttribute);
        GLES20.glDisableVertexAttribArray(mTexAttribute);

        //激活纹理单元
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        //删除纹理
        GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);

        mPosBuffer.delete();
        mDrawListVBO.delete();
        // From here on, getTextureId returns -1.
        mTextureId = -1;
    }

    /**
     * 进行渲染
     */
    public void draw(int mPosAttribute, int mTexAttribute, int mMtxAttribute) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // 更新顶点缓冲区
        mPosBuffer.updateBuffer();

        // updateBuffer runs before the bind so any offset or size change reaches the VBO before
        // the attribute pointers read it.
        mPosBuffer.bind();

        // 设置顶点坐标缓冲区
        GLES20.glVertexAttribPointer(mPosAttribute, 3, GLES20.GL_FLOAT, false, mStride, 0);

        // 设置纹理坐标缓冲区
        GLES20.glVertexAttribPointer(mTexAttribute, 2, GLES20.GL_FLOAT, false, mStride, mTexOffset);
        // 设置纹理矩阵
        GLES20.glUniformMatrix4fv(mMtxAttribute, 1, false, mTextMatrix, 0);

        // 根据顶点索引绘制图形
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mDrawListVBO.getId());
        // Draws 6 unsigned-short indices from offset 0 of the element buffer bound just above.
        // mMtxAttribute is passed to glUniformMatrix4fv, so it must be a uniform location.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, 2 * 3, GLES20.GL_UNSIGNED_SHORT, 0);// 起始序号+6个顶点

        // Both buffers are unbound afterwards so later GL code does not draw from them by
        // accident.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        mPosBuffer.unBind();
    }

    public float[] getMatrix() {
        // Returns the ScreenMatrix array itself, holding the result of the last updateMatrix call.
        return this.mMatrix.getMatrix();
    }

    public float[] getRenderSize() {
        return this.mMatrix.getRenderSize();
    }

    public int getTextureId() {
        return this.mTextureId;
    }

    public void setRotate(float angle) {
        this.mMatrix.setRotate(angle);
    }

    /**
     * 设置显示方式
     */
    public void setScaleType(Image.ScaleType scaleType) {
        this.mMatrix.setScaleType(scaleType);
    }

    /**
     * 设置预览区域尺寸
     */
    public void setSize(int width, int height) {
        this.mMatrix.setScreenSize(width, height);
    }

    public void setTextMatrix(float[] newMatrix) {
        // Skips the copy when the values are unchanged; newMatrix needs at least 16 entries or
        // arraycopy throws.
        if (!Arrays.equals(this.mTextMatrix, newMatrix)) {
            System.arraycopy(newMatrix, 0, mTextMatrix, 0, 16);
        }
    }

    public void setVideoOffset(int videoOffsetLeft, int videoOffsetRight, int videoOffsetTop, int videoOffsetBottom) {

        mPosBuffer.setVideoOffset(videoOffsetLeft, videoOffsetRight, videoOffsetTop, videoOffsetBottom);
    }

    /**
     * 设置视频尺寸
     */
    public void setVideoSize(int width, int height) {
        // Width doubles as the real width for both the matrix and the vertex buffer, so the
        // right-edge u becomes (width - offsetRight) / width.
        this.mMatrix.setVideoSize(width, height, width);

        mPosBuffer.setVideoSize(width, height, width);
    }

    /**
     * Call after changing size, angle or scale type, and before reading getMatrix or
     * getRenderSize.
     */
    public void updateMatrix() {
        this.mMatrix.updateMatrix();
    }
}
