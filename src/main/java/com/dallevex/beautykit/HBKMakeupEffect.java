/*
 * Java-side handle for a native makeup effect node: each public method passes the stored native
 * handle ptr and its arguments to a private native method of the same name, then returns the
 * result directly or wrapped in a Java object. Makeup items for each part are created and removed
 * by name through paired create and remove methods. Each create method wraps the returned native
 * handle in the matching item class. Intensity calls identify a part by the ordinal of
 * HBKMakeupPart, so the enum order is part of the contract with native code. The HNode tree,
 * lifecycle and ordering operations are all overridden here to call this class's own native
 * bindings.
 */
package com.dallevex.beautykit;

public class HBKMakeupEffect extends HNode {

    public HBKMakeupEffect(long ptr) {
        // The handle is handed to HNode, which holds the ptr field that every instance method
        // below sends as the first native argument.
        super(ptr);
    }

    /**
     * Native code receives each constant's ordinal, not its name. HBKMakeupPartBlusher is 0 and
     * HBKMakeupPartBrow is 8, so inserting or reordering constants changes which part an existing
     * call affects.
     */
    public enum HBKMakeupPart {
        //blusher
        HBKMakeupPartBlusher,
        //shadows
        HBKMakeupPartEyeShadows,
        //eyeline
        HBKMakeupPartEyeLines,
        //eyelash
        HBKMakeupPartEyeLashes,
        //cons
        HBKMakeupPartCons,
        //美牙
        HBKMakeupPartWhitenTeeth,
        //唇彩
        HBKMakeupPartColorLip,
        //修容
        HBKMakeupPartShadowTexture,
        //眉毛
        HBKMakeupPartBrow,
    }

    // New the HBKMakeupEffect C++ object
    @Override
    protected long newObject() {
        // No ptr is passed because the native object does not exist yet. The handle from nativeNew
        // is returned unchanged.
        return nativeNew();
    }
    private native long nativeNew();

    // Get the code of the beauty makeup effect.
    public static int effectCode(){
        // Static, so it needs neither an instance nor a native handle, and the value comes
        // entirely from the native side.
        return getEffectCode();
    }
    private static native int getEffectCode();

    // Get the face index.
    public int getFaceIndex() {
        return getFaceIndex( ptr );
    }
    private native int getFaceIndex(long nativePtr);

    // Set the face index.
    public void setFaceIndex(int i) {
        setFaceIndex( ptr,i );
    }
    private native void setFaceIndex(long nativePtr, int i);

    // set the beauty makeup part intensity
    public void setIntensity(HBKMakeupPart part , float intensity){
        // part.ordinal() turns the enum into the index native code expects, e.g.
        // HBKMakeupPartColorLip becomes 6. A null part throws NullPointerException before any
        // native call is made.
        setIntensity(ptr,part.ordinal(),intensity);
    }
    private native void setIntensity(long nativePtr,int part,float intensity);

    public float getIntensity(HBKMakeupPart part){
        // Uses the same ordinal mapping as setIntensity, so HBKMakeupPartEyeLashes reads back
        // index 3.
        return getIntensity(ptr,part.ordinal());
    }
    private native float getIntensity(long nativePtr, int part);

    // Set whether the makeup is visible.
    public void setVisible(boolean visble){
        // The flag goes to native code unchanged. Nothing is stored on the Java side, so
        // visibility can only be read through native calls.
        setVisible(ptr,visble);
    }
    private native void setVisible(long nativePtr, boolean visble);

    public void setClearOtherMakeupWhenLoaded(boolean clear){
        setClearOtherMakeupWhenLoaded(ptr,clear);
    }
    private native void setClearOtherMakeupWhenLoaded(long nativePtr, boolean clear);

    //创建 HBKBlusherMakeupItem
    public HBKBlusherMakeupItem createBKBlusherMakeupItem(String name){
        // The native call returns a handle for the new item, and that handle is wrapped in a fresh
        // HBKBlusherMakeupItem. Nothing is cached here, so each call yields a distinct wrapper
        // object.
        return new HBKBlusherMakeupItem(createBKBlusherMakeupItem(ptr,name));
    }
    private native long createBKBlusherMakeupItem(long ptr,String name);

