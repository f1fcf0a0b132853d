/*
 * Wraps a native effect object identified by the handle ptr that HNode holds, and forwards every
 * public method to a private native method of the same name with ptr as the first argument. The
 * Java side keeps no state of its own. It converts arguments before each call: an HNode argument
 * becomes its native handle, or 0L when it is null, and an enum becomes its ordinal. Native
 * handles that come back are wrapped in new Java objects. The HNode tree and lifecycle methods are
 * overridden to use this class's own natives, and further setters, attribute stores, script,
 * debugger, logging and remote-file calls are added alongside them.
 */
package com.dallevex.beautykit;

public class HBKCustomCollectionEffect extends HNode {
  /**
   * Wraps a native handle that already exists. HNode keeps the handle as ptr, and every forwarding
   * call below passes it first.
   */
  public HBKCustomCollectionEffect(long ptr) {
    super(ptr);
  }
  
  /**
   * Static, so it can be called without an instance; it forwards to the static native
   * getEffectCode, which reads no per-object handle.
   */
  public static int effectCode() {
    return HBKCustomCollectionEffect.getEffectCode();
  }
  
  @Override
  public String getClassName() {
    return getClassName(ptr);
  }
  
  /**
   * Native code receives these values only as ordinals through setScaleType:
   * HBKCCEScaleTypeStretch is 0, HBKCCEScaleTypePreserveAspectRatio is 1 and
   * HBKCCEScaleTypePreserveAspectRatioAndFill is 2. Reordering or inserting constants changes what
   * native code receives.
   */
  public static enum HBKCCEScaleType {
    HBKCCEScaleTypeStretch,
    HBKCCEScaleTypePreserveAspectRatio,
    HBKCCEScaleTypePreserveAspectRatioAndFill;
  }
  
  /**
   * Sent by ordinal through setOffScreenBlendMode: HBKCCEBlendModeNormal is 0, HBKCCEBlendModeAdd
   * is 1, HBKCCEBlendModeScreen is 2 and HBKCCEBlendModeNon is 3, so the declaration order must
   * stay fixed.
   */
  public static enum HBKCCEBlendMode {
    
    HBKCCEBlendModeNormal,
    HBKCCEBlendModeAdd,
    HBKCCEBlendModeScreen,
    HBKCCEBlendModeNon

  }
  
  /**
   * Sent by ordinal through setOffScreenLoadActionType: HBKCCELoadNothing is 0, HBKCCELoadClear is
   * 1 and HBKCCELoadCopyInput is 2, so the declaration order must stay fixed.
   */
  public static enum HBKCCELoadAction {
    
    HBKCCELoadNothing,
    HBKCCELoadClear,
    HBKCCELoadCopyInput;
    
  }
  
  @Override
  protected long newObject() {
    return nativeNew();
  }
  
  private native long nativeNew();
  
  
  private native String getClassName(long ptr);
  
  private static native int getEffectCode();
  
  public void setEventListener(String eventName, HBKCallback2 objCallback) {
    setEventListener(ptr, eventName, objCallback);
  }
  
  private native void setEventListener(long ptr, String eventName, HBKCallback2 objCallback);
  
  /**
   * A null effect is passed down as handle 0L instead of throwing. For a non-null effect only its
   * native handle crosses, so this class holds no Java reference to it.
   */
  public void addEffect(HNode effect) {
    addEffect(ptr, effect != null ? effect.getNativePtr() : 0L);
  }
  
  private native void addEffect(long ptr, long effect);
  
  public void clearEffects() {
    clearEffects(ptr);
  }
  
  private native void clearEffects(long ptr);
  
  public void setNeedFace(boolean needFace) {
    setNeedFace(ptr, needFace);
  }
  
  private native void setNeedFace(long ptr, boolean needFace);
  
  public void setNeedFaceExtraPoints(boolean needFaceExtraPoints) {
    setNeedFaceExtraPoints(ptr, needFaceExtraPoints);
  }
  
  private native void setNeedFaceExtraPoints(long ptr, boolean needFaceExtraPoints);
  
  public void setNeedBody(boolean needBody) {
    setNeedBody(ptr, needBody);
  }
  
