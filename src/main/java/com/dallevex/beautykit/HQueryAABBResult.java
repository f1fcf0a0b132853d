/*
 * Holds the native handle of an axis-aligned box query result. `getFixturesCount` pairs with
 * `getFixturesByIndex`, which wraps each fixture pointer in a new HPhysics2DFixture.
 */
package com.dallevex.beautykit;

public class HQueryAABBResult implements HBKObjectInterface{
	protected long	ptr = 0;
	
	public HQueryAABBResult(long ptr){
		this.ptr = ptr;
	}
	
	public HPhysics2DFixture getFixturesByIndex(int index){
		return new HPhysics2DFixture(getFixturesByIndex(this.ptr, index));
	}

	public int getFixturesCount(){
		return getFixturesCount(this.ptr);
	}
	
	@Override
	public long getNativePtr() {
		return this.ptr;
	}
	
	private native long getFixturesByIndex(long ptr, int index);

	private native int getFixturesCount(long ptr);
}