    //移除 HBKBlusherMakeupItem
    public  void removeBKBlusherMakeupItem(String name){removeBKBlusherMakeupItem(ptr,name);}
    /**
     * Removal is keyed by the name string, not by a wrapper object, so the name used at creation
     * is what identifies the item to remove.
     */
    private native  void removeBKBlusherMakeupItem(long ptr,String name);

    // ================================
    // ========= Brow makeup ==========
    // ================================
    //创建 HBKBrowMakeupItem
    public HBKBrowMakeupItem createBKBrowMakeupItem(String name){
        // Uses the same create-and-wrap pattern as blusher: a native handle is wrapped in a new
        // HBKBrowMakeupItem.
        return new HBKBrowMakeupItem(createBKBrowMakeupItem(ptr,name));
    }
    private native long createBKBrowMakeupItem(long ptr,String name);

    //移除 HBKBrowMakeupItem
    public  void removeBKBrowMakeupItem(String name){removeBKBrowMakeupItem(ptr,name);}
    private native  void removeBKBrowMakeupItem(long ptr,String name);

    // =================================
    // ========= Shadows makeup ==========
    // =================================
    //创建 HBKEyeShadowsMakeupItem
    public HBKEyeShadowsMakeupItem createBKEyeShadowsMakeupItem(String name){
        // Creates an eye-shadow item by name; the returned handle is wrapped without any check.
        return new HBKEyeShadowsMakeupItem(createBKEyeShadowsMakeupItem(ptr,name));
    }
    private native long createBKEyeShadowsMakeupItem(long ptr,String name);

    //移除 HBKEyeShadowsMakeupItem
    public  void removeBKEyeShadowsMakeupItem(String name){
        removeBKEyeShadowsMakeupItem(ptr,name);
    }
    private native  void removeBKEyeShadowsMakeupItem(long ptr,String name);

    // =================================
    // =========== colorLip ===========
    // =================================
    //添加唇彩到makeupeffect
    public HBKColorLipMakeupItem createBKColorLipMakeupItem(String name){
        // Creates a lip-colour item under the given name and wraps the handle in
        // HBKColorLipMakeupItem.
        return new HBKColorLipMakeupItem(createBKColorLipMakeupItem(ptr,name));
    }
    private native long createBKColorLipMakeupItem(long ptr,String name);

    public  void removeBKColorLipMakeupItem(String name){removeBKColorLipMakeupItem(ptr,name);}
    private native void removeBKColorLipMakeupItem(long ptr,String name);

    // =================================
    // =========== Cons ===========
    // =================================
    //添加大理对比到makeupeffect
    public HBKConsMakeupItem createBKConsMakeupItem(String name) {
        return new HBKConsMakeupItem(createBKConsMakeupItem(ptr, name));
    }

    private native long createBKConsMakeupItem(long ptr, String name);

    public void removeBKConsMakeupItem(String name) {
        removeBKConsMakeupItem(ptr, name);
    }

    private native void removeBKConsMakeupItem(long ptr, String name);

    // =================================
    // =========== EyeLine ===========
    // =================================
    //添加眼线到makeupeffect
    public HBKEyeBaseMakeupItem createBKEyeLineMakeupItem(String name) {
        // Eyeline and eyelash items both come back as the shared HBKEyeBaseMakeupItem type. Only
        // the native create call differs between them.
        return new HBKEyeBaseMakeupItem(createBKEyeLineMakeupItem(ptr, name));
    }

    private native long createBKEyeLineMakeupItem(long ptr, String name);

    public void removeBKEyeLineMakeupItem(String name) {
        removeBKEyeLineMakeupItem(ptr, name);
    }

    private native void removeBKEyeLineMakeupItem(long ptr, String name);

