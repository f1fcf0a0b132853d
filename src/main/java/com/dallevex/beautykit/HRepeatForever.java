package com.dallevex.beautykit;

/// HRepeatForever类提供动作永久重复的功能, 该类继承自HActionInterval
public class HRepeatForever extends HActionInterval {
    /**
     * The other calls here are instance methods forwarding this object's ptr.
     */
    public HRepeatForever(long ptr) {
        super(ptr);
    }
/// 创建一个HRepeatForever对象
///
/// @param interval 动作对象
///
/// @return 返回创建的HRepeatForever对象
    public HRepeatForever create(HActionInterval interval) {
        // Takes an HActionInterval, not the HFiniteTimeAction that HRepeat.create takes. A null
        // interval is sent as handle 0.
        return new HRepeatForever(create(ptr, (interval == null? 0 : interval.getNativePtr())));
    }
    

/// 克隆HRepeatForever对象
///
/// @return 返回已克隆的对象
    @Override
    public HAction clone() {
        // Returns a plain HAction wrapper, so casting it to HRepeatForever throws
        // ClassCastException.
        return new HAction(clone(ptr));
    }
    

/// 翻转HRepeatForever中动作得到新的对象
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
    public void setFlags(int flags) { setFlags(ptr, flags); }
    

    
/// 克隆HRepeatForever对象
///
/// @return 返回已克隆的对象
    private native long clone(long ptr);

/// 创建一个HRepeatForever对象
///
/// @param interval 动作对象
///
/// @return 返回创建的HRepeatForever对象
    private native long create(long ptr, long interval);
    

/// 翻转HRepeatForever中动作得到新的对象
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
