package com.dallevex.beautykit;

/**
 *  允许某一节点始终跟踪其他节点。
 */

public class HFollow extends HAction {

    /**
     * 使用{@see HFollow#create}</br>
     *
     * @param ptr 本地指针
     */
    public HFollow(long ptr) {
        super(ptr);
    }

    /**
     * 创建一个节点跟随另一个节点的动作。
     *
     * @param target 跟随目标节点
     */
    public HFollow create(HNode2D target) {
        // A null target is sent as handle 0 instead of being dereferenced, so this call does not
        // throw on null and native code receives 0.
        return new HFollow(create(ptr, target == null ? 0 : target.getNativePtr()));
    }

    /**
     * 创建一个节点跟随另一个节点的动作。
     *
     * @param target 跟随目标节点
     * @param xOff    目标节点在x方向的位置偏移量
     * @param yOff    目标节点在y方向的位置偏移量
     * @param area  跟随的矩形区域
     */
    public HFollow createWithOffset(HNode2D target, float xOff, float yOff, HBKRectF area) {
        // Only target is turned into a handle (0 when null). The area is passed as the Java object
        // itself, so a null area reaches native code as null. xOff and yOff pass through
        // unchanged.
        return new HFollow(createWithOffset(ptr, target == null ? 0 : target.getNativePtr(), xOff, yOff, area));
    }

    @Override
    public HAction reverse() {
        // The result is a plain HAction, not an HFollow.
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
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    /**
     * 创建跟踪目标节点的动作。
     *
     * @param ptr     本地指针
     * @param nativeptr      动作的目标节点
     */
    private native long create(long ptr, long nativeptr);

    /**
     * 创建跟踪目标节点的动作。
     *
     * @param ptr     本地指针
     * @param nativeptr      动作的目标节点
     * @param xOff    目标节点在x方向的位置偏移量
     * @param yOff    目标节点在y方向的位置偏移量
     * @param area  跟随的矩形区域
     */
    private native long createWithOffset(long ptr, long nativeptr, float xOff, float yOff, HBKRectF area);

    /**
     * These private natives bind to JNI symbols under HFollow's name, and none of them override
     * HAction's natives.
     */
    private native long reverse(long ptr);
    private native long clone(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flag);
    private native void release(long ptr);
    private native void retain(long ptr);
}