    // =================================
    // =========== EyeLash ===========
    // =================================
    //添加睫毛到makeupeffect
    public HBKEyeBaseMakeupItem createBKEyeLashMakeupItem(String name) {
        // Same wrapper type as eyeline, but created through the eyelash native binding.
        return new HBKEyeBaseMakeupItem(createBKEyeLashMakeupItem(ptr, name));
    }

    private native long createBKEyeLashMakeupItem(long ptr, String name);

    public void removeBKEyeLashMakeupItem(String name) {
        removeBKEyeLashMakeupItem(ptr, name);
    }

    private native void removeBKEyeLashMakeupItem(long ptr, String name);

    // =================================
    // =========== WhitenTeeth ===========
    // =================================
    //添加美牙到makeupeffect
    public HBKWhitenTeethMakeupItem createBKWhitenTeethMakeupItem(String name) {
        // Creates a teeth-whitening item by name and wraps the handle.
        return new HBKWhitenTeethMakeupItem(createBKWhitenTeethMakeupItem(ptr, name));
    }

    private native long createBKWhitenTeethMakeupItem(long ptr, String name);

    public void removeBKWhitenTeethMakeupItem(String name) {
        removeBKWhitenTeethMakeupItem(ptr, name);
    }

    private native void removeBKWhitenTeethMakeupItem(long ptr, String name);

    // =================================
    // =========== ShadowTexture ===========
    // =================================
    //添加修容到makeupeffect
    public HBKShadowTextureMakeupItem createBKShadowTextureMakeupItem(String name) {
        // Creates a shadow-texture item by name and wraps the handle.
        return new HBKShadowTextureMakeupItem(createBKShadowTextureMakeupItem(ptr, name));
    }

    private native long createBKShadowTextureMakeupItem(long ptr, String name);

    public void removeBKShadowTextureMakeupItem(String name) {
        removeBKShadowTextureMakeupItem(ptr, name);
    }

    private native void removeBKShadowTextureMakeupItem(long ptr, String name);

    // =================================
    // ============ 通用方法 ============
    // =================================
    //添加孩子
    @Override
    public boolean addChild(HNode child){
        // A null child is sent as handle 0L instead of being dereferenced, so the native side
        // decides how an empty child is treated.
        return addChild( ptr , child == null ? 0L : child.getNativePtr() );
    }
    private native boolean addChild(long parent, long child);

    //移除孩子
    @Override
    public boolean removeChild(HNode child){
        // Uses the same null-to-0L mapping as addChild.
        return removeChild( ptr , child == null ? 0L : child.getNativePtr() );
    }
    private native boolean removeChild(long parent, long child);

    //销毁孩子
    @Override
    public void destroyChild(HNode child){
        // Uses the same null-to-0L mapping; nothing is returned, so success cannot be observed
        // here.
        destroyChild( ptr , child == null ? 0L : child.getNativePtr() );
    }
    private native void destroyChild(long parent, long child);

    //根据配置包添加孩子
    @Override
    public HNode addChildrenWithConfigPackage(String type){
        // The returned handle is always wrapped in a new HNode, even when native returns 0, so a
        // null check on the result cannot detect failure.
        return new HNode( addChildrenWithConfigPackage( this.ptr , type ) );
    }
    private native long addChildrenWithConfigPackage(long parent, String type);

    //找到某个节点下面的孩子
    @Override
    public HNode getChildByIndex(int atIndex){
        // An out-of-range index still produces an HNode wrapper around whatever handle native
        // returns.
        return new HNode( getChildByIndex( this.ptr , atIndex ));
    }
    private native long getChildByIndex(long ptr, int atIndex);

    //获取孩子数量
    @Override
    public int getChildrenCount(){
        return getChildrenCount( this.ptr );
    }
    private native int getChildrenCount(long ptr);

    @Override
    public String getName(){
        return getName( this.ptr );
    }
    private native String getName(long ptr);

    @Override
    public void setName(String name){
        setName( this.ptr , name );
    }
    private native void setName(long ptr, String name);

