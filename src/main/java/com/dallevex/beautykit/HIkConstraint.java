/*
 * Exposes the settings of a native constraint object through paired getters and setters. Each one
 * passes the stored handle straight to a native function, so no value is cached on the Java side
 * and every read returns the native state at that moment.
 */
package com.dallevex.beautykit;

public class HIkConstraint implements HBKObjectInterface {
	/**
	 * Handle of the native object. The only constructor sets it, storing its argument without any
	 * check, and every accessor uses it.
	 */
	protected long ptr = 0;

	public HIkConstraint(long ptr) { this.ptr = ptr; }
	
	// default
	public boolean isActive() { return isActive(ptr); }
	public int getBendDirection() { return getBendDirection(ptr); }
	public boolean getCompress() { return getCompress(ptr); }
	public boolean getStretch() { return getStretch(ptr); }
	public float getMix() { return getMix(ptr); }
	public float getSoftness() { return getSoftness(ptr); }

	public void setActive(boolean val) { setActive(ptr, val); }
	public void setBendDirection(int val) { setBendDirection(ptr, val); }
	public void setCompress(boolean val) { setCompress(ptr, val); }
	public void setStretch(boolean val) { setStretch(ptr, val); }
	public void setMix(float val) { setMix(ptr, val); }
	public void setSoftness(float val) { setSoftness(ptr, val); }
	
	// c interface
	private native boolean isActive(long ptr);
	private native int getBendDirection(long ptr);
	private native boolean getCompress(long ptr);
	private native boolean getStretch(long ptr);
	private native float getMix(long ptr);
	private native float getSoftness(long ptr);

	private native void setActive(long ptr, boolean val);
	private native void setBendDirection(long ptr, int val);
	private native void setCompress(long ptr, boolean val);
	private native void setStretch(long ptr, boolean val);
	private native void setMix(long ptr, float val);
	private native void setSoftness(long ptr, float val);

	/**
	 * Returns the raw handle so that other wrappers can pass this object into their own native
	 * calls.
	 */
	@Override
	public long getNativePtr() { return  ptr;  }
}