  private native void setNeedBody(long ptr, boolean needBody);
  
  public void setNeedBlendShape(boolean needBlendShape) {
    setNeedBlendShape(ptr, needBlendShape);
  }
  
  private native void setNeedBlendShape(long ptr, boolean needBlendShape);
  
  public void setNeedBackgroundSegment(boolean needBackgroundSegment) {
    setNeedBackgroundSegment(ptr, needBackgroundSegment);
  }
  
  private native void setNeedBackgroundSegment(long ptr, boolean needBackgroundSegment);
  
  public void setNeedHand(boolean needHand) {
    setNeedHand(ptr, needHand);
  }
  
  private native void setNeedHand(long ptr, boolean needHand);
  
  public void setSupportHorizontal(boolean supportHorizontal) {
    setSupportHorizontal(ptr, supportHorizontal);
  }
  
  private native void setSupportHorizontal(long ptr, boolean supportHorizontal);
  
  /**
   * The method name is used exactly as declared and matches its native counterpart, so renaming
   * one side alone would break the native binding.
   */
  public void setSupportVerticel(boolean supportVerticel) {
    setSupportVerticel(ptr, supportVerticel);
  }
  
  private native void setSupportVerticel(long ptr, boolean supportVerticel);
  
  public void setFrameSize(int width, int height) {
    setFrameSize(ptr, width, height);
  }
  
  private native void setFrameSize(long ptr, int width, int height);
  
  public void setFrameSizeByScale(float scale) {
    setFrameSizeByScale(ptr, scale);
  }
  
  private native void setFrameSizeByScale(long ptr, float scale);
  
  /**
   * type must not be null, because type.ordinal() throws NullPointerException before the native
   * call runs.
   */
  public void setScaleType(HBKCCEScaleType type) {
    setScaleType(ptr, type.ordinal());
  }
  
  private native void setScaleType(long ptr, int type);
  
  public void setOffScreenBlendMode(HBKCCEBlendMode type) {
    setOffScreenBlendMode(ptr, type.ordinal());
  }
  
  private native void setOffScreenBlendMode(long ptr, int type);
  
  /**
   * Custom attributes are keyed by string and typed by setter. There are setters for int, float,
   * bool and string values, but this class has getters only for int, float and bool.
   */
  public void setCustomIntAttribute(String key, int value) {
    setCustomIntAttribute(ptr, key, value);
  }
  
  private native void setCustomIntAttribute(long ptr, String key, int value);
  
  /**
   * The caller's default is passed to native code together with the key; the Java side adds no
   * fallback of its own.
   */
  public int getCustomIntAttribute(String key, int defaultValue) {
    return getCustomIntAttribute(ptr, key, defaultValue);
  }
  
  private native int getCustomIntAttribute(long ptr, String key, int defaultValue);
  
  public void setCustomFloatAttribute(String key, float value) {
    setCustomFloatAttribute(ptr, key, value);
  }
  
  private native void setCustomFloatAttribute(long ptr, String key, float value);
  
  public float getCustomFloatAttribute(String key, float defaultValue) {
    return getCustomFloatAttribute(ptr, key, defaultValue);
  }
  
  private native float getCustomFloatAttribute(long ptr, String key, float defaultValue);
  
  public void setCustomBoolAttribute(String key, boolean value) {
    setCustomBoolAttribute(ptr, key, value);
  }
  
  private native void setCustomBoolAttribute(long ptr, String key, boolean value);
  
  public boolean getCustomBoolAttribute(String key, boolean defaultValue) {
    return getCustomBoolAttribute(ptr, key, defaultValue);
  }
  
  private native boolean getCustomBoolAttribute(long ptr, String key, boolean defaultValue);
  
  public void setCustomStringAttribute(String key, String value) {
    setCustomStringAttribute(ptr, key, value);
  }
  
  private native void setCustomStringAttribute(long ptr, String key, String value);
  
  /**
   * One call serves every attribute type and takes only the key.
   */
  public void removeCustomAttribute(String key) {
    removeCustomAttribute(ptr, key);
  }
  
  private native void removeCustomAttribute(long ptr, String key);
  