    @Override
    public void enableLifeCircleCallback(boolean flag){
        enableLifeCircleCallback( this.ptr , flag );
    }
    private native void enableLifeCircleCallback(long ptr, boolean flag);

    @Override
    public void reset(){
        reset( this.ptr );
    }
    private native void reset(long ptr);

    @Override
    public void delayDestroy(){
        delayDestroy( this.ptr );
    }
    private native void delayDestroy(long ptr);

    @Override
    public void delayDeattachFromParent(){
        delayDeattachFromParent( this.ptr );
    }
    private native void delayDeattachFromParent(long ptr);

    @Override
    public void destroy(){
        // Only the native object is acted on. The Java ptr field is not changed by this method.
        destroy( this.ptr );
    }
    private native void destroy(long ptr);

    @Override
    public void activate(){
        activate( this.ptr );
    }
    private native void activate(long ptr);

    @Override
    public void deactivate(){
        deactivate( this.ptr );
    }
    private native void deactivate(long ptr);

    @Override
    public boolean isActivated(){
        return isActivated( this.ptr );
    }
    private native boolean isActivated(long ptr);

    @Override
    public boolean isMarkDestroyed(){
        return isMarkDestroyed( this.ptr );
    }
    private native boolean isMarkDestroyed(long ptr);

    @Override
    public HNode deattachFromParent(){
        // Wraps the returned handle in a new HNode without checking for 0.
        return new HNode( deattachFromParent( this.ptr ));
    }
    private native long deattachFromParent(long ptr);

    @Override
    public HNode findNodeByPath(String path){
        // The path string is passed unchanged, and the result is wrapped in a new HNode without
        // checking for 0.
        return new HNode( findNodeByPath( this.ptr , path ));
    }
    private native long findNodeByPath(long ptr, String path);

    @Override
    public void clearAllChildren(){
        clearAllChildren( this.ptr );
    }
    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded( this.ptr );
    }
    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public HNode getParent(){
        // Even a node with no parent yields an HNode wrapper around whatever handle native
        // returns.
        return new HNode( getParent( this.ptr ));
    }
    private native long getParent(long ptr);

    @Override
    public void setOrder(int order){
        setOrder( this.ptr , order );
    }
    private native void setOrder(long ptr, int order);

    @Override
    public void setRenderGroup(int layer){
        setRenderGroup( this.ptr , layer );
    }
    private native void setRenderGroup(long ptr, int layer);

    @Override
    public int getOrder(){
        return getOrder( this.ptr );
    }
    private native int getOrder(long ptr);

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer( this.ptr );
    }
    private native int getAutoBatchLayer(long ptr);

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer( this.ptr , layer );
    }
    private native void setAutoBatchLayer(long ptr, int layer);

    @Override
    public boolean appendChildToGroup(HNode child, String groupName){
        // A null child becomes 0L, while groupName is forwarded unchanged, including when it is
        // null.
        return appendChildToGroup( this.ptr , child == null ? 0L : child.getNativePtr() , groupName );
    }
    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    @Override
    public void clearChildrenInGroup(String groupName){
        clearChildrenInGroup( this.ptr , groupName );
    }
    private native void clearChildrenInGroup(long ptr, String groupName);

    @Override
    public void setUpdateBeforeParent(boolean loop){
        setUpdateBeforeParent( this.ptr , loop );
    }
    private native void setUpdateBeforeParent(long ptr, boolean loop);

    @Override
    public void removeTouchEventsListener(){
        removeTouchEventsListener( this.ptr );
    }
    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener(){
        removeMouseWheelEventsListener( this.ptr );
    }
    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener(){
        removeKeyEventsListener( this.ptr );
    }
    private native void removeKeyEventsListener(long ptr);

    @Override
    public String getClassName(){
        return getClassName( this.ptr );
    }
    private native String getClassName(long ptr);

    @Override
    public void loadEffectConfig(String config){
        // The config string is passed through unchanged, and no result is returned to the caller.
        loadEffectConfig( this.ptr , config );
    }
    private native void loadEffectConfig(long ptr, String config);
}
