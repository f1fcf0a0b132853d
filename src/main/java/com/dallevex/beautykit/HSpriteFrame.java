/*
 * Java wrapper for a native sprite frame. The handle is held in ptr, returned by getNativePtr, and
 * sent as the first argument to a private native method by each other public method. Texture
 * arguments cross JNI as their handles, or 0 when null, while rects, sizes, vectors and user data
 * go across as Java objects. The two nested enums map to native integers by ordinal in both
 * directions, so the order of their constants is part of the native contract.
 */
package com.dallevex.beautykit;

public class HSpriteFrame implements HBKObjectInterface {
	/**
	 * setTextureWrapType sends ordinal() and getTextureWrapType indexes values(), so Repeat is 0,
	 * Clamp 1 and MirrorRepeat 2. Reordering or inserting constants changes what the native values
	 * mean.
	 */
	public enum HSFTextureWrapType{
		HSFTextureWrapTypeRepeat,			///< Repeat
		HSFTextureWrapTypeClamp,			///< Clamp to edge
		HSFTextureWrapTypeMirrorRepeat		///< Mirror repeat
	}


	/**
	 * Uses the same ordinal mapping as the wrap enum: Nearest is 0 and Linear 1.
	 */
	public enum HSFTextureFilterType{
		HSFTextureFilterTypeNearest,			///< Nearest
		HSFTextureFilterTypeLinear				///< Linear
	}

	/**
	 * 0 until the constructor stores the passed handle. No method in this class reassigns it
	 * afterwards.
	 */
	protected long ptr = 0;
	public HSpriteFrame(long pObjPtr){
		ptr = pObjPtr;
	}

	/**
	 * An instance method despite its factory role. It sends this frame's handle with the texture
	 * handle, 0 if null, and puts the returned handle in a new HSpriteFrame.
	 */
	public HSpriteFrame createWithTexture(HTexture2D pFrameTexture){
		return new HSpriteFrame(createWithTexture(ptr, pFrameTexture == null ? 0 : pFrameTexture.getNativePtr()));
	}


	public HSpriteFrame createWithTextureAndRect(HTexture2D pFrameTexture, HBKRectF pFrameRect){
		return new HSpriteFrame(createWithTextureAndRect(ptr, pFrameTexture == null ? 0 : pFrameTexture.getNativePtr(), pFrameRect));
	}


	/**
	 * Rect, rotation flag, position and size are passed unchanged alongside the texture handle.
	 */
	public HSpriteFrame createWithTextureFull(HTexture2D pTexture, HBKRectF pRect, boolean pRotated, HVector2 pPostion, HBKSizeF pSize){
		return new HSpriteFrame(createWithTextureFull(ptr, pTexture == null ? 0 : pTexture.getNativePtr(), pRect, pRotated, pPostion, pSize));
	}

	public HVector2 getAnchorPoint(){
		return getAnchorPoint(ptr);
	}


	public HBKRectF getCenterRect(){
		return getCenterRect(ptr);
	}

	/**
	 * Lets other wrappers pass this frame into their own native calls. The raw handle is returned
	 * with no validity check.
	 */
	@Override
	public long getNativePtr() {
		return ptr;
	}


	public HVector2 getOffset(){
		return getOffset(ptr);
	}


	public HBKSizeF getOriginalSize(){
		return getOriginalSize(ptr);
	}


	public HBKRectF getRect(){
		return getRect(ptr);
	}


	public HBKRectF getRectInPixels(){
		return getRectInPixels(ptr);
	}


	/**
	 * Builds a new HTexture2D around the returned handle on each call, so successive calls give
	 * different Java objects.
	 */
	public HTexture2D getTexture(){
		return new HTexture2D(getTexture(ptr));
	}


	/**
	 * The native int indexes values() directly, so a value outside 0 to 1 throws
	 * ArrayIndexOutOfBoundsException instead of falling back to a default.
	 */
	public HSFTextureFilterType getTextureFilterType(){
		return HSFTextureFilterType.values()[getTextureFilterType(ptr)];
	}


