/*
 * Wraps a native interval action that takes jump parameters. Public methods pass the inherited ptr
 * to private natives declared in this class, and create, reverse and clone wrap the returned
 * handle in a new Java object.
 */
package com.dallevex.beautykit;

public class HJumpBy extends HActionInterval {
	// constructor and create
	public HJumpBy(long act) {
		super(act);
	}

	/**
	 * Needs an existing instance. Its own handle is passed first, followed by the duration, the
	 * position vector, the height and the jump count.
	 */
	public HJumpBy create(double duration, HVector2 position, float height, int jumps) {
		return new HJumpBy(create(super.ptr, duration, position, height, jumps));
	}


	public int getFlags() { return getFlags(super.ptr); }
	public int getTag() { return getTag(super.ptr);  }
	public void release() { release(super.ptr); }
	public void retain() { retain(super.ptr); }
	/**
	 * The result is wrapped as a plain HAction, not as an HJumpBy.
	 */
	public HAction reverse() { return new HAction (reverse(super.ptr)); }
	public void setFlags(int flg) { setFlags(super.ptr, flg); }
	public void setTag(int tag) { setTag(super.ptr, tag); }
	public HAction clone() { return new HAction(clone(super.ptr));  }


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
