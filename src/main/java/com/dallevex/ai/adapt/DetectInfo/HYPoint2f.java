/*
 * Mutable 2D float point whose accessors only read and write x and y; the no-arg constructor
 * leaves both at 0.
 */
package com.dallevex.ai.adapt.DetectInfo;

public class HYPoint2f {
    public float x;
    public float y;

    public HYPoint2f() {
    }

    public HYPoint2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
