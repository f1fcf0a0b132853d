package com.dallevex.beautykit;

/**
 * RGBA colour with byte channels (0..255), passed to native code by value.
 */
public class HColor4B {
    public int r;
    public int g;
    public int b;
    public int a;

    public HColor4B() {
    }

    public HColor4B(int r, int g, int b, int a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
