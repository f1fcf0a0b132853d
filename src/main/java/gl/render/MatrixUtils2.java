/*
 * Builds 4x4 flip matrices with android.opengl.Matrix, starting from BufferUtils.IDENTITY_MATRIX.
 * The 180-degree rotation is the product of the horizontal and vertical flips.
 */
package gl.render;

import android.opengl.Matrix;

import glutil.BufferUtils;

public class MatrixUtils2 {

    public static float[] createHorizontalFlipMatrix() {
        float[] flipMatrix = new float[16];
        System.arraycopy(BufferUtils.IDENTITY_MATRIX, 0, flipMatrix, 0, BufferUtils.IDENTITY_MATRIX.length);
        // Rotating 180 degrees about y negates x and z; the translation is then multiplied on the
        // right, so x maps to 1 - x and the 0..1 range flips, e.g. 0.25 becomes 0.75.
        Matrix.rotateM(flipMatrix, 0, BufferUtils.IDENTITY_MATRIX, 0, 180f, 0f, 1f, 0f);
        Matrix.translateM(flipMatrix, 0, -1f, 0f, 0f);
        return flipMatrix;
    }

    public static float[] createVerticalFlipMatrix() {
        float[] flipMatrix = new float[16];
        System.arraycopy(BufferUtils.IDENTITY_MATRIX, 0, flipMatrix, 0, BufferUtils.IDENTITY_MATRIX.length);
        // Same construction about the x axis: y maps to 1 - y and z is negated.
        Matrix.rotateM(flipMatrix, 0, BufferUtils.IDENTITY_MATRIX, 0, 180f, 1f, 0f, 0f);
        Matrix.translateM(flipMatrix, 0, 0f, -1f, 0f);
        return flipMatrix;
    }

    public static float[] createRotate180Matrix() {
        float[] horizontalFlipMatrix = createHorizontalFlipMatrix();
        float[] verticalFlipMatrix = createVerticalFlipMatrix();
        float[] ret = new float[16];
        // The product maps both x to 1 - x and y to 1 - y, e.g. (0.25, 0.1) becomes (0.75, 0.9).
        Matrix.multiplyMM(ret, 0, horizontalFlipMatrix, 0, verticalFlipMatrix, 0);
        return ret;
    }
}
