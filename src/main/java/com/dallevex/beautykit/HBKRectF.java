package com.dallevex.beautykit;

/**
 * Rectangle given by its origin (x, y) and its size, passed to and from native code by value.
 */
public class HBKRectF {
    public float x;
    public float y;
    public float width;
    public float height;

    public HBKRectF() {
    }

    public HBKRectF(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
