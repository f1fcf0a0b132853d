/*
 * Wraps a native collision handle held in ptr. Each accessor passes that handle to a private
 * native method, and any handle that comes back is wrapped in a fresh Java object.
 */
package com.dallevex.beautykit;

public class HTCollision implements HBKObjectInterface {
	protected long ptr = 0;

	public HTCollision(long p) {
		ptr = p;
	}

	public HTCollision getCollisionByHash(int hash) {
		return new HTCollision(getCollisionByHash(ptr, hash));
	}

	public int getContactCount() {
		return getContactCount(ptr);
	}

	public HTContactPoint getContactPoint(int index) {
		// The index reaches native code unchecked, so bound loops with getContactCount.
		return new HTContactPoint(getContactPoint(ptr, index));
	}

	public long getNativePtr() {
		return ptr;
	}

	private native long getCollisionByHash(long ptr, int hash);

	private native int getContactCount(long ptr);

	private native long getContactPoint(long ptr, int index);
}
