package com.dallevex.beautykit;

/**
 * Rectangle turned about its centre: centre point, size and rotation in degrees, as native code
 * reports a sticker's geometry.
 */
public class HBKRotatedRectangle {
    public HVector2 center;
    public HBKSizeF size;
    public float rotation;

    public HBKRotatedRectangle() {
    }

    public HBKRotatedRectangle(HVector2 center, HBKSizeF size, float rotation) {
        this.center = center;
        this.size = size;
        this.rotation = rotation;
    }
}
