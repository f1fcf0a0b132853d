/*
 * Holds a native object handle, given at construction and exposed through getNativePtr, and
 * forwards each setter to a private native overload with that handle prepended; no values are kept
 * in Java.
 */
package com.dallevex.beautykit;

public class HBKPointsCenterScaleWarp implements HBKObjectInterface {
    protected long ptr = 0;

    public HBKPointsCenterScaleWarp(long ptr) { this.ptr = ptr; }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native void destroy(long ptr);
    private native void setCenterPointIndex(long ptr, int centerPointIndex);
    private native void setIsEnlargeScale(long ptr, boolean isEnlarge);
    private native void setRadiusRatio(long ptr, float radiusRatio);
    private native void setRenderLevel(long ptr, int level);
    private native void setTargetPointIndexes(long ptr, int[] targetPointIndexes, int targetPointIndexesLength);

    public void destroy() {
        destroy(ptr);
    }
    public void setCenterPointIndex(int centerPointIndex) {
        setCenterPointIndex(ptr, centerPointIndex);
    }
    public void setIsEnlargeScale(boolean isEnlarge) {
        setIsEnlargeScale(ptr, isEnlarge);
    }
    public void setRadiusRatio(float radiusRatio) {
        setRadiusRatio(ptr, radiusRatio);
    }
    public void setRenderLevel(int level) {
        setRenderLevel(ptr, level);
    }
    /**
     * The count is passed separately from the array and is not checked against its length here;
     * for example {4, 7, 9} goes with 3.
     */
    public void setTargetPointIndexes(int[] targetPointIndexes, int targetPointIndexesLength) {
        setTargetPointIndexes(ptr, targetPointIndexes, targetPointIndexesLength);
    }
}
