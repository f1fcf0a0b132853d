package com.dallevex.beautykit;

/**
 * RGBA colour with float channels in 0..1, passed to native code by value.
 */
public class HColor4F {
    public float r;
    public float g;
    public float b;
    public float a;

    public HColor4F() {
    }

    public HColor4F(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
