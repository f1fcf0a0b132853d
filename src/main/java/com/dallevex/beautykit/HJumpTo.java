/*
 * Subclass of HJumpBy that redeclares every public method of its parent along with private
 * natives. As a result, calls made on an HJumpTo bind to the native functions declared for this
 * class rather than to those of HJumpBy.
 */
package com.dallevex.beautykit;

public class HJumpTo extends HJumpBy {
	// constructor and create
	public HJumpTo(long act) {
		super(act);
	}

	public int getFlags() { return getFlags(super.ptr); }
	public int getTag() { return getTag(super.ptr);  }
	public void release() { release(super.ptr); }
	public void retain() { retain(super.ptr); }
	public HAction reverse() { return new HAction (reverse(super.ptr)); }
	public void setFlags(int flg) { setFlags(super.ptr, flg); }
	public void setTag(int tag) { setTag(super.ptr, tag); }
	public HAction clone() { return new HAction(clone(super.ptr));  }
	/**
	 * Overrides HJumpBy.create with a covariant HJumpTo return type, so calling create through an
	 * HJumpBy reference still reaches this class's native create.
	 */
	public HJumpTo create(double duration, HVector2 position, float height, int jumps) {
		return new HJumpTo(create(super.ptr, duration, position, height, jumps));
	}


	// c interface
	private native long create(long ptr, double duration, HVector2 position, float height, int jumps);
	private native int getFlags(long ptr);
	private native int getTag(long ptr);
	private native void release(long ptr);
	private native void retain(long ptr);
	private native long reverse(long ptr);
	private native void setFlags(long ptr, int flg);
	private native void setTag(long ptr, int tag);
	private native long clone(long ptr);

}
