/*
 * Exposes a native timer node to Java through JNI: each public method forwards to a private native
 * method and passes the inherited handle ptr first. Besides the node hierarchy, lifecycle, naming
 * and ordering overrides of HNode, it adds timing calls. Callbacks are handed to native code as
 * Java objects, delays as double values, and start, startWithDelay and stop act on the same
 * handle. Child arguments cross as raw handles with null sent as 0L, and returned handles are
 * wrapped in new HNode objects.
 */
package com.dallevex.beautykit;

@SuppressWarnings("all")
public class HTimer extends HNode {
	/**
	 * Calls HTimer's own static native rather than an inherited method, needs no instance, and
	 * does not cache the result.
	 */
	public static int effectCode() {
		return getEffectCode();
	}

	/**
	 * Wraps an existing handle and passes it unchanged to the HNode constructor; no native object
	 * is created here.
	 */
	public HTimer(long obj) {
		super(obj);
	}

	@Override
	protected long newObject() {
		// Returns the raw handle from nativeNew without wrapping it.
		return nativeNew();
	}

	@Override
	public void activate() {
		activate(ptr);
	}

	@Override
	public boolean addChild(HNode node) {
		// A null child is sent as 0L rather than rejected, so the boolean result comes entirely
		// from native code.
		return addChild(ptr, node == null ? 0L : node.getNativePtr());
	}

	@Override
	public HNode addChildrenWithConfigPackage(String path) {
		return new HNode(addChildrenWithConfigPackage(ptr, path));
	}

	@Override
	public boolean appendChildToGroup(HNode node, String group) {
		return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), group);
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
	public void deactivate() {
		deactivate(ptr);
	}

	@Override
	public HNode deattachFromParent() {
		// Wrapped as a plain HNode, so the result is a different Java object from this and exposes
		// no timer methods.
		return new HNode(deattachFromParent(ptr));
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
	public void destroy() {
		destroy(ptr);
	}

	@Override
	public void destroyChild(HNode node) {
		destroyChild(ptr, node == null ? 0L : node.getNativePtr());
	}

	@Override
	public void enableLifeCircleCallback(boolean enabled) {
		enableLifeCircleCallback(ptr, enabled);
	}

	@Override
	public HNode findNodeByPath(String path) {
		return new HNode(findNodeByPath(ptr, path));
	}

	@Override
	public int getAutoBatchLayer() {
		return getAutoBatchLayer(ptr);
	}

	@Override
	public HNode getChildByIndex(int idx) {
		// The index is not range-checked here; any bounds handling happens in native code.
		return new HNode(getChildByIndex(ptr, idx));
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
	public HNode getParent() {
		return new HNode(getParent(ptr));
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
	public void loadEffectConfig(String nodeConfPath) {
		loadEffectConfig(ptr, nodeConfPath);
	}

	public void oneShot(HBKCallback1 callback) {
		// The callback reference goes to native code as is, with no null check here. This differs
		// from node arguments, which are reduced to handles.
		oneShot(ptr, callback);
	}

	@Override
	public boolean removeChild(HNode node) {
		return removeChild(ptr, node == null ? 0L : node.getNativePtr());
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

	public void schedule(double delay, HBKCallback1 callback) {
		// The delay is forwarded unchanged with no check for zero or negative values; for example,
		// 0.5 reaches native code as 0.5.
		schedule(ptr, delay, callback);
	}

	@Override
	public void setAutoBatchLayer(int autoBatchLayer) {
		setAutoBatchLayer(ptr, autoBatchLayer);
	}

	@Override
	public void setName(String name) {
		setName(ptr, name);
	}

	@Override
	public void setOrder(int globalZOrder) {
		setOrder(ptr, globalZOrder);
	}

	@Override
	public void setRenderGroup(int renderGroup) {
		setRenderGroup(ptr, renderGroup);
	}

	@Override
	public void setUpdateBeforeParent(boolean updateBeforeParent) {
		setUpdateBeforeParent(ptr, updateBeforeParent);
	}

	public void start() {
		// Only the handle is sent. No Java-side flag records whether the timer is running, so that
		// state exists only in native code.
		start(ptr);
	}

	public void startWithDelay(double delay) {
		// The delay is forwarded as is, like the one in schedule.
		startWithDelay(ptr, delay);
	}

	public void stop() {
		stop(ptr);
	}

	private native long nativeNew();

	/**
	 * The callback parameter is a Java object reference, not a long handle.
	 */
	private native void schedule(long thisPool, double delay, HBKCallback1 callback);
	
	private native void oneShot(long thisPool, HBKCallback1 callback);
	
	private native void start(long thisPool);
	
	private native void startWithDelay(long thisPool, double delay);
	
	private native void stop(long thisPool);
	
	/**
	 * Static, so it receives no handle.
	 */
	private static native int getEffectCode();

	private native boolean addChild(long thisPool, long node);

	private native boolean appendChildToGroup(long thisPool, long node, String group);

	private native void clearChildrenInGroup(long thisPool, String group);

	private native void clearAllChildren(long thisPool);

	private native long addChildrenWithConfigPackage(long thisPool, String path);

	private native long findNodeByPath(long thisPool, String path);

	private native void destroyChild(long thisPool, long node);

	private native boolean removeChild(long thisPool, long node);

	private native void delayDestroy(long thisPool);

	private native void delayDeattachFromParent(long thisPool);

	private native boolean isMarkDestroyed(long thisPool);

	private native void clearAllScriptRefIfNeeded(long thisPool);

	private native long deattachFromParent(long thisPool);

	private native long getParent(long thisPool);

	private native long getChildByIndex(long thisPool, int idx);

	private native int getChildrenCount(long thisPool);

	private native void destroy(long thisPool);

	private native void activate(long thisPool);

	private native void deactivate(long thisPool);

	private native boolean isActivated(long thisPool);

	private native void enableLifeCircleCallback(long thisPool, boolean enabled);

	private native void reset(long thisPool);

	private native void removeKeyEventsListener(long thisPool);

	private native void removeMouseWheelEventsListener(long thisPool);

	private native void removeTouchEventsListener(long thisPool);

	private native void loadEffectConfig(long thisPool, String nodeConfPath);

	private native String getName(long thisPool);

	private native void setName(long thisPool, String name);

	private native void setUpdateBeforeParent(long thisPool, boolean updateBeforeParent);

	private native void setOrder(long thisPool, int globalZOrder);

	private native int getOrder(long thisPool);

	private native int getAutoBatchLayer(long thisPool);

	private native void setAutoBatchLayer(long thisPool, int autoBatchLayer);

	private native void setRenderGroup(long thisPool, int renderGroup);

	private native String getClassName(long thisPool);

}
