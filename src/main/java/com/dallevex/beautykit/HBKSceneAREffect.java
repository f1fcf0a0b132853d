/*
 * Java handle for a native AR scene effect. Each public method forwards the inherited native
 * handle `ptr` to a private native method of the same name. Beyond the node-tree and lifecycle
 * calls it shares with HBKSceneRenderableGenerator, it exposes scene, model, material and shader
 * managers, playback control, face readings and display flags. Manager and shader getters wrap the
 * returned handle in a new Java object on every call. Every node native is redeclared here rather
 * than inherited, so this class has its own native bindings.
 */
package com.dallevex.beautykit;

public class HBKSceneAREffect extends HBKSceneRenderableGenerator {

    /**
     * Hides the parent's static effectCode, so HBKSceneAREffect.effectCode() and
     * HBKSceneRenderableGenerator.effectCode() reach different private static natives.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    public HBKSceneAREffect(long ptr) {
        super(ptr);
    }

    /**
     * Returns the handle of a new object from this class's own nativeNew, not the parent's.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * A null child is sent as handle 0 rather than dereferenced; the native boolean comes back
     * unchanged.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * The result is a plain HNode around the returned handle, not an HBKSceneAREffect.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String packageName) {
        return new HNode(addChildrenWithConfigPackage(ptr, packageName));
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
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
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * Each call wraps the native handle in a new HBKSceneManager, so repeated calls give distinct
     * Java objects and == between them is false.
     */
    public HBKSceneManager getSceneManager() {
        return new HBKSceneManager(getSceneManager(ptr));
    }

    public HBKModelManager getModelManager() {
        return new HBKModelManager(getModelManager(ptr));
    }

    public HBKMaterialManager getMaterialManager() {
        return new HBKMaterialManager(getMaterialManager(ptr));
    }

    public void setTextureForceSyncProcess(boolean textureForceSyncProcess) {
        setTextureForceSyncProcess(ptr, textureForceSyncProcess);
    }

    /**
     * Passes the callback object itself, together with the animation name, to native code; nothing
     * is kept in a Java field, so any later invocation of it originates natively.
     */
    public void setAnimationListener(String animationName, HBKCallback1 callback) {
        setAnimationListener(ptr, animationName, callback);
    }

    /**
     * Same pattern as setAnimationListener, keyed by a state name instead of an animation name.
     */
    public void setStateListener(String name, HBKCallback1 callback) {
        setStateListener(ptr, name, callback);
    }
    /**
     * Each face reading is fetched from native on every call; nothing is cached here.
     */
    public float getEyeBlinkLeft() {
        return getEyeBlinkLeft(ptr);
    }

    public float getEyeBlinkRight() {
        return getEyeBlinkRight(ptr);
    }

    public float getJawOpen() {
        return getJawOpen(ptr);
    }


    public void enableFace3DDetectionAIFeature(boolean enable) {
        enableFace3DDetectionAIFeature(ptr, enable);
    }
    /**
     * The playback controls each make one native call and keep no Java-side state, so how calls
     * such as pause followed by step interact is decided natively.
     */
    public void pause() {
        pause(ptr);
    }

    public void play() {
        play(ptr);
    }

    public void step() {
        step(ptr);
    }

    public void stop() {
        stop(ptr);
    }

    public void setSceneRenderTarget(String sceneRenderTarget) {
        setSceneRenderTarget(ptr, sceneRenderTarget);
    }

    public void setSceneLocation(int sceneLocation) {
        setSceneLocation(ptr, sceneLocation);
    }

    /**
     * Maps the native int by ordinal: 0 gives the first constant of HBKSceneAnimationState, 1 the
     * second, and so on. The enum's declaration order must therefore match the native numbering,
     * and a negative or too-large value throws ArrayIndexOutOfBoundsException; values() also
     * builds a new array on each call.
     */
    public HBKCommon.HBKSceneAnimationState getSceneAnimationState() {
        return HBKCommon.HBKSceneAnimationState.values()[getSceneAnimationState(ptr)];
    }