	/**
	 * Indexed the same way, so any native value outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public HSFTextureWrapType getTextureWrapType(){
		return HSFTextureWrapType.values()[getTextureWrapType(ptr)];
	}


	public HVector4 getUserData(){
		return getUserData(ptr);
	}


	public boolean hasAnchorPoint(){
		return hasAnchorPoint(ptr);
	}


	public boolean hasCenterRect(){
		return hasCenterRect(ptr);
	}


	public boolean hasCustomlizedTextureFilterType(){
		return hasCustomlizedTextureFilterType(ptr);
	}


	public boolean hasCustomlizedTextureWrapType(){
		return hasCustomlizedTextureWrapType(ptr);
	}


	public boolean isRotated(){
		return isRotated(ptr);
	}


	/**
	 * retain and release only forward to native code. The wrapper keeps no count and never calls
	 * either one itself.
	 */
	public void release(){
		release(ptr);
	}


	public void retain(){
		retain(ptr);
	}


	public void setAnchorPoint(HVector2 pAnchorPoint){
		setAnchorPoint(ptr, pAnchorPoint);
	}


	public void setCenterRectInPixels(HBKRectF pCenterRect){
		setCenterRectInPixels(ptr, pCenterRect);
	}


	public void setOffset(HVector2 pOffset){
		setOffset(ptr, pOffset);
	}


	public void setOriginalSize(HBKSizeF pSize){
		setOriginalSize(ptr, pSize);
	}


	public void setRect(HBKRectF pRect){
		setRect(ptr, pRect);
	}


	public void setRectInPixels(HBKRectF pRect){
		setRectInPixels(ptr, pRect);
	}


	public void setRotated(boolean pIsRotated){
		setRotated(ptr, pIsRotated);
	}


	public void setTexture(HTexture2D pTexture){
		setTexture(ptr, pTexture == null ? 0 : pTexture.getNativePtr());
	}


	/**
	 * A null type throws NullPointerException at ordinal(), unlike setTexture, which maps a null
	 * texture to 0.
	 */
	public void setTextureFilterType(HSFTextureFilterType pTextureFilterType){
		setTextureFilterType(ptr, pTextureFilterType.ordinal());
	}


	public void setTextureWrapType(HSFTextureWrapType pTextureWrapType){
		setTextureWrapType(ptr, pTextureWrapType.ordinal());
	}


	public void setUserData(HVector4 pCustomizedData){
		setUserData(ptr, pCustomizedData);
	}

	/*****************************************C++ JNI********************************************/

	native private long createWithTexture(long ptr, long pFrameTexturePtr);


	/**
	 * As in the other natives, the frame handle comes first and the texture arrives as a long
	 * handle. The rect stays a Java object.
	 */
	native private long createWithTextureAndRect(long ptr, long pFrameTexturePtr, HBKRectF pFrameRect);


	native private long createWithTextureFull(long ptr, long pTexturePtr, HBKRectF pRect, boolean pRotated, HVector2 pPostion, HBKSizeF pSize);

	native private HVector2 getAnchorPoint(long ptr);


	native private HBKRectF getCenterRect(long ptr);


	native private HVector2 getOffset(long ptr);


	native private HBKSizeF getOriginalSize(long ptr);


	native private HBKRectF getRect(long ptr);


	native private HBKRectF getRectInPixels(long ptr);


	native private long getTexture(long ptr);


	native private int getTextureFilterType(long ptr);


	native private int getTextureWrapType(long ptr);


	native private HVector4 getUserData(long ptr);


	native private boolean hasAnchorPoint(long ptr);


	native private boolean hasCenterRect(long ptr);


	native private boolean hasCustomlizedTextureFilterType(long ptr);


	native private boolean hasCustomlizedTextureWrapType(long ptr);


	native private boolean isRotated(long ptr);


	native private void release(long ptr);


	native private void retain(long ptr);


	native private void setAnchorPoint(long ptr, HVector2 pAnchorPoint);


	native private void setCenterRectInPixels(long ptr, HBKRectF pCenterRect);


	native private void setOffset(long ptr, HVector2 pOffset);


	native private void setOriginalSize(long ptr, HBKSizeF pSize);


	native private void setRect(long ptr, HBKRectF pRect);


	native private void setRectInPixels(long ptr, HBKRectF pRect);


	native private void setRotated(long ptr, boolean pIsRotated);


	native private void setTexture(long ptr, long pTexturePtr);


	native private void setTextureFilterType(long ptr, int pTextureFilterTypeValue);


	native private void setTextureWrapType(long ptr, int pTextureWrapTypeValue);


	native private void setUserData(long ptr, HVector4 pCustomizedData);
}
