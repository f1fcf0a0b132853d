/*
 * Wraps a native scene-graph object behind the HNode API. Each instance method except newObject
 * passes the inherited handle ptr as the first argument to a private native overload of the same
 * name and returns its result, so all node state lives on the native side and this class keeps no
 * fields of its own. Nodes, prefabs and transforms come back from native code as long handles, and
 * are wrapped here in fresh HNode, HSEPrefab or HSETransform objects. Child nodes go the other way
 * through getNativePtr, with a null child sent as handle 0.
 */
package com.dallevex.beautykit;

/**
 * Besides the HNode overrides, adds camera, view size, resource path, per-node status, animation
 * time, atlas, and line or lightning controls. These are keyed by ints such as nodeIndex or
 * lineIndex that pass through unchanged.
 */
public class HBKGameObjects extends HNode {
    /**
     * Wraps an existing native object by handing the handle to the HNode constructor. The ptr
     * field that every forwarding method reads is not declared in this class.
     */
    public HBKGameObjects(long nativePtr){
        super(nativePtr);
    }


    /**
     * Creates a new native object through nativeNew and returns its handle; when this runs is
     * decided in HNode.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }
    private native long nativeNew();
    /**
     * Each native overload takes this object's own handle first. Those returning long give back a
     * handle to another native object, which the public wrappers below turn into Java objects.
     */
    private native boolean addChild(long ptr, long childPtr);
    private native long addPrefabWithNodeIndex(long ptr, int nodeIndex);
    private native void reset(long ptr);
    private native void setCameraPosition(long ptr,float x, float y,
                            float z);
    private native void setViewSize(long ptr, float w, float h);
    private native void setResourceRootPath(long ptr, String path);
    private native long getTransformComponent(long ptr);
    private native long getNodeTransformComponent(long ptr,
                                                        int nodeIndex);
    /**
     * Static, so it needs no handle and can be read before any instance exists; effectCode is its
     * public form.
     */
    private native static int getEffectCode();
    private native void  setNodeStatus(long ptr, int nodeIndex,
                                                boolean bActive);
    private native void  setCurrentTime(long ptr, boolean manualAnimation,
                                                 float time);
    private native void  setAtlasResource(long ptr, String path);
    private native void addSceneNode(long ptr, int nodeIndex);

    private native void loadEffectConfig(long ptr, java.lang.String configPath);

    /**
     * Takes HVector3 objects directly rather than handles, so begin and end here, and pos and
     * color in setLine and setLineColor, cross into native code as Java objects.
     */
    private native void createLightning(long ptr, int lineIndex, int segmentCount,
                                      HVector3 begin,HVector3 end, float radius,
                                      float  refreshTime,float tan,float attenution,
                                      int seed);

    private native void setLine(long ptr, int lineIndex, int index,
                                      HVector3 pos);

    private native void setLineWidth(long ptr, int lineIndex,
                                      float  width);

    private native void setLineByFaceIndex(long ptr, int lineIndex,
                                     int faceIndex,  int trigonId);

    private native void setLineColor(long ptr, int lineIndex,
                                            HVector3 color);

    private native void clearLines(long ptr, int lineIndex);

    private native void invalidLayout(long ptr);

