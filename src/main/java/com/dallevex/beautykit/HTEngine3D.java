/*
 * Wraps a native engine node that sits in a node tree. It adds, removes, finds and destroys child
 * HNode objects, registers scenes and loads effect configuration. It also hands out asset manager,
 * scene manager and editor scene view wrappers. Every public method passes the inherited handle
 * ptr, plus any argument handles, to a private native method. No state is kept in Java, so each
 * query reaches native code.
 */
package com.dallevex.beautykit;

public class HTEngine3D extends HNode {
	public HTEngine3D(long p) {
		super(p);
	}

	public static int effectCode() {
		return getEffectCode();
	}

	public void activate() {
		activate(ptr);
	}

	public boolean addChild(HNode child) {
		// A null child becomes handle 0, and the boolean result comes unchanged from native code.
		return addChild(ptr, child == null ? 0 : child.getNativePtr());
	}

	public HNode addChildrenWithConfigPackage(String key) {
		// The returned handle is always wrapped as a plain HNode, so the result is never an
		// HTEngine3D instance, even if the native node is one.
		return new HNode(addChildrenWithConfigPackage(ptr, key));
	}

	public void addScene(HTScene scene) {
		addScene(ptr, scene == null ? 0 : scene.getNativePtr());
	}

	public boolean appendChildToGroup(HNode child, String group) {
		// The group string goes to native code as given, and a null group is not replaced here.
		return appendChildToGroup(ptr, child == null ? 0 : child
				.getNativePtr(), group);
	}

	public void clearAllChildren() {
		clearAllChildren(ptr);
	}

	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(ptr);
	}

	public void clearChildrenInGroup(String group) {
		clearChildrenInGroup(ptr, group);
	}

	public HTEditorSceneView createEditorSceneView() {
		return new HTEditorSceneView(createEditorSceneView(ptr));
	}

	public void deactivate() {
		deactivate(ptr);
	}

	public HNode deattachFromParent() {
		// Returns a new HNode built from the handle native code returns, with no check for 0.
		return new HNode(deattachFromParent(ptr));
	}

	public void delayDeattachFromParent() {
		delayDeattachFromParent(ptr);
	}

	public void delayDestroy() {
		delayDestroy(ptr);
	}

	public void destroy() {
		destroy(ptr);
	}

	public void destroyChild(HNode child) {
		// A null child is passed as handle 0, as in addChild and removeChild.
		destroyChild(ptr, child == null ? 0 : child.getNativePtr());
	}

	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(ptr, enable);
	}

	public HNode findNodeByPath(String path) {
		// The path text is passed through without parsing. A new HNode wraps whatever handle comes
		// back, so this method never returns null. Check a failed lookup by its handle, not by
		// comparing the result with null.
		return new HNode(findNodeByPath(ptr, path));
	}

	public HTAssetManager getAssetManager() {
		return new HTAssetManager(getAssetManager(ptr));
	}

	public int getAutoBatchLayer() {
		return getAutoBatchLayer(ptr);
	}

	public HNode getChildByIndex(int index) {
		// The index reaches native code unchecked, so bound loops with getChildrenCount.
		return new HNode(getChildByIndex(ptr, index));
	}

	public int getChildrenCount() {
		return getChildrenCount(ptr);
	}

	public String getClassName() {
		return getClassName(ptr);
	}

	public String getName() {
		return getName(ptr);
	}

	public int getOrder() {
		return getOrder(ptr);
	}

	public HNode getParent() {
		// The parent is wrapped as a plain HNode on every call, so repeated calls give different
		// Java objects.
		return new HNode(getParent(ptr));
	}

	public HTScene getSceneByName(String name) {
		// Like findNodeByPath, this returns a new HTScene wrapper on every call and never returns
		// null.
		return new HTScene(getSceneByName(ptr, name));
	}

	public HTSceneManager getSceneManager() {
		return new HTSceneManager(getSceneManager(ptr));
	}

	public boolean isActivated() {
		return isActivated(ptr);
	}

	public boolean isMarkDestroyed() {
		return isMarkDestroyed(ptr);
	}

	public void loadEffectConfig(String config) {
		loadEffectConfig(ptr, config);
	}

	protected long newObject() {
		// Gets a new native handle from nativeNew, not from ptr.
		return nativeNew();
	}

	public boolean removeChild(HNode child) {
		return removeChild(ptr, child == null ? 0 : child.getNativePtr());
	}

	public void removeKeyEventsListener() {
		removeKeyEventsListener(ptr);
	}

	public void removeMouseWheelEventsListener() {
		removeMouseWheelEventsListener(ptr);
	}

	public void removeTouchEventsListener() {
		removeTouchEventsListener(ptr);
	}

	public void reset() {
		reset(ptr);
	}

	public void setAutoBatchLayer(int layer) {
		// The layer value goes to native code unchanged. getAutoBatchLayer queries native code
		// rather than a Java copy.
		setAutoBatchLayer(ptr, layer);
	}

	public void setName(String name) {
		setName(ptr, name);
	}

	public void setOrder(int order) {
		setOrder(ptr, order);
	}

	public void setRenderGroup(int group) {
		setRenderGroup(ptr, group);
	}

	public void setUpdateBeforeParent(boolean isJump) {
		setUpdateBeforeParent(ptr, isJump);
	}

	private native void activate(long ptr);

	private native boolean addChild(long ptr, long child);

	private native long addChildrenWithConfigPackage(long ptr, String key);

	private native void addScene(long ptr, long scene);

	private native boolean appendChildToGroup(long ptr, long child, String group);

	private native void clearAllChildren(long ptr);

	private native void clearAllScriptRefIfNeeded(long ptr);

	private native void clearChildrenInGroup(long ptr, String group);

	private native long createEditorSceneView(long ptr);

	private native void deactivate(long ptr);

	private native long deattachFromParent(long ptr);

	private native void delayDeattachFromParent(long ptr);

	private native void delayDestroy(long ptr);

	private native void destroy(long ptr);

	private native void destroyChild(long ptr, long child);

	private native void enableLifeCircleCallback(long ptr, boolean enable);

	private native long findNodeByPath(long ptr, String path);

	private native long getAssetManager(long ptr);

	private native int getAutoBatchLayer(long ptr);

	private native long getChildByIndex(long ptr, int index);

	private native int getChildrenCount(long ptr);

	private native String getClassName(long ptr);

	private native static int getEffectCode();

	private native String getName(long ptr);

	private native int getOrder(long ptr);

	private native long getParent(long ptr);

	private native long getSceneByName(long ptr, String name);

	private native long getSceneManager(long ptr);

	private native boolean isActivated(long ptr);

	private native boolean isMarkDestroyed(long ptr);

	private native void loadEffectConfig(long ptr, String config);

	private native long nativeNew();

	private native boolean removeChild(long ptr, long child);

	private native void removeKeyEventsListener(long ptr);

	private native void removeMouseWheelEventsListener(long ptr);

	private native void removeTouchEventsListener(long ptr);

	private native void reset(long ptr);

	private native void setAutoBatchLayer(long ptr, int layer);

	private native void setName(long ptr, String name);

	private native void setOrder(long ptr, int order);

	private native void setRenderGroup(long ptr, int group);

	private native void setUpdateBeforeParent(long ptr, boolean isJump);
}
