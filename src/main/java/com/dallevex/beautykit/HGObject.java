/*
 * Wraps a native UI object identified by the long handle ptr, which is passed to the superclass
 * constructor. Each public method forwards to a private native overload that takes that handle
 * first. Wrapper arguments are turned into their native handles, with null sent as 0L, and enum
 * arguments are sent as their ordinals. Vector, size and rect values are passed and returned as
 * Java objects. Methods that return another object wrap the returned handle in a fresh Java
 * wrapper of the stated class. The overridden dispatcher methods route listener, lifecycle and
 * retain/release calls to the same handle.
 */
package com.dallevex.beautykit;

public class HGObject extends HUIEventDispatcher {

	/**
	 * Only the ordinal of each constant reaches native code, through addRelation and
	 * removeRelation, so the declaration order is part of the contract. LEFT_LEFT is sent as 0,
	 * TOP_TOP as 7 and SIZE as 24. Inserting or reordering a constant shifts the integers of every
	 * constant after it.
	 */
	public enum HFUIRelationType {
		HFUIRELATIONTYPE_LEFT_LEFT,
		HFUIRELATIONTYPE_LEFT_CENTER,
		HFUIRELATIONTYPE_LEFT_RIGHT,
		HFUIRELATIONTYPE_CENTER_CENTER,
		HFUIRELATIONTYPE_RIGHT_LEFT,
		HFUIRELATIONTYPE_RIGHT_CENTER,
		HFUIRELATIONTYPE_RIGHT_RIGHT,
		HFUIRELATIONTYPE_TOP_TOP,
		HFUIRELATIONTYPE_TOP_MIDDLE,
		HFUIRELATIONTYPE_TOP_BOTTOM,
		HFUIRELATIONTYPE_MIDDLE_MIDDLE,
		HFUIRELATIONTYPE_BOTTOM_TOP,
		HFUIRELATIONTYPE_BOTTOM_MIDDLE,
		HFUIRELATIONTYPE_BOTTOM_BOTTOM,
		HFUIRELATIONTYPE_WIDTH,
		HFUIRELATIONTYPE_HEIGHT,
		HFUIRELATIONTYPE_LEFTEXT_LEFT,
		HFUIRELATIONTYPE_LEFTEXT_RIGHT,
		HFUIRELATIONTYPE_RIGHTEXT_LEFT,
		HFUIRELATIONTYPE_RIGHTEXT_RIGHT,
		HFUIRELATIONTYPE_TOPEXT_TOP,
		HFUIRELATIONTYPE_TOPEXT_BOTTOM,
		HFUIRELATIONTYPE_BOTTOMEXT_TOP,
		HFUIRELATIONTYPE_BOTTOMEXT_BOTTOM,
		HFUIRELATIONTYPE_SIZE
	}

	/**
	 * The position of each constant fixes its ordinal, from TEXT at 0 to SELECTED at 9; the
	 * trailing comma after SELECTED adds no constant.
	 */
	public enum HFUIObjectPropID {
		HFUIOBJECTPROPID_TEXT,
		HFUIOBJECTPROPID_ICON,
		HFUIOBJECTPROPID_COLOR,
		HFUIOBJECTPROPID_OUTLINECOLOR,
		HFUIOBJECTPROPID_PLAYING,
		HFUIOBJECTPROPID_FRAME,
		HFUIOBJECTPROPID_DELTATIME,
		HFUIOBJECTPROPID_TIMESCALE,
		HFUIOBJECTPROPID_FONTSIZE,
		HFUIOBJECTPROPID_SELECTED,
	}

	/**
	 * Wraps an existing handle without creating any native object; any value, including 0, is
	 * accepted as is.
	 */
	public HGObject(long ptr) {
		super(ptr);
	}

	/**
	 * Supplies the superclass with a handle obtained from the static-less native constructor
	 * nativeNew.
	 */
	@Override
	protected long newObject() {
		return nativeNew();
	}

	/**
	 * Sends this object's handle to native code as the source and wraps whatever handle comes back
	 * in a new HGObject, leaving this wrapper's ptr unchanged.
	 */
	public HGObject create(){
		return new HGObject(create(ptr));
	}

	private native long create(long source);

	/**
	 * A null target is sent as handle 0L, and the relation type as its ordinal, so for example
	 * TOP_TOP with usePercent true sends (ptr, targetHandle, 7, true).
	 */
	public void addRelation(HGObject target, HFUIRelationType relationType, boolean usePercent){
		addRelation(ptr, target == null ? 0L : target.getNativePtr(), relationType.ordinal(), usePercent);
	}

	private native void addRelation(long ptr, long target, int relationType, boolean usePercent);