  public void setResourceRootPath(String rootPath) {
    setResourceRootPath(ptr, rootPath);
  }
  
  private native void setResourceRootPath(long ptr, String rootPath);
  
  public void clearParams() {
    clearParams(ptr);
  }
  
  private native void clearParams(long ptr);
  
  /**
   * Each call wraps the returned handle in a new HTextureCache, so two calls give two distinct
   * Java objects; do not rely on reference equality between the results.
   */
  public HTextureCache getTextureCache() {
    return new HTextureCache(getTextureCache(ptr));
  }
  
  private native long getTextureCache(long ptr);
  
  /**
   * Here native code returns the HNativePointer object itself, and no Java-side wrapping takes
   * place, unlike getTextureCache.
   */
  public HNativePointer getState() {
    return getState(ptr);
  }
  
  private native HNativePointer getState(long ptr);
  
  public void setViewport(int x, int y, int width, int height) {
    setViewport(ptr, x, y, width, height);
  }
  
  private native void setViewport(long ptr, int x, int y, int width, int height);
  
  public void resetViewport() {
    resetViewport(ptr);
  }
  
  private native void resetViewport(long ptr);
  
  public void setRenderTargetName(String name) {
    setRenderTargetName(ptr, name);
  }
  
  private native void setRenderTargetName(long ptr, String name);
  
  public void resetRenderTarget() {
    resetRenderTarget(ptr);
  }
  
  private native void resetRenderTarget(long ptr);
  
  /**
   * The ordinal rule of setScaleType applies here too: a null type throws before the native call.
   */
  public void setOffScreenLoadActionType(HBKCCELoadAction type) {
    setOffScreenLoadActionType(ptr, type.ordinal());
  }
  
  private native void setOffScreenLoadActionType(long ptr, int type);
  
  public void pushCommand(String command) {
    pushCommand(ptr, command);
  }
  
  private native void pushCommand(long ptr, String command);
  
  public void addString2CustomArray(String key, String value) {
    addString2CustomArray(ptr, key, value);
  }
  
  private native void addString2CustomArray(long ptr, String key, String value);
  
  public void clearGeneratorsGroup(String layer) {
    clearGeneratorsGroup(ptr, layer);
  }
  
  private native void clearGeneratorsGroup(long ptr, String layer);
  
  public void run(String script) {
    run(ptr, script);
  }
  
  private native void run(long ptr, String script);
  
  public void setDebuggerStartCmd(String cmd) {
    setDebuggerStartCmd(ptr, cmd);
  }
  
  private native void setDebuggerStartCmd(long ptr, String cmd);
  
  public void setDebuggerServerInfo(String address, int port) {
    setDebuggerServerInfo(ptr, address, port);
  }
  
  private native void setDebuggerServerInfo(long ptr, String address, int port);
  
  public void setDebuggerEnable(boolean enable) {
    setDebuggerEnable(ptr, enable);
  }
  
  private native void setDebuggerEnable(long ptr, boolean enable);
  
  public void setInitialFloatParam(String paramName, float value) {
    setInitialFloatParam(ptr, paramName, value);
  }
  
  private native void setInitialFloatParam(long ptr, String paramName, float value);
  
  public void setInitialIntParam(String paramName, int value) {
    setInitialIntParam(ptr, paramName, value);
  }
  
  private native void setInitialIntParam(long ptr, String paramName, int value);
  
  public void setInitialBoolParam(String paramName, boolean value) {
    setInitialBoolParam(ptr, paramName, value);
  }
  
  private native void setInitialBoolParam(long ptr, String paramName, boolean value);
  
  public void setInitialStringParam(String paramName, String value) {
    setInitialStringParam(ptr, paramName, value);
  }
  
  private native void setInitialStringParam(long ptr, String paramName, String value);
  
  /**
   * All six arguments pass through unchanged; the Java side does no range check on validDays or
   * type and no null check on the strings.
   */
  public String getToken(
            String businessID,
            String businessServiceID,
            String userID,
            String registerUrl,
            int validDays,
            int type
  ) {
    return getToken(ptr, businessID, businessServiceID, userID, registerUrl, validDays, type);
  }
  
