/*
 * Wraps a native interval action that drives progress toward a target value over a duration. Each
 * public method forwards the inherited handle to a matching private native method. Calls that
 * return actions wrap the new pointer in a fresh Java object.
 */
package com.dallevex.beautykit;

public class HProgressTo extends HActionInterval{
	
	public HProgressTo(long ptr) {
		super(ptr);
	}
	
	public HProgressTo create(double duration, float to){
		return new HProgressTo(create(this.ptr, duration, to));
	}
	
	public int getFlags(){
		return getFlags(this.ptr);
	}

	public int getTag(){
		return getTag(this.ptr);
	}
	
	public void release(){
		release(this.ptr);
	}
	
	public void retain(){
		retain(this.ptr);
	}
	
	/**
	 * Returns a plain HAction wrapper, not an HProgressTo.
	 */
	public HAction reverse(){
		return new HAction(reverse(this.ptr));
	}
	
	public void setFlags(int flags){
		setFlags(this.ptr, flags);
	}
	
	public void setTag(int tag){
		setTag(this.ptr, tag);
	}
	
	/**
	 * Overrides `Object.clone()` with a covariant HAction return and no checked exception. The
	 * copy is made by native code and returned as an HAction, not an HProgressTo.
	 */
	public HAction clone(){
		return new HAction(clone(this.ptr));
	}
	
	private native long clone(long ptr);
	
	private native long create(long ptr, double duration, float to);

	private native int getFlags(long ptr);
	
	private native int getTag(long ptr);
	
	private native void release(long ptr);
	
	private native void retain(long ptr);
	
	private native long reverse(long ptr);
	
	private native void setFlags(long ptr, int flags);
	
	private native void setTag(long ptr, int tag);
}