	/**
	 * Converts target and type exactly as addRelation does, so both methods see the same integer
	 * for the same enum constant.
	 */
	public void removeRelation(HGObject target, HFUIRelationType relationType){
		removeRelation(ptr, target == null ? 0L : target.getNativePtr(), relationType.ordinal());
	}

	private native void removeRelation(long ptr, long target, int relationType);

	/**
	 * A null controller is sent as 0L; the index is forwarded unchanged and the boolean result
	 * comes straight from native code.
	 */
	public boolean checkGearController(int index, HGController c){
		return checkGearController(ptr, index, c == null ? 0L : c.getNativePtr());
	}

	private native boolean checkGearController(long ptr, int index, long c);

	public void center(boolean restraint){
		center(ptr, restraint);
	}

	private native void center(long ptr, boolean restraint);

	public void makeFullScreen(){
		makeFullScreen(ptr);
	}

	private native void makeFullScreen(long ptr);

	/**
	 * A null root is sent as handle 0L.
	 */
	public void attachRoot(HGRoot root){
		attachRoot(ptr, root == null ? 0L : root.getNativePtr());
	}

	private native void attachRoot(long ptr, long root);

	public void removeFromParent(){
		removeFromParent(ptr);
	}

	private native void removeFromParent(long ptr);

	public boolean onStage(){
		return onStage(ptr);
	}

	private native boolean onStage(long ptr);

	/**
	 * Always returns a new HGRoot wrapper and never null, even when native code returns 0, so two
	 * calls yield distinct Java objects around the same handle.
	 */
	public HGRoot getRoot(){
		return new HGRoot(getRoot(ptr));
	}

	private native long getRoot(long ptr);

	/**
	 * The returned handle is wrapped as an HGComponent rather than an HGObject, with no null
	 * check.
	 */
	public HGComponent getParent(){
		return new HGComponent(getParent(ptr));
	}

	private native long getParent(long ptr);

	/**
	 * Unlike getParent, the returned handle is wrapped as a plain HGObject.
	 */
	public HGObject findParent(){
		return new HGObject(findParent(ptr));
	}

	private native long findParent(long ptr);

	public float getWidth(){
		return getWidth(ptr);
	}

	private native float getWidth(long ptr);

	public float getHeight(){
		return getHeight(ptr);
	}

	private native float getHeight(long ptr);

	public void setWidth(float width){
		setWidth(ptr, width);
	}

	private native void setWidth(long ptr, float width);

	public void setHeight(float height){
		setHeight(ptr, height);
	}

	private native void setHeight(long ptr, float height);

	public void setXMin(float xMin){
		setXMin(ptr, xMin);
	}

	private native void setXMin(long ptr, float xMin);

	public float getXMin(){
		return getXMin(ptr);
	}

	private native float getXMin(long ptr);

	public void setYMin(float yMin){
		setYMin(ptr, yMin);
	}

	private native void setYMin(long ptr, float yMin);

	public float getYMin(){
		return getYMin(ptr);
	}

	private native float getYMin(long ptr);

	public float getX(){
		return getX(ptr);
	}

	private native float getX(long ptr);

	public float getY(){
		return getY(ptr);
	}

	private native float getY(long ptr);

	public void setX(float x){
		setX(ptr, x);
	}

	private native void setX(long ptr, float x);

	public void setY(float y){
		setY(ptr, y);
	}

	private native void setY(long ptr, float y);

	/**
	 * The HVector2 object itself, not a handle, is handed to native code.
	 */
	public void setPosition(HVector2 position){
		setPosition(ptr, position);
	}

	private native void setPosition(long ptr, HVector2 position);

	public HVector2 getPosition(){
		return getPosition(ptr);
	}

	private native HVector2 getPosition(long ptr);

	/**
	 * The three arguments, including ignorePiovt, are forwarded unchanged.
	 */
	public void setSize(float width, float height, boolean ignorePiovt){
		setSize(ptr, width, height, ignorePiovt);
	}

	private native void setSize(long ptr, float width, float height, boolean ignorePiovt);

	public HBKSizeF getSize(){
		return getSize(ptr);
	}

	private native HBKSizeF getSize(long ptr);

	/**
	 * x, y and asAnchor are forwarded unchanged to native code.
	 */
	public void setPivot(float x, float y, boolean asAnchor){
		setPivot(ptr, x, y, asAnchor);
	}

	private native void setPivot(long ptr, float x, float y, boolean asAnchor);

	public HVector2 getPivot(){
		return getPivot(ptr);
	}

	private native HVector2 getPivot(long ptr);

	public boolean isPivotAsAnchor(){
		return isPivotAsAnchor(ptr);
	}

	private native boolean isPivotAsAnchor(long ptr);

	public void setSkewX(float value){
		setSkewX(ptr, value);
	}

	private native void setSkewX(long ptr, float value);

