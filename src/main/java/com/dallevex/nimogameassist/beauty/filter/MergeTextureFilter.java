/*
 * Draws one full quad that samples two textures at once, using a shader program loaded from
 * assets, and combines them as the fragment shader defines. Callers set the two texture ids, and
 * optionally two 4x4 matrices, before drawing. onBindTexture binds the first texture to unit 0 and
 * the second to unit 1 and uploads both matrices, and onDraw feeds the vertex and
 * texture-coordinate buffers and issues the draw.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.opengl.GLES20;

import com.dallevex.nimogameassist.common.log.LogManager;

public class MergeTextureFilter extends BaseFilter{
    private static final String TAG = "MergeTextureFilter";
    /**
     * Bytes per float: 32 bits / 8 = 4.
     */
    public static final int SIZE_OF_FLOAT = Float.SIZE / Byte.SIZE;

    private int vPositionLoc;//顶点坐标

    private int vCoordLoc;//纹理坐标
    private int mMatrixLoc; // 变换矩阵
    private int textureId1Loc;
    private float[] textureMatrix;

    private int vCoordLoc2;//纹理坐标
    private int mMatrixLoc2;// 变换矩阵
    private int textureId2Loc;
    private float[] textureMatrix2;

    private int textureId1;
    private int textureId2;

    public MergeTextureFilter(Resources res) {
        super(res);
        textureMatrix=OR();
        textureMatrix2=OR();
    }

    @Override
    protected void onCreate() {
        createProgramByAssetsFile("br_beauty/br_texture_merge_vertex", "br_beauty/br_texture_merge_shader");
    }

    @Override
    protected void initLocationProgram(int program) {
        vPositionLoc = GLES20.glGetAttribLocation(program, "vPosition");
        vCoordLoc=GLES20.glGetAttribLocation(program,"vCoord");
        mMatrixLoc = GLES20.glGetUniformLocation(program, "vMatrix");
        vCoordLoc2=GLES20.glGetAttribLocation(program,"vCoord2");
        mMatrixLoc2 = GLES20.glGetUniformLocation(program, "vMatrix2");
        textureId1Loc=GLES20.glGetUniformLocation(program,"showTexture1");
        textureId2Loc=GLES20.glGetUniformLocation(program,"showTexture2");
    }


    public void setMergeTextureId(int textureId1,int textureId2){
        this.textureId1=textureId1;
        this.textureId2=textureId2;
    }

    /**
     * The arrays are kept by reference, so later edits by the caller show up on the next draw;
     * each must hold at least 16 floats, because glUniformMatrix4fv reads one 4x4 matrix from
     * offset 0.
     */
    public void settMergeTexture(float[] textureMatrix,float[] textureMatrix2){
        this.textureMatrix=textureMatrix;
        this.textureMatrix2=textureMatrix2;
    }


    @Override
    protected void onBindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId1);
        // The sampler uniform takes the texture unit index, not the texture id.
        GLES20.glUniform1i(textureId1Loc, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId2);
        GLES20.glUniform1i(textureId2Loc, 1);
        GLES20.glUniformMatrix4fv(mMatrixLoc,1,false,textureMatrix,0);
        GLES20.glUniformMatrix4fv(mMatrixLoc2,1,false,textureMatrix2,0);
        // Any GL error raised while binding is only logged, and drawing continues.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            LogManager.e(5,TAG, String.format("TimeFilter error: %d", error));
        }
    }
    @Override
    protected void onDraw() {
        GLES20.glEnableVertexAttribArray(vPositionLoc);
        GLES20.glVertexAttribPointer(vPositionLoc, 2, GLES20.GL_FLOAT, false, 0, mVerBuffer);
        GLES20.glEnableVertexAttribArray(vCoordLoc);
        GLES20.glVertexAttribPointer(vCoordLoc, 2, GLES20.GL_FLOAT, false, 0, mTexBuffer);
        GLES20.glEnableVertexAttribArray(vCoordLoc2);
        // Both coordinate attributes read the same buffer, so any difference in how the two
        // textures are placed comes from the two matrices.
        GLES20.glVertexAttribPointer(vCoordLoc2, 2, GLES20.GL_FLOAT, false, 0, mTexBuffer);
        // Four vertices drawn as a triangle strip form two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(vPositionLoc);
        GLES20.glDisableVertexAttribArray(vCoordLoc);
        GLES20.glDisableVertexAttribArray(vCoordLoc2);
    }

    @Override
    protected void onDestory() {
    }
}
