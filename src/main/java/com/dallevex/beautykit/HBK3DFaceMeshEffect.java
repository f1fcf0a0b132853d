/*
 * Same forwarding wrapper as the other node classes: each public method hands the handle ptr, held
 * by HNode, to a private native method and returns its result, with null child nodes sent as 0 and
 * returned addresses wrapped in plain HNode objects. It also lets a caller set and read an
 * intensity for one face-mesh type and side. The type reaches native code only as its enum
 * ordinal, so the position of each constant in HBK3DFaceMeshType is the number native code
 * receives.
 */
package com.dallevex.beautykit;

public class HBK3DFaceMeshEffect extends HNode {
    /**
     * The ordinal of each constant is what setEffectIntensity and getEffectIntensity send,
     * counting from 0: HBK3DFaceMeshTypePinocchioNose is 0, HBK3DFaceMeshTypeHumpNose is 3 and
     * HBK3DFaceMeshTypeCustom is 6. Inserting or reordering constants changes those numbers.
     */
    public enum HBK3DFaceMeshType {
        HBK3DFaceMeshTypePinocchioNose,   // 皮诺曹鼻子
        HBK3DFaceMeshTypeUpturnNose,      // 上翘鼻子
        HBK3DFaceMeshTypeStraightNose,    // 笔直鼻子
        HBK3DFaceMeshTypeHumpNose,        // 驼峰鼻
        HBK3DFaceMeshTypeBigForeHead,     // 大额头
        HBK3DFaceMeshTypeAlphabetA,       // A字脸
        HBK3DFaceMeshTypeCustom        // 自定义类型
    };
    /**
     * Wraps an existing native address; it does not call nativeNew.
     */
    public HBK3DFaceMeshEffect(long nativeAddress) {
        super(nativeAddress);
    }

    private native long nativeNew();

    private native void activate(long ptr);

    private native boolean addChild(long ptr, long nativeAddress);

    private native long addChildrenWithConfigPackage(long ptr,String path);

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private static native int getEffectCode();

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long childPtr);

    private native void enableLifeCircleCallback(long ptr, boolean willEnable);

    private native long findNodeByPath(long ptr, String path);

    private native int getAutoBatchLayer(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native String getName(long ptr);

    private native int getOrder(long ptr);

    private native long getParent(long ptr);

    private native boolean isActivated(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void loadEffectConfig(long ptr, String path);

    private native boolean removeChild(long ptr, long childPtr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    private native void setName(long ptr, String name);

    private native void setOrder(long ptr, int order);

    private native void setRenderGroup(long ptr, int renderGroupIdx);

    private native void setUpdateBeforeParent(long ptr, boolean isUpdateBeforeParent);

    /**
     * Takes the type as a bare int, so it accepts any int; the enum overload below is the only
     * path here that limits it to the ordinals 0 to 6.
     */
    private native void setEffectIntensity(long ptr,int type,float intensity,int side);

    /**
     * Read back by the same int type and side keys that setEffectIntensity passes.
     */
    private native float getEffectIntensity(long ptr,int type,int side);

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(this.ptr);
    }

    @Override
    public boolean addChild(HNode childNode) {
        // A null child becomes address 0, and the native boolean is returned as is.
        return addChild(this.ptr,
                childNode == null? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        long childrenPtr = addChildrenWithConfigPackage(this.ptr,path);
        // Wrapped even when the address is 0, so the result is never null.
        return new HNode(childrenPtr);
    }

    @Override
    public boolean appendChildToGroup(HNode childNode, String groupName) {
        return appendChildToGroup(
                this.ptr,
                childNode == null? 0 : childNode.getNativePtr(),
                groupName
        );
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(this.ptr, groupName);
    }


    /**
     * Static, so the code can be read without creating an instance.
     */
    public static int effectCode() {
        return getEffectCode();
    }


    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public HNode deattachFromParent() {
        long ptr = deattachFromParent(this.ptr);
        return new HNode(ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    @Override
    public void destroy(){
        // The call with a long argument resolves to the private native overload, not back to this
        // method, so there is no recursion.
        this.destroy(this.ptr);
    }


    @Override
    public void destroyChild(HNode childNode){
        this.destroyChild(this.ptr,childNode == null? 0 : childNode.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean willEnable) {
        this.enableLifeCircleCallback(this.ptr,willEnable);
    }

    @Override
    public HNode findNodeByPath(String path){
        // The native address is wrapped directly; a 0 address still gives an HNode.
        return new HNode(this.findNodeByPath(this.ptr,path));
    }

    @Override
    public int getAutoBatchLayer(){
        return this.getAutoBatchLayer(this.ptr);
    }

    @Override
    public HNode getChildByIndex(int index){
        // The index is passed without a bounds check in Java.
        return new HNode(this.getChildByIndex(this.ptr,index));
    }

    @Override
    public int getChildrenCount(){
        return this.getChildrenCount(this.ptr);
    }

    @Override
    public String getClassName(){
        return this.getClassName(this.ptr);
    }

    @Override
    public String getName(){
        return this.getName(this.ptr);
    }

    @Override
    public int getOrder(){
        return this.getOrder(this.ptr);
    }

    @Override
    public HNode getParent(){
        // Same wrapping as findNodeByPath, so a missing parent still returns a non-null HNode.
        return new HNode(this.getParent(this.ptr));
    }

    @Override
    public boolean isActivated(){
        return this.isActivated(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed(){
        return this.isMarkDestroyed(this.ptr);
    }

    @Override
    public void loadEffectConfig(String path){
        this.loadEffectConfig(this.ptr,path);
    }

    @Override
    public boolean removeChild(HNode childNode){
        // Null maps to 0 as in addChild.
        return this.removeChild(this.ptr,childNode == null? 0 : childNode.getNativePtr());
    }

    @Override
    public void removeKeyEventsListener(){
        this.removeKeyEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener(){
        this.removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void removeTouchEventsListener(){
        this.removeTouchEventsListener(this.ptr);
    }

    @Override
    public void reset(){
        this.reset(this.ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer){
        this.setAutoBatchLayer(this.ptr,autoBatchLayer);
    }

    @Override
    public void setName(String name){
        this.setName(this.ptr,name);
    }

    @Override
    public void setOrder(int order){
        this.setOrder(this.ptr,order);
    }

    @Override
    public void setRenderGroup(int renderGroupIdx){

        this.setRenderGroup(this.ptr, renderGroupIdx);
    }

    @Override
    public void setUpdateBeforeParent(boolean isUpdateBeforeParent){
        this.setUpdateBeforeParent(this.ptr,isUpdateBeforeParent);
    }

    public void setEffectIntensity(HBK3DFaceMeshType type, float intensity, int side){
        // type.ordinal() throws NullPointerException for a null type before native code is
        // reached. Example: HBK3DFaceMeshTypeBigForeHead sends 4. Intensity and side go through
        // unchecked.
        this.setEffectIntensity(this.ptr,type.ordinal(),intensity,side);
    }


    public float getEffectIntensity(HBK3DFaceMeshType type, int side){

        // Sends the same ordinal and side that setEffectIntensity would for the same arguments; a
        // null type throws before the native call.
        return this.getEffectIntensity(this.ptr,type.ordinal(),side);
    }
}
