/*
 * Transform wrapper whose methods pass three float components, with the stored handle, to native
 * code. rotate, scale and translate sit beside setRotation, setScale and setTranslation as
 * separate natives. resetValues takes only the handle, and translationLerp adds a percentage after
 * its three components.
 */
package com.dallevex.beautykit;

public class HSETransform implements HBKObjectInterface {
    protected long ptr = 0;

    public HSETransform(long nativePtr) {
        // Instances come from handles returned by HSEGameObject, HSE3DObject and HSEPrefab, so
        // several wrappers may hold one handle.
        ptr = nativePtr;
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void resetValues() {
        resetValues(ptr);
    }

    public void rotate(float x, float y, float z) {
        rotate(ptr , x , y , z);
    }

    public void scale(float x, float y, float z) {
        scale(ptr , x , y, z);
    }

    public void setRotation(float x, float y, float z , int HBKTransformMode) {
        // HBKTransformMode is a plain int here, not an enum, so any value reaches native code;
        // only setRotation takes such a mode.
        setRotation(ptr , x , y , z , HBKTransformMode);
    }

    public void setScale(float x, float y, float z) {
        setScale(ptr , x , y, z);
    }

    public void setTranslation(float x, float y, float z) {
        setTranslation(ptr , x , y, z);
    }

    public void translate(float x, float y, float z) {
        translate(ptr , x , y, z);
    }

    public void translationLerp(float ex, float ey, float z , float percentage) {
        // The fourth float is the percentage; the three before it are forwarded in the order
        // given.
        translationLerp(ptr , ex, ey, z, percentage);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native void resetValues(long nativePtr);
    private native void rotate(long nativePtr, float x, float y, float z);
    private native void scale(long nativePtr, float x, float y, float z);
    private native void setRotation(long nativePtr, float x, float y, float z, int HBKTransformMode);
    private native void setScale(long nativePtr, float x, float y, float z);
    private native void setTranslation(long nativePtr, float x , float y , float z);
    private native void translate(long nativePtr, float x , float y , float z);
    private native void translationLerp(long nativePtr, float ex, float ey, float ez, float percentage);

}
