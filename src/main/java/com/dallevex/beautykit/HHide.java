/*
 * Wraps a native action handle held in the inherited ptr field. Every public method passes that
 * handle to a private native function of the same name and returns its result, and any handle that
 * comes back is wrapped in a new Java object.
 */
package com.dallevex.beautykit;

public class HHide extends HActionInstant {
	// constructor and create
	public HHide(long act) {
		super(act);
	}

	/**
	 * This is an instance method, so an existing wrapper is needed to call it. It hands its own
	 * handle to native create and wraps whatever handle comes back.
	 */
	public HHide create() {
		return new HHide(create(super.ptr));
	}

	public int getFlags() { return getFlags(super.ptr); }
	public int getTag() { return getTag(super.ptr);  }
	public void release() { release(super.ptr); }
	public void retain() { retain(super.ptr); }
	public HAction reverse() { return new HAction (reverse(super.ptr)); }
	public void setFlags(int flg) { setFlags(super.ptr, flg); }
	public void setTag(int tag) { setTag(super.ptr, tag); }
	public HAction clone() { return new HAction(clone(super.ptr));  }


	// c interface
	private native long create(long ptr);

	private native int getFlags(long ptr);
	private native int getTag(long ptr);
	private native void release(long ptr);
	private native void retain(long ptr);
	private native long reverse(long ptr);
	private native void setFlags(long ptr, int flg);
	private native void setTag(long ptr, int tag);
	private native long clone(long ptr);

}
