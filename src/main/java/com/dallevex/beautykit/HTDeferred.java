package com.dallevex.beautykit;

/**
 * Only carries a native handle and declares no native methods of its own.
 */
public class HTDeferred implements HBKObjectInterface {
	protected long ptr = 0;

	public HTDeferred(long nativePtr) {
		ptr = nativePtr;
	}

	public long getNativePtr() {
		return ptr;
	}
}
