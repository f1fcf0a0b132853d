/*
 * Holds a native handle set once by the constructor and returned by getNativePtr; each public
 * setter passes that handle plus its argument to the matching private native method, and nothing
 * is cached in Java.
 */
package com.dallevex.beautykit;

public class HBKPointsRotateWarp implements HBKObjectInterface {
    protected long ptr = 0;

    public HBKPointsRotateWarp(long ptr) { this.ptr = ptr; }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native void destroy(long ptr);
    private native void setAngle(long ptr, float angle);
    private native void setCenterPointIndex(long ptr, int centerPointIndex);
    private native void setRenderLevel(long ptr, int level);
    private native void setTargetPointIndexes(long ptr, int[] targetPointIndexes, int targetPointIndexesLength);

    public void destroy() {
        destroy(ptr);
    }
    public void setAngle(float angle) {
        setAngle(ptr, angle);
    }
    public void setCenterPointIndex(int centerPointIndex) {
        setCenterPointIndex(ptr, centerPointIndex);
    }
    public void setRenderLevel(int level) {
        setRenderLevel(ptr, level);
    }
    /**
     * Array and count travel as separate arguments; Java does not compare the count with the array
     * length.
     */
    public void setTargetPointIndexes(int[] targetPointIndexes, int targetPointIndexesLength) {
        setTargetPointIndexes(ptr, targetPointIndexes, targetPointIndexesLength);
    }
}
