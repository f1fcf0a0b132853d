/*
 * Wraps a native vertical flip action through the inherited ptr handle. create takes a flag,
 * passes it with the receiver's ptr to native code and returns a new HFlipY. Its other methods
 * forward ptr to same-named natives, and those returning actions wrap handles as plain HAction
 * objects.
 */
package com.dallevex.beautykit;

/**
 *  垂直翻转(Y)一个节点
 */

public class HFlipY extends HActionInstant {
    /**
     * 使用{@see HFlipY#create}</br>
     *
     * @param ptr 本地指针
     */
    public HFlipY(long ptr) {
        super(ptr);
    }

    /**
     * 创建一个 可以垂直（Y轴不变）翻转的动作。这个动作可以产生一个垂直翻转效果。</br>
     */
    public HFlipY create(boolean flipY){
        // flipY goes to native code unchanged alongside this wrapper's ptr, so an existing
        // instance is needed to call create.
        return new HFlipY(create(ptr, flipY));
    }

    @Override
    public HAction reverse() {
        // Returns a base HAction wrapper, not HFlipY, so the reversed action cannot be cast back
        // to this type.
        return new HAction(reverse(ptr));
    }

    @Override
    public HAction clone() {
        return new HAction(clone(ptr));
    }

    /**
     * 获得标识
     */
    @Override
    public int getTag() {
        return getTag(ptr);
    }

    /**
     * 设置标识
     */
    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    /**
     * 获得标记位
     */
    @Override
    public int getFlags() {
        return getFlags(ptr);
    }

    /**
     * 设置标记位
     */
    @Override
    public void setFlags(int flag) {
        setFlags(ptr, flag);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    private native long create(long ptr, boolean flipY);
    private native long reverse(long ptr);
    private native long clone(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flag);
    private native void release(long ptr);
    private native void retain(long ptr);
}
