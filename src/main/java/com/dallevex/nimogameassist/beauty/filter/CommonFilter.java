/*
 * Base textured-quad filter. onCreate builds a program from two shader asset files, and
 * initLocationProgram caches its attribute and uniform locations. onBindTexture binds the texture
 * from bindTextrureId to a texture unit, and onDraw uploads the matrix and the vertex and
 * texture-coordinate buffers and draws a four-vertex triangle strip. Subclasses change which
 * texture is sampled by overriding bindTextrureId.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.opengl.GLES20;

public class CommonFilter extends BaseFilter {
    private int vPositionLoc;
    private int vCoordLoc;
    private int mMatrixLoc;
    private int showTextureLoc;

    /**
     * Offset from GL_TEXTURE0; 0 selects texture unit 0.
     */
    private int textureType = 0;

    public CommonFilter(Resources resources) {
        super(resources);
    }

    @Override
    protected void onCreate() {
        createProgramByAssetsFile("br_beauty/br_base_vertex", "br_beauty/br_base_shader");
    }

    @Override
    protected void initLocationProgram(int program) {
        // get gl shader location
        vPositionLoc = GLES20.glGetAttribLocation(program, "vPosition");

        vCoordLoc = GLES20.glGetAttribLocation(program, "vCoord");


        mMatrixLoc = GLES20.glGetUniformLocation(program, "vMatrix");

        showTextureLoc = GLES20.glGetUniformLocation(program, "showTexture");
    }

    @Override
    protected void onDraw() {
        GLES20.glUniformMatrix4fv(mMatrixLoc, 1, false, getMatrix(), 0);

        GLES20.glEnableVertexAttribArray(vPositionLoc);
        // Each vertex takes two tightly packed floats (stride 0), and the four vertices form the
        // quad as a strip.
        GLES20.glVertexAttribPointer(vPositionLoc, 2, GLES20.GL_FLOAT, false,
                0, mVerBuffer);

        GLES20.glEnableVertexAttribArray(vCoordLoc);
        GLES20.glVertexAttribPointer(vCoordLoc, 2, GLES20.GL_FLOAT, false, 0,
                mTexBuffer);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // The attribute arrays are disabled after the draw, so these array states are not left
        // enabled for other programs' draws.
        GLES20.glDisableVertexAttribArray(vPositionLoc);
        GLES20.glDisableVertexAttribArray(vCoordLoc);
    }

    /**
     * By default the input texture set through setTextureId is sampled.
     */
    protected int bindTextrureId() {
        return getTextureId();
    }

    @Override
    protected void onBindTexture() {
        int textureId = bindTextrureId();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureType);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    }

    @Override
    protected void onDestory() {

    }
}
