/*
 * Holds a raw native handle and nothing else; the no-argument constructor sets it to 0.
 */
package com.dallevex.beautykit;

public class HBoundingMask {
    private long ptr;

    public HBoundingMask() {
        ptr = 0;
    }

    public HBoundingMask(long ptr) {
        this.ptr = ptr;
    }
}
