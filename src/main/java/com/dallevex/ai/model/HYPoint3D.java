/*
 * A 3D point with getters only; no constructor or setter here takes coordinates.
 */
package com.dallevex.ai.model;

public class HYPoint3D {
    private float x;
    private float y;
    private float z;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
