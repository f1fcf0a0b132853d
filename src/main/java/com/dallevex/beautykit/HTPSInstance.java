/*
 * Wraps a native particle system instance with a transform. Position, rotation and scale can be
 * read as HVector3 values or set outright. The rotate, scale and translate methods pass a vector
 * to native operations that are separate from the set methods. Kill forwards the handle to native
 * code.
 */
package com.dallevex.beautykit;

public class HTPSInstance implements HBKObjectInterface {
     protected  long ptr = 0 ;
    public HTPSInstance(long ptr) {
        this.ptr = ptr;
    }

    /**
     * Forwards the handle to native Kill and leaves ptr unchanged, so later calls on this wrapper
     * still pass the same handle.
     */
    public void Kill() {
        this.Kill(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public HVector3 getPosition() {
        return this.getPosition(this.ptr);
    }

    public HVector3 getRotation() {
        return this.getRotation(this.ptr);
    }

    public HVector3 getScale() {
        return this.getScale(this.ptr);
    }


    public void rotate(HVector3 vec3) {

        this.rotate(this.ptr, vec3);
    }

    public void scale(HVector3 vec3) {
        this.scale(this.ptr, vec3);
    }

    public void setPosition(HVector3 vec3) {

        this.setPosition(this.ptr, vec3);
    }

    public void setRotation(HVector3 vec3) {

        this.setRotation(this.ptr, vec3);
    }

    public void setScale(HVector3 vec3) {

        this.setScale(this.ptr, vec3);
    }

    public void translate(HVector3 vec3) {

        this.translate(this.ptr, vec3);
    }
    private native  void Kill(long instance);
    private native HVector3 getPosition(long instance);
    private native HVector3 getRotation(long instance);
    private native HVector3 getScale(long instance);
    private native void rotate(long instance,HVector3 vec3);
    private native void scale(long instance,HVector3 vec3);
    private native void setPosition(long instance,HVector3 vec3);
    private native void setRotation(long instance,HVector3 vec3);
    private native void setScale(long instance,HVector3 vec3);
    private native void translate(long instance,HVector3 vec3);

}
