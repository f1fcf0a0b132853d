/*
 * Exposes one bone of a native skeleton to Java as a thin handle. The object stores only a long
 * handle, and each public method passes that handle first to a private native overload of the same
 * name, so all state lives on the native side and nothing is cached here. Setters write straight
 * through and getters read whatever native code holds at that moment. getParent and getChild build
 * a new wrapper on every call, so two wrappers are never the same Java reference; compare their
 * getNativePtr values instead, and test each with isNull before use.
 */
package com.dallevex.beautykit;

public class HSGSpineBone implements HBKObjectInterface {
    /**
     * Native handle for the bone. It starts at 0, but the constructor always overwrites it, and no
     * method in this class changes it afterwards, so one wrapper stays bound to one handle for its
     * whole life.
     */
    protected long ptr = 0;

    /**
     * The handle is stored as given with no check, so a zero or stale value is not rejected here;
     * isNull is the shown way to test it.
     */
    public HSGSpineBone(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    /**
     * Asks native code whether the handle refers to no bone, instead of comparing ptr with 0 in
     * Java, so native code decides what counts as null.
     */
    public boolean isNull() {
        return isNull(ptr);
    }

    /**
     * The point conversion is done entirely in native code, which also returns the HVector2
     * result; no Java-side math is added.
     */
    public HVector2 worldToLocal(float x, float y) {
        return worldToLocal(ptr, x, y);
    }

    public HVector2 localToWorld(float x, float y) {
        return localToWorld(ptr, x, y);
    }

    /**
     * The angle conversions pass their single float through unchanged, and no unit is stated in
     * Java except the degrees name on rotateWorld's parameter.
     */
    public float worldToLocalRotation(float worldRotation) {
        return worldToLocalRotation(ptr, worldRotation);
    }

    public float localToWorldRotation(float localRotation) {
        return localToWorldRotation(ptr, localRotation);
    }

    public void rotateWorld(float degrees) {
        rotateWorld(ptr, degrees);
    }

    /**
     * The reset is done wholly in native code, so getters called afterwards read the values it
     * leaves behind.
     */
    public void setToSetupPose() {
        setToSetupPose(ptr);
    }

    /**
     * Wraps whatever handle comes back, even when the bone has no parent, so the result is never
     * null in Java; call isNull on it.
     */
    public HSGSpineBone getParent() {
        return new HSGSpineBone(getParent(ptr));
    }

    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * The A-prefixed accessors (AX, AY, AScaleX, AScaleY, AShearX, AShearY) and AppliedRotation
     * are separate native fields from the plain X, Y, ScaleX and similar accessors further down.
     * Each setter here writes only its own field on the Java side.
     */
    public float getAX() {
        return getAX(ptr);
    }

    public void setAX(float ax) {
        setAX(ptr, ax);
    }

    public float getAY() {
        return getAY(ptr);
    }

    public void setAY(float ay){
        setAY(ptr, ay);
    }

    public float getAScaleX() {
        return getAScaleX(ptr);
    }

    public void setAScaleX(float ascaleX) {
        setAScaleX(ptr, ascaleX);
    }

    public float getAScaleY() {
        return getAScaleY(ptr);
    }

    public void setAScaleY(float ascaleY) {
        setAScaleY(ptr, ascaleY);
    }

    public float getAShearX() {
        return getAShearX(ptr);
    }

    public void setAShearX(float ashearX) {
        setAShearX(ptr, ashearX);
    }

    public float getAShearY() {
        return getAShearY(ptr);
    }

    public void setAShearY(float ashearY) {
        setAShearY(ptr, ashearY);
    }

    public float getAppliedRotation() {
        return getAppliedRotation(ptr);

    }

    public void setAppliedRotation(float appliedRotation) {
        setAppliedRotation(ptr, appliedRotation);
    }

    /**
     * The plain position, scale, shear and rotation accessors forward one float each. Any link
     * between them and the A-prefixed set is kept by native code, not here.
     */
    public float getX() {
        return getX(ptr);
    }

    public void setX(float x) {
        setX(ptr, x);
    }

    public float getY() {
        return getY(ptr);
    }

    public void setY(float y) {
        setY(ptr, y);
    }

    public float getScaleX() {
        return getScaleX(ptr);
    }

    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    public float getScaleY() {
        return getScaleY(ptr);
    }

    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    public float getShearX() {
        return getShearX(ptr);
    }

    public void setShearX(float shearX) {
        setShearX(ptr, shearX);
    }

    public float getShearY() {
        return getShearY(ptr);
    }

    public void setShearY(float shearY) {
        setShearY(ptr, shearY);
    }

    public float getRotation() {
        return getRotation(ptr);
    }

    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    /**
     * World position can be written with setWorldX and setWorldY. World rotation, world scale and
     * the world-to-local rotation values have no setters, so they are read-only from Java.
     */
    public float getWorldX() {
        return getWorldX(ptr);
    }

    public void setWorldX(float worldX) {
        setWorldX(ptr, worldX);
    }

    public float getWorldY() {
        return getWorldY(ptr);
    }

    public void setWorldY(float worldY) {
        setWorldY(ptr, worldY);
    }

    public float getWorldRotationX() {
        return getWorldRotationX(ptr);
    }

    public float getWorldRotationY() {
        return getWorldRotationY(ptr);
    }

    public float getWorldScaleX() {
        return getWorldScaleX(ptr);
    }

    public float getWorldScaleY() {
        return getWorldScaleY(ptr);
    }

    public float getWorldToLocalRotationX() {
        return getWorldToLocalRotationX(ptr);
    }

    public float getWorldToLocalRotationY() {
        return getWorldToLocalRotationY(ptr);
    }

    /**
     * This flag can be written directly from Java; no method in this class reads it before
     * forwarding a call.
     */
    public boolean isAppliedValid() {
        return isAppliedValid(ptr);
    }

    public void setAppliedValid(boolean valid) {
        setAppliedValid(ptr, valid);
    }

    /**
     * The active flag is kept natively. No method here checks it first, so the accessors still
     * forward on a bone marked inactive.
     */
    public boolean isActive() {
        return isActive(ptr);
    }

    public void setActive(boolean active) {
        setActive(ptr, active);
    }

    /**
     * index is forwarded without comparing it with getChildrenCount, so callers keep it within 0
     * to count-1 themselves. The returned handle is wrapped even if it refers to no bone.
     */
    public HSGSpineBone getChild(int index) {
        return new HSGSpineBone(getChild(ptr, index));
    }

    /**
     * Under standard JNI lookup, these natives bind by package, class name and parameter list.
     * Renaming the class, moving the package or changing a signature fails at the first call with
     * UnsatisfiedLinkError.
     */
    private native long getChild(long ptr, int index);
    private native boolean isNull(long ptr);
    private native HVector2 worldToLocal(long ptr, float x, float y);
    private native HVector2 localToWorld(long ptr, float x, float y);

    private native float worldToLocalRotation(long ptr, float worldRotation);
    private native float localToWorldRotation(long ptr, float localRotation);
    private native void rotateWorld(long ptr, float degrees);
    private native void setToSetupPose(long ptr);
    private native long getParent(long ptr);
    private native int getChildrenCount(long ptr);
    private native float getAX(long ptr);
    private native void setAX(long ptr,float ax);
    private native float getAY(long ptr);
    private native void setAY(long ptr,float ay);
    private native float getAScaleX(long ptr);
    private native void setAScaleX(long ptr,float ascaleX);
    private native float getAScaleY(long ptr);
    private native void setAScaleY(long ptr,float ascaleY);
    private native float getAShearX(long ptr);
    private native void setAShearX(long ptr, float ashearX);
    private native float getAShearY(long ptr);
    private native void setAShearY(long ptr, float ashearY);

    private native float getAppliedRotation(long ptr);
    private native void setAppliedRotation(long ptr, float appliedRotation);

    private native float getX(long ptr);
    private native void setX(long ptr, float x);
    private native float getY(long ptr);
    private native void setY(long ptr, float y);
    private native float getScaleX(long ptr);
    private native void setScaleX(long ptr, float scaleX);
    private native float getScaleY(long ptr);
    private native void setScaleY(long ptr, float scaleY);
    private native float getShearX(long ptr);
    private native void setShearX(long ptr, float shearX);
    private native float getShearY(long ptr);
    private native void setShearY(long ptr, float shearY);
    private native float getRotation(long ptr);
    private native void setRotation(long ptr, float rotation);
    private native float getWorldX(long ptr);
    private native void setWorldX(long ptr,float worldX);
    private native float getWorldY(long ptr);
    private native void setWorldY(long ptr,float worldY);
    private native float getWorldRotationX(long ptr);
    private native float getWorldRotationY(long ptr);
    private native float getWorldScaleX(long ptr);
    private native float getWorldScaleY(long ptr);
    private native float getWorldToLocalRotationX(long ptr);
    private native float getWorldToLocalRotationY(long ptr);
    private native boolean isAppliedValid(long ptr);
    private native void setAppliedValid(long ptr,boolean valid);
    private native boolean isActive(long ptr);
    private native void setActive(long ptr, boolean active);
}
