/*
 * Wraps a Texture2dProgram around one full-rectangle quad and offers shortcuts that fill in the
 * quad's vertex and texture-coordinate data, identity matrices and default alpha before calling
 * program.draw, drawWithBlend or drawYUV. Callers pass a texture id plus whatever they want to
 * override: a texture or MVP matrix, their own vertex or texture-coordinate buffers, a texture
 * type, or a pixel buffer. A null texBuffer always falls back to the quad's own coordinates.
 * release clears the program reference, so every draw call is valid only before it.
 */
package com.dallevex.mint.common.gles;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import glutil.BufferUtils;

public class TextureDrawer {

    /**
     * Shared geometry for every call that takes no caller vertices; its texture-coordinate stride
     * is passed even when a caller's texBuffer replaces its coordinates, so supplied buffers must
     * use the same layout.
     */
    private final Drawable2d quad = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);


    /**
     * Not final because release sets it to null; every draw method dereferences it without a
     * check, so draws after release throw.
     */
    private Texture2dProgram program;

    public TextureDrawer(Texture2dProgram program){
        this.program = program;
    }


    /**
     * Draws the quad with identity model and texture matrices at the given alpha, texture type -1
     * and no pixel buffer.
     */
    public void drawTexture(int textureId, float alpha) {
        program.draw(BufferUtils.identityMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(),
                quad.getVertexStride(), BufferUtils.identityMatrix, quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), -1, alpha, 5, null);
    }

    /**
     * Vertex data and the texture matrix come from the caller, alpha is fixed at 1.0, and pixelBuf
     * is handed straight to the program.
     */
    public void drawTextureBuffers(int textureId, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex,
                            int vertexStride, FloatBuffer texBuffer, float[] texMatrix, ByteBuffer pixelBuf) {
        program.draw(BufferUtils.identityMatrix, vertexBuffer, 0, vertexCount, coordsPerVertex, vertexStride, texMatrix, texBuffer != null ? texBuffer : quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), -1, 1.0f, 4, pixelBuf);
    }

    /**
     * Like drawTexture, but with a caller texture matrix and texture type and alpha fixed at 1.0.
     */
    public void drawTextureMatrix(int textureId, FloatBuffer texBuffer, float[] matrix, int textureType) {
        program.draw(BufferUtils.identityMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(),
                quad.getVertexStride(), matrix, texBuffer != null ? texBuffer : quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), textureType, 1.0f, 5, null);
    }

    /**
     * Passes the quad's own coordinates, so it behaves exactly like drawTextureMatrix with a null
     * texBuffer.
     */
    public void drawTextureMatrixDefault(int textureId, float[] matrix, int textureType) {
        drawTextureMatrix(textureId, quad.getTexCoordArray(), matrix, textureType);
    }

    /**
     * The only variant that takes a caller MVP matrix; texture type is -1 and alpha is 1.0.
     */
    public void drawTextureWithMatrices(int textureId, float[] mvpMatrix, float[] texMatrix) {
        program.draw(mvpMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(),
                quad.getVertexStride(), texMatrix, quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), -1, 1.0f, 5, null);
    }

    /**
     * Goes through drawWithBlend instead of draw; its leading argument is 1 here and in
     * drawTextureFlippedMatrix but 770 in drawTextureFlippedBuffer, and no pixel buffer is passed.
     */
    public void drawTextureFlipped(int textureId, float alpha) {
        program.drawWithBlend(1, BufferUtils.identityMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(),
                quad.getVertexStride(), BufferUtils.identityMatrix, quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), -1, alpha);
    }
    public void drawTextureFlippedMatrix(int textureId, float[] matrix, int textureType) {
        program.drawWithBlend(1, BufferUtils.identityMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(),
                quad.getVertexStride(), matrix, quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), textureType,1);
    }
    /**
     * The only drawWithBlend variant that accepts a texBuffer override; the matrices are identity
     * and alpha is fixed at 1.
     */
    public void drawTextureFlippedBuffer(int textureId, FloatBuffer texBuffer) {
        program.drawWithBlend(770, BufferUtils.identityMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(),
                quad.getVertexStride(), BufferUtils.identityMatrix, texBuffer != null ? texBuffer : quad.getTexCoordArray(), textureId, quad.getTexCoordStride(), -1, 1);
    }


    /**
     * The two YUV methods take the Y, U and V plane textures (textureId, width, height) and draw through drawYUV.
     */
    public void drawTextureYuvBuffers(int textureId, int width, int height, FloatBuffer vertexBuffer, int vertexCount,
                                   int coordsPerVertex, int vertexStride, FloatBuffer texBuffer,
                                      float[] texMatrix, ByteBuffer pixelBuf) {
        program.drawYUV(BufferUtils.identityMatrix, vertexBuffer, 0, vertexCount, coordsPerVertex, vertexStride,
                texMatrix, texBuffer != null ? texBuffer : quad.getTexCoordArray(), textureId, width, height, quad.getTexCoordStride(), 4, pixelBuf);
    }

    /**
     * The quad-geometry counterpart of drawTextureYuvBuffers: only texMatrix and texBuffer can be
     * overridden, and no pixel buffer is passed.
     */
    public void drawTextureYuvMatrix(int textureId, int width, int height, float[] texMatrix, FloatBuffer texBuffer) {
        program.drawYUV(BufferUtils.identityMatrix, quad.getVertexArray(), 0, quad.getVertexCount(), quad.getCoordsPerVertex(), quad.getVertexStride(), texMatrix, texBuffer != null ? texBuffer : quad.getTexCoordArray(), textureId, width, height, quad.getTexCoordStride(), 5, null);
    }

    /**
     * When releaseTexture is false, the program is dropped without program.release(), leaving its
     * resources to any other holder; a second call does nothing because program is already null.
     */
    public void release(boolean releaseTexture) {
        if (program != null) {
            if (releaseTexture) {
                program.release();
            }
            program = null;
        }
    }
}
