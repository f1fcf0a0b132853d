/*
 * Wraps a native text-field object behind a long handle and exposes its display, layout, drag,
 * relation, event and text-style properties to Java. Each public method forwards to a private
 * native counterpart, passing the handle held in the inherited ptr field as the first argument, so
 * the native side owns all the state. Wrapper arguments are reduced to their native handles, with
 * null sent as 0. Enums are reduced to their ordinals. Native results that are handles come back
 * wrapped in new Java objects, while sizes, vectors, rects and colours are returned as the native
 * call gives them.
 */
package com.dallevex.beautykit;

public class HGTextField extends HGObject{
    /**
     * Wraps a native handle that already exists and passes it to HGObject unchanged; a new native
     * object comes from newObject instead.
     */
    public HGTextField(long nativePtr) {
        super(nativePtr);
    }


    /**
     * Every instance native below takes the receiver's handle first, so calling one through a
     * wrapper whose handle is 0 or already destroyed reaches the native side with that value as
     * is.
     */
    private native void setAlpha(long ptr, float value);
    private native float getAlpha(long ptr);
    private native void setGrayed(long ptr, boolean value);
    private native boolean isGrayed(long ptr);
    private native void setTouchable(long ptr, boolean value);
    private native boolean isTouchable(long ptr);
    private native void setVisible(long ptr, boolean value);
    private native boolean isVisible(long ptr);
    private native void setX(long ptr, float value);
    private native float getX(long ptr);
    private native void setY(long ptr, float value);
    private native float getY(long ptr);
    private native void setRotation(long ptr, float value);
    private native float getRotation(long ptr);
    private native void setScaleX(long ptr, float value);
    private native float getScaleX(long ptr);
    private native void setScaleY(long ptr, float value);
    private native float getScaleY(long ptr);
    private native void setSkewX(long ptr, float value);
    private native float getSkewX(long ptr);
    private native void setSkewY(long ptr, float value);
    private native float getSkewY(long ptr);
    private native void setWidth(long ptr, float value);
    private native float getWidth(long ptr);
    private native void setHeight(long ptr, float value);
    private native float getHeight(long ptr);
    /**
     * ignorePivot goes to the native call untouched; the Java side applies no pivot logic.
     */
    private native void setSize(long ptr, float width, float height, boolean ignorePivot);
    private native HBKSizeF getSize(long ptr);
    private native void setXMin(long ptr, float value);
    private native float getXMin(long ptr);
    private native void setYMin(long ptr, float value);
    private native float getYMin(long ptr);
    private native void makeFullScreen(long ptr);
    /**
     * Position travels as an HVector2 object, while setPivot and setScale take separate floats.
     */
    private native void setPosition(long ptr, HVector2 value);
    private native HVector2 getPosition(long ptr);
    /**
     * asAnchor is stored natively and read back through isPivotAsAnchor.
     */
    private native void setPivot(long ptr, float x, float y, boolean asAnchor);
    private native HVector2 getPivot(long ptr);
    private native boolean isPivotAsAnchor(long ptr);
    private native void setPixelSnapping(long ptr, boolean value);
    private native boolean isPixelSnapping(long ptr);
    private native HVector2 getScale(long ptr);
    private native void setScale(long ptr, float x, float y);
    private native HVector2 globalToLocal(long ptr, HVector2 point);
    private native HVector2 localToGlobal(long ptr, HVector2 point);
    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);
    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);
    /**
     * targetSpace is a raw handle here; the public transformRect maps a null target to 0 before
     * calling.
     */
    private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpace);
    private native void setSortingOrder(long ptr, int value);
    private native int getSortingOrder(long ptr);
    /**
     * The group is passed and returned as a raw handle; the public setGroup and getGroup convert
     * to and from HGGroup.
     */
    private native void setGroup(long ptr, long value);
    private native long getGroup(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native boolean isDraggable(long ptr);
    private native void setDraggable(long ptr, boolean value);
    private native void setDragBounds(long ptr, HBKRectF value);
    private native void startDrag(long ptr, int touchId);
    private native void stopDrag(long ptr);
    /**
     * relationType is the enum ordinal, so the native side depends on the declaration order of
     * HFUIRelationType's constants.
     */
    private native void addRelation(long ptr, long target, int relationType, boolean usePercent);
    private native void removeRelation(long ptr, long target, int relationType);
    private native void center(long ptr, boolean restraint);
    private native HBKSizeF getSourceSize(long ptr);
    private native HBKSizeF getInitSize(long ptr);
    private native HBKSizeF getMinSize(long ptr);
    private native HBKSizeF getMaxSize(long ptr);
    private native boolean checkGearController(long ptr, int index, long controller);
    private native HBKSizeF getContentSize(long ptr);
    private native void setContentSize(long ptr, HBKSizeF contentSize);
    private native void setColor(long ptr, HColor3B value);
    private native HColor3B getColor(long ptr);
    /**
     * Takes a plain int with no Java-side enum or range check; the value reaches the native call
     * unchanged.
     */
    private native void setAutoSizeWithInt(long ptr, int value);
    private native boolean isSingleLine(long ptr);
    private native void setSingleLine(long ptr, boolean value);
    private native float getFontSize(long ptr);
    private native void setFontSize(long ptr, float value);
    private native HColor3B getOutlineColor(long ptr);
    private native void setOutlineColor(long ptr, HColor3B color);
    private native boolean isUBBEnabled(long ptr);
    private native void setUBBEnabled(long ptr, boolean value);
    private native HBKSizeF getTextSize(long ptr);
    /**
     * Static and handle-free, so it can be called with no instance; the public effectCode is its
     * only caller here.
     */
    private native static int getEffectCode();

    /**
     * Takes no handle because it creates the native object instead of acting on an existing one.
     */
    private native long nativeNew();

    /**
     * These return raw handles that the public wrappers below wrap in new Java objects of the
     * matching type.
     */
    private native long displayObject(long ptr);
    private native long getParent(long ptr);
    private native long getRoot(long ptr);
    private native long treeNode(long ptr);
    private native long findParent(long ptr);
    private native boolean onStage(long ptr);
    private native void attachRoot(long ptr, long root);
    /**
     * filter is the camera's handle, with 0 when the public hitTest gets a null camera.
     */
    private native long hitTest(long ptr, HVector2 worldPoint, long filter);
    private native void removeFromParent(long ptr);
    /**
     * retain and release act on the native object's own reference handling, separately from Java
     * garbage collection of this wrapper.
     */
    private native void retain(long ptr);
    private native void release(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native void flushVars(long ptr);
    private native void removeClickListener(long ptr, int listener);
    private native void removeEventListener(long ptr, int type, int listener);

    private native void removeEventListeners(long ptr);

    private native boolean hasEventListener(long ptr, int evenType, int id);

    private native boolean isDispatchingEvent(long ptr, int evenType);

    private native String getClassName(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    /**
     * Exposes the static native code without needing an instance or handle.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void makeFullScreen() {
        // Declared here without parameters and routed to the private native overload by passing
        // ptr.
        makeFullScreen(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled){
        enableLifeCircleCallback(ptr, enabled);
    }

    public void flushVars(){
        flushVars(ptr);
    }

    @Override
    public void setAlpha(float value) {
        setAlpha(ptr, value);
    }

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }

    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    @Override
    public void setTouchable(boolean value) {
        setTouchable(ptr, value);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    @Override
    public void setVisible(boolean value) {
        setVisible(ptr, value);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setX(float value) {
        setX(ptr, value);
    }

    @Override
    public float getX() {
        return getX(ptr);
    }

    @Override
    public void setY(float value) {
        setY(ptr, value);
    }

    @Override
    public float getY() {
        return getY(ptr);
    }

    @Override
    public void setRotation(float value) {
        setRotation(ptr, value);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setScaleX(float value) {
        setScaleX(ptr, value);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleY(float value) {
        setScaleY(ptr, value);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setSkewX(float value) {
        setSkewX(ptr, value);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float value) {
        setSkewY(ptr, value);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setWidth(float value) {
        setWidth(ptr, value);
    }

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    @Override
    public void setHeight(float value) {
        setHeight(ptr, value);
    }

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    @Override
    public void setSize(float width, float height, boolean ignorePivot) {
        setSize(ptr, width, height, ignorePivot);
    }

    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    @Override
    public void setXMin(float value) {
        setXMin(ptr, value);
    }

    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    @Override
    public void setYMin(float value) {
        setYMin(ptr, value);
    }

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    @Override
    public void setPosition(HVector2 value) {
        setPosition(ptr, value);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPivot(float x, float y, boolean asAnchor) {
        setPivot(ptr, x, y, asAnchor);
    }

    @Override
    public HVector2 getPivot() {
        return getPivot(ptr);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(ptr);
    }

    @Override
    public void setPixelSnapping(boolean value) {
        setPixelSnapping(ptr, value);
    }

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(ptr);
    }

    @Override
    public HVector2 getScale() {
        return getScale(ptr);
    }

    @Override
    public void setScale(float x, float y) {
        setScale(ptr, x, y);
    }

    @Override
    public HVector2 globalToLocal(HVector2 point) {
        return globalToLocal(ptr, point);
    }

    @Override
    public HVector2 localToGlobal(HVector2 point) {
        return localToGlobal(ptr, point);
    }

    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(ptr, rect);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject targetSpace) {
        // A null target space is sent as handle 0, so the native side gets 0 rather than a Java
        // null.
        long nativePtr = targetSpace == null ? 0 : targetSpace.getNativePtr();
        return transformRect(ptr, rect, nativePtr);
    }

    @Override
    public void setSortingOrder(int value) {
        setSortingOrder(ptr, value);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    @Override
    public void setGroup(HGGroup value) {
        // Clearing the group is done by passing null, which becomes handle 0.
        long nativePtr = value == null ? 0 : value.getNativePtr();
        setGroup(ptr, nativePtr);
    }

    @Override
    public HGGroup getGroup() {
        // Always builds a new HGGroup around whatever handle the native side returns, including 0,
        // so the result is never null and two calls give different Java objects for the same
        // group.
        return new HGGroup(getGroup(ptr));
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }

    @Override
    public void setDragBounds(HBKRectF value) {
        setDragBounds(ptr, value);
    }

    @Override
    public void startDrag(int touchId) {
        startDrag(ptr, touchId);
    }

    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }

    @Override
    public void addRelation(HGObject target, HFUIRelationType relationType, boolean usePercent) {
        // A null target is sent as 0; the ordinal below is read from relationType directly, so a
        // null relationType throws NullPointerException before any native call.
        long nativePtr = target == null ? 0 : target.getNativePtr();
        // Example: if relationType is the third constant declared in HFUIRelationType, the native
        // call receives 2.
        addRelation(ptr, nativePtr, relationType.ordinal(), usePercent);
    }

    @Override
    public void removeRelation(HGObject target, HFUIRelationType relationType) {
        // Mirrors addRelation, so target and relationType must match what was added for the same
        // handle and ordinal to reach the native side.
        long nativePtr = target == null ? 0 : target.getNativePtr();
        removeRelation(ptr, nativePtr, relationType.ordinal());
    }

    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    @Override
    public boolean checkGearController(int index, HGController controller) {
        // A null controller is checked as handle 0; index goes through unchanged.
        long nativePtr = controller == null ? 0 : controller.getNativePtr();
        return checkGearController(ptr, index, nativePtr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    /**
     * The colour and outline methods pass HColor3B objects straight through, with no conversion on
     * the Java side.
     */
    public void setColor(HColor3B value) {
        setColor(ptr, value);
    }

    public HColor3B getColor() {
        return getColor(ptr);
    }

    /**
     * The int goes to the native side as given, so callers must already know its encoding.
     */
    public void setAutoSizeWithInt(int value) {
        setAutoSizeWithInt(ptr, value);
    }

    /**
     * The single-line flag, font size and UBB flag each have a native getter and setter pair with
     * no Java-side caching, so reads always reflect the native state.
     */
    public boolean isSingleLine() {
        return isSingleLine(ptr);
    }

    public void setSingleLine(boolean value) {
        setSingleLine(ptr, value);
    }

    public float getFontSize() {
        return getFontSize(ptr);
    }

    public void setFontSize(float value) {
        setFontSize(ptr, value);
    }

    public HColor3B getOutlineColor() {
        return getOutlineColor(ptr);
    }

    public void setOutlineColor(HColor3B color) {
        setOutlineColor(ptr, color);
    }

    public boolean isUBBEnabled() {
        return isUBBEnabled(ptr);
    }

    public void setUBBEnabled(boolean value) {
        setUBBEnabled(ptr, value);
    }

    /**
     * Read-only on the Java side; there is no matching setter in this class.
     */
    public HBKSizeF getTextSize() {
        return getTextSize(ptr);
    }



    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HUIElement displayObject() {
        // displayObject, treeNode, getRoot, getParent and findParent each build a new wrapper per
        // call, so compare the results by getNativePtr() instead of by reference.
        return new HUIElement(displayObject(ptr));
    }

    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(ptr));
    }

    @Override
    public HGRoot getRoot() {
        return new HGRoot(getRoot(ptr));
    }

    @Override
    public HGComponent getParent() {
        return new HGComponent(getParent(ptr));
    }

    @Override
    public HGObject findParent() {
        // The result is typed as the base HGObject even when the native parent is a more specific
        // kind, so subtype methods are not reachable through it.
        return new HGObject(findParent(ptr));
    }

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    @Override
    public void attachRoot(HGRoot root) {
        // A null root is sent as handle 0.
        attachRoot(ptr, root == null ? 0 : root.getNativePtr());
    }

    @Override
    public HGObject hitTest(HVector2 v, HCamera camera) {
        // The hit object is wrapped even when no handle is found, so the caller gets a non-null
        // HGObject and must inspect its handle; a null camera is sent as 0.
        return new HGObject(hitTest(ptr, v, camera == null ? 0 : camera.getNativePtr())); }

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    @Override
    public void retain() {
        // Each retain should be matched by a release on the same wrapper, since both reach the
        // same native handle.
        retain(ptr);
    }

    @Override
    public void release() {
        // Releasing does not clear ptr, so this wrapper still holds the handle after the call.
        release(ptr);
    }


    @Override
    public void removeClickListener(int listener){
        // Listeners are identified by int ids here; removal needs the same id the registration
        // used.
        removeClickListener(ptr, listener);
    }

    @Override
    public void removeEventListener(int type, int listener){
        // Removes only the listener with this id registered for this event type.
        removeEventListener(ptr, type, listener);
    }

    @Override
    public void removeEventListeners(){
        // Removes every listener on the native object in one call, regardless of type.
        removeEventListeners(ptr);
    }

    @Override
    public boolean hasEventListener(int evenType, int id){
        // evenType and id are passed as is; the result comes only from the native side.
        return hasEventListener(ptr, evenType, id);
    }

    @Override
    public boolean isDispatchingEvent(int evenType){
        return isDispatchingEvent(ptr, evenType);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        // Forwarded with no Java-side condition; whether anything is cleared is decided natively.
        clearAllScriptRefIfNeeded(ptr);
    }
}
