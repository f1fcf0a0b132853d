package com.dallevex.beautykit;

/// HRemoveSelf类提供动作销毁自身的功能, 该类继承自HActionInstant
public class HRemoveSelf extends HActionInstant {
    /**
     * create, reverse and clone are instance calls on this object's ptr. Each returns a new Java
     * wrapper over the handle that native gives back.
     */
    public HRemoveSelf(long ptr) { super(ptr); }

/// 创建HRemoveSelf对象
///
/// @return 返回创建的HRemoveSelf对象
    public HRemoveSelf create() {
        return new HRemoveSelf(create(ptr));
    }
    

/// 翻转HRemoveSelf原节点得到新的对象
///
/// @return 返回翻转得到的对象
    @Override
    public HAction reverse() {
        // The result is built as a plain HAction, so casting it to HRemoveSelf throws
        // ClassCastException.
        return new HAction(reverse(ptr));
    }
    

/// 克隆HRemoveSelf对象
///
/// @return 返回已克隆的对象
    @Override
    public HAction clone() {
        // Like reverse, this makes a new base HAction wrapper on each call.
        return new HAction(clone(ptr));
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
        // The int is passed unchanged. Its bits mean what HActionFlags defines.
        setFlags(ptr, flags);
    }
    

    
/// 克隆HRemoveSelf对象
///
/// @return 返回已克隆的对象
    private native long clone(long ptr);

/// 创建HRemoveSelf对象
///
/// @return 返回创建的HRemoveSelf对象
    private native long create(long ptr);
    

/// 翻转HRemoveSelf原节点得到新的对象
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
