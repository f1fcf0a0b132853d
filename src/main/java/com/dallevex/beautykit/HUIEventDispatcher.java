/*
 * Gives access to a native UI event dispatcher through the handle held by HAutoMemoryObject,
 * sending this.ptr with each call to a private native method. Listeners are identified by an int
 * event type and an int tag. retain, release and destroy pass only the handle.
 */
package com.dallevex.beautykit;

public class HUIEventDispatcher extends HAutoMemoryObject {

    public HUIEventDispatcher(long ptr){
        super(ptr);
    }

    static public int effectCode(){
        // This static call needs no instance or handle.
        return getEffectCode();
    }
    @Override
    protected long newObject() {
        // Hands the base class the handle from nativeNew without storing it here.
        return this.nativeNew();
    }
    private native long nativeNew();

    public void destroy(){
        this.destroy(this.ptr);
    }

    public boolean hasEventListener(int eventType, int tag){
        // Both eventType and tag are sent, and the boolean comes back from native code unchanged.
        return this.hasEventListener(this.ptr, eventType, tag);
    }

    public boolean isDispatchingEvent(int eventType) {
        return this.isDispatchingEvent(this.ptr, eventType);
    }

    public void removeEventListener(int eventType, int tag) {
        this.removeEventListener(this.ptr, eventType, tag);
    }

    public void removeEventListeners() {
        // Sends only the handle, with no event type or tag.
        this.removeEventListeners(this.ptr);
    }

    public void retain() {
        this.retain(this.ptr);
    }

    public void release(){
        this.release(this.ptr);
    }

    @Override
    public void activate(){
        this.activate(this.ptr);
    }
    @Override
    public void clearAllScriptRefIfNeeded(){
        this.clearAllScriptRefIfNeeded(this.ptr);
    }
    @Override
    public void deactivate(){
        this.deactivate(this.ptr);
    }
    @Override
    public void enableLifeCircleCallback(boolean enabled){
        this.enableLifeCircleCallback(this.ptr, enabled);
    }
    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }

    private static native int getEffectCode();
    private native void activate(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void deactivate(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native String getClassName(long ptr);

    private native void destroy(long ptr);
    private native boolean hasEventListener(long ptr, int eventType, int tag);
    private native boolean isDispatchingEvent(long ptr, int eventType);
    private native void removeEventListener(long ptr, int eventType, int tag);
    private native void removeEventListeners(long ptr);
    private native void retain(long ptr);
    private native void release(long ptr);
}