  private native String getToken(
            long ptr,
            String businessID,
            String businessServiceID,
            String userID,
            String registerUrl,
            int validDays,
            int type
  );
  
  public void forceInit() {
    forceInit(ptr);
  }
  
  private native void forceInit(long ptr);
  
  public void setEffectLogCallback(HBKCallback1 callback) {
    setEffectLogCallback(ptr, callback);
  }
  
  private native void setEffectLogCallback(long ptr, HBKCallback1 callback);
  
  public void notifyEvent(String eventName, int eventId) {
    notifyEvent(ptr, eventName, eventId);
  }
  
  private native void notifyEvent(long ptr, String eventName, int eventId);
  
  public String callFunction(String name, String params) {
    return callFunction(ptr, name, params);
  }
  
  private native String callFunction(long ptr, String name, String params);
  
  public void logWithLevel(String content, int level) {
    logWithLevel(ptr, content, level);
  }
  
  private native void logWithLevel(long ptr, String content, int level);
  
  public void log(String content) {
    log(ptr, content);
  }
  
  private native void log(long ptr, String content);
  
  /**
   * Takes a callback and returns an int, while the sync variant below takes no callback and
   * returns a boolean; both pass url and validDays through unchanged.
   */
  public int waitRemoteEffectFileAsync(String url, int validDays, HBKCallback1 callback) {
    return waitRemoteEffectFileAsync(ptr, url, validDays, callback);
  }
  
  private native int waitRemoteEffectFileAsync(long ptr, String url, int validDays, HBKCallback1 callback);
  
  public boolean waitRemoteEffectFileSync(String url, int validDays) {
    return waitRemoteEffectFileSync(ptr, url, validDays);
  }
  
  private native boolean waitRemoteEffectFileSync(long ptr, String url, int validDays);
  
  public double getCurrentTimestamp() {
    return getCurrentTimestamp(ptr);
  }
  
  private native double getCurrentTimestamp(long ptr);
  
