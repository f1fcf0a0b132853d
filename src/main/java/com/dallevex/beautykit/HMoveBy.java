/*
 * Wraps a native move-by action. create builds a new native action from a duration and an offset
 * and wraps it in a new HMoveBy. clone, reverse and the tag, flag, retain and release methods
 * forward to private natives with the inherited ptr handle.
 */
package com.dallevex.beautykit;

/**
 * BeautyKit HMoveBy
 * <p/>
 * 所有的属性和方法都来自c++, java层做了别名映射操作
 * 采用java的命名法驼峰方式定义方法和属性
 */
public class HMoveBy extends HActionInterval {
    public HMoveBy(long nativePtr) {
        super(nativePtr);
    }

    /**
     * 创建一个移动的action
     * @param duration  持续时间
     * @param deltaPosition  移动的偏移量
     * @return  创建出来的action
     */
    public HMoveBy create(double duration, HVector2 deltaPosition){
        // create is an instance method: it sends this object's own handle along with duration and
        // deltaPosition, so an existing wrapper is needed to make a new one. The double duration
        // and the offset object pass through unchecked.
        return new HMoveBy(create(ptr, duration, deltaPosition));
    }
    private native long create(long nativePtr,double duration, HVector2 deltaPosition);

    @Override
    public HAction clone() {
        // clone and reverse wrap their result as a plain HAction, so create is not available on
        // the returned object unless a new HMoveBy is built around its handle.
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
