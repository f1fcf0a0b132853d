/*
 * Builds the projection with Matrix.orthoM, which reads the six values as left, right, bottom,
 * top, near and far; instances come only from create().
 */
package app.matrix;

import android.opengl.Matrix;

/**
 * 以正交投影模式实现的矩阵类
 */
public final class OrthoMatrixState extends MatrixState {

  private OrthoMatrixState() {
  }

  public static OrthoMatrixState create() {
    return new OrthoMatrixState();
  }

  @Override
  protected void computeProjection(float[] m, float yMin, float yRange, float xMin, float xMax, float yMax, float scale) {
    Matrix.orthoM(m, 0, yMin, yRange, xMin, xMax, yMax, scale);
  }
}
