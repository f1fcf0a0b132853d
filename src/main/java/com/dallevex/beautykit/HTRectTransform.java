/*
 * Exposes a native rectangle transform component through the handle ptr inherited from
 * HTComponent. Most instance methods forward to a private native overload of the same name that
 * takes ptr first. On top of the shared component members, it adds a rectangle size held as a
 * float width and height, a flag that chooses whether the camera target size is used, and a sort
 * index for drawing. No values are cached in Java, so every getter reads the native object again.
 */
package com.dallevex.beautykit;

/**
 * 用于设置场景中的矩形Trasform
 */
public class HTRectTransform extends HTComponent {

    public HTRectTransform(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        // Returns the nativeNew handle and reads no field, so it is unaffected by ptr.
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * 类的完全限定名称（类的拓扑名称）。
     * @return string
    */
    public String getClassName()
    {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    /**
    * 获取此HTComponent脚本的名称。
    * *有时，组件不是原生的，而是通过绘图引擎在js/lua中实现。在这种情况下，GetName将返回对应的名称
    * @return string
    */
    public String getName()
    {
        return getName(ptr);
    }

    private native String getName(long ptr);

    /**
     * 设置此HTComponent脚本的名称。
     * @param Name
     */
    public void setName(String Name)
    {
        // The name is passed through unchecked, so null reaches native code unchanged.
        setName(ptr, Name);
    }

    private native void setName(long ptr, String Name);

    /**
     * 获取此HTComponent脚本的本地ID。
     * GetLocalID
     * @return long
     */
    public long getLocalID()
    {
        // Returns a long, so IDs above the int range come back without narrowing.
        return getLocalID(ptr);
    }

    private native long getLocalID(long ptr);

    /**
     * 设置此HTComponent脚本的本地ID。
     * @param LocalID
     */
    public void setLocalID(long LocalID)
    {
        setLocalID(ptr, LocalID);
    }

    private native void setLocalID(long ptr, long LocalID);

    /**
     * 获取该脚本中HTComponent的全局唯一ID。
     * @return string
     */
    public String getGuid()
    {
        return getGuid(ptr);
    }

    private native String getGuid(long ptr);

    /**
     * 设置此HTComponent脚本的全局唯一ID。
     * @param guid
     */
    public void setGuid(String guid)
    {
        setGuid(ptr, guid);
    }

    private native void setGuid(long ptr, String guid);

    /**
     * 获取激活脚本
     * @return bool
     */
    public boolean getIsEnabled()
    {
        return getIsEnabled(ptr);
    }

    private native boolean getIsEnabled(long ptr);

    /**
     * 设置激活脚本
     * @param isEnabled 是否启用
     */
    public void setIsEnabled(boolean isEnabled)
    {
        setIsEnabled(ptr, isEnabled);
    }

    private native void setIsEnabled(long ptr, boolean isEnabled);

    /**
     * 获取无源脚本/可烧结脚本的脏状态。
     * @return bool
     */
    public boolean getIsDirty()
    {
        return getIsDirty(ptr);
    }

    private native boolean getIsDirty(long ptr);

    /**
     * 设置无源脚本/可烧结脚本的脏状态。
     * @param bDirty
     */
    public void setIsDirty(boolean bDirty)
    {
        setIsDirty(ptr, bDirty);
    }

    private native void setIsDirty(long ptr, boolean bDirty);

    /**
     * 获取脚本的持久状态。
     * @return bool
     */
    public boolean getIsEnableSerialize()
    {
        return getIsEnableSerialize(ptr);
    }

    private native boolean getIsEnableSerialize(long ptr);

    /**
     * 设置可序列化状态。如果此参数设置为false，则脚本不会被序列化。
     * @param IsEnableSerialize
     */
    public void setIsEnableSerialize(boolean IsEnableSerialize)
    {
        setIsEnableSerialize(ptr, IsEnableSerialize);
    }

    private native void setIsEnableSerialize(long ptr, boolean IsEnableSerialize);

    @Override
    public HTComponent clone() {
        // Returns an HTRectTransform around the cloned handle, so casting it back reaches width,
        // height and the sort index.
        return new HTRectTransform(clone(ptr));
    }

    private native long clone(long ptr);

    @Override
    public void cloneTo(HTComponent other) {
        // A null target is sent as handle 0 rather than throwing; otherwise its getNativePtr value
        // is sent.
        cloneTo(ptr, other == null ? 0 : other.getNativePtr());
    }

    private native void cloneTo(long ptr, long other);

    @Override
    public HTSceneNode getSceneNode() {
        // A new HTSceneNode wraps the returned handle on every call, so two results are never the
        // same Java object and neither is null.
        return new HTSceneNode(getSceneNode(ptr));
    }

    private native long getSceneNode(long ptr);
    /**
     * 删除脚本
     * @return void
     */
    public void destroy()
    {
        destroy(ptr);
    }

    private native void destroy(long ptr);
    /**
     * 激活脚本
     * @return void
     */
    public void activate()
    {
        activate(ptr);
    }

    private native void activate(long ptr);
    /**
     * 挂起脚本
     * @return void
     */
    public void deactivate()
    {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    /**
     * 停用或激活脚本
     * @param isActive
     * @return void
     */
    public void setIsActive(boolean isActive)
    {
        // Flag-based counterpart of activate and deactivate, which call their own separate native
        // methods.
        setIsActive(ptr, isActive);
    }

    private native void setIsActive(long ptr, boolean isActive);

    public void enableLifeCircleCallback(boolean bEnableCallback)
    {
        enableLifeCircleCallback(ptr, bEnableCallback);
    }

    private native void enableLifeCircleCallback(long nativePtr, boolean bEnableCallback);

    public void clearAllScriptRefIfNeeded()
    {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    public static int effectCode(){
        // Static, so it needs neither an instance nor a handle.
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * 设置图片尺寸是否使用相机宽高
     * @param isUse
     */
    public void setUseCameraTargetSize(boolean isUse)
    {
        // Forwards the flag unchanged; getUseCameraTargetSize reads it back from native code.
        setUseCameraTargetSize(ptr, isUse);
    }

    private native void setUseCameraTargetSize(long ptr, boolean isUse);

    /**
     * 获取图片尺寸是否使用相机宽高
     * @return boolean
     */
    public boolean getUseCameraTargetSize()
    {
        return getUseCameraTargetSize(ptr);
    }

    private native boolean getUseCameraTargetSize(long ptr);

    /**
     * 设置矩形渲染宽度
     * @param width
     */
    public void setWidth(float width)
    {
        // Width is a float here, unlike the int getWidth of HTRenderTexture. No range check
        // happens in Java, so negative or NaN values reach native code as given.
        setWidth(ptr, width);
    }

    private native void setWidth(long ptr, float width);

    /**
     * 获取矩形渲染宽度
     * @return float
     */
    public float getWidth()
    {
        // Returns a float straight from native code; the value is not cached in the wrapper.
        return getWidth(ptr);
    }

    private native float getWidth(long ptr);

    /**
     * 设置矩形渲染高度
     * @param height
     */
    public void setHeight(float height)
    {
        // Like setWidth, passes the float without any range check.
        setHeight(ptr, height);
    }

    private native void setHeight(long ptr, float height);

    /**
     * 获取矩形渲染高度
     * @return float
     */
    public float getHeight()
    {
        return getHeight(ptr);
    }

    private native float getHeight(long ptr);

    /**
     * 设置绘制过程中需要排序的索引
     * @param index
     */
    public void setNodePositionIndex(int index)
    {
        // Forwarded as an int with no bounds check. This class has no getter for it, so the index
        // cannot be read back through this wrapper.
        setNodePositionIndex(ptr, index);
    }

    private native void setNodePositionIndex(long ptr, int index);
}
