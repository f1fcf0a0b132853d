package com.dallevex.beautykit;

/**
 * Width and height pair passed to and from native code by value.
 */
public class HBKSizeF {
    public float width;
    public float height;

    public HBKSizeF() {
    }

    public HBKSizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
