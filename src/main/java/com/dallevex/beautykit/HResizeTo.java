package com.dallevex.beautykit;

/// HResizeTo类提供目标尺寸缩放效果的功能, 该类继承自HActionInterval
public class HResizeTo extends HActionInterval {
    /**
     * The other calls here are instance methods forwarding this object's ptr.
     */
    public HResizeTo(long ptr) {
        super(ptr);
    }
/// 创建HResizeTo对象
///
/// @param duration 动画执行时间
/// @param size 动画的目标尺寸
///
/// @return 返回创建的HResizeTo对象
    public HResizeTo create(double duration, HVector2 size) {
        // size is the final target, unlike HResizeBy.create, which takes a delta. The HVector2
        // goes to native as is, and a null is not mapped to 0.
        return new HResizeTo(create(ptr, duration, size));
    }
    

/// 克隆HResizeTo对象
///
/// @return 返回已克隆的对象
    @Override
    public HAction clone() {
        // Returns a plain HAction wrapper, so casting it to HResizeTo throws ClassCastException.
        return new HAction(clone(ptr));
    }
    

/// 翻转HResizeTo原节点得到新的对象
///
/// @return 返回翻转得到的对象
    @Override
    public HAction reverse() {
        // Like clone, this returns a new base HAction wrapper on each call.
        return new HAction(reverse(ptr));
    }
    

/// 引用计数+1
     @Override
     public void retain() { retain(ptr); }
    

/// 引用计数-1
    @Override
    public void release() {
        // Balance with retain on the same object.
        release(ptr);
    }
    

/// 获取该动作节点的标记标签
///
/// @return 返回标签数据
    @Override
    public int getTag() {
        return getTag(ptr);
    }
    

/// 设置该动作节点的标记标签
///
/// @param tag 标记数据
    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }
    

/// 获取动作节点的标记位
///
/// @return 返回标记位数据 bit位见 HActionFlags
    @Override
    public int getFlags() {
        return getFlags(ptr);
    }
    

/// 设置动作节点的标记位
///
/// @param flags 设置的标记位数据 bit位见 HActionFlags
    @Override
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }
    

    
/// 克隆HResizeTo对象
///
/// @return 返回已克隆的对象
    private native long clone(long ptr);

/// 创建HResizeTo对象
///
/// @param duration 动画执行时间
/// @param size 动画的目标尺寸
///
/// @return 返回创建的HResizeTo对象
    private native long create(long ptr, double duration, HVector2 size);
    

/// 翻转HResizeTo原节点得到新的对象
///
/// @return 返回翻转得到的对象
    private native long reverse(long ptr);
    

/// 引用计数+1
    private native void retain(long ptr);

/// 引用计数-1
    private native void release(long ptr);

/// 获取该动作节点的标记标签
///
/// @return 返回标签数据
    private native int getTag(long ptr);
    

/// 设置该动作节点的标记标签
///
/// @param tag 标记数据
    private native void setTag(long ptr, int tag);
    

/// 获取动作节点的标记位
///
/// @return 返回标记位数据 bit位见 HActionFlags
    private native int getFlags(long ptr);
    

/// 设置动作节点的标记位
///
/// @param flags 设置的标记位数据 bit位见 HActionFlags
    private native void setFlags(long ptr, int flags);
    
}
