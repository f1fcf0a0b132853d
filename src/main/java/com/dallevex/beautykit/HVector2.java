package com.dallevex.beautykit;

/**
 * Plain 2D vector value with no native handle. Native calls read and fill its fields directly.
 */
public class HVector2 {
    public float x;
    public float y;

    public HVector2() {
    }

    public HVector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
