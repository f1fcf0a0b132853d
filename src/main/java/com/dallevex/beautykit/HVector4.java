package com.dallevex.beautykit;

/**
 * Plain 4D vector value with no native handle. Native calls read and fill its fields directly.
 */
public class HVector4 {
    public float x;
    public float y;
    public float z;
    public float w;

    public HVector4() {
    }

    public HVector4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
