package com.dallevex.beautykit;

/// 该组件为绑定到骨骼系统的部件组件, HAttachment子类
public class HRegionAttachment extends HAttachment {
    /**
     * The create methods are instance calls that pass this object's ptr to native, so a wrapper
     * must exist before it can make another. Each returns a new wrapper, and a null rFrame is sent
     * as handle 0.
     */
    public HRegionAttachment(long ptr) { super(ptr); }
/// 创建HRegionAttachment对象
///
/// @param name 创建HRegionAttachment对象的绑定名称
/// @param rFrame 创建HRegionAttachment对象的关联图片
///
/// @return 返回HRegionAttachment对象
    public HRegionAttachment create(String name, HSpriteFrame rFrame, float rotation, float x, float y, float scalex, float scaley) { return new HRegionAttachment(create(ptr, name, (rFrame == null ? 0 : rFrame.getNativePtr()), rotation, x, y, scalex, scaley)); }
    

/// 引用计数+1
     @Override
     public void retain() { retain(ptr); }
    


/// 引用计数-1
    @Override
    public void release() {
        // Pairs with retain. Keep the calls balanced, because both act on the native object behind
        // ptr.
        release(ptr);
    }
    

/// 获取绑定名称
///    
    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * Overrides the parent's getClassName by asking native about this handle.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }
    

/// 创建HRegionAttachment对象
///
/// @param name 创建HRegionAttachment对象的绑定名称
/// @param rFrame 创建HRegionAttachment对象的关联图片
///
/// @return 返回HRegionAttachment对象
    public HRegionAttachment createWithSpriteFrame(String name, HSpriteFrame rFrame) { return new HRegionAttachment(createWithSpriteFrame(ptr, name, (rFrame == null ? 0 : rFrame.getNativePtr()))); }
    

    
/// 引用计数+1
    private native void retain(long ptr);

/// 引用计数-1
    private native void release(long ptr);

/// 获取绑定名称
///    
    private native String getName(long ptr);

    private native String getClassName(long ptr);

/// 创建HRegionAttachment对象
///
/// @param name 创建HRegionAttachment对象的绑定名称
/// @param rFrame 创建HRegionAttachment对象的关联图片
///
/// @return 返回HRegionAttachment对象
    private native long create(long ptr, String name, long rFrame, float rotation, float x, float y, float scalex, float scaley);
    

/// 创建HRegionAttachment对象
///
/// @param name 创建HRegionAttachment对象的绑定名称
/// @param rFrame 创建HRegionAttachment对象的关联图片
///
/// @return 返回HRegionAttachment对象
    private native long createWithSpriteFrame(long ptr, String name, long rFrame);
    
}
