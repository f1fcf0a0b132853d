/*
 * Wraps a native contact handle in a Java object, and every public method passes that handle
 * unchanged to a private native method of the same name and returns its result, so all contact
 * state lives on the native side. The object keeps only the handle given to its constructor.
 * getNext, getFixtureA and getFixtureB each build a new wrapper around the handle that native code
 * returns. The world-manifold getters work as a set: the point count tells how many points exist,
 * and the by-index getters take a caller-chosen index.
 */
package com.dallevex.beautykit;

public class HPhysics2DContact implements HBKObjectInterface{
    /**
     * Each private native takes the handle as an argument instead of reading the field, so the
     * public wrappers and getNativePtr are the only places that read ptr.
     */
    private native float getFriction(long ptr);

    private native void setFriction(long ptr, float friction);

    private native boolean isTouching(long ptr);

    private native void setEnabled(long ptr, boolean enable);

    private native boolean isEnabled(long ptr);

    private native long getNext(long ptr);

    private native long getFixtureA(long ptr);

    private native long getFixtureB(long ptr);

    private native int getChildIndexA(long ptr);

    private native int getChildIndexB(long ptr);

    private native void setTangentSpeed(long ptr, float value);

    private native float getTangentSpeed(long ptr);

    private native void resetFriction(long ptr);

    private native void setRestitution(long ptr, float value);

    private native float getRestitution(long ptr);

    private native void resetRestitution(long ptr);

    private native void setRestitutionThreshold(long ptr, float value);

    private native float getRestitutionThreshold(long ptr);

    private native void resetRestitutionThreshold(long ptr);

    private native int getWorldManifoldContactPointCount(long ptr);

    private native HVector2 getWorldManifoldContactPointByIndex(long ptr, int index);

    private native HVector2 getWorldManifoldNormal(long ptr);

    private native float getWorldManifoldSeparationsByIndex(long ptr, int index);

    /**
     * Protected and not final, so subclasses or code in the same package can replace it after
     * construction; the constructor always overwrites the default of 0.
     */
    protected long ptr = 0;

    /**
     * Stores the handle as given with no check for zero, so an object can hold an empty handle.
     */
    public HPhysics2DContact(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public void setFriction(float friction) {
        setFriction(ptr, friction);
    }

    public float getFriction() {
        return getFriction(ptr);
    }

    /**
     * The reset happens only on the native side; the Java object holds no friction value to clear.
     */
    public void resetFriction() {
        resetFriction(ptr);
    }

    public boolean isTouching() {
        return isTouching(ptr);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public void setEnabled(boolean b) {
        setEnabled(ptr, b);
    }

    /**
     * Always builds a new wrapper, so the result is never null, and a walk along the chain must
     * look at the handle inside, read through getNativePtr.
     */
    public HPhysics2DContact getNext(){
        return new HPhysics2DContact(getNext(ptr));
    }

    /**
     * A new fixture wrapper is made on every call, so two calls give different objects for the
     * same handle; compare them by getNativePtr, not by reference.
     */
    public HPhysics2DFixture getFixtureA() {
        return new HPhysics2DFixture(getFixtureA(ptr));
    }

    public HPhysics2DFixture getFixtureB() {
        return new HPhysics2DFixture(getFixtureB(ptr));
    }

    public int getChildIndexA() {
        return getChildIndexA(ptr);
    }

    public int getChildIndexB() {
        return getChildIndexB(ptr);
    }

    public void setTangentSpeed(float s) {
        setTangentSpeed(ptr, s);
    }

    public float getTangentSpeed() {
        return getTangentSpeed(ptr);
    }

    public void resetRestitution() {
        resetRestitution(ptr);
    }

    public void setRestitution(float restitution) {
        setRestitution(ptr, restitution);
    }

    public float getRestitution(){
        return getRestitution(ptr);
    }

    public void setRestitutionThreshold(float threshold) {
        setRestitutionThreshold(ptr, threshold);
    }

    public float getRestitutionThreshold() {
        return getRestitutionThreshold(ptr);
    }

    public void resetRestitutionThreshold() {
        resetRestitutionThreshold(ptr);
    }

    /**
     * Returns the vector object that native code builds; nothing is copied or cached in Java.
     */
    public HVector2 getWorldManifoldNormal() {
        return getWorldManifoldNormal(ptr);
    }

    public int getWorldManifoldContactPointCount() {
        return getWorldManifoldContactPointCount(ptr);
    }

    /**
     * The index goes to native code with no range check in Java; getWorldManifoldContactPointCount
     * reports how many points there are.
     */
    public HVector2 getWorldManifoldContactPointByIndex(int index) {
        return getWorldManifoldContactPointByIndex(ptr, index);
    }

    /**
     * Takes its index in the same way as the contact-point getter.
     */
    public float getWorldManifoldSeparationsByIndex(int index) {
        return getWorldManifoldSeparationsByIndex(ptr, index);
    }
}
