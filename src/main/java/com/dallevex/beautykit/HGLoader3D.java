/*
 * Exposes a native 3D loader object to Java through a long handle. Each instance method forwards
 * to a private native method of the same name and passes the inherited ptr as the first argument.
 * Plain values and value objects (HVector2, HBKSizeF, HBKRectF, HColor3B) cross the boundary as
 * they are. Other wrapped objects cross as their native handle, with null sent as 0. Handles that
 * come back as long are wrapped in a new Java object on every call. The class declares no fields
 * and reads only the inherited ptr.
 */
package com.dallevex.beautykit;

public class HGLoader3D extends HGObject {
    /**
     * Effect code for 3D loader.
     *
     * @return effect code
     */
    public static int effectCode(){
        // getEffectCode takes no handle, so this can be called before any HGLoader3D exists.
        return getEffectCode();
    }

    /**
     * Adopts an existing native handle without creating a native object; ptr goes to HGObject
     * unchanged.
     */
    public HGLoader3D(long ptr) { super(ptr); }
    /**
     * Unlike the constructor, which adopts a handle, this returns the handle of a newly made
     * native object from nativeNew.
     */
    @Override protected long newObject() { return nativeNew(); }
    /**
     * activate and deactivate pass only the handle; no Java-side flag records which one was called
     * last.
     */
    @Override public void activate() { activate(ptr); }
    /**
     * A null target is sent as handle 0. relationType is sent as its ordinal, so the third
     * constant of HFUIRelationType arrives as 2, and reordering those constants changes what the
     * native side receives. A null relationType throws NullPointerException before the native call
     * is reached.
     */
    @Override public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) { addRelation(ptr, target == null?0:target.getNativePtr(),relationType.ordinal(), usePercent);  }
    /**
     * A null root is sent as 0, the same null-to-zero mapping the other handle parameters use.
     */
    @Override public void attachRoot(HGRoot root) { attachRoot(ptr, root==null?0:root.getNativePtr()); }
    @Override public void center(boolean restraint) { center(ptr, restraint); }
    /**
     * index and the controller handle (0 for null) go to the native side as given; the boolean
     * result comes straight back.
     */
    @Override public boolean checkGearController(int index, HGController c) { return checkGearController(ptr, index, c==null?0:c.getNativePtr());  }
    @Override public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }
    @Override public void deactivate() { deactivate(ptr); }
    @Override public void destroy() { destroy(ptr); }
    /**
     * Each call builds a separate HUIElement around the returned handle, so two calls give two
     * Java objects even for the same native element. A 0 handle is still wrapped.
     */
    @Override public HUIElement displayObject() { return new HUIElement(displayObject(ptr)); }
    @Override public void enableLifeCircleCallback(boolean enableLifeCircleCallback) { enableLifeCircleCallback(ptr, enableLifeCircleCallback); }
    /**
     * The result is always a plain HGObject, never a subclass such as HGLoader3D, whatever the
     * native parent is.
     */
    @Override public HGObject findParent() { return new HGObject(findParent(ptr)); }
    @Override public float getAlpha() { return getAlpha(ptr); }
    /**
     * Loader-specific getter; it pairs with setAutoSize below.
     */
    public boolean getAutoSize() { return getAutoSize(ptr); }
    @Override public String getClassName() { return getClassName(ptr); }
    /**
     * The native side builds and returns the HColor3B itself; no handle wrapping is involved.
     */
    public HColor3B getColor() { return getColor(ptr); }
    /**
     * As with displayObject, a new HUIElement wrapper is created on every call.
     */
    public HUIElement getContent() { return new HUIElement(getContent(ptr)); }
    @Override public HBKSizeF getContentSize() { return getContentSize(ptr); }
    /**
     * Reads the current frame index as an int; setFrame writes it.
     */
    public int getFrame() { return getFrame(ptr); }
    @Override public HGGroup getGroup() { return new HGGroup(getGroup(ptr)); }
    @Override public float getHeight() { return getHeight(ptr); }
    @Override public HBKSizeF getInitSize() { return getInitSize(ptr); }
    public boolean getLoop() { return getLoop(ptr); }
    @Override public HBKSizeF getMaxSize() { return getMaxSize(ptr); }
    @Override public HBKSizeF getMinSize() { return getMinSize(ptr); }
    /**
     * The parent is wrapped as HGComponent, while findParent wraps its result as HGObject.
     */
    @Override public HGComponent getParent() { return new HGComponent(getParent(ptr)); }
    @Override public HVector2 getPivot() { return getPivot(ptr); }
    @Override public HVector2 getPosition() { return getPosition(ptr); }
    /**
     * getRoot and getGroup also create a fresh wrapper per call around the returned handle.
     */
    @Override public HGRoot getRoot() { return new HGRoot(getRoot(ptr)); }
    @Override public float getRotation() { return getRotation(ptr); }
    @Override public HVector2 getScale() { return getScale(ptr); }
    @Override public float getScaleX() { return getScaleX(ptr); }
    @Override public float getScaleY() { return getScaleY(ptr); }
    @Override public HBKSizeF getSize() { return getSize(ptr); }
    @Override public float getSkewX() { return getSkewX(ptr); }
    @Override public float getSkewY() { return getSkewY(ptr); }
    @Override public int getSortingOrder() { return getSortingOrder(ptr); }
    @Override public HBKSizeF getSourceSize() { return getSourceSize(ptr); }
    @Override public float getWidth() { return getWidth(ptr); }
    @Override public float getX() { return getX(ptr); }
    @Override public float getXMin() { return getXMin(ptr); }
    @Override public float getY() { return getY(ptr); }
    @Override public float getYMin() { return getYMin(ptr); }
    /**
     * The rect object is passed as is and the native side returns a converted HBKRectF.
     * localRectToGlobal performs the reverse direction.
     */
    @Override public HBKRectF globalRectToLocal(HBKRectF rect) { return globalRectToLocal(ptr, rect); }
    @Override public HVector2 globalToLocal(HVector2 position) { return globalToLocal(ptr, position); }
    /**
     * ref is an int passed unchanged, so the same pair of eventType and ref must be used here as
     * in removeEventListener.
     */
    @Override public boolean hasEventListener(int eventType, int ref) { return hasEventListener(ptr, eventType, ref); }
    /**
     * A null camera is sent as 0. The result is wrapped as a plain HGObject even when the native
     * side returns handle 0.
     */
    @Override public HGObject hitTest(HVector2 pos, HCamera camera) { return new HGObject(hitTest(ptr, pos, camera==null?0:camera.getNativePtr()));  }
    @Override public boolean isDispatchingEvent(int eventType) { return isDispatchingEvent(ptr, eventType); }
    @Override public boolean isDraggable() { return isDraggable(ptr); }
    @Override public boolean isGrayed() { return isGrayed(ptr); }
    /**
     * Reports the asAnchor flag last given to setPivot.
     */
    @Override public boolean isPivotAsAnchor() { return isPivotAsAnchor(ptr); }
    @Override public boolean isPixelSnapping() { return isPixelSnapping(ptr); }
    /**
     * Loader playback state; setPlaying writes it.
     */
    public boolean isPlaying() { return isPlaying(ptr); }
    public boolean isShrinkOnly() { return isShrinkOnly(ptr); }
    @Override public boolean isTouchable() { return isTouchable(ptr); }
    @Override public boolean isVisible() { return isVisible(ptr); }
    @Override public HBKRectF localRectToGlobal(HBKRectF rect) { return localRectToGlobal(ptr, rect); }
    @Override public HVector2 localToGlobal(HVector2 position) { return localToGlobal(ptr, position); }
    @Override public void makeFullScreen() { makeFullScreen(ptr); }
    @Override public boolean onStage() { return onStage(ptr); }
    /**
     * retain and release only change native state. No count is kept in Java, and the ptr field is
     * left unchanged by both.
     */
    @Override public void release() { release(ptr); }
    @Override public void removeClickListener(int eventType) { removeClickListener(ptr, eventType); }
    @Override public void removeEventListener(int eventType, int ref) { removeEventListener(ptr, eventType, ref); }
    @Override public void removeEventListeners() { removeEventListeners(ptr); }
    @Override public void removeFromParent() { removeFromParent(ptr); }
    /**
     * Takes the same ordinal encoding as addRelation, so a relation added with one constant is
     * removed by passing that same constant.
     */
    @Override public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) { removeRelation(ptr, target==null?0:target.getNativePtr(), relationType.ordinal()); }
    @Override public void retain() { retain(ptr); }
    @Override public void setAlpha(float alpha) { setAlpha(ptr, alpha); }
    public void setAutoSize(boolean autoSize) { setAutoSize(ptr, autoSize); }
    public void setColor(HColor3B color) { setColor(ptr, color); }
    /**
     * Passing null sends 0 as the element handle.
     */
    public void setContent(HUIElement element) { setContent(ptr, element == null?0:element.getNativePtr()); }
    @Override public void setContentSize(HBKSizeF contentSize) { setContentSize(ptr, contentSize); }
    @Override public void setDragBounds(HBKRectF bounds) { setDragBounds(ptr, bounds); }
    @Override public void setDraggable(boolean draggable) { setDraggable(ptr, draggable); }
    public void setFrame(int frame) { setFrame(ptr, frame); }
    @Override public void setGrayed(boolean grayed) { setGrayed(ptr, grayed); }
    /**
     * A null group is sent as handle 0.
     */
    @Override public void setGroup(HGGroup group) { setGroup(ptr, group==null?0:group.getNativePtr()); }
    @Override public void setHeight(float height) { setHeight(ptr, height); }
    public void setLoop(boolean loop) { setLoop(ptr, loop); }
    /**
     * Pivot x and y go across as separate floats together with the anchor flag; getPivot returns
     * them as one HVector2.
     */
    @Override public void setPivot(float x, float y, boolean asAnchor) { setPivot(ptr, x, y, asAnchor); }
    @Override public void setPixelSnapping(boolean pixelSnapping) { setPixelSnapping(ptr, pixelSnapping); }
    public void setPlaying(boolean playing) { setPlaying(ptr, playing); }
    @Override public void setPosition(HVector2 position) { setPosition(ptr, position); }
    @Override public void setRotation(float rotation) { setRotation(ptr, rotation); }
    /**
     * Takes two floats, while getScale returns an HVector2. setScaleX and setScaleY each set one
     * axis.
     */
    @Override public void setScale(float x, float y) { setScale(ptr, x,y); }
    @Override public void setScaleX(float scaleX) { setScaleX(ptr, scaleX); }
    @Override public void setScaleY(float scaleY) { setScaleY(ptr, scaleY); }
    public void setShrinkOnly(boolean shrinkOnly) { setShrinkOnly(ptr, shrinkOnly); }
    /**
     * withChildren is forwarded unchanged; only the native side decides how it affects child
     * sizing.
     */
    @Override public void setSize(float width, float height, boolean withChildren) { setSize(ptr, width, height, withChildren); }
    @Override public void setSkewX(float skewX) { setSkewX(ptr, skewX); }
    @Override public void setSkewY(float skewY) { setSkewY(ptr, skewY); }
    @Override public void setSortingOrder(int sortingOrder) { setSortingOrder(ptr, sortingOrder); }
    @Override public void setTouchable(boolean touchable) { setTouchable(ptr, touchable); }
    @Override public void setVisible(boolean visible) { setVisible(ptr, visible); }
    @Override public void setWidth(float width) { setWidth(ptr, width); }
    @Override public void setX(float x) { setX(ptr, x); }
    @Override public void setXMin(float x) { setXMin(ptr, x); }
    @Override public void setY(float y) { setY(ptr, y); }
    @Override public void setYMin(float y) { setYMin(ptr, y); }
    /**
     * touchId goes to the native side as an int; stopDrag takes no touch id.
     */
    @Override public void startDrag(int touchId) { startDrag(ptr, touchId); }
    @Override public void stopDrag() { stopDrag(ptr); }
    /**
     * A null targetSpace is sent as 0; the rect itself is passed as an object.
     */
    @Override public HBKRectF transformRect(HBKRectF rect, HGObject targetSpace) { return transformRect(ptr, rect, targetSpace==null?0:targetSpace.getNativePtr()); }
    /**
     * Like the other handle-returning calls, this wraps the result in a new HGTreeNode each time.
     */
    @Override public HGTreeNode treeNode() { return new HGTreeNode(treeNode(ptr)); }

    //--------------------------------native methods
    private native void activate(long ptr);
    /**
     * relationType arrives as the ordinal computed in addRelation, and target as a handle or 0.
     */
    private native void addRelation(long ptr, long target, int relationType, boolean usePercent);
    private native void attachRoot(long ptr, long root);
    private native void center(long ptr, boolean restraint);
    private native boolean checkGearController(long ptr, int index, long c);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    /**
     * Returns a raw handle that displayObject wraps in a new HUIElement.
     */
    private native long displayObject(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enableLifeCircleCallback);
    private native long findParent(long ptr);
    private native float getAlpha(long ptr);
    private native boolean getAutoSize(long ptr);
    private native String getClassName(long ptr);
    private native HColor3B getColor(long ptr);
    private native long getContent(long ptr);
    private native HBKSizeF getContentSize(long ptr);
    private native int getFrame(long ptr);
    private native long getGroup(long ptr);
    private native float getHeight(long ptr);
    private native HBKSizeF getInitSize(long ptr);
    private native boolean getLoop(long ptr);
    private native HBKSizeF getMaxSize(long ptr);
    private native HBKSizeF getMinSize(long ptr);
    private native long getParent(long ptr);
    private native HVector2 getPivot(long ptr);
    private native HVector2 getPosition(long ptr);
    private native long getRoot(long ptr);
    private native float getRotation(long ptr);
    private native HVector2 getScale(long ptr);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native HBKSizeF getSize(long ptr);
    private native float getSkewX(long ptr);
    private native float getSkewY(long ptr);
    private native int getSortingOrder(long ptr);
    private native HBKSizeF getSourceSize(long ptr);
    private native float getWidth(long ptr);
    private native float getX(long ptr);
    private native float getXMin(long ptr);
    private native float getY(long ptr);
    private native float getYMin(long ptr);
    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);
    private native HVector2 globalToLocal(long ptr, HVector2 position);
    private native boolean hasEventListener(long ptr, int eventType, int ref);
    /**
     * camera is a handle or 0, and the returned long is wrapped by hitTest.
     */
    private native long hitTest(long ptr, HVector2 pos, long camera);
    private native boolean isDispatchingEvent(long ptr, int eventType);
    private native boolean isDraggable(long ptr);
    private native boolean isGrayed(long ptr);
    private native boolean isPivotAsAnchor(long ptr);
    private native boolean isPixelSnapping(long ptr);
    private native boolean isTouchable(long ptr);
    private native boolean isVisible(long ptr);
    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);
    private native HVector2 localToGlobal(long ptr, HVector2 position);
    private native void makeFullScreen(long ptr);
    /**
     * The only instance-side native without a ptr parameter, since it creates the object that ptr
     * will later hold.
     */
    private native long nativeNew();
    private native boolean onStage(long ptr);
    private native void release(long ptr);
    private native void removeClickListener(long ptr, int eventType);
    private native void removeEventListener(long ptr, int eventType, int ref);
    private native void removeEventListeners(long ptr);
    private native void removeFromParent(long ptr);
    /**
     * The relationType ordinal must match the encoding used by addRelation.
     */
    private native void removeRelation(long ptr, long target, int relationType);
    private native void retain(long ptr);
    private native void setAlpha(long ptr, float alpha);
    private native void setAutoSize(long ptr, boolean autoSize);
    private native void setColor(long ptr, HColor3B color);
    /**
     * element is a handle or 0 as produced by setContent.
     */
    private native void setContent(long ptr, long element);
    private native void setContentSize(long ptr, HBKSizeF contentSize);
    private native void setDragBounds(long ptr, HBKRectF bounds);
    private native void setDraggable(long ptr, boolean draggable);
    private native void setFrame(long ptr, int frame);
    private native void setGrayed(long ptr, boolean grayed);
    private native void setGroup(long ptr, long group);
    private native void setHeight(long ptr, float height);
    private native void setLoop(long ptr, boolean loop);
    private native void setPivot(long ptr, float x, float y, boolean asAnchor);
    private native void setPixelSnapping(long ptr, boolean pixelSnapping);
    private native void setPlaying(long ptr, boolean playing);
    private native void setPosition(long ptr, HVector2 position);
    private native void setRotation(long ptr, float rotation);
    private native void setScale(long ptr, float x, float y);
    private native void setScaleX(long ptr, float scaleX);
    private native void setScaleY(long ptr, float scaleY);
    private native void setShrinkOnly(long ptr, boolean shrinkOnly);
    private native void setSize(long ptr, float width, float height, boolean withChildren);
    private native void setSkewX(long ptr, float skewX);
    private native void setSkewY(long ptr, float skewY);
    private native void setSortingOrder(long ptr, int sortingOrder);
    private native void setTouchable(long ptr, boolean touchable);
    private native void setVisible(long ptr, boolean visible);
    private native void setWidth(long ptr, float width);
    private native void setX(long ptr, float x);
    private native void setXMin(long ptr, float x);
    private native void setY(long ptr, float y);
    private native void setYMin(long ptr, float y);
    private native void startDrag(long ptr, int touchId);
    private native void stopDrag(long ptr);
    /**
     * targetSpace is a handle or 0, and the rect goes across as an object.
     */
    private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpace);
    private native long treeNode(long ptr);
    /**
     * Static, so the native side receives no instance and no handle.
     */
    private static  native int getEffectCode();
    /**
     * Backs isPlaying; it is declared after the static native but is bound the same way as the
     * others.
     */
    private native boolean isPlaying(long ptr);
    private native boolean isShrinkOnly(long ptr);
}
