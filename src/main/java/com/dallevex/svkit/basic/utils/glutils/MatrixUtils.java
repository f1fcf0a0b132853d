/*
 * Builds an identity matrix with android.opengl.Matrix in a new 16-float column-major array on
 * each call.
 */
package com.dallevex.svkit.basic.utils.glutils;

import android.opengl.Matrix;

public class MatrixUtils {
    /**
     * @return 新的 4x4 单位矩阵
     */
    public static float[] getOriginalMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        return matrix;
    }
}
