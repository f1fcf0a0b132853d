/*
 * Holds a view matrix, a projection matrix and their product as 4x4 float arrays, and recomputes
 * the product as projection × view after either matrix is updated. Subclasses supply only the
 * projection formula through computeProjection. The getters return the live arrays, so callers see
 * later updates. Until both update methods have run, the product is all zeros because Java
 * zero-fills new arrays.
 */
package app.matrix;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.camera.QuadTransform;

/**
 * 保存观察矩阵、投影矩阵以及二者乘积（VP矩阵）的类
 * 提供统一的接口来初始化矩阵信息，供别处使用
 */
public abstract class MatrixState {
    private float[] mViewMatrix = new float[16];
    private float[] mProjectMatrix = new float[16];
    private float[] mVPMatrix = new float[16];

    protected MatrixState() {
    }

    public float[] getVpMatrix() {
        return mVPMatrix;
    }

    public float[] getProjectMatrix() {
        return mProjectMatrix;
    }

    public float[] getViewMatrix() {
        return mViewMatrix;
    }

    /**
     * 设置相机位置
     */
    public void updateViewMatrix(QuadTransform quadTransform) {
        // The eye and the target differ only in z, so the camera looks straight along the z axis
        // from centerY toward 0, with up along negative y.
        Matrix.setLookAtM(mViewMatrix, 0,
                quadTransform.getYRange(), quadTransform.getXMax(), quadTransform.getCenterY(),
                quadTransform.getYRange(), quadTransform.getXMax(), 0f,
                0f, -0.1f, 0f);
        // Projection is the left operand, so a vertex is moved by the view first and projected
        // second.
        Matrix.multiplyMM(mVPMatrix, 0, mProjectMatrix, 0, mViewMatrix, 0);
    }

    public void setViewport(int xPos, int yPos, int viewportWidth, int viewportHeight) {
        GLES20.glViewport(xPos, yPos, viewportWidth, viewportHeight);
    }

    /**
     * 计算投影矩阵，更新VP矩阵
     */
    public void updateProjectionMatrix(QuadTransform quadTransform) {
        // The six QuadTransform values are passed by position; the subclass decides what each one
        // means.
        computeProjection(mProjectMatrix,
                quadTransform.getYMin(),
                quadTransform.getYRange(),
                quadTransform.getXMin(),
                quadTransform.getXMax(),
                quadTransform.getYMax(),
                quadTransform.getScale());
        Matrix.multiplyMM(mVPMatrix, 0, mProjectMatrix, 0, mViewMatrix, 0);
    }

    protected abstract void computeProjection(float[] m, float yMin, float yRange,
                                              float xMin, float xMax, float yMax, float scale);
}