	public float getSkewX(){
		return getSkewX(ptr);
	}

	private native float getSkewX(long ptr);

	public void setSkewY(float value){
		setSkewY(ptr, value);
	}

	private native void setSkewY(long ptr, float value);

	public float getSkewY(){
		return getSkewY(ptr);
	}

	private native float getSkewY(long ptr);

	public void setScaleX(float value){
		setScaleX(ptr, value);
	}

	private native void setScaleX(long ptr, float value);

	public float getScaleX(){
		return getScaleX(ptr);
	}

	private native float getScaleX(long ptr);

	public void setScaleY(float value){
		setScaleY(ptr, value);
	}

	private native void setScaleY(long ptr, float value);

	public float getScaleY(){
		return getScaleY(ptr);
	}

	private native float getScaleY(long ptr);

	public void setScale(float x, float y){
		setScale(ptr, x, y);
	}

	private native void setScale(long ptr, float x, float y);

	public HVector2 getScale(){
		return getScale(ptr);
	}

	private native HVector2 getScale(long ptr);

	public void setRotation(float value){
		setRotation(ptr, value);
	}

	private native void setRotation(long ptr, float value);

	public float getRotation(){
		return getRotation(ptr);
	}

	private native float getRotation(long ptr);

	public void setAlpha(float value){
		setAlpha(ptr, value);
	}

	private native void setAlpha(long ptr, float value);

	public float getAlpha(){
		return getAlpha(ptr);
	}

	private native float getAlpha(long ptr);

	public boolean isPixelSnapping(){
		return isPixelSnapping(ptr);
	}

	private native boolean isPixelSnapping(long ptr);

	public void setPixelSnapping(boolean value){
		setPixelSnapping(ptr, value);
	}

	private native void setPixelSnapping(long ptr, boolean value);

	public HBKSizeF getInitSize(){
		return getInitSize(ptr);
	}

	private native HBKSizeF getInitSize(long ptr);

	public HBKSizeF getMinSize(){
		return getMinSize(ptr);
	}

	private native HBKSizeF getMinSize(long ptr);

	public HBKSizeF getMaxSize(){
		return getMaxSize(ptr);
	}

	private native HBKSizeF getMaxSize(long ptr);

	public void setGrayed(boolean value){
		setGrayed(ptr, value);
	}

	private native void setGrayed(long ptr, boolean value);

	public boolean isGrayed(){
		return isGrayed(ptr);
	}

	private native boolean isGrayed(long ptr);

	public void setTouchable(boolean value){
		setTouchable(ptr, value);
	}

	private native void setTouchable(long ptr, boolean value);

	public boolean isTouchable(){
		return isTouchable(ptr);
	}

	private native boolean isTouchable(long ptr);

	public void setVisible(boolean value){
		setVisible(ptr, value);
	}

	private native void setVisible(long ptr, boolean value);

	public boolean isVisible(){
		return isVisible(ptr);
	}

	private native boolean isVisible(long ptr);

	public void setSortingOrder(int value){
		setSortingOrder(ptr, value);
	}

	private native void setSortingOrder(long ptr, int value);

	public int getSortingOrder(){
		return getSortingOrder(ptr);
	}

	private native int getSortingOrder(long ptr);

	public HBKSizeF getSourceSize(){
		return getSourceSize(ptr);
	}

	private native HBKSizeF getSourceSize(long ptr);

	public void setContentSize(HBKSizeF value){
		setContentSize(ptr, value);
	}

	private native void setContentSize(long ptr, HBKSizeF value);

	public HBKSizeF getContentSize(){
		return getContentSize(ptr);
	}

	private native HBKSizeF getContentSize(long ptr);

	/**
	 * A null group is sent as 0L; getGroup below wraps whatever handle native code reports.
	 */
	public void setGroup(HGGroup group){
		setGroup(ptr, group == null ? 0L : group.getNativePtr());
	}

	private native void setGroup(long ptr, long group);

	public HGGroup getGroup(){
		return new HGGroup(getGroup(ptr));
	}

	private native long getGroup(long ptr);

	/**
	 * Wraps the returned handle in a new HGTreeNode on every call.
	 */
	public HGTreeNode treeNode(){
		return new HGTreeNode(treeNode(ptr));
	}

	private native long treeNode(long ptr);

	/**
	 * The touch identifier is forwarded unchanged; stopDrag takes no identifier.
	 */
	public void startDrag(int touchId){
		startDrag(ptr, touchId);
	}

	private native void startDrag(long ptr, int touchId);

	public void stopDrag(){
		stopDrag(ptr);
	}

	private native void stopDrag(long ptr);

	public void setDraggable(boolean value){
		setDraggable(ptr, value);
	}

	private native void setDraggable(long ptr, boolean value);

