/*
 * Same handle-forwarding shape as the other point warps: the constructor stores ptr, getNativePtr
 * exposes it, and each setter calls a private native overload with the handle first.
 */
package com.dallevex.beautykit;

public class HBKPointsTranslateWarp implements HBKObjectInterface {
    protected long ptr = 0;

    public HBKPointsTranslateWarp(long ptr) { this.ptr = ptr; }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native void destroy(long ptr);
    private native void setAngle(long ptr, float angle);
    private native void setLengthRatio(long ptr, float lengthRatio);
    private native void setRadiusRatio(long ptr, float radiusRatio);
    private native void setRenderLevel(long ptr, int level);
    private native void setStartPointIndex(long ptr, int startPointIndex);
    private native void setTargetPointIndexes(long ptr, int[] targetPointIndexes, int targetPointIndexesLength);

    /**
     * ptr keeps its value after this call; nothing here sets it back to 0, so getNativePtr keeps
     * returning the old value afterwards.
     */
    public void destroy() {
        destroy(ptr);
    }
    public void setAngle(float angle) {
        setAngle(ptr, angle);
    }
    public void setLengthRatio(float lengthRatio) {
        setLengthRatio(ptr, lengthRatio);
    }
    public void setRadiusRatio(float radiusRatio) {
        setRadiusRatio(ptr, radiusRatio);
    }
    public void setRenderLevel(int level) {
        setRenderLevel(ptr, level);
    }
    public void setStartPointIndex(int startPointIndex) {
        setStartPointIndex(ptr, startPointIndex);
    }
    /**
     * The count travels apart from the array and is not checked against it in Java.
     */
    public void setTargetPointIndexes(int[] targetPointIndexes, int targetPointIndexesLength) {
        setTargetPointIndexes(ptr, targetPointIndexes, targetPointIndexesLength);
    }
}
