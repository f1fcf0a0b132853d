/*
 * Holds an immutable rectangle as top-left x and y plus width and height, with value equality over
 * all four fields and a matching hash.
 */
package com.duowan.kiwi.alphavideo.vap;

import kotlin.Metadata;

@Metadata
public final class PointRect {

    private final int height;

    private final int width;

    private final int x;

    private final int y;

    public PointRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    /**
     * The same reference is equal at once; otherwise only another PointRect that matches on all
     * four fields is equal, and null or any other type gives false.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof PointRect) {
                PointRect pointRect = (PointRect) other;
                if (this.x == pointRect.x && this.y == pointRect.y && this.width == pointRect.width
                        && this.height == pointRect.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, for example (1,2,3,4) gives ((1*31+2)*31+3)*31+4
        // = 31810; overflow wraps.
        return (((((this.x * 31) + this.y) * 31) + this.width) * 31) + this.height;
    }

    @Override
    public java.lang.String toString() {
        return "PointRect(x=" + this.x + ", y=" + this.y + ", w=" + this.width + ", h=" + this.height + ')';
    }
}
