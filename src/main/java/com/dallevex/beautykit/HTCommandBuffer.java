/*
 * Java face of a native command buffer. The handle lives in the superclass field ptr, and every
 * public method forwards it, with its arguments, to a private native method of the same name.
 */
package com.dallevex.beautykit;

public class HTCommandBuffer extends HAutoMemoryObject {
	public HTCommandBuffer(long p) {
		super(p);
	}

	public static int effectCode() {
		return getEffectCode();
	}

	public void activate() {
		activate(ptr);
	}

	public void blit(HTRenderTexture src, HTRenderTexture dest,
			HTMaterial material) {
		// Each null argument becomes handle 0, so the native call receives 0 instead of Java
		// throwing on a null wrapper.
		blit(ptr, src == null ? 0 : src.getNativePtr(), dest == null ? 0
				: dest.getNativePtr(), material == null ? 0
				: material.getNativePtr());
	}

	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(ptr);
	}

	public HTCommandBuffer create() {
		// Returns a new wrapper around whatever handle native create gives back, without checking
		// it for 0.
		return new HTCommandBuffer(create(ptr));
	}

	public void deactivate() {
		deactivate(ptr);
	}

	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(ptr, enable);
	}

	public String getClassName() {
		return getClassName(ptr);
	}

	protected long newObject() {
		return nativeNew();
	}

	private native void activate(long ptr);

	private native void blit(long ptr, long src, long dest, long material);

	private native void clearAllScriptRefIfNeeded(long ptr);

	private native long create(long ptr);

	private native void deactivate(long ptr);

	private native void enableLifeCircleCallback(long ptr, boolean enable);

	private native String getClassName(long ptr);

	private native static int getEffectCode();

	private native long nativeNew();
}
