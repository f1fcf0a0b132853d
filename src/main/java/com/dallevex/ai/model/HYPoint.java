/*
 * A 2D point with private coordinates behind getters; the no-argument constructor leaves it at (0,
 * 0).
 */
package com.dallevex.ai.model;

public class HYPoint {
    private float x;
    private float y;

    public HYPoint() {
    }

    public HYPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
