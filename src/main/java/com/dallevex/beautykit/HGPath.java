/*
 * Wraps a native path held by the long handle ptr. The add methods send 3D points, with control
 * points for the Bezier kinds, to native code in the order they are called. The remaining methods
 * forward length, point, segment and clear queries with the same handle.
 */
package com.dallevex.beautykit;

public class HGPath implements HBKObjectInterface {

	/**
	 * Starts at 0L and is overwritten by the constructor with whatever handle it is given.
	 */
	protected long ptr = 0L;

	public HGPath(long ptr) {
		super();
		this.ptr = ptr;
	}

	/**
	 * Passes this path's handle as the source and wraps the returned handle in a new HGPath.
	 */
	public HGPath create(){
		return new HGPath(create(ptr));
	}

	private native long create(long ptr);

	public void addStraightPoint(HVector3 end){
		addStraightPoint(ptr, end);
	}

	private native void addStraightPoint(long ptr, HVector3 end);

	public void addBezierPoint(HVector3 control, HVector3 end){
		addBezierPoint(ptr, control, end);
	}

	private native void addBezierPoint(long ptr, HVector3 control, HVector3 end);

	public void addCubicBezierPoint(HVector3 control1, HVector3 control2, HVector3 end){
		addCubicBezierPoint(ptr, control1, control2, end);
	}

	private native void addCubicBezierPoint(long ptr, HVector3 control1, HVector3 control2, HVector3 end);

	public void addCRSplinePoint(HVector3 through){
		addCRSplinePoint(ptr, through);
	}

	private native void addCRSplinePoint(long ptr, HVector3 through);

	public void finish(){
		finish(ptr);
	}

	private native void finish(long ptr);

	public float getLength(){
		return getLength(ptr);
	}

	private native float getLength(long ptr);

	/**
	 * ratio is forwarded unchanged; the HVector3 result comes from native code.
	 */
	public HVector3 getPointAt(float ratio){
		return getPointAt(ptr, ratio);
	}

	private native HVector3 getPointAt(long ptr, float ratio);

	public int getSegmentCount(){
		return getSegmentCount(ptr);
	}

	private native int getSegmentCount(long ptr);

	public float getSegmentLength(int index){
		return getSegmentLength(ptr, index);
	}

	private native float getSegmentLength(long ptr, int index);

	public void clear(){
		clear(ptr);
	}

	private native void clear(long ptr);

	/**
	 * Exposes the handle so other wrappers can pass this path to native calls.
	 */
	@Override
	public long getNativePtr() {
		return ptr;
	}

}