    private native void setDebugOn(long ptr, boolean debug);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean update);

    private native long findNodeByPath(long ptr, java.lang.String path);

    private native String getName(long ptr);

    private native void setName(long ptr, java.lang.String name);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, java.lang.String path);

    private native boolean removeChild(long ptr, long  childNode);

    private native long deattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native void destroyChild(long ptr, long childNode);

    private native void delayDeattachFromParent(long ptr);

    private native boolean appendChildToGroup(long ptr, long childNode,
                                               java.lang.String groupName);

    private native void clearChildrenInGroup(long ptr, java.lang.String groupName);

    private native void clearAllChildren(long ptr);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable) ;

    private native boolean isActivated(long ptr) ;

    private native void activate(long ptr) ;

    private native void deactivate(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native String getClassName(long ptr);

    public static int effectCode(){
        return getEffectCode();
    }

    /**
     * A null node becomes handle 0, so the null case reaches the native call instead of throwing
     * here; the boolean is native's answer unchanged.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * Builds a new HSEPrefab around whatever handle comes back, with no zero check, so a wrapper
     * is made even when native returns 0.
     */
    public HSEPrefab addPrefabWithNodeIndex(int nodeIndex) {
        return new HSEPrefab(addPrefabWithNodeIndex(ptr, nodeIndex));
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    public void setCameraPosition(float x, float y, float z) {
        setCameraPosition(ptr, x, y, z);
    }

    public void setViewSize(float w, float h) {
        setViewSize(ptr, w, h);
    }

    public void setResourceRootPath(String path) {
        setResourceRootPath(ptr, path);
    }

    /**
     * Each call makes a new HSETransform, so == between the results of two separate calls is false
     * even when native returns the same handle.
     */
    public HSETransform getTransformComponent() {
        return new HSETransform(getTransformComponent(ptr));
    }

    public HSETransform getNodeTransformComponent(int nodeIndex) {
        return new HSETransform(getNodeTransformComponent(ptr, nodeIndex));
    }

    public void  setNodeStatus(int nodeIndex, boolean bActive) {
        setNodeStatus(ptr, nodeIndex, bActive);
    }

    /**
     * Both arguments go to native as given; this class keeps no record of the time or the manual
     * flag.
     */
    public void  setCurrentTime(boolean manualAnimation, float time) {
        setCurrentTime(ptr, manualAnimation, time);
    }

    public void  setAtlasResource(String path) {
        setAtlasResource(ptr, path);
    }

    public void addSceneNode(int nodeIndex) {
        addSceneNode(ptr, nodeIndex);
    }

    @Override
    public void loadEffectConfig(java.lang.String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    /**
     * Forwards all nine arguments in declared order with no range or null check, so a null begin
     * or end reaches native code.
     */
    public void createLightning(int lineIndex, int segmentCount,
                                        HVector3 begin, HVector3 end, float radius,
                                        float  refreshTime, float tan, float attenution,
                                        int seed) {
        createLightning(ptr, lineIndex, segmentCount, begin, end, radius, refreshTime,
            tan, attenution, seed);
    }

    public void setLine(int lineIndex, int index, HVector3 pos) {
        setLine(ptr, lineIndex, index, pos);
    }

    public void setLineWidth(int lineIndex, float  width) {
        setLineWidth(ptr, lineIndex, width);
    }

    public void setLineByFaceIndex(int lineIndex, int faceIndex,
                                                int trigonId) {
        setLineByFaceIndex(ptr, lineIndex, faceIndex, trigonId);
    }

    public void setLineColor(int lineIndex, HVector3 color) {
        setLineColor(ptr, lineIndex, color);
    }

    public void clearLines(int lineIndex) {
        clearLines(ptr, lineIndex);
    }

    public void invalidLayout() {
        invalidLayout(ptr);
    }

    public void setDebugOn(boolean debug) {
        setDebugOn(ptr, debug);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean update) {
        setUpdateBeforeParent(ptr, update);
    }

    /**
     * The result is wrapped as a plain HNode rather than this class, so the extra methods declared
     * here cannot be reached through it. A fresh wrapper is made on every call, with no zero
     * check.
     */
    @Override
    public HNode findNodeByPath(java.lang.String path) {
        HNode node = new HNode(findNodeByPath(ptr,path));
        return node;
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(java.lang.String name) {
        setName(ptr, name);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    /**
     * Wraps the returned handle in a new HNode; which node that handle names is decided on the
     * native side.
     */
    @Override
    public HNode addChildrenWithConfigPackage(java.lang.String path) {
        HNode node = new HNode(addChildrenWithConfigPackage(ptr, path));
        return node;
    }

    /**
     * Null maps to handle 0 as in addChild, and the result is native's boolean unchanged.
     */
    @Override
    public boolean removeChild(HNode  childNode) {
        return removeChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    /**
     * Wraps the returned handle in a new HNode whatever its value.
     */
    @Override
    public HNode deattachFromParent() {
        HNode node = new HNode(deattachFromParent(ptr));
        return node;
    }

    /**
     * Makes a new HNode per call, so repeated calls on the same node return different Java
     * objects.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    /**
     * Null becomes handle 0 here too. Nothing is returned, so this gives the caller no sign of
     * whether a child was found.
     */
    @Override
    public void destroyChild(HNode childNode) {
        destroyChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * groupName is passed as given, null included; only the child is translated, with null
     * becoming 0.
     */
    @Override
    public boolean appendChildToGroup(HNode childNode, java.lang.String groupName) {
        return appendChildToGroup(ptr, childNode == null ? 0 : childNode.getNativePtr(), groupName);
    }

    @Override
    public void clearChildrenInGroup(java.lang.String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * index is not checked against getChildrenCount here, and each result is a new HNode around
     * the returned handle.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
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
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    /**
     * Returns the string native code produces for this handle, not a name taken from the Java
     * class.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }
}
