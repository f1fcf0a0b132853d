package com.dallevex.beautykit;

/**
 * 4x4 float matrix in column-major order (as OpenGL reads it), passed to and from native code by
 * value. The no-argument constructor gives the identity matrix.
 */
public class HBKMat4x4 {
    public float[] m = new float[16];

    public HBKMat4x4() {
        m[0] = m[5] = m[10] = m[15] = 1.0f;
    }

    public HBKMat4x4(float[] m) {
        System.arraycopy(m, 0, this.m, 0, 16);
    }
}
