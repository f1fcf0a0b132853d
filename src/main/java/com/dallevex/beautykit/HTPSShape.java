/*
 * Gives Java access to a native shape object through the handle passed to the constructor. Each
 * public getter or setter hands that handle to the private native method of the same name. No
 * shape data is cached on the Java side, so every read goes back to native memory. Vectors travel
 * as HVector3 or HVector2, and both enums travel as ordinals. That ties the declaration order of
 * each enum to the integers the native side uses.
 */
package com.dallevex.beautykit;

/**
 * Implements HBKObjectInterface by giving the raw handle back out through getNativePtr, the same
 * way the curve and gradient wrappers here are unwrapped before a native setter call.
 */
public class HTPSShape implements HBKObjectInterface {
    private native HVector3 getPosition(long ptr);

    private native void setPosition(long ptr, HVector3 pos);

    private native HVector3 getRotation(long ptr);

    private native void setRotation(long ptr, HVector3 rot);

    private native HVector3 getScale(long ptr);

    private native void setScale(long ptr, HVector3 scale);

    private native int getShapeType(long ptr);

    private native void setShapeType(long ptr, int shapeType);

    private native float getAngle(long ptr);

    private native void setAngle(long ptr, float angle);

    private native float getRadius(long ptr);

    private native void setRadius(long ptr, float radius);

    private native float getLength(long ptr);

    private native void setLength(long ptr, float length);

    private native float getArc(long ptr);

    private native void setArc(long ptr, float arc);

    private native float getRadiusThickness(long ptr);

    private native void setRadiusThickness(long ptr, float radiusThickness);

    private native boolean getEnabled(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native HVector2 getScreenPosition(long ptr);

    private native void setScreenPosition(long ptr, HVector2 Pos);

    private native int getSegmentType(long ptr);

    private native void setSegmentType(long ptr, int segmentType);

    private native boolean getIsNeedSegmentMask(long ptr);

    private native void setIsNeedSegmentMask(long ptr, boolean isNeedSegmentMask);

    /**
     * Native handle is assigned once by the constructor and passed as the first argument of every
     * native call. The class never checks or changes it, so a zero handle goes straight to native
     * code.
     */
    protected long ptr = 0;

    public HTPSShape(long nativePtr) {
        ptr = nativePtr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public HVector3 getPosition() {
        return getPosition(ptr);
    }

    public void setPosition(HVector3 position) {
        setPosition(ptr, position);
    }

    public HVector3 getRotation() {
        return getRotation(ptr);
    }


    public void setRotation(HVector3 rotation) {
        setRotation(ptr, rotation);
    }

    public HVector3 getScale() {
        return getScale(ptr);
    }

    public void setScale(HVector3 scale) {
        setScale(ptr, scale);
    }

    public HShapeType getShapeType() {
        // Maps the native integer back by indexing values(): a native 2 gives HSHAPE_BOX, and any
        // result below 0 or above 6 throws ArrayIndexOutOfBoundsException.
        return HShapeType.values()[getShapeType(ptr)];
    }

    public void setShapeType(HShapeType shapeType) {
        // Sends the constant's ordinal, for example 6 for HSHAPE_SCREEN_POINT; a null argument
        // throws NullPointerException before the native call.
        setShapeType(ptr, shapeType.ordinal());
    }

    public float getAngle() {
        return getAngle(ptr);
    }

    public void setAngle(float angle) {
        setAngle(ptr, angle);
    }

    public float getRadius() {
        return getRadius(ptr);
    }

    public void setRadius(float radius) {
        setRadius(ptr, radius);
    }

    public float getLength() {
        return getLength(ptr);
    }

    public void setLength(float length) {
        setLength(ptr, length);
    }

    public float getArc() {
        return getArc(ptr);
    }

    public void setArc(float arc) {
        setArc(ptr, arc);
    }

    public float getRadiusThickness() {
        return getRadiusThickness(ptr);
    }

    public void setRadiusThickness(float radiusThickness) {
        setRadiusThickness(ptr, radiusThickness);
    }

    public boolean getEnabled() {
        return getEnabled(ptr);
    }

    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    /**
     * Ordinals are the wire format for getShapeType and setShapeType, so inserting or reordering
     * constants changes which native shape each integer selects.
     */
    public enum HShapeType {
        HSHAPE_SPHERE,
        HSHAPE_CONE,
        HSHAPE_BOX,
        HSHAPE_CIRCLE,
        HSHAPE_SEGMENT_MASK,
        HSHAPE_HEMISHERE,
        HSHAPE_SCREEN_POINT
    }

    public HVector2 getScreenPosition() {
        return getScreenPosition(ptr);
    }

    public void setScreenPosition(HVector2 position) {
        setScreenPosition(ptr, position);
    }

    public enum HSegmentType {
        HSEGMENT_BODY,
        HSEGMENT_HAIR,
        HSEGMENT_MICROPHONE,
        HSEGMENT_FACE
    }

    public HSegmentType getSegmentType() {
        // Same index mapping as getShapeType, but only native values 0 to 3 resolve; for instance,
        // 1 gives HSEGMENT_HAIR.
        return HSegmentType.values()[getSegmentType(ptr)];
    }

    public void setSegmentType(HSegmentType type) {
        setSegmentType(ptr, type.ordinal());
    }

    public boolean getIsNeedSegmentMask() {
        return getIsNeedSegmentMask(ptr);
    }

    public void setIsNeedSegmentMask(boolean isNeedSegmentMask) {
        setIsNeedSegmentMask(ptr, isNeedSegmentMask);
    }
}
