/*
 * Wraps a native node that plays a VAP effect. Each public call passes the handle in this.ptr to a
 * private native method, so all playback state lives on the native side. A source can be given as
 * a config path, a config string, raw byte data with its dimensions, or an MP4 path, and output is
 * steered by input texture and render target names, which the getters read back from native code.
 * Child nodes cross the boundary as handles, with a null child sent as 0, and returned handles are
 * wrapped in new plain HNode objects, matching HBKTextBox.
 */
package com.dallevex.beautykit;

public class HBKVapPlayerEffect extends HNode {

    /**
     * The handle goes to the HNode constructor. Unlike HBKTextBox, this class extends HNode
     * directly and has none of the layout or transform overrides.
     */
    public HBKVapPlayerEffect(long nativePtr) {
        super(nativePtr);
    }

    public static int effectCode() {
        return getEffectCode();
    }

    public void setCurrentFrameTime(double currentTime) {
        // The double is passed without conversion, so its unit is whatever the native player
        // expects.
        setCurrentFrameTime(this.ptr, currentTime);
    }

    public void setFinishListener(String name, HBKCallback1 callback) {
        // Both the name and the callback object are handed to native code; this class keeps no
        // field for the callback.
        setFinishListener(this.ptr, name, callback);
    }

    public void setVapConfigPath(String vapConfigPath) {
        // setVapConfigPath and setVapConfigString reach separate native methods, and Java checks
        // neither that the path exists nor that the string parses.
        setVapConfigPath(this.ptr, vapConfigPath);
    }

    public void setVapConfigString(String vapConfigString) {
        setVapConfigString(this.ptr, vapConfigString);
    }

    public void setVapData(byte[] data, int width, int height, int len) {
        // The array and the three ints go to native code together. No Java check ties len to
        // data.length or to width and height, so keeping the four values consistent is left to the
        // caller and the native side.
        setVapData(this.ptr, data, width, height, len);
    }

    public void setInputTextureName(String textureName) {
        setInputTextureName(this.ptr, textureName);
    }

    public void setRenderTargetName(String renderGroup) {
        // The parameter is named renderGroup but is sent as the render target name. This call is
        // separate from the int-based setRenderGroup below, which reaches a different native
        // method.
        setRenderTargetName(this.ptr, renderGroup);
    }

    public void setMainRenderTargetEnable(boolean enable) {
        setMainRenderTargetEnable(this.ptr, enable);
    }

    public void setVapMP4Path(String mp4Path) {
        setVapMP4Path(this.ptr, mp4Path);
    }

    public void setFitType(int contentMode) {
        // contentMode is a raw int with no enum in this class, so its meaning is fixed by native
        // code.
        setFitType(this.ptr, contentMode);
    }

    public void setTranslate(float translateX, float translateY) {
        // This is an effect-specific native call taking two floats, not a node transform override.
        setTranslate(this.ptr, translateX, translateY);
    }

    public void setScale(float scaleFactorX) {
        // Takes a single factor, scaleFactorX, and passes only that value.
        setScale(this.ptr, scaleFactorX);
    }

    public String getVapMP4Path() {
        return getVapMP4Path(this.ptr);
    }

    public String getRenderTargetName() {
        return getRenderTargetName(this.ptr);
    }

    public String getInputTextureName() {
        return getInputTextureName(this.ptr);
    }

    public int getVideoWidth() {
        // Video width and height are read from native code on every call.
        return getVideoWidth(this.ptr);
    }

    public int getVideoHeight() {
        return getVideoHeight(this.ptr);
    }

    @Override
    protected long newObject() {
        // Returns the handle produced by nativeNew without storing it in this object.
        return nativeNew();
    }

    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // The boolean result comes straight from native code, and a null child is sent as handle
        // 0.
        return addChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configName) {
        return new HNode(addChildrenWithConfigPackage(this.ptr, configName));
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode getChildByIndex(int i) {
        // The native method names its parameters handleId and index but receives this.ptr and i.
        // No bounds check is made here.
        return new HNode(getChildByIndex(this.ptr, i));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groudName) {
        return appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(), groudName);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(this.ptr, groupName);
    }

    @Override
    public void activate() {
        activate(this.ptr);
    }

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(this.ptr);
    }

    @Override
    public void reset() {
        reset(this.ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(this.ptr, autoBatchLayer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    @Override
    public HNode getParent() {
        // Each call creates a new HNode, so comparing the results of two calls with == gives false
        // even for the same parent.
        return new HNode(getParent(this.ptr));
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(this.ptr, path));
    }

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The returned handle is wrapped in a new plain HNode, so the VAP type is lost on the
        // returned object.
        return new HNode(deattachFromParent(this.ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child becomes handle 0 instead of causing a NullPointerException.
        destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        // Takes an int group, unrelated to the string given to setRenderTargetName.
        setRenderGroup(this.ptr, renderGroup);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(this.ptr, configPath);
    }

    /**
     * Each native method takes the node handle first, except nativeNew and the static
     * getEffectCode; the public methods of the same name are overloads of them.
     */
    private native long nativeNew();
    private native long getParent(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void loadEffectConfig(long ptr, String configPath);
    private native boolean isActivated(long ptr);
    private native void setOrder(long ptr, int order);
    private native void reset(long ptr);
    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);
    private native int getAutoBatchLayer(long ptr);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native long getChildByIndex(long handleId, int index);
    private native int getChildrenCount(long handleId);
    private native boolean addChild(long ptr, long child);
    private native long addChildrenWithConfigPackage(long ptr, String configName);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native boolean removeChild(long ptr, long child);
    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
    private native void clearAllChildren(long ptr);
    private native long findNodeByPath(long ptr, String path);
    private native int getOrder(long ptr);
    private native String getClassName(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void setRenderGroup(long ptr, int renderGroup);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void destroyChild(long ptr, long child);
    private native void clearAllScriptRefIfNeeded(long ptr);
    /**
     * These natives back the VAP-specific setters and getters above.
     */
    private native void setCurrentFrameTime(long ptr, double currentTime);
    private native void setFinishListener(long ptr, String name, HBKCallback1 callback);
    private native void setVapConfigPath(long ptr, String vapConfigPath);
    private native void setVapConfigString(long ptr, String vapConfigString);
    private native void setVapData(long ptr, byte[] data, int width, int height, int len);
    private native void setInputTextureName(long ptr, String textureName);
    private native void setRenderTargetName(long ptr, String renderGroup);
    private native void setMainRenderTargetEnable(long ptr, boolean enable);
    private native void setFitType(long ptr, int contentMode);
    private native void setTranslate(long ptr, float translateX, float translateY);
    private native void setScale(long ptr, float scaleFactorX);
    private native void setVapMP4Path(long ptr, String mp4Path);
    private native String getVapMP4Path(long ptr);
    private native String getRenderTargetName(long ptr);
    private native String getInputTextureName(long ptr);
    private native int getVideoWidth(long ptr);
    private native int getVideoHeight(long ptr);
    /**
     * Static native method, reached through effectCode without an instance.
     */
    private native static int getEffectCode();
}
