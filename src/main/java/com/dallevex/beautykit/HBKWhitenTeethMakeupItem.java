/*
 * Java wrapper over a native node object: each public method passes the inherited ptr handle, plus
 * its own arguments, to a private native overload of the same name, and keeps no other state in
 * Java. The node-tree operations (children, render groups, parent, order, activation, destruction,
 * event listeners) override HNode so that they reach this class's own native bindings. setEnable,
 * setIntensity, setResourceIntensity and the static effectCode are specific to this class. Calls
 * that return a node hand back a new HNode built around the handle that native code returns.
 */
package com.dallevex.beautykit;

public class HBKWhitenTeethMakeupItem extends HNode {

    /**
     * Takes an existing handle and passes it straight to the HNode constructor.
     */
    public HBKWhitenTeethMakeupItem(long ptr) {
        super(ptr);
    }

    private native long nativeNew();

    /**
     * Returns a handle made by this class's own nativeNew binding rather than any binding in the
     * base class.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native static int getEffectCode();

    /**
     * Static, so the code can be read without an instance or handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Each private native overload takes the handle first, and the public method of the same name
     * supplies ptr, so callers never pass it themselves.
     */
    private native void setEnable(long ptr, boolean enable);

    public void setEnable(boolean enable) {
        setEnable(ptr, enable);
    }

    private native void setIntensity(long ptr, float intensity);

    public void setIntensity(float intensity) {
        setIntensity(ptr, intensity);
    }

    private native void setResourceIntensity(long ptr, float intensity);

    public void setResourceIntensity(float intensity) {
        setResourceIntensity(ptr, intensity);
    }

    private native void loadEffectConfig(long ptr, String configPackage);

    @Override
    public void loadEffectConfig(String configPackage) {
        loadEffectConfig(ptr, configPackage);
    }

    private native void setRenderGroup(long ptr, int group);

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    private native void activate( long ptr);

    @Override
    public void activate() {
        activate(ptr) ;
    }

    private native boolean addChild(long ptr, long nativePtr);

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 instead of calling getNativePtr on null, so the boolean
        // result for null depends only on how the native side treats 0.
        return addChild(ptr, child == null? 0 : child.getNativePtr());
    }

    private native boolean appendChildToGroup(long ptr, long nativePtr, String rendergroup);

    @Override
    public boolean appendChildToGroup(HNode child, String rendergroup) {
        // Uses the same null-to-0 mapping as addChild, and passes the group name string through
        // unchanged.
        return appendChildToGroup(ptr, child == null? 0 : child.getNativePtr(), rendergroup);
    }

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // The returned handle is wrapped without a check, so a 0 result gives an HNode holding 0
        // rather than null, and the wrapper is always a plain HNode, never this subclass.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    private native void clearChildrenInGroup(long ptr, String rendergroup);

    @Override
    public void clearChildrenInGroup(String rendergroup) {
        clearChildrenInGroup(ptr, rendergroup);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr) ;
    }

    private native int getChildrenCount(  long ptr);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native String getClassName(  long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native long findNodeByPath(long ptr, String path);

    @Override
    public HNode findNodeByPath(String path) {
        // Each call builds a new HNode wrapper, so two lookups of one path give distinct Java
        // objects, and identity has to be compared through getNativePtr, not ==.
        return new HNode(findNodeByPath(ptr, path));
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native boolean removeChild(long ptr, long nativePtr);

    @Override
    public boolean removeChild(HNode child) {
        // A null child maps to 0, as in addChild.
        return removeChild(ptr, child == null? 0 : child.getNativePtr());
    }

    private native void destroy( long ptr);

    @Override
    public void destroy() {
        // Only the native side is told to destroy; this wrapper keeps its ptr value afterwards, so
        // later calls still pass that same handle.
        destroy(ptr) ;
    }

    private native boolean isMarkDestroyed( long ptr );

    @Override
    public boolean isMarkDestroyed(){
        return isMarkDestroyed(ptr) ;
    }

    private native long deattachFromParent( long ptr );

    @Override
    public HNode deattachFromParent(){
        // Wraps the handle returned by the native detach in a new HNode, with no null or 0 check.
        return new HNode(deattachFromParent(ptr)) ;
    }

    private native void destroyChild( long ptr, long nativePtr );

    @Override
    public void destroyChild(HNode child){
        destroyChild(ptr, child == null? 0 : child.getNativePtr()) ;
    }

    private native void delayDestroy( long ptr );

    @Override
    public void delayDestroy(){
        delayDestroy(ptr) ;
    }

    private native void delayDeattachFromParent( long ptr );

    @Override
    public void delayDeattachFromParent(){
        delayDeattachFromParent(ptr) ;
    }

    private native void setUpdateBeforeParent( long ptr, boolean before );

    @Override
    public void setUpdateBeforeParent(boolean before){
        setUpdateBeforeParent(ptr, before) ;
    }

    private native void deactivate( long ptr );

    @Override
    public void deactivate(){
        deactivate(ptr) ;
    }

    private native String getName(   long ptr );

    @Override
    public String getName(){
        return getName(ptr) ;
    }

    private native void setName(   long ptr , String name );

    @Override
    public void setName(String name){
        setName(ptr,name) ;
    }

    private native void reset( long ptr );

    @Override
    public void reset(){
        reset(ptr) ;
    }

    private native void removeTouchEventsListener( long ptr );

    @Override
    public void removeTouchEventsListener(){
        removeTouchEventsListener(ptr) ;
    }

    private native void removeKeyEventsListener( long ptr );

    @Override
    public void removeKeyEventsListener(){
        removeKeyEventsListener(ptr) ;
    }

    private native void removeMouseWheelEventsListener( long ptr );

    @Override
    public void removeMouseWheelEventsListener(){
        removeMouseWheelEventsListener(ptr) ;
    }

    private native void enableLifeCircleCallback( long ptr,boolean enable );

    @Override
    public void enableLifeCircleCallback(boolean enable){
        enableLifeCircleCallback(ptr,enable) ;
    }

    private native long getParent( long ptr );

    @Override
    public HNode getParent(){
        // Builds a new HNode on every call, with the same 0 handling as findNodeByPath.
        return new HNode(getParent(ptr)) ;
    }

    private native int getOrder( long ptr );

    @Override
    public int getOrder(){
        return getOrder(ptr) ;
    }

    private native void setOrder( long ptr , int order );

    @Override
    public void setOrder(int order){
        setOrder(ptr ,order) ;
    }

    private native boolean isActivated(  long ptr );

    @Override
    public boolean isActivated(){
        return isActivated(ptr) ;
    }

    private native int getAutoBatchLayer(  long ptr );

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr) ;
    }

    private native void setAutoBatchLayer(  long ptr , int layer );

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer(ptr , layer) ;
    }

    private native long getChildByIndex(  long ptr , int index );

    @Override
    public HNode getChildByIndex(int index){
        // The index goes to native code without a range check, and a new HNode wraps whatever
        // handle comes back.
        return new HNode(getChildByIndex(ptr , index)) ;
    }

}
