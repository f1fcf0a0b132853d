/*
 * Gives a scale-by action its own native bindings on top of HScaleTo. Each override passes the
 * handle inherited from HScaleTo to a private native method declared in this class, so calls reach
 * HScaleBy's native entry points rather than the parent's.
 */
package com.dallevex.beautykit;

public class HScaleBy extends HScaleTo{
    public HScaleBy(long ptr) {
        super(ptr);
    }

    @Override
    public int getTag() {
        return getTag(ptr);
    }

    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    @Override
    public int getFlags() {
        return getFlags(ptr);
    }

    @Override
    public void setFlags(int flags) {
        setFlags(ptr,flags);
    }

    /**
     * clone and reverse wrap the new handle as a plain HAction, so callers get HAction's Java
     * type, not HScaleBy.
     */
    @Override
    public HAction clone(){
       return new HAction(clone(ptr));
    }

    @Override
    public HAction reverse(){
        return new HAction(reverse(ptr));
    }

    @Override
    public void retain(){
        retain(ptr);
    }

    @Override
    public void release(){
        release(ptr);
    }


    /**
     * create runs on an existing instance and also passes that instance's handle. The returned
     * handle goes into a new HScaleBy, and createWithXY does the same with separate x and y
     * values.
     */
    @Override
    public HScaleBy create(double duration, float scale){
        return new HScaleBy(create(ptr,duration,scale));
    }

    @Override
    public HScaleBy createWithXY(double duration, float deltaScaleX, float deltaScaleY){
        return new HScaleBy(createWithXY(ptr, duration, deltaScaleX,deltaScaleY));
    }

    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flags);
    private native long clone(long ptr);
    private native long reverse(long ptr);
    private native void retain(long ptr);
    private native void release(long ptr);

    private native long create(long ptr, double duration, float scale);
    private native long createWithXY(long ptr, double duration, float deltaScaleX, float deltaScaleY);
}
