/*
 * Binds a text-entry UI element held in native memory to Java, with all work done in native code.
 * Each public instance method passes the handle `ptr`, which the class inherits and never
 * declares, plus its own arguments to a private native method of the same name and returns that
 * result unchanged. Java object arguments cross as their native handles, with null sent as 0. Enum
 * arguments cross as their ordinal, so the native side depends on the order of the enum constants.
 * Native handles that come back are wrapped in a new Java object on every call rather than looked
 * up, so repeated calls give distinct wrappers for the same native object.
 */
package com.dallevex.beautykit;

/** @cond */
public class HGTextInput extends HGTextField{
	
	/**
	 * Adopts the handle of an existing native object instead of creating one; the value goes to
	 * the HGTextField constructor as given, with no check here that it is nonzero.
	 */
	public HGTextInput(long nativePtr){
		super(nativePtr);
	}
	
	/**
	 * Creation hook: makes a fresh native object through nativeNew, the one instance-level native
	 * call that takes no handle, and returns its new handle.
	 */
	@Override
	protected long newObject(){
		return nativeNew();
	}
	
	/**
	 * Static, so it needs no instance or handle and can be called before any native object exists.
	 */
	public static int effectCode(){
		return getEffectCode();
	}
	
	@Override
	public void removeFromParent(){
		removeFromParent(ptr);
	}
	
