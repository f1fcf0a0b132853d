package com.dallevex.beautykit;

/**
 * Java handle for a native node. Every public call here passes the stored ptr to a native method
 * of the same name, and the class keeps no other state.
 */
public class HRecyclerViewDataSource extends HNode {
    public HRecyclerViewDataSource(long ptr) { super(ptr); }


/// 加载effect配置
///
/// @param configPath effect配置的绝对路径。若是effect工程里的effect.json，则需要添加root字段指明工程所在路径
    @Override
    public void loadEffectConfig(String configPath) {
        // The path is passed to native unchanged. Whether the file exists is not checked here.
        loadEffectConfig(ptr, configPath);
    }
    

/// 获取节点名称
///
/// @return 节点名称
    @Override
    public String getName() {
        return getName(ptr);
    }
    

/// 设置节点名称
///
/// @param  name 节点名称
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }
    

/// 激活节点
    @Override
    public void activate() {
        activate(ptr);
    }
    

/// 是否允许节点激活
///
/// @return 激活状态
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }
    

/// 去激活节点
    @Override
    public void deactivate() {
        deactivate(ptr);
    }
    

/// 重置节点的创建章节
    @Override
    public void reset() {
        reset(ptr);
    }
    

/// 获取节点的名称属性
///
/// @return 类名称
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }
    

/// 立即从父节点移除当前节点
///
/// @return Node* 返回当前脱离父节点所属权的节点
    @Override
    public HNode deattachFromParent() {
        // Always builds a new plain HNode around the returned handle. The caller gets the base
        // type even when the detached node was created as this subclass, and never gets a Java
        // null.
        return new HNode(deattachFromParent(ptr));
    }
    

/// 延迟移除当前节点
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }
    

/// 标记当前节点为销毁状态
    @Override
    public void destroy() {
        destroy(ptr);
    }
    

/// 延迟销毁节点，标记当前节点为销毁状态
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }
    

/// 检测对象是否被标记为销毁状态
///
/// @return bool true:对象为销毁状态  false:对象为非销毁状态
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }
    

/// 获取渲染组
///
/// @return 渲染组索引
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }
    

/// 设置渲染组
///
/// @param order 渲染组索引
    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }
    

/// 设置渲染分组
///
/// @param group 渲染分组
    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }
    

/// 设置是否在父节点前更新状态
///
/// @param before ture：定当前节点在父节点前更新状态 。 false：当前节点后于父节点更新状态
    @Override
    public void setUpdateBeforeParent(boolean before) {
        setUpdateBeforeParent(ptr, before);
    }
    

/// 启用节点的时序回调
///
/// @param enable true：启用节点的时序回调  false：禁用节点的时序回调
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }
    

/// 挂载子节点
///
/// @param child 子节点
/// @return bool true 挂载成功  false 挂载失败
    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 instead of throwing NullPointerException here. Failure
        // shows up only through the boolean result.
        return addChild(ptr, (child == null ? 0 : child.getNativePtr()));
    }
    

/// 追加子节点到指定分组
///
/// @param child 子节点
/// @param group 子节点分组
/// @return bool true 挂载成功  false 挂载失败
    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // Same null-to-0 mapping as addChild. The group name is passed as given.
        return appendChildToGroup(ptr, (child == null ? 0 : child.getNativePtr()), group);
    }
    

/// 获取子节点数量
///
/// @return 子节点的数量
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }
    

/// 获取某个分组的子节点
///
/// @param index 子节点在该分组下的索引
/// @return Node* 索引对应的某个分组的子节点
    @Override
    public HNode getChildByIndex(int index) {
        // A fresh HNode wrapper is made on every call, so two calls for the same index give
        // different Java objects. Compare them with getNativePtr, not ==.
        return new HNode(getChildByIndex(ptr, index));
    }
    

/// 获取父节点
///
/// @return 父节点
    @Override
    public HNode getParent() {
        // Always returns a wrapper, so a missing parent is never reported as a Java null. Inspect
        // the handle instead.
        return new HNode(getParent(ptr));
    }
    

