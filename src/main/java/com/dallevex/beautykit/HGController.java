/*
 * Wraps a native controller handle for Java through JNI, forwarding each public call with the
 * handle in ptr to a private native overload. It keeps no Java state, so the selected index, page
 * count and parent live only on the native side. The parent link crosses as a component handle:
 * setParent sends 0 for null, and getParent wraps whatever handle comes back in a new HGComponent.
 */
package com.dallevex.beautykit;

public class HGController extends HUIEventDispatcher {

    public HGController(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean onoff) {
        enableLifeCircleCallback(ptr, onoff);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    public int getSelectedIndex() {
        return getSelectedIndex(ptr);
    }

    public void setSelectedIndex(int selectedIndex, boolean gearApplied) {
        // gearApplied is forwarded alongside the index, and neither value is range-checked here.
        setSelectedIndex(ptr, selectedIndex, gearApplied);
    }

    public int getPageCount() {
        return getPageCount(ptr);
    }

    public int getPrevisousIndex() {
        return getPrevisousIndex(ptr);
    }

    public HGComponent getParent() {
        // Builds a new wrapper on each call, never null, whatever handle comes back.
        return new HGComponent(getParent(ptr));
    }

    public void setParent(HGComponent value) {
        setParent(ptr, value == null ? 0 : value.getNativePtr());
    }

    @Override
    public boolean hasEventListener(int eventType, int tag) {
        return hasEventListener(ptr, eventType, tag);
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return isDispatchingEvent(ptr, eventType);
    }

    @Override
    public void removeEventListener(int eventType, int tag) {
        removeEventListener(ptr, eventType, tag);
    }

    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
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
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * As in HGComponent, the leading long ptr selects these private overloads; a call without it
     * would recurse into the public method.
     */
    private native void retain(long ptr);

    private native void release(long ptr);

    private native void destroy(long ptr);

    private native long nativeNew();

    private native void enableLifeCircleCallback(long ptr, boolean onoff);

    private native String getClassName(long ptr);

    private native int getSelectedIndex(long ptr);

    private native void setSelectedIndex(long ptr, int selectedIndex, boolean gearApplied);

    private native int getPageCount(long ptr);

    private native int getPrevisousIndex(long ptr);

    private native long getParent(long ptr);

    private native void setParent(long ptr, long value);

    private native boolean hasEventListener(long ptr, int eventType, int tag);

    private native boolean isDispatchingEvent(long ptr, int eventType);

    private native void removeEventListener(long ptr, int eventType, int tag);

    private native void removeEventListeners(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    /**
     * Static native, so effectCode works without a controller instance.
     */
    private static native int getEffectCode();
}
