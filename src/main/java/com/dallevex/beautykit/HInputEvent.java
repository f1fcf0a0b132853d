/*
 * Reads the details of one native input event: position, button and key codes, wheel delta,
 * modifier keys and touch locations. Every accessor forwards the stored handle to native code.
 * Calls that return a handle are wrapped in a new HInputProcessor or HGObject, while vector
 * results arrive from native code already built as HVector2.
 */
package com.dallevex.beautykit;

public class HInputEvent implements HBKObjectInterface {
	protected long ptr = 0;
	public HInputEvent(long p) { ptr = p; }

	/**
	 * Each call builds a fresh wrapper around the returned handle, so compare results by
	 * getNativePtr rather than by reference.
	 */
	public HInputProcessor getProcessor() { return new HInputProcessor(getProcessor(ptr)); }
	public HGObject getTarget() { return new HGObject(getTarget(ptr)); }
	public HVector2 getPosition() { return getPosition(ptr); }
	public int getButtonCode() { return getButtonCode(ptr); }
	public int getKeyCode() { return getKeyCode(ptr); }
	public int getMouseWheelDelta() { return getMouseWheelDelta(ptr); } 
	public boolean isAltDown() { return isAltDown(ptr); } 
	public boolean isCtrlDown() { return isCtrlDown(ptr); }
	public boolean isShiftDown() { return isShiftDown(ptr); } 
	public int getTouchId() { return getTouchId(ptr); }
	public HVector2 getTouchDelta() { return getTouchDelta(ptr); }
	public HVector2 getTouchLocation() { return getTouchLocation(ptr); }
	public HVector2 getTouchPreviousLocation() { return getTouchPreviousLocation(ptr); }
	public HVector2 getTouchStartLocation() { return getTouchStartLocation(ptr); }
	/**
	 * These are integer coordinates, kept apart from the HVector2 that getPosition returns.
	 */
	public int getX() { return getX(ptr); }
	public int getY() { return getY(ptr); }
	/**
	 * Returns an int rather than a boolean; the native function decides what each value means.
	 */
	public int isDoubleClick() { return isDoubleClick(ptr); }
	
	// c interface
	private native long getProcessor(long ptr);
	private native long getTarget(long ptr);
	private native HVector2 getPosition(long ptr);
	private native int getButtonCode(long ptr);
	private native int getKeyCode(long ptr);
	private native int getMouseWheelDelta(long ptr);
	private native boolean isAltDown(long ptr);
	private native boolean isCtrlDown(long ptr);
	private native boolean isShiftDown(long ptr);
	private native int getTouchId(long ptr);
	private native HVector2 getTouchDelta(long ptr);
	private native HVector2 getTouchLocation(long ptr);
	private native HVector2 getTouchPreviousLocation(long ptr);
	private native HVector2 getTouchStartLocation(long ptr);
	private native int getX(long ptr);
	private native int getY(long ptr);
	private native int isDoubleClick(long ptr);
	
	@Override
	public long getNativePtr() {
		return  ptr;
	}
}