    public void setIsComponentScene(boolean isComponentScene) {
        setIsComponentScene(ptr, isComponentScene);
    }

    /**
     * A new HBKShaderManager wrapper is built around the native handle on every call.
     */
    public HBKShaderManager getShaderManager() {
        return new HBKShaderManager(getShaderManager(ptr));
    }

    /**
     * The name is passed unchanged, and the returned handle is wrapped in a new HTShader with no
     * check for an empty result.
     */
    public HTShader createReceiveShadowShader(String name) {
        return new HTShader(createReceiveShadowShader(ptr, name));
    }

    public boolean getIsFlipX() {
        return getIsFlipX(ptr);
    }

    public void setIsFlipY(boolean isFlipY) {
        setIsFlipY(ptr, isFlipY);
    }

    /**
     * The transform is passed as one string, without any parsing or validation on the Java side.
     */
    public void setStickerTransform(String stickerTransform) {
        setStickerTransform(ptr, stickerTransform);
    }

    public void setIsSupportMultiFaces(boolean isSupportMultiFaces) {
        setIsSupportMultiFaces(ptr, isSupportMultiFaces);
    }

    /**
     * These node overrides repeat the parent's behaviour but call this class's own private
     * natives.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean order) {
        setUpdateBeforeParent(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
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
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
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
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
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
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * This private static native belongs to this class and is distinct from the parent's native of
     * the same name.
     */
    private static native int getEffectCode();

    private native long nativeNew();

    private native void setName(long ptr,String name);
    private native String getName(long ptr);

    private native boolean removeChild(long ptr, long child);

    private native boolean addChild(long ptr, long child);

    private native long addChildrenWithConfigPackage(long ptr, String packageName);

    private native void clearAllChildren(long ptr);

    private native void destroyChild(long ptr, long child);

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native long findNodeByPath(long ptr, String path);

    private native int getChildrenCount(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native String getClassName(long ptr);

    /**
     * The manager natives return raw handles that the public getters wrap in Java objects.
     */
    private native long getSceneManager(long ptr);

    private native long getModelManager(long ptr);

    private native long getMaterialManager(long ptr);


    private native void setTextureForceSyncProcess(long ptr, boolean textureForceSyncProcess);

    private native void setAnimationListener(long ptr, String animationName, HBKCallback1 callback);

    private native void setStateListener(long ptr, String name, HBKCallback1 callback);
    private native boolean isActivated(long ptr);
    private native boolean isMarkDestroyed(long ptr);

    private native float getEyeBlinkLeft(long ptr);

    private native float getEyeBlinkRight(long ptr);

    private native float getJawOpen(long ptr);


    private native void enableFace3DDetectionAIFeature(long ptr, boolean enable);

    private native void pause(long ptr);

    private native void play(long ptr);

    private native void step(long ptr);

    private native void stop(long ptr);

    private native void setSceneRenderTarget(long ptr, String sceneRenderTarget);

    private native void setSceneLocation(long ptr, int sceneLocation);

    /**
     * Returns the ordinal that getSceneAnimationState uses as an index into the enum.
     */
    private native int getSceneAnimationState(long ptr);

    private native void setIsComponentScene(long ptr, boolean isComponentScene);

    private native long getShaderManager(long ptr);

    private native long createReceiveShadowShader(long ptr, String name);

    private native boolean getIsFlipX(long ptr);

    private native void setIsFlipY(long ptr, boolean isFlipY);

    private native void setStickerTransform(long ptr, String stickerTransform);

    private native void setIsSupportMultiFaces(long ptr, boolean isSupportMultiFaces);

    private native void reset(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean order);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native void setRenderGroup(long ptr, int group);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void loadEffectConfig(long ptr, String path);

    private native void activate(long ptr);

    private native void deactivate(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
}
