/*
 * Draws textures through a Texture2dProgram, mostly onto one shared full-frame rectangle. Each
 * drawFrame, drawFrameWithBlend and drawYUVFrame overload fills in the program's long draw
 * argument list from mRectDrawable: its vertices, vertex count, coords per vertex, strides and
 * default texture coordinates. Callers may swap in their own matrices, texture coordinates or
 * geometry. The held program is shared state: every draw call goes through it, and release() or
 * changeProgram() end or replace it.
 */
package com.dallevex.mint.common.gles;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public class FullFrameRect {

    /**
     * Supplies the default geometry and texture coordinates; overloads that take caller vertex
     * buffers still use its texture-coordinate stride.
     */
    private final Drawable2d mRectDrawable = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    private Texture2dProgram mProgram;

    public FullFrameRect(Texture2dProgram program) {
        mProgram = program;
    }

    /**
     * With false the GL program is only dropped, not released; either way mProgram becomes null,
     * so every draw, createTextureObject and changeProgram call afterwards needs a program that is
     * no longer there.
     */
    public void release(boolean doEglCleanup) {
        if (mProgram != null) {
            if (doEglCleanup) {
                mProgram.release();
            }
            mProgram = null;
        }
    }

    public Texture2dProgram getProgram() {
        return mProgram;
    }

    /**
     * Releases the current program before replacing it, so it needs a live program and must not
     * follow release().
     */
    public void changeProgram(Texture2dProgram program) {
        mProgram.release();
        mProgram = program;
    }

    public int createTextureObject() {
        return mProgram.createTextureObject();
    }

    /**
     * Forwards to the texCoord overload with the rectangle's own texture coordinates.
     */
    public void drawFrame(final int textureId, float[] texMatrix, int textureType) {
        drawFrame(textureId, mRectDrawable.getTexCoordArray(), texMatrix, textureType);
    }

    /**
     * Uses the identity matrix for both model-view and texture transforms and passes -1 as the
     * texture type, so only the alpha varies.
     */
    public void drawFrame(int textureId, float alpha) {
        mProgram.draw(GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), GlUtil.IDENTITY_MATRIX, mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, alpha, GLES20.GL_TRIANGLE_STRIP, null);
    }

    /**
     * A null texCoord falls back to the rectangle's coordinates; alpha is fixed at 1 and the
     * primitive is a triangle strip.
     */
    public void drawFrame(final int textureId, FloatBuffer texCoord, float[] texMatrix, int textureType) {
        mProgram.draw(GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), texMatrix, texCoord != null ? texCoord : mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), textureType, 1, GLES20.GL_TRIANGLE_STRIP, null);
    }

    /**
     * Caller geometry is drawn with the caller's primitive mode, but texture coordinates are read
     * with the rectangle's stride, so a custom texCoord must use the same per-vertex layout.
     */
    public void drawFrame(int textureId, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex, int vertexStride,
                          FloatBuffer texCoord, float[] texMatrix, int mode) {
        mProgram.draw(GlUtil.IDENTITY_MATRIX, vertexBuffer, 0,
                vertexCount, coordsPerVertex, vertexStride, texMatrix,
                texCoord != null ? texCoord : mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, 1, mode, null);
    }

    /**
     * Like the mode overload, but always draws GL_TRIANGLES and passes buffer as the program's
     * last argument.
     */
    public void drawFrame(int textureId, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex, int vertexStride,
                          FloatBuffer texCoord, float[] texMatrix, ByteBuffer buffer) {
        mProgram.draw(GlUtil.IDENTITY_MATRIX, vertexBuffer, 0,
                vertexCount, coordsPerVertex, vertexStride, texMatrix,
                texCoord != null ? texCoord : mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, 1, GLES20.GL_TRIANGLES, buffer);
    }

    /**
     * Only overload that replaces the identity model-view matrix, letting the rectangle be moved
     * or scaled.
     */
    public void drawFrame(int textureId, float[] texMatrix, float[] modelViewMatrix) {
        mProgram.draw(modelViewMatrix, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), texMatrix, mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, 1, GLES20.GL_TRIANGLE_STRIP, null);
    }

    /**
     * The blend variants pass a blend factor first: GL_ONE here, GL_SRC_ALPHA only in
     * drawFrameWithBlendSrcAlpha.
     */
    public void drawFrameWithBlend(int textureId, float[] texMatrix, int textureType) {
        mProgram.drawWithBlend(GLES20.GL_ONE, GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), texMatrix, mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), textureType, 1);
    }

    public void drawFrameWithBlend(int textureId, FloatBuffer floatBuffer) {
        mProgram.drawWithBlend(GLES20.GL_ONE, GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), GlUtil.IDENTITY_MATRIX, floatBuffer != null ? floatBuffer : mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, 1);
    }

    public void drawFrameWithBlend(int textureId, float alpha) {
        mProgram.drawWithBlend(GLES20.GL_ONE, GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), GlUtil.IDENTITY_MATRIX, mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, alpha);
    }

    public void drawFrameWithBlendSrcAlpha(int textureId, FloatBuffer floatBuffer) {
        mProgram.drawWithBlend(GLES20.GL_SRC_ALPHA, GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), GlUtil.IDENTITY_MATRIX, floatBuffer != null ? floatBuffer : mRectDrawable.getTexCoordArray(), textureId,
                mRectDrawable.getTexCoordStride(), -1, 1);
    }

    /**
     * Geometry is fixed: 4 vertices of 2 floats each, stride 2 × 4 bytes = 8, so pos and coord
     * must each hold at least 8 floats.
     */
    public void drawCoordsFrameWithBlend(int textureId, FloatBuffer pos, FloatBuffer coord, float[] texMatrix, int textureType) {
        mProgram.drawWithBlend(GLES20.GL_ONE, GlUtil.IDENTITY_MATRIX, pos, 0,
                4, 2,
                8, texMatrix, coord, textureId,
                8, textureType, 1);
    }

    /**
     * Three texture names, one per Y, U and V plane; a null texCoord falls back to the rectangle's
     * coordinates.
     */
    public void drawYUVFrame(final int texNameY, final int texNameU, final int texNameV, float[] texMatrix, FloatBuffer texCoord) {
        mProgram.drawYUV(GlUtil.IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0,
                mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(),
                mRectDrawable.getVertexStride(), texMatrix, texCoord != null ? texCoord : mRectDrawable.getTexCoordArray(), texNameY, texNameU, texNameV,
                mRectDrawable.getTexCoordStride(), GLES20.GL_TRIANGLE_STRIP, null);
    }

    /**
     * Caller geometry is drawn as GL_TRIANGLES, with bitmap passed through as the last argument.
     */
    public void drawYUVFrame(final int texNameY, final int texNameU, final int texNameV, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex, int vertexStride,
                             FloatBuffer texCoord, float[] texMatrix, ByteBuffer bitmap) {
        mProgram.drawYUV(GlUtil.IDENTITY_MATRIX, vertexBuffer, 0,
                vertexCount, coordsPerVertex,
                vertexStride, texMatrix, texCoord != null ? texCoord : mRectDrawable.getTexCoordArray(), texNameY, texNameU, texNameV,
                mRectDrawable.getTexCoordStride(), GLES20.GL_TRIANGLES, bitmap);
    }

    public void drawYUVFrame(int texNameY, int texNameU, int texNameV, float[] texMatrix) {
        drawYUVFrame(texNameY, texNameU, texNameV, texMatrix, null);
    }
}
