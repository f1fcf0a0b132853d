/*
 * Uses the same wrapper pattern as HMoveBy for a native move-to action, whose create takes a
 * position instead of an offset. Every method is overridden so that it calls this class's own
 * private natives.
 */
package com.dallevex.beautykit;

/**
 * BeautyKit HMoveTo
 * <p/>
 * 所有的属性和方法都来自c++, java层做了别名映射操作
 * 采用java的命名法驼峰方式定义方法和属性
 */
public class HMoveTo extends HMoveBy {
    public HMoveTo(long nativePtr) {
        super(nativePtr);
    }

    /**
     * The return type narrows to HMoveTo. Because the native create is private, this call binds to
     * HMoveTo's own native and not to HMoveBy's, and calling create on an HMoveTo always lands in
     * this override.
     */
    @Override
    public HMoveTo create(double duration, HVector2 position){
        return new HMoveTo(create(ptr, duration, position));
    }
    private native long create(long nativePtr,double duration, HVector2 position);

    @Override
    public HAction clone() {
        // As in HMoveBy, clone and reverse return plain HAction wrappers, not HMoveTo.
        return new HAction(clone(ptr));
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
        setFlags(ptr, flags);
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public HAction reverse() {
        return new HAction(reverse(ptr));
    }

    private native long clone(long nativePtr);

    private native int getTag(long nativePtr);

    private native void setTag(long nativePtr,int tag);

    private native int getFlags(long nativePtr);

    private native void setFlags(long nativePtr,int flags);

    private native void retain(long nativePtr);

    private native void release(long nativePtr);

    private native long reverse(long nativePtr);

}
