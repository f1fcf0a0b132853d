/*
 * Plain holder for one face's mesh, pose matrices and blendshape data, filled and read through
 * public fields or the matching getters and setters. The constructor sets the face transform, view
 * and projection matrices to identity with android.opengl.Matrix, while the align matrix starts as
 * sixteen zeros. Setters keep the passed array itself rather than a copy, and getters return the
 * stored array, so writes through either side are shared. Counts are stored apart from the arrays,
 * and nothing checks them against array lengths.
 */
package com.dallevex.beautykit;

import android.opengl.Matrix;

public class HBK3DFace {
    /**
     * Left at all zeros, unlike the other three matrices, until setAlignM replaces it.
     */
    private float []mAlignM = new float[16];
    private float []mProjM = new float[16];
    private float []mViewM = new float[16];
    public int mVertexCount;
    public float []mVertexs = null;
    public float []mNormals = null;
    public float []mTextureCoords = null;
    public int mTriangleCount;
    public short []mTriangleIndices = null;
    private float [] mFaceTransform = new float[16];
    public String sBlendShapes;
    public int mBlendshapeCount;
    public float [] mBlendShapes;
    /**
     * Pose angles default to 0 and are reachable only as public fields; this class never reads
     * them.
     */
    public float pitch = 0;
    public float yaw = 0;
    public float roll = 0;
    public HBK3DFace() {
        // Identity in column-major order, sixteen floats each, as android.opengl.Matrix uses.
        Matrix.setIdentityM(mFaceTransform, 0);
        Matrix.setIdentityM(mViewM, 0);
        Matrix.setIdentityM(mProjM, 0);
    }

    public float[] getFaceTransform() {
        return mFaceTransform;
    }

    public void setFaceTransform(float[] faceTransform) {
        // No length check, so a shorter array or null is stored and later returned by
        // getFaceTransform as given.
        this.mFaceTransform = faceTransform;
    }

    public int getVertexCount() {
        return mVertexCount;
    }

    public void setVertexCount(int vertexCount) {
        // Not compared with the length of mVertexs; the two are set independently.
        this.mVertexCount = vertexCount;
    }

    public float[] getNormals() {
        return mNormals;
    }

    public float[] getTextureCoords() {
        return mTextureCoords;
    }

    public int getTriangleCount() {
        return mTriangleCount;
    }

    public float[] getVertexs() {
        return mVertexs;
    }

    public float[] getViewM() {
        return mViewM;
    }

    public float[] getProjM() {
        return mProjM;
    }

    public short[] getTriangleIndices() {
        return mTriangleIndices;
    }

    public void setNormals(float[] normals) {
        this.mNormals = normals;
    }

    public void setTextureCoords(float[] textureCoords) {
        this.mTextureCoords = textureCoords;
    }

    public void setTriangleCount(int triangleCount) {
        this.mTriangleCount = triangleCount;
    }

    /**
     * Indices are Java shorts, so each holds a value from -32768 to 32767.
     */
    public void setTriangleIndices(short[] triangleIndices) {
        this.mTriangleIndices = triangleIndices;

    }

    public void setVertexs(float[] vertexs) {
        this.mVertexs = vertexs;

    }

    public void setViewM(float[] viewM) {
        this.mViewM = viewM;
    }

    public void setProjM(float[] projM) {
        this.mProjM = projM;
    }

    public void setAlignM(float[] alignM) {
        this.mAlignM = alignM;
    }

    public float[] getAlignM() {
        return mAlignM;
    }

    /**
     * 获取blendShapes
     * @return
     */
    public String getBlendShapes() {
        // Returned as set by setBlendShapes; no link to mBlendShapes or the count is kept.
        return sBlendShapes;
    }

    /**
     * 获取 Blendshapes数量
     * @return
     */
    public int getmBlendshapeCount() {
        return mBlendshapeCount;
    }

    /**
     * blendshapes 系数
     * @return
     */
    public float[] getmBlendShapes() {
        return mBlendShapes;
    }

    public void setBlendShapes(String sBlendShapes) {
        this.sBlendShapes = sBlendShapes;
    }

    public void setmBlendshapeCount(int mBlendshapeCount) {
        this.mBlendshapeCount = mBlendshapeCount;
    }

    public void setmBlendShapes(float[] mBlendShapes) {
        this.mBlendShapes = mBlendShapes;
    }
}
