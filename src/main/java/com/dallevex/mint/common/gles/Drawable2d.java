/*
 * Holds the vertex and texture coordinate buffers of a prefab shape, built once in the constructor
 * from the static arrays. The getters give drawing code the buffers, the vertex count and the byte
 * strides that it needs to set up its vertex attributes.
 */
package com.dallevex.mint.common.gles;

import java.nio.FloatBuffer;

/**
 * Vertex and texture coordinates of a shape drawn with a texture. FULL_RECTANGLE covers the whole
 * viewport as a triangle strip: bottom left, bottom right, top left, top right.
 */
public class Drawable2d {
    private static final int SIZEOF_FLOAT = 4;

    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    /**
     * The pairs follow the vertex order, so texture (0,0) lands at the bottom left vertex and
     * (1,1) at the top right.
     */
    private static final float[] FULL_RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    public enum Prefab {
        FULL_RECTANGLE
    }

    private final FloatBuffer mVertexArray;
    private final FloatBuffer mTexCoordArray;
    private final int mVertexCount;
    private final int mCoordsPerVertex;
    private final int mVertexStride;
    private final int mTexCoordStride;
    private final Prefab mPrefab;

    public Drawable2d(Prefab shape) {
        switch (shape) {
            case FULL_RECTANGLE:
            // The default shares the branch, so every Prefab gets the rectangle and each final
            // field is set on every path.
            default:
                mVertexArray = GlUtil.createFloatBuffer(FULL_RECTANGLE_COORDS);
                mTexCoordArray = GlUtil.createFloatBuffer(FULL_RECTANGLE_TEX_COORDS);
                mCoordsPerVertex = 2;
                // 8 floats at 2 per vertex give 4 vertices.
                mVertexCount = FULL_RECTANGLE_COORDS.length / mCoordsPerVertex;
                break;
        }
        // 2 coordinates of 4 bytes make a stride of 8 bytes; texture pairs always use 8 bytes too.
        mVertexStride = mCoordsPerVertex * SIZEOF_FLOAT;
        mTexCoordStride = 2 * SIZEOF_FLOAT;
        mPrefab = shape;
    }

    public FloatBuffer getVertexArray() {
        return mVertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return mTexCoordArray;
    }

    public int getVertexCount() {
        return mVertexCount;
    }

    public int getVertexStride() {
        return mVertexStride;
    }

    public int getTexCoordStride() {
        return mTexCoordStride;
    }

    public int getCoordsPerVertex() {
        return mCoordsPerVertex;
    }

    @Override
    public String toString() {
        return "[Drawable2d: " + mPrefab + "]";
    }
}
