package com.dallevex.beautykit;

/**
 * RGB colour with byte channels (0..255), passed to native code by value.
 */
public class HColor3B {
    public int r;
    public int g;
    public int b;

    public HColor3B() {
    }

    public HColor3B(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
