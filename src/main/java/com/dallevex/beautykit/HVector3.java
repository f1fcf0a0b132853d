package com.dallevex.beautykit;

/**
 * Plain 3D vector value with no native handle. Native calls read and fill its fields directly.
 */
public class HVector3 {
    public float x;
    public float y;
    public float z;

    public HVector3() {
    }

    public HVector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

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
