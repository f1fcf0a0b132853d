/*
 * Holds the native handle of a ray-cast query result, read through count and by-index accessors.
 * Each index selects one hit, with a fixture plus a fraction, normal and point from parallel
 * native lookups. Fixtures come back as new HPhysics2DFixture wrappers on every call.
 */
package com.dallevex.beautykit;

public class HQueryRayCastResult implements HBKObjectInterface{
	protected long	ptr = 0;
	
	public HQueryRayCastResult (long ptr){
		this.ptr = ptr;
	}
	
	public HPhysics2DFixture getFixturesByIndex(int index){
		return new HPhysics2DFixture(getFixturesByIndex(this.ptr, index));
	}

	public int getFixturesCount(){
		return getFixturesCount(this.ptr);
	}
	
	/**
	 * Uses the same index as `getFixturesByIndex`. No index is range-checked in Java.
	 */
	public float getRayCastResultFractionByIndex(int index){
		return getRayCastResultFractionByIndex(this.ptr, index);
	}
	
	public HVector2 getRayCastResultNormalByIndex(int index){
		return getRayCastResultNormalByIndex(this.ptr, index);
	}
	
	public HVector2 getRayCastResultPointByIndex(int index){
		return getRayCastResultPointByIndex(this.ptr, index);
	}
	
	@Override
	public long getNativePtr() {
		return this.ptr;
	}
	
	private native long getFixturesByIndex(long ptr, int index);

	private native int getFixturesCount(long ptr);
	
	private native float getRayCastResultFractionByIndex(long ptr, int index);
	
	private native HVector2 getRayCastResultNormalByIndex(long ptr, int index);
	
	private native HVector2 getRayCastResultPointByIndex(long ptr, int index);

}