	@Override
	public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent){
		// A null target is sent as handle 0. relationType crosses as its ordinal, so reordering
		// the HFUIRelationType constants changes which relation the native side applies. A null
		// relationType throws NullPointerException before any native call is made.
		addRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal(), usePercent);
	}
	
	@Override
	public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType){
		// Encodes its arguments exactly as addRelation does: a null target becomes 0 and
		// relationType becomes its ordinal, with the same NullPointerException on a null
		// relationType.
		removeRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal());
	}
	
	@Override
	public HVector2 globalToLocal(HVector2 pos){
		// The HVector2 object itself crosses into native code rather than a handle, and the vector
		// returned is whatever object the native side builds.
		return globalToLocal(ptr, pos);
	}
	
	@Override
	public HVector2 localToGlobal(HVector2 pos){
		return localToGlobal(ptr, pos);
	}
	
	@Override
	public HBKRectF globalRectToLocal(HBKRectF rect){
		return globalRectToLocal(ptr, rect);
	}
	
	@Override
	public HBKRectF localRectToGlobal(HBKRectF rect){
		return localRectToGlobal(ptr, rect);
	}
	
	@Override
	public HBKRectF transformRect(HBKRectF rect, HGObject targetSpace){
		// A null targetSpace is sent as handle 0; the rectangle crosses as an object, as in the
		// other rectangle conversions.
		return transformRect(ptr, rect, targetSpace == null ? 0 : targetSpace.getNativePtr());
	}
	
	@Override
	public float getX(){
		return getX(ptr);
	}
	
	@Override
	public float getY(){
		return getY(ptr);
	}
	
	@Override
	public void center(boolean restraint){
		center(ptr,restraint);
	}

	@Override
	public void makeFullScreen(){
		makeFullScreen(ptr);
	}
	
	@Override
    public float getWidth(){
		return getWidth(ptr);
	}
	
	@Override
	public float getHeight(){
		return getHeight(ptr);
	}
	
	@Override
	public void setSize(float width, float height, boolean ignorePivot){
		setSize(ptr, width, height, ignorePivot);
	}
	
	@Override
	public void setWidth(float width){
		setWidth(ptr, width);
	}
	
	@Override
	public void setHeight(float height){
		setHeight(ptr, height);
	}
	
	@Override
	public HBKSizeF getSize(){
		return getSize(ptr);
	}
	
	@Override
	public void setScaleX(float scaleX){
		setScaleX(ptr, scaleX);
	}
	
	@Override
	public void setScaleY(float scaleY){
		setScaleY(ptr, scaleY);
	}
	
	@Override
	public void setScale(float scaleX,float scaleY){
		setScale(ptr, scaleX, scaleY);
	}
	
	@Override
	public float getScaleX(){
		return getScaleX(ptr);
	}
	
	@Override
	public float getScaleY(){
		return getScaleY(ptr);
	}
	
	@Override
	public HVector2 getPosition(){
		return getPosition(ptr);
	}
	
	@Override
	public void setPosition(HVector2 pos){
		setPosition(ptr, pos);
	}

	@Override
	public void setSkewX(float val){
		setSkewX(ptr, val);
	}
	
	@Override
	public float getSkewX(){
		return getSkewX(ptr);
	}
	
	@Override
	public void setSkewY(float val){
		setSkewY(ptr, val);
	}
	
	@Override
	public float getSkewY(){
		return getSkewY(ptr);
	}

	@Override
	public void setRotation(float val){
		setRotation(ptr, val);
	}
	
	@Override
	public float getRotation(){
		return getRotation(ptr);
	}

	@Override
	public void setAlpha(float val){
		setAlpha(ptr, val);
	}
	
	@Override
	public float getAlpha(){
		return getAlpha(ptr);
	}
	
	@Override
	public void setVisible(boolean visible){
		setVisible(ptr, visible);
	}
	
	@Override
	public boolean isVisible(){
		return isVisible(ptr);
	}

	@Override
	public void setTouchable(boolean touchable){
		setTouchable(ptr, touchable);
	}
	
	@Override
	public boolean isTouchable(){
		return isTouchable(ptr);
	}

	@Override
	public void setSortingOrder(int sortingOffset){
		setSortingOrder(ptr, sortingOffset);
	}
	
	@Override
	public int getSortingOrder(){
		return getSortingOrder(ptr);
	}

	@Override
	public void setPixelSnapping(boolean isPixelSnapping){
		setPixelSnapping(ptr, isPixelSnapping);
	}
	
	@Override
	public boolean isPixelSnapping(){
		return isPixelSnapping(ptr);
	}

	@Override
	public void setGrayed(boolean grey){
		setGrayed(ptr, grey);
	}
	
	@Override
	public boolean isGrayed(){
		return isGrayed(ptr);
	}
	
	@Override
	public void setPivot(float pivotX, float pivotY, boolean ispivotOffset){
		setPivot(ptr, pivotX, pivotY, ispivotOffset);
	}
	
	@Override
	public HVector2 getPivot(){
		return getPivot(ptr);
	}
	
	@Override
	public boolean isPivotAsAnchor(){
		return isPivotAsAnchor(ptr);
	}
	
	@Override
	public void setColor(HColor3B color3){
		setColor(ptr, color3);
	}
	
	@Override
	public HColor3B getColor(){
		return getColor(ptr);
	}

	@Override
	public void setFontSize(float val){
		setFontSize(ptr, val);
	}
	
	@Override
	public float getFontSize(){
		return getFontSize(ptr);
	}
	
	@Override
	public void setOutlineColor(HColor3B color3){
		setOutlineColor(ptr, color3);
	}
	
	@Override
	public HColor3B getOutlineColor(){
		return getOutlineColor(ptr);
	}
	
	@Override
	public void setUBBEnabled(boolean ubbEnabled){
		setUBBEnabled(ptr, ubbEnabled);
	}
	
	@Override
	public boolean isUBBEnabled(){
		return isUBBEnabled(ptr);
	}
	
	@Override
	public void setAutoSizeWithInt(int autoSize){
		// The int goes through with no range check on the Java side, unlike the enum-typed
		// parameters elsewhere, which are reduced to ordinals.
		setAutoSizeWithInt(ptr, autoSize);
	}
	
	@Override
	public boolean isSingleLine(){
		return isSingleLine(ptr);
	}
	
	@Override
	public void setSingleLine(boolean singleLine){
		setSingleLine(ptr, singleLine);
	}
	
	@Override
	public void setDraggable(boolean val){
		setDraggable(ptr, val);
	}
	
	@Override
	public boolean isDraggable(){
		return isDraggable(ptr);
	}
	
	@Override
	public void setDragBounds(HBKRectF rect){
		setDragBounds(ptr, rect);
	}
	
	@Override
	public void startDrag(int touchId){
		startDrag(ptr, touchId);
	}
	
	@Override
	public void stopDrag(){
		stopDrag(ptr);
	}
	
	@Override
	public void setContentSize(HBKSizeF size){
		setContentSize(ptr, size);
	}
	
	@Override
	public HBKSizeF getContentSize(){
		return getContentSize(ptr);
	}
	
	@Override
	public HBKSizeF getInitSize(){
		return getInitSize(ptr);
	}

	@Override
	public HBKSizeF getSourceSize(){
		return getSourceSize(ptr);
	}

	@Override
	public HBKSizeF getTextSize(){
		return getTextSize(ptr);
	}

	@Override
	public float getXMin(){
		return getXMin(ptr);
	}
	
	@Override
	public float getYMin(){
		return getYMin(ptr);
	}
	
	@Override
	public void setXMin(float val){
		setXMin(ptr, val);
	}

	@Override
	public void setYMin(float val){
		setYMin(ptr, val);
	}
	
	@Override
	public void setX(float val){
		setX(ptr, val);
	}
	
	@Override
	public void setY(float val){
		setY(ptr, val);
	}

	@Override
	public HBKSizeF getMinSize(){
		return getMinSize(ptr);
	}
	
	@Override
	public HBKSizeF getMaxSize(){
		return getMaxSize(ptr);
	}

	@Override
	public HVector2 getScale(){
		return getScale(ptr);
	}
	
	@Override
	public HUIElement displayObject(){
		// Wraps the returned handle in a new HUIElement on every call. The result is therefore
		// never null on the Java side, and absence cannot be tested with a null check.
		return new HUIElement(displayObject(ptr));
	}

	@Override
	public void setGroup(HGGroup group){
		// A null group is sent as handle 0.
		setGroup(ptr, group == null ? 0 : group.getNativePtr());
	}
	
	@Override
	public HGGroup getGroup(){
		// A new HGGroup wrapper is built on each call around the returned handle, so results of
		// two calls are distinct Java objects.
		return new HGGroup(getGroup(ptr));
	}

    @Override
    public void removeClickListener(int callbackId){
        // Listeners are identified only by the int callbackId handed over here; the Java side
        // keeps no record of them.
        removeClickListener(ptr, callbackId);
    }

    @Override
    public void removeEventListener(int eventType, int callbackId){
        // Both eventType and callbackId are needed to select a single listener;
        // removeEventListeners below takes neither.
        removeEventListener(ptr, eventType, callbackId);
    }

    @Override
    public void removeEventListeners(){
        removeEventListeners(ptr);
    }

    @Override
    public boolean hasEventListener(int eventType, int callbackId){
        // Answers from native state only, for the given eventType and callbackId pair.
        return hasEventListener(ptr, eventType, callbackId);
    }

    @Override
    public boolean isDispatchingEvent(int eventType){
        return isDispatchingEvent(ptr, eventType);
    }
    
    @Override
    public boolean onStage(){
        return onStage(ptr);
    }
    
    @Override
    public HGComponent getParent(){
        // The parent is always wrapped as a plain HGComponent, whatever the native parent is, and
        // is never null on the Java side.
        return new HGComponent(getParent(ptr));
    }
    
    @Override
    public HGTreeNode treeNode(){
        // The HGTreeNode wrapper returned here exposes the tree-node operations for this element.
        return new HGTreeNode(treeNode(ptr));
    }

	/**
	 * Native counterparts of the public methods: each takes the handle as its first long argument,
	 * except getEffectCode, which is static, and nativeNew, which returns a new handle.
	 */
	private native static int getEffectCode();
	private native long nativeNew();
	private native void removeFromParent(long ptr);
	private native void addRelation(long ptr, long target, int relationType, boolean usePercent);
	private native void removeRelation(long ptr, long target, int relationType);
	private native HVector2 globalToLocal(long ptr, HVector2 pos);
	private native HVector2 localToGlobal(long ptr, HVector2 pos);
	private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);
	private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);
	private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpace);
	private native float getX(long ptr);
	private native float getY(long ptr);
	private native void center(long ptr, boolean restraint);
	private native void makeFullScreen(long ptr);
	private native float getWidth(long ptr);
	private native float getHeight(long ptr);
	private native void setSize(long ptr, float width, float height, boolean ignorePivot);
	private native void setWidth(long ptr, float width);
	private native void setHeight(long ptr, float height);
	private native HBKSizeF getSize(long ptr);
	private native void setScaleX(long ptr, float scaleX);
	private native void setScaleY(long ptr, float scaleY);
	private native void setScale(long ptr, float scaleX, float scaleY);
	private native float getScaleX(long ptr);
	private native float getScaleY(long ptr);
	private native HVector2 getPosition(long ptr);
	private native void setPosition(long ptr, HVector2 pos);
	private native void setSkewX(long ptr, float val);
	private native float getSkewX(long ptr);
	private native void setSkewY(long ptr, float val);
	private native float getSkewY(long ptr);
	private native void setRotation(long ptr, float val);
	private native float getRotation(long ptr);
	private native void setAlpha(long ptr, float val);
	private native float getAlpha(long ptr);
	private native void setVisible(long ptr, boolean visible);
	private native boolean isVisible(long ptr);
	private native void setTouchable(long ptr, boolean touchable);
	private native boolean isTouchable(long ptr);
	private native void setSortingOrder(long ptr, int sortingOffset);
	private native int getSortingOrder(long ptr);
	private native void setPixelSnapping(long ptr, boolean isPixelSnapping);
	private native boolean isPixelSnapping(long ptr);
	private native void setGrayed(long ptr, boolean grey);
	private native boolean isGrayed(long ptr);
	private native void setPivot(long ptr, float pivotX, float pivotY, boolean ispivotOffset);
	private native HVector2 getPivot(long ptr);
	private native boolean isPivotAsAnchor(long ptr);
	private native void setColor(long ptr, HColor3B color3);
	private native HColor3B getColor(long ptr);
	private native void setFontSize(long ptr, float val);
	private native float getFontSize(long ptr);
	private native void setOutlineColor(long ptr, HColor3B color3);
	private native HColor3B getOutlineColor(long ptr);
	private native void setUBBEnabled(long ptr, boolean ubbEnabled);
	private native boolean isUBBEnabled(long ptr);
	private native void setAutoSizeWithInt(long ptr, int autoSize);
	private native boolean isSingleLine(long ptr);
	private native void setSingleLine(long ptr, boolean singleLine);
	private native void setDraggable(long ptr, boolean val);
	private native boolean isDraggable(long ptr);
	private native void setDragBounds(long ptr, HBKRectF rect);
	private native void startDrag(long ptr, int touchId);
	private native void stopDrag(long ptr);
	private native void setContentSize(long ptr, HBKSizeF size);
	private native HBKSizeF getContentSize(long ptr);
	private native HBKSizeF getInitSize(long ptr);
	private native HBKSizeF getSourceSize(long ptr);
	private native HBKSizeF getTextSize(long ptr);
	private native float getXMin(long ptr);
	private native float getYMin(long ptr);
	private native void setXMin(long ptr, float val);
	private native void setYMin(long ptr, float val);
	private native void setX(long ptr, float val);
	private native void setY(long ptr, float val);
	private native HBKSizeF getMinSize(long ptr);
	private native HBKSizeF getMaxSize(long ptr);
	private native HVector2 getScale(long ptr);
	private native long displayObject(long ptr);
	private native void setGroup(long ptr, long group);
	private native long getGroup(long ptr);
	private native void removeClickListener(long ptr, int callbackId);
	private native void removeEventListener(long ptr, int eventType, int callbackId);
	private native void removeEventListeners(long ptr);
	private native boolean hasEventListener(long ptr, int eventType, int callbackId);
	private native boolean isDispatchingEvent(long ptr, int eventType);
    private native boolean onStage(long ptr);
    private native long getParent(long ptr);
    private native long treeNode(long ptr);

	@Override
	public void retain() {
		// retain, release and destroy only forward the handle; nothing on the Java side counts
		// references or changes ptr.
		retain(ptr);
	}
	private native void retain(long ptr);

	@Override
	public void release() {
		release(ptr);
	}
	private native void release(long ptr);

	@Override
	public void destroy() {
		destroy(ptr);
	}
	private native void destroy(long ptr);

	@Override
	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(ptr, enable);
	}
	private native void enableLifeCircleCallback(long ptr, boolean enable);

	@Override
	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(ptr);
	}
	private native void clearAllScriptRefIfNeeded(long ptr);

	@Override
	public void activate() {
		activate(ptr);
	}
	private native void activate(long ptr);

	@Override
	public void deactivate() {
		deactivate(ptr);
	}
	private native void deactivate(long ptr);

	@Override
	public void attachRoot(HGRoot root) {
		// A null root is sent as handle 0.
		attachRoot(ptr, root == null ? 0 : root.getNativePtr());
	}
	private native void attachRoot(long ptr, long root);

	@Override
	public HGObject findParent(){
		// Always returns a new plain HGObject wrapper, so its Java type does not show what kind of
		// object the parent is.
		return new HGObject(findParent(ptr));
	}
	private native long findParent(long ptr);

	@Override
	public String getClassName(){
		return getClassName(ptr);
	}
	private native String getClassName(long ptr);

	@Override
	public boolean checkGearController(int index, HGController controller){
		// A null controller is sent as 0; index is passed through without a range check here.
		return checkGearController(ptr, index, controller == null ? 0 : controller.getNativePtr());
	}
	private native boolean checkGearController(long ptr, int index, long controller);

	@Override
	public HGRoot getRoot(){
		// Each call builds a new HGRoot around the returned handle.
		return new HGRoot(getRoot(ptr));
	}
	private native long getRoot(long ptr);

	@Override
	public HGObject hitTest(HVector2 hitPoint, HCamera hitCamera){
		// hitPoint crosses as an object and a null hitCamera as 0. The hit is always wrapped as a
		// plain HGObject, so instanceof cannot tell its kind, and the result is never null on the
		// Java side.
		return new HGObject(hitTest(ptr, hitPoint, hitCamera == null ? 0 : hitCamera.getNativePtr()));
	}
	private native long hitTest(long ptr, HVector2 hitPoint, long hitCamera);

	@Override
	public void flushVars(){
		// Forwards with only the handle; any state it flushes lives on the native side.
		flushVars(ptr);
	}
	private native void flushVars(long ptr);
}
/** @endcond */
