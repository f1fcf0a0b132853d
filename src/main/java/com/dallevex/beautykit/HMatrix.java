package com.dallevex.beautykit;

/**
 * 4x4 float matrix in column-major order (as OpenGL reads it), passed to and from native code by
 * value. The no-argument constructor gives the identity matrix.
 */
public class HMatrix {
    public float[] m = new float[16];

    public HMatrix() {
        m[0] = m[5] = m[10] = m[15] = 1.0f;
    }

    public HMatrix(float[] m) {
        System.arraycopy(m, 0, this.m, 0, 16);
    }
}
