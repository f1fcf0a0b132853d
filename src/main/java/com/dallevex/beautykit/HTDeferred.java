package com.dallevex.beautykit;

/**
 * Only carries a native handle and declares no native methods of its own.
 */
public class HTDeferred implements HBKObjectInterface {
	protected long ptr = 0;

	public HTDeferred(long p) {
		ptr = p;
	}

	public long getNativePtr() {
		return ptr;
	}
}