/// 根据父子关系和节点类型，返回指定类型节点，例如：父般点、子段、直接子节点、祖节点、子孙节点
///
/// @param type 节点相对于本节点的类型
/// @return Node*  节点指针
///
///  根据父子找节点，从本节点开始算起; .代表自己; .. 代表父亲节点;  1代表一级子节点；2代表二级子节点；依此类推
///  例如";1:ActionGroup;1:ActionEffect"代表自己下的一级子节点是"ActionGroup"的一级子节点是"ActionEffect"
///       "..;3:ActionGroup;1:ActionEffect"代表父亲的3级子节点是"ActionGroup"的一级子节点是"ActionEffect"
///   多个节点间用;分隔
    @Override
    public HNode findNodeByPath(String type) { return new HNode(findNodeByPath(ptr, type)); }
    

/// 在容器中删除一个指定的子节点
///
/// @param child 移除的子节点
/// @return bool true 移除成功  false 移除失败
    @Override
    public boolean removeChild(HNode child) { return removeChild(ptr, (child == null ? 0 : child.getNativePtr())); }
    

/// 在容器中销毁一个指定的子节点
///
/// @param child 销毁的子节点
    @Override
    public void destroyChild(HNode child) {
        // Null child maps to handle 0, as in addChild.
        destroyChild(ptr, (child == null ? 0 : child.getNativePtr()));
    }
    

/// 删除某个分组的子节点
///
/// @param group 子节点的分组名
    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }
    

/// 删除所有子节点
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }
    

/// 清空本节点关联的脚本对象节点
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }
    

/// 移除本节点的触摸事件监听
    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }
    

/// 移除本节点的鼠标滚轮事件监听
    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
    

/// 移除本节点的键盘事件监听
    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
    

/// 设置自动合批层级
///
/// @param layer 合批层级
    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }
    

/// 获取自动合批层级
///
/// @return 合批层级
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }
    

/// 加载效果配置包，主要用于批量处理效果节点，以节点配置json字符串格式传入
///
/// ```
/// // json string is like(#表示注释部分):
/// {
///     "ActionEffect0" : {
///         "_label" : "名称标签", # 配置的名称，这里使用_label
///         "visible" : true
///     },
///     "ActionEffect1" : {
///         "_label" : "名称标签",
///         "_visible" : true,
///         "backgroudcolor" : { # 字典类型会直接替换root的属性
///                 "alphaValue" : 1,
///                 "colorString" : "FFFF0000",
///                 "colorType" : 1
///         },
///         "enableBackgroundMask" : true, # 以_开头，表示是key-value属性
///         "position" : [0, 0, 0]  # 第二级字段名有分隔字符:，表示会在.Nodexxxx.children[x]里的第0个节点的指定位置进行属性替换 
///     }
/// }
/// ```
///
/// @param pkg JSON格式的字符串
/// @return 加载得到的节点
    @Override
    public HNode addChildrenWithConfigPackage(String pkg) {
        // The JSON string goes to native unparsed. The result is wrapped as a plain HNode whatever
        // the native loader returns.
        return new HNode(addChildrenWithConfigPackage(ptr, pkg));
    }
    

    /**
     * This override makes new objects of this class take their handle from this class's own
     * nativeNew.
     */
    @Override
    protected long newObject() { return nativeNew(); }
    private native long nativeNew();

    /**
     * Static, so it needs no instance. Every other call here needs a live ptr.
     */
    public static int effectCode()
    {
        return getEffectCode();
    }
    private static native int getEffectCode();

    /**
     * Each native method mirrors a public method above, with ptr added as the first argument. JNI
     * binds them by name and signature, so changing one side alone breaks the link.
     */
    private native void loadEffectConfig(long ptr, String file);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native void activate(long ptr);
    private native boolean isActivated(long ptr);
    private native void deactivate(long ptr);
    private native void reset(long ptr);
    private native String getClassName(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native int getOrder(long ptr);
    private native void setOrder(long ptr, int order);
    private native void setRenderGroup(long ptr, int group);
    private native void setUpdateBeforeParent(long ptr, boolean before);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native boolean addChild(long ptr, long childptr);
    private native boolean appendChildToGroup(long ptr, long childptr, String group);
    private native int getChildrenCount(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native long getParent(long ptr);
    private native boolean removeChild(long ptr, long child);
    private native void destroyChild(long ptr, long child);
    private native void clearChildrenInGroup(long ptr, String group);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native int getAutoBatchLayer(long ptr);
    private native long findNodeByPath(long ptr, String type);
    private native long addChildrenWithConfigPackage(long ptr, String pkg);
}
