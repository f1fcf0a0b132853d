package com.dallevex.beautykit;

/// HResizeBy类提供尺寸缩放效果的功能, 该类继承自HActionInterval
public class HResizeBy extends HActionInterval {
    /**
     * The other calls here are instance methods forwarding this object's ptr.
     */
    public HResizeBy(long ptr) {
        super(ptr);
    }
    
/// 创建HResizeBy对象
///
/// @param duration 动画执行时间
/// @param deltaSize 尺寸变化量
///
/// @return 返回创建的HResizeBy对象
    public HResizeBy create(double duration, HVector2 deltaSize) {
        // deltaSize is a change added to the current size. The HVector2 object goes to native as
        // is, so a null is not mapped to 0 as action and node arguments are.
        return new HResizeBy(create(ptr, duration, deltaSize));
    }
    

/// 克隆HResizeBy对象
///
/// @return 返回已克隆的对象
    @Override
    public HAction clone() {
        // Returns a plain HAction wrapper, so casting it to HResizeBy throws ClassCastException.
        return new HAction(clone(ptr));
    }
    

/// 翻转HResizeBy原节点得到新的对象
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
    public int getFlags() { return getFlags(ptr); }
    

/// 设置动作节点的标记位
///
/// @param flags 设置的标记位数据 bit位见 HActionFlags
    @Override
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }
    

    
/// 克隆HResizeBy对象
///
/// @return 返回已克隆的对象
    private native long clone(long ptr);

/// 创建HResizeBy对象
///
/// @param duration 动画执行时间
/// @param deltaSize 尺寸变化量
///
/// @return 返回创建的HResizeBy对象
    private native long create(long ptr, double duration, HVector2 deltaSize);
    

/// 翻转HResizeBy原节点得到新的对象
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
