/*
 * Wraps one native warp-effect node by its long handle and exposes the HNode operations plus three
 * warp factories and a warp-data setter. Public instance methods forward ptr and their arguments
 * to private natives of the same name declared at the end of the class, and a null child is sent
 * as handle 0. Node lookups wrap the raw handle in a new plain HNode. The three add methods wrap
 * theirs in HBKPointsTranslateWarp, HBKPointsRotateWarp or HBKPointsCenterScaleWarp, so callers
 * get the typed object. The class has no fields of its own.
 */
package com.dallevex.beautykit;

public class HBKExaggeratedWarpEffect extends HNode {
    /**
     * Static and handle-free; it is separate from HBKEditText's native of the same name because
     * JNI binds it under this class's name.
     */
    native static private int getEffectCode();

    /**
     * Adopts an existing handle; there is no zero check here.
     */
    public HBKExaggeratedWarpEffect(long _ptr) {
        super(_ptr);
    }

    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        // Gives the base class a new handle from nativeNew; ptr is not touched.
        return nativeNew();
    }

    @Override
    public boolean addChild(HNode child) {
        // addChild(null) becomes addChild(ptr, 0); removeChild, appendChildToGroup and
        // destroyChild below use the same mapping.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    public HBKPointsTranslateWarp addPointsTranslateWarp(){
        // Passes ptr to the native and wraps whatever handle it returns in a new
        // HBKPointsTranslateWarp, so the Java result is never null, even for handle 0.
        return new HBKPointsTranslateWarp(addPointsTranslateWarp(ptr));
    }

    public HBKPointsRotateWarp addPointsRotateWarp(){
        // Same wrapping as addPointsTranslateWarp, typed as HBKPointsRotateWarp.
        return new HBKPointsRotateWarp(addPointsRotateWarp(ptr));
    }

    public HBKPointsCenterScaleWarp addPointsCenterScaleWarp(){
        return new HBKPointsCenterScaleWarp(addPointsCenterScaleWarp(ptr));
    }

    @Override
    public HNode findNodeByPath(String assignedName) {
        // Builds a new HNode per call, so repeated lookups yield distinct Java objects without the
        // subclass type.
        return new HNode(findNodeByPath(ptr, assignedName));
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void destroy() {
        // Forwards at once, unlike delayDestroy; ptr is not changed here.
        destroy(ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String confPkgPath) {
        return new HNode(addChildrenWithConfigPackage(ptr, confPkgPath));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // index goes to the native unchecked.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean before){
        setUpdateBeforeParent(ptr, before);
    }

    public void setWarpActionsData(String data){
        // Not an override: the string goes to the native as is, with no parsing or null check in
        // Java.
        setWarpActionsData(ptr, data);
    }

    @Override
    public void setRenderGroup(int group){
        setRenderGroup(ptr, group);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void loadEffectConfig(String confFilePath) {
        // The path is passed through unchanged; nothing in Java checks that the file exists.
        loadEffectConfig(ptr, confFilePath);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    native private long nativeNew();

    /**
     * Private natives take the handle first, so each can share its name with the public method
     * that calls it; Java tells them apart by parameter list.
     */
    native private void setAutoBatchLayer(long _ptr, int layer);
    native private int getAutoBatchLayer(long _ptr);

    native private void setWarpActionsData(long _ptr, String actionsData);

    native private void reset(long _ptr);

    native private void enableLifeCircleCallback(long _ptr, boolean enable);

    native private String getClassName(long _ptr);

    native private void destroyChild(long _ptr, long childPtr);

    native private long getChildByIndex(long _ptr, int index);

    native private boolean isMarkDestroyed(long _ptr);

    native private long findNodeByPath(long _ptr, String assignedName);

    native private void clearAllScriptRefIfNeeded(long _ptr);

    native private boolean isActivated(long _ptr);

    native private long deattachFromParent(long _ptr);

    native private void setOrder(long _ptr, int order);

    native private void setUpdateBeforeParent(long _ptr, boolean before);

    native private void clearChildrenInGroup(long _ptr, String group);

    native private boolean removeChild(long _ptr, long childPtr);

    native private long addChildrenWithConfigPackage(long _ptr, String confPkgPath);

    native private void delayDeattachFromParent(long _ptr);

    native private void loadEffectConfig(long _ptr, String confFilePath);

    native private void removeKeyEventsListener(long _ptr);

    native private void removeTouchEventsListener(long _ptr);

    native private void activate(long _ptr);

    native private void deactivate(long _ptr);

    native private int getOrder(long _ptr);

    /**
     * These three return raw handles that only the public add methods turn into typed wrappers.
     */
    native private long addPointsTranslateWarp(long _ptr);

    native private long addPointsRotateWarp(long _ptr);

    native private long addPointsCenterScaleWarp(long _ptr);

    native private void setRenderGroup(long _ptr, int group);

    native private int getChildrenCount(long _ptr);

    native private void removeMouseWheelEventsListener(long _ptr);

    native private boolean addChild(long _ptr, long childPtr);

    native private void clearAllChildren(long _ptr);

    native private void setName(long _ptr, String name);

    native private String getName(long _ptr);

    native private void delayDestroy(long _ptr);

    native private void destroy(long _ptr);

    native private long getParent(long _ptr);

    native private boolean appendChildToGroup(long _ptr, long childPtr, String group);
}
