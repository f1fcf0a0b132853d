/*
 * Draws a texture onto a Drawable2d shape through a Texture2dProgram. Each call passes the shape's
 * vertex and texture-coordinate arrays together with their counts and strides.
 */
package com.dallevex.nimogameassist.rtmp.eglhelp;

import glutil.BufferUtils;

public class TextureDrawer {

    private Texture2dProgram program;
    private Drawable2d rectangle;

    public TextureDrawer(Texture2dProgram texture2dProgram) {
        // Defaults to the full-rectangle shape.
        this(texture2dProgram, Drawable2d.Prefab.FULL_RECTANGLE);
    }

    public TextureDrawer(Texture2dProgram texture2dProgram, Drawable2d.Prefab prefab) {
        this.program = texture2dProgram;

        this.rectangle = new Drawable2d(prefab);
    }


    /**
     * The caller's matrix becomes the texture matrix, and the vertex matrix is identity.
     */
    public void draw(int textureId, float[] matrix) {
        program.draw(BufferUtils.IDENTITY_MATRIX, rectangle.getVertexArray(), 0,
                rectangle.getVertexCount(), rectangle.getCoordsPerVertex(),
                rectangle.getVertexStride(),
                matrix, rectangle.getTexCoordArray(), textureId,
                rectangle.getTexCoordStride());
    }

    /**
     * Swaps the two matrices: the caller's matrix transforms the vertices, the texture matrix is
     * identity, and the program's drawInverted does the drawing.
     */
    public void drawInverted(int textureId, float[] matrix){
        program.drawInverted(matrix, rectangle.getVertexArray(), 0,
                rectangle.getVertexCount(), rectangle.getCoordsPerVertex(),
                rectangle.getVertexStride(),
                BufferUtils.IDENTITY_MATRIX, rectangle.getTexCoordArray(), textureId,
                rectangle.getTexCoordStride());
    }

    /**
     * The program is dropped either way, but its GL objects are released only when doEglCleanup is
     * true. A second call does nothing, and a draw after release throws a NullPointerException.
     */
    public void release(boolean doEglCleanup) {
        if (program != null) {
            if (doEglCleanup) {
                program.release();
            }
            program = null;
        }
    }

}