	public boolean isDraggable(){
		return isDraggable(ptr);
	}

	private native boolean isDraggable(long ptr);

	/**
	 * The HBKRectF object itself is passed to native code.
	 */
	public void setDragBounds(HBKRectF value){
		setDragBounds(ptr, value);
	}

	private native void setDragBounds(long ptr, HBKRectF value);

	/**
	 * A null camera is sent as 0L, and the point is passed as an HVector2 object. The result
	 * handle is always wrapped, so callers receive a non-null HGObject whatever handle comes back.
	 */
	public HGObject hitTest(HVector2 point, HCamera camera){
		return new HGObject(hitTest(ptr, point, camera == null ? 0L : camera.getNativePtr()));
	}

	private native long hitTest(long ptr, HVector2 point, long camera);

	/**
	 * This and the three conversions after it hand the value object and this handle to native code
	 * and return whatever object it produces.
	 */
	public HVector2 globalToLocal(HVector2 value){
		return globalToLocal(ptr, value);
	}

	private native HVector2 globalToLocal(long ptr, HVector2 value);

	public HVector2 localToGlobal(HVector2 value){
		return localToGlobal(ptr, value);
	}

	private native HVector2 localToGlobal(long ptr, HVector2 value);

	public HBKRectF globalRectToLocal(HBKRectF value){
		return globalRectToLocal(ptr, value);
	}

	private native HBKRectF globalRectToLocal(long ptr, HBKRectF value);

	public HBKRectF localRectToGlobal(HBKRectF value){
		return localRectToGlobal(ptr, value);
	}

	private native HBKRectF localRectToGlobal(long ptr, HBKRectF value);

	/**
	 * A null target is sent as handle 0L alongside the rect object.
	 */
	public HBKRectF transformRect(HBKRectF value, HGObject target){
		return transformRect(ptr, value, target == null ? 0L : target.getNativePtr());
	}

	private native HBKRectF transformRect(long ptr, HBKRectF value, long target);

	/**
	 * Wraps the returned handle as an HUIElement on each call.
	 */
	public HUIElement displayObject(){
		return new HUIElement(displayObject(ptr));
	}

	private native long displayObject(long ptr);

	/**
	 * Overrides the dispatcher method and forwards only this handle; the ptr held by the wrapper
	 * is left as it was.
	 */
	@Override
	public void destroy(){
		destroy(ptr);
	}

	private native void destroy(long ptr);

	private native long nativeNew();

	/**
	 * The push flag is forwarded as is.
	 */
	@Override
	public void enableLifeCircleCallback(boolean push){
		enableLifeCircleCallback(ptr, push);
	}

	private native void enableLifeCircleCallback(long ptr, boolean push);

	@Override
	public void clearAllScriptRefIfNeeded(){
		clearAllScriptRefIfNeeded(ptr);
	}

	private native void clearAllScriptRefIfNeeded(long ptr);

	/**
	 * retain and release each forward only the handle.
	 */
	@Override
	public void retain(){
		retain(ptr);
	}

	private native void retain(long ptr);

	@Override
	public void release(){
		release(ptr);
	}

	private native void release(long ptr);

	/**
	 * The listener is identified only by funRefID; unlike removeEventListener, no event type is
	 * sent.
	 */
	public void removeClickListener(int funRefID){
		removeClickListener(ptr,funRefID);
	}

	private native void removeClickListener(long ptr, int funRefID);

	/**
	 * Sends both the event type and the listener reference, so a listener is named by the pair.
	 */
	@Override
	public void removeEventListener(int type, int funRefID){
		removeEventListener(ptr,type,funRefID);
	}

	private native void removeEventListener(long ptr, int type, int funRefID);

	@Override
	public void removeEventListeners(){
		removeEventListeners(ptr);
	}

	private native void removeEventListeners(long ptr);

	@Override
	public String getClassName(){
		return getClassName(ptr);
	}

	private native String getClassName(long ptr);

	/**
	 * Answers from native code for the given type and reference pair.
	 */
	@Override
	public boolean hasEventListener(int type, int funRefID){
		return hasEventListener(ptr, type, funRefID);
	}

	private native boolean hasEventListener(long ptr, int type, int funRefID);

	@Override
	public boolean isDispatchingEvent(int type){
		return isDispatchingEvent(ptr, type);
	}

	private native boolean isDispatchingEvent(long ptr, int type);

	@Override
	public void activate(){
		activate(ptr);
	}

	private native void activate(long ptr);

	@Override
	public void deactivate(){
		deactivate(ptr);
	}

	private native void deactivate(long ptr);

	/**
	 * Static, so it uses no instance handle and can be called before any object exists.
	 */
	public static int effectCode(){
		return getEffectCode();
	}

	private static native int getEffectCode();

}
