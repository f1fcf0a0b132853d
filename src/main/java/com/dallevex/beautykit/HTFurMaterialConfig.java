/*
 * Holds a native handle for a fur material's settings and exposes each setting as a getter and
 * setter that forward the handle to native methods. Alpha, cut-off, length, max, step and thinness
 * are floats; the mask map is a String, and the direction is set as three floats but read back as
 * an HVector3. notifyNeedUpdated is forwarded on its own, and getNativePtr hands the raw handle
 * back.
 */
package com.dallevex.beautykit;

public class HTFurMaterialConfig implements HBKObjectInterface {
    /**
     * Starts at 0 and is replaced by the constructor's argument, which is stored without any
     * check.
     */
    protected long ptr = 0;

    public HTFurMaterialConfig(long ptr) {
        this.ptr = ptr;
    }

    // region Java API

    public float getFurAlpha() {
        return getFurAlpha(ptr);
    }

    public float getFurCutOff() {
        return getFurCutOff(ptr);
    }

    public HVector3 getFurDirection() {
        // Returns an HVector3 built by native code, while setFurDirection takes x, y and z
        // separately.
        return getFurDirection(ptr);
    }

    public float getFurLength() {
        return getFurLength(ptr);
    }

    public String getFurMaskMap() {
        return getFurMaskMap(ptr);
    }

    public float getFurMax() {
        return getFurMax(ptr);
    }

    public float getFurStep() {
        return getFurStep(ptr);
    }

    public float getFurThinness() {
        return getFurThinness(ptr);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public void notifyNeedUpdated() {
        // Forwards only the handle; no setter here calls it on its own.
        notifyNeedUpdated(ptr);
    }

    public void setFurAlpha(float alpha) {
        setFurAlpha(ptr, alpha);
    }

    public void setFurCutOff(float cutOff) {
        setFurCutOff(ptr, cutOff);
    }

    public void setFurDirection(float x, float y, float z) {
        setFurDirection(ptr, x, y, z);
    }

    public void setFurLength(float length) {
        setFurLength(ptr, length);
    }

    public void setFurMaskMap(String URL) {
        // The String goes across unchanged, including null.
        setFurMaskMap(ptr, URL);
    }

    public void setFurMax(float max) {
        setFurMax(ptr, max);
    }

    public void setFurStep(float step) {
        setFurStep(ptr, step);
    }

    public void setFurThinness(float thinness) {
        setFurThinness(ptr, thinness);
    }

    // endregion

    // region Java native API

    private native float getFurAlpha(long nativePtr);

    private native float getFurCutOff(long nativePtr);

    private native HVector3 getFurDirection(long nativePtr);

    private native float getFurLength(long nativePtr);

    private native String getFurMaskMap(long nativePtr);

    private native float getFurMax(long nativePtr);

    private native float getFurStep(long nativePtr);

    private native float getFurThinness(long nativePtr);

    private native void notifyNeedUpdated(long nativePtr);

    private native void setFurAlpha(long nativePtr, float alpha);

    private native void setFurCutOff(long nativePtr, float cutOff);

    private native void setFurDirection(long nativePtr, float x, float y, float z);

    private native void setFurLength(long nativePtr, float length);

    private native void setFurMaskMap(long nativePtr, String URL);

    private native void setFurMax(long nativePtr, float max);

    private native void setFurStep(long nativePtr, float step);

    private native void setFurThinness(long nativePtr, float thinness);

    // endregion
}
