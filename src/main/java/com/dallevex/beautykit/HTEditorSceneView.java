package com.dallevex.beautykit;

public class HTEditorSceneView implements HBKObjectInterface {
	protected long ptr = 0;

	public HTEditorSceneView(long p) {
		ptr = p;
	}

	public long getNativePtr() {
		return ptr;
	}

	/**
	 * Always returns a new HTSceneNode, even when native code reports handle 0.
	 */
	public HTSceneNode getSelectedTransformRootNode() {
		return new HTSceneNode(getSelectedTransformRootNode(ptr));
	}

	/**
	 * Color components go straight to native code, and no range is checked or clamped here.
	 */
	public void setTransformToolAxisXColor(float r, float g, float b, float a) {
		setTransformToolAxisXColor(ptr, r, g, b, a);
	}

	public void setTransformToolAxisYColor(float r, float g, float b, float a) {
		setTransformToolAxisYColor(ptr, r, g, b, a);
	}

	public void setTransformToolAxisZColor(float r, float g, float b, float a) {
		setTransformToolAxisZColor(ptr, r, g, b, a);
	}

	private native long getSelectedTransformRootNode(long ptr);

	private native void setTransformToolAxisXColor(long ptr, float r, float g,
			float b, float a);

	private native void setTransformToolAxisYColor(long ptr, float r, float g,
			float b, float a);

	private native void setTransformToolAxisZColor(long ptr, float r, float g,
			float b, float a);
}
