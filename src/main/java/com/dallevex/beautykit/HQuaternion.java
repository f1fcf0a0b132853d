package com.dallevex.beautykit;

/**
 * Rotation quaternion (x, y, z, w) passed to and from native code by value. The no-argument
 * constructor gives the identity rotation.
 */
public class HQuaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1.0f;

    public HQuaternion() {
    }

    public HQuaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
