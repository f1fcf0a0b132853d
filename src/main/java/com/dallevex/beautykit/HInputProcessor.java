/*
 * Forwards touch and click control calls to a native input processor, and sends any HGObject
 * argument as its raw native handle. The handle from native getRecentInput comes back wrapped as
 * an HInputEvent.
 */
package com.dallevex.beautykit;

public class HInputProcessor implements HBKObjectInterface {
	protected long ptr = 0;
	public HInputProcessor(long p) { ptr = p; }
	
	/**
	 * A null object is sent as handle 0. removeTouchMonitor and simulateClick map null the same
	 * way.
	 */
	public void addTouchMonitor (int touchId, HGObject gobj) { addTouchMonitor(ptr, touchId, gobj == null ? 0 : gobj.getNativePtr()); }
	public void cancelClick (int touchId) { cancelClick(ptr, touchId); }
	public void disableDefaultTouchEvent () { disableDefaultTouchEvent(ptr); }
	/**
	 * Each call allocates a new HInputEvent over the returned handle.
	 */
	public HInputEvent getRecentInput() { return new HInputEvent(getRecentInput(ptr)); }
	public HVector2 getTouchPosition(int touchId) { return getTouchPosition(ptr, touchId); }
	public void removeTouchMonitor(HGObject gobj) { removeTouchMonitor(ptr, gobj == null ? 0 : gobj.getNativePtr()); }
	public void simulateClick(HGObject gobj, int buttonCode) { simulateClick(ptr, gobj == null ? 0 : gobj.getNativePtr(), buttonCode); }
	
	// c interface
	private native void addTouchMonitor(long ptr1, int touchId, long ptr2);
	private native void cancelClick(long ptr1, int touchId);
	private native void disableDefaultTouchEvent(long ptr1);
	private native long getRecentInput(long ptr1);
	private native HVector2 getTouchPosition(long ptr1, int touchId);
	private native void removeTouchMonitor(long ptr1, long ptr2);
	private native void simulateClick(long ptr1, long ptr2, int buttonCode);
	
	@Override
	public long getNativePtr() {
		return ptr;
	}
}
