package com.dallevex.beautykit;

/// 该类提供动作重复N次的功能, 该类继承自HActionInterval
public class HRepeat extends HActionInterval {
    /**
     * The other calls here are instance methods forwarding this object's ptr.
     */
    public HRepeat(long ptr) {
        super(ptr);
    }
/// 创建包含HRepeat Action和动作重复次数的一个HRepeat对象
///
/// @param action 动作对象
/// @param times 节点动作重复次数
///
/// @return 返回创建的HRepeat对象
    public HRepeat create(HFiniteTimeAction action, int times) {
        // A null action is sent as handle 0. times is passed unchecked, so 0 or negative counts
        // reach native as they are.
        return new HRepeat(create(ptr, (action == null ? 0 : action.getNativePtr()), times));
    }
    

/// 克隆HRepeat对象
///
/// @return 返回已克隆的对象
    @Override
    public HAction clone() {
        // Returns a plain HAction wrapper, so casting it to HRepeat throws ClassCastException.
        return new HAction(clone(ptr));
    }
    

/// 翻转HRepeat中动作得到新的对象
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
        // Balance with retain on the same object, because both act on the native object behind
        // ptr.
        release(ptr);
    }
    

/// 获取该动作节点的标记标签
///
/// @return 返回标签数据
    @Override
    public int getTag() { return getTag(ptr); }
    

/// 设置该动作节点的标记标签
///
/// @param tag 标记数据
    @Override
    public void setTag(int tag) { setTag(ptr, tag); }
    

/// 获取动作节点的标记位
///
/// @return 返回标记位数据 bit位见 HActionFlags
    @Override
    public int getFlags() { return getFlags(ptr); }
    

/// 设置动作节点的标记位
///
/// @param flags 设置的标记位数据 bit位见 HActionFlags
    @Override
    public void setFlags(int flags) { setFlags(ptr, flags); }
    

    
/// 克隆HRepeat对象
///
/// @return 返回已克隆的对象
    private native long clone(long ptr);

/// 创建包含HRepeat Action和动作重复次数的一个HRepeat对象
///
/// @param action 动作对象
/// @param times 节点动作重复次数
///
/// @return 返回创建的HRepeat对象
    private native long create(long ptr, long action, int times);
    

/// 翻转HRepeat中动作得到新的对象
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