  /**
   * From here on, HNode methods are re-routed to this class's natives of the same names. No
   * override calls super, so HNode's own method bodies never run for this type.
   */
  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }
  
  private native void clearAllScriptRefIfNeeded(long ptr);

  public void setScriptCustomStringAttribute(String name, String value) {
    setScriptCustomStringAttribute(ptr, name, value);
  }

  private native void setScriptCustomStringAttribute(long ptr, String name, String value);

  public void setScriptLogCallback(HBKCallback1 callback) {
    setScriptLogCallback(ptr, callback);
  }

  private native void setScriptLogCallback(long ptr, HBKCallback1 callback);
  
  /**
   * activate and deactivate forward only, and isActivated reads the state back from native code,
   * not from a Java field.
   */
  @Override
  public void activate() {
    activate(ptr);
  }
  
  @Override
  public void deactivate() {
    deactivate(ptr);
  }
  
  @Override
  public void setOrder(int order) {
    setOrder(ptr, order);
  }
  
  @Override
  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(ptr, updateBeforeParent);
  }
  
  @Override
  public void setRenderGroup(int renderGroup) {
    setRenderGroup(ptr, renderGroup);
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
  public void setName(String name) {
    setName(ptr, name);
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
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }
  
  /**
   * The result is always a new plain HNode: it is never null, even when native code returns 0, and
   * it is never this subclass, so a cast to HBKCustomCollectionEffect would throw
   * ClassCastException.
   */
  @Override
  public HNode findNodeByPath(String path) {
    return new HNode(findNodeByPath(ptr, path));
  }
  
  @Override
  public HNode getParent() {
    return new HNode(getParent(ptr));
  }
  
  @Override
  public int getChildrenCount() {
    return getChildrenCount(ptr);
  }
  
  /**
   * The index goes to native code without a bounds check against getChildrenCount, and the result
   * is wrapped like that of findNodeByPath.
   */
  @Override
  public HNode getChildByIndex(int index) {
    return new HNode(getChildByIndex(ptr, index));
  }
  
  @Override
  public HNode addChildrenWithConfigPackage(String effectPackagePath) {
    return new HNode(addChildrenWithConfigPackage(ptr, effectPackagePath));
  }
  
  /**
   * A null node maps to handle 0L, as it does in addEffect, and the boolean result comes straight
   * from native code.
   */
  @Override
  public boolean addChild(HNode node) {
    return addChild(ptr, node != null ? node.getNativePtr() : 0L);
  }
  
  @Override
  public boolean appendChildToGroup(HNode child, String group) {
    return appendChildToGroup(ptr, child != null ? child.getNativePtr() : 0L, group);
  }
  
  @Override
  public boolean removeChild(HNode node) {
    return removeChild(ptr, node != null ? node.getNativePtr() : 0L);
  }
  
  @Override
  public void destroyChild(HNode node) {
    destroyChild(ptr, node != null ? node.getNativePtr() : 0L);
  }
  
  @Override
  public void clearAllChildren() {
    clearAllChildren(ptr);
  }
  
  @Override
  public void clearChildrenInGroup(String group) {
    clearChildrenInGroup(ptr, group);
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
  
  /**
   * Wrapped in a new HNode like findNodeByPath, so the returned object is never null whatever
   * handle comes back.
   */
  @Override
  public HNode deattachFromParent() {
    return new HNode(deattachFromParent(ptr));
  }
  
  @Override
  public void delayDeattachFromParent() {
    delayDeattachFromParent(ptr);
  }
  
  /**
   * destroy and delayDestroy only forward the call. No Java-side flag is set, so isMarkDestroyed
   * reports only what native code returns.
   */
  @Override
  public void destroy() {
    destroy(ptr);
  }
  
  @Override
  public void delayDestroy() {
    delayDestroy(ptr);
  }
  
  @Override
  public void loadEffectConfig(String config) {
    loadEffectConfig(ptr, config);
  }
  
  @Override
  public void reset() {
    reset(ptr);
  }
  
  @Override
  public boolean isActivated() {
    return isActivated(ptr);
  }
  
  @Override
  public boolean isMarkDestroyed() {
    return isMarkDestroyed(ptr);
  }
  
  /**
   * Not an override, unlike the methods around it; it exists only on this class.
   */
  public void setBaseSize(float size) {
    setBaseSize(ptr, size);
  }
  
  private native void setBaseSize(long ptr, float size);
  
  /**
   * The natives that back the HNode overrides are declared together below, each taking the handle
   * first and matching the public method of the same name.
   */
  private native void activate(long ptr);
  
  private native void deactivate(long ptr);
  
  private native void setOrder(long ptr, int order);
  
  private native void setName(long ptr, String name);
  
  private native String getName(long ptr);
  
  private native int getOrder(long ptr);
  
  private native void enableLifeCircleCallback(long ptr, boolean enable);
  
  private native long findNodeByPath(long ptr, String path);
  
  private native long getParent(long ptr);
  
  private native int getChildrenCount(long ptr);
  
  private native long getChildByIndex(long ptr, int index);
  
  private native long addChildrenWithConfigPackage(long ptr, String effectPackagePath);
  
  private native boolean addChild(long ptr, long node);
  
  private native boolean appendChildToGroup(long ptr, long child, String group);
  
  private native boolean removeChild(long ptr, long node);
  
  private native void destroyChild(long ptr, long node);
  
  private native void clearAllChildren(long ptr);
  
  private native void clearChildrenInGroup(long ptr, String group);
  
  private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
  
  private native void setRenderGroup(long ptr, int renderGroup);
  
  private native void setAutoBatchLayer(long ptr, int layer);
  
  private native int getAutoBatchLayer(long ptr);
  
  private native long deattachFromParent(long ptr);
  
  private native void delayDeattachFromParent(long ptr);
  
  private native void destroy(long ptr);
  
  private native void delayDestroy(long ptr);
  
  private native void loadEffectConfig(long ptr, String config);
  
  private native void removeKeyEventsListener(long ptr);
  
  private native void removeMouseWheelEventsListener(long ptr);
  
  private native void removeTouchEventsListener(long ptr);

  private native void reset(long ptr);
  
  private native boolean isActivated(long ptr);
  
  private native boolean isMarkDestroyed(long ptr);
}
