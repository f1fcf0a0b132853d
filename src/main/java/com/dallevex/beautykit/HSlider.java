/*
 * Wraps a natively implemented slider widget so Java code can drive it through a long handle.
 * Nearly every public method forwards its arguments, plus the handle ptr inherited from HWidget,
 * to a private native method of the same name, so the slider's state lives on the native side
 * rather than in Java fields. Methods that hand back other objects wrap the returned handle in a
 * fresh HNode, HSprite, HCamera, HAction or HLayoutParameter. Enum arguments and results cross the
 * boundary as ordinals. Where a wrapper argument may be null, the code passes handle 0 instead of
 * dereferencing it.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own; the calls below read the handle ptr from the superclass.
 */
public class HSlider extends HWidget {

    /**
     * Kinds of slider event. The constants take ordinals 0 to 3 in declaration order, Changed
     * first and SliderBallCancel last, so inserting or reordering constants shifts every later
     * ordinal.
     */
    public enum HSliderEventType {
        HSliderEventType_Changed,
        HSliderEventType_SliderBallDown,
        HSliderEventType_SliderBallUp,
        HSliderEventType_SliderBallCancel
    }

    /**
     * Wraps an existing native handle without creating a native object. create and clone use it to
     * wrap the handles their native calls return, and nothing here rejects a zero handle.
     */
    public HSlider(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Supplies a brand-new native slider handle from nativeNew, which takes no existing handle, in
     * contrast to the constructor, which receives one.
     */
    @Override
    protected long newObject()
    {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Static native, so it needs no handle and can be queried without any slider instance.
     */
    private static native int getEffectCode();

    /**
     * Public static route to the native effect code; returns the int unchanged.
     */
    static public int effectCode() {
        return getEffectCode();
    }

    private native void cleanup(long nativePtr);

    /**
     * Forwards the inherited handle; no Java-side state is reset here.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    /**
     * Like most private native overloads in this class, the handle comes first and the remaining
     * parameters match the public method, so the native overloads differ from their Java callers
     * only by that leading long.
     */
    private native void ignoreContentAdaptWithSize(long nativePtr, boolean ignore);

    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    private native boolean isIgnoreContentAdaptWithSize(long nativePtr);

    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    /**
     * Native factory receives this slider's handle along with both file names and returns the
     * handle of the slider it builds.
     */
    private native long create(long nativePtr, String barFileName, String ballFileName);

    /**
     * Although an instance method, it yields a separate wrapper. For example, s.create(bar, ball)
     * passes s's handle and both paths, then wraps whatever handle comes back, zero included, in a
     * new HSlider, leaving s's own handle unchanged.
     */
    public HSlider create(String barFileName, String ballFileName) {
        return new HSlider(create(ptr, barFileName, ballFileName));
    }

    private native void setName(long nativePtr, String name);

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    private native String getName(long nativePtr);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native float getTopBoundary(long nativePtr);

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    private native float getBottomBoundary(long nativePtr);

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    private native float getRightBoundary(long nativePtr);

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    private native float getLeftBoundary(long nativePtr);

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    /**
     * Returns the handle of the native copy, which the override below wraps.
     */
    private native long clone(long nativePtr);

    @Override
    public HWidget clone() {
        // The copy is wrapped as HSlider, so casting the result back reaches slider-only methods
        // such as setPercent.
        return new HSlider(clone(ptr));
    }

    /**
     * Focus requests and the focus-enabled flag are both held natively; this class keeps no copy,
     * so isFocusEnabled reports the latest native state.
     */
    private native void requestFocus(long nativePtr);

    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    private native boolean isFocusEnabled(long nativePtr);

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    private native void setFocusEnabled(long nativePtr, boolean enable);

    @Override
    public void setFocusEnabled(boolean enable) {
        setFocusEnabled(ptr, enable);
    }

    /**
     * activate, isActivated and deactivate all forward the same handle, so the activation flag is
     * read back from the native object rather than tracked here.
     */
    private native void activate(long nativePtr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native boolean isActivated(long nativePtr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native void deactivate(long nativePtr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }


    /**
     * Touch enabling is forwarded as given; isTouchEnabled, further down, reads the flag back
     * through its own native call.
     */
    private native void setTouchEnabled(long nativePtr, boolean enabled);

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    private native void setPropagateTouchEvents(long nativePtr, boolean isPropagate);

    @Override
    public void setPropagateTouchEvents(boolean isPropagate) {
        setPropagateTouchEvents(ptr, isPropagate);
    }

    private native boolean isPropagateTouchEvents(long nativePtr);

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    /**
     * Sets the bar image from a path; the string passes through without any Java-side check or
     * conversion.
     */
    private native void loadBarTexture(long nativePtr, String textureFile);

    public void loadBarTexture(String textureFile) {
        loadBarTexture(ptr, textureFile);
    }

    /**
     * Takes the three ball images in the order normal, pressed, disabled. The public method's
     * parameter names differ, but they map by position to these.
     */
    private native void loadSlidBallTextures(long nativePtr, String normal, String pressed, String disabled);

    public void loadSlidBallTextures(String normalPath, String pressedPath, String disabledPath) {
        loadSlidBallTextures(ptr, normalPath, pressedPath, disabledPath);
    }

    /**
     * Each of the three single-state loaders that follow forwards one path for one ball state, as
     * an alternative to loading all three at once.
     */
    private native void loadSlidBallTextureNormal(long nativePtr, String path);

    public void loadSlidBallTextureNormal(String path) {
        loadSlidBallTextureNormal(ptr, path);
    }

    private native void loadSlidBallTexturePressed(long nativePtr, String path);

    public void loadSlidBallTexturePressed(String path) {
        loadSlidBallTexturePressed(ptr, path);
    }

    private native void loadSlidBallTextureDisabled(long nativePtr, String path);

    public void loadSlidBallTextureDisabled(String path) {
        loadSlidBallTextureDisabled(ptr, path);
    }

    /**
     * The three renderer getters each wrap the returned handle in a new HSprite, so two calls give
     * distinct Java objects and comparing them with == is false even when the handles match.
     */
    private native long getSlidBallNormalRenderer(long nativePtr);

    public HSprite getSlidBallNormalRenderer() {
        return new HSprite(getSlidBallNormalRenderer(ptr));
    }

    private native long getSlidBallPressedRenderer(long nativePtr);

    public HSprite getSlidBallPressedRenderer() {
        return new HSprite(getSlidBallPressedRenderer(ptr));
    }

    private native long getSlidBallDisabledRenderer(long nativePtr);

    public HSprite getSlidBallDisabledRenderer() {
        return new HSprite(getSlidBallDisabledRenderer(ptr));
    }

    /**
     * Cap inset getters return an HBKRectF built by the native call itself; no wrapper is created
     * in Java.
     */
    private native HBKRectF getCapInsetsBarRenderer(long nativePtr);

    public HBKRectF getCapInsetsBarRenderer() {
        return getCapInsetsBarRenderer(ptr);
    }

    private native HBKRectF getCapInsetsProgressBarRenderer(long nativePtr);

    public HBKRectF getCapInsetsProgressBarRenderer() {
        return getCapInsetsProgressBarRenderer(ptr);
    }

    /**
     * Progress bar image path, forwarded as given like the bar texture.
     */
    private native void loadProgressBarTexture(long nativePtr, String filePath);

    public void loadProgressBarTexture(String filePath) {
        loadProgressBarTexture(ptr, filePath);
    }

    /**
     * Percent values are ints; neither getter nor setter clamps or checks them in Java.
     */
    private native int getPercent(long nativePtr);

    public int getPercent() {
        return getPercent(ptr);
    }

    private native void setPercent(long nativePtr, int percent);

    /**
     * Passes the value unchanged: with a max of 100, setPercent(150) still sends 150 across, and
     * whatever getPercent later reports comes from native state.
     */
    public void setPercent(int percent) {
        setPercent(ptr, percent);
    }

    private native int getMaxPercent(long nativePtr);

    public int getMaxPercent() {
        return getMaxPercent(ptr);
    }

    private native void setMaxPercent(long nativePtr, int maxPercent);

    /**
     * Sets the upper bound for percent. For example, setMaxPercent(200) followed by
     * getMaxPercent() reads back through the native getter, not a Java field.
     */
    public void setMaxPercent(int maxPercent) {
        setMaxPercent(ptr, maxPercent);
    }

    /**
     * Three cap inset setters share one parameter type: setCapInsets, one for the bar renderer and
     * one for the progress bar renderer, each with its own native entry.
     */
    private native void setCapInsets(long nativePtr, HBKRectF capInsets);

    public void setCapInsets(HBKRectF capInsets) {
        setCapInsets(ptr, capInsets);
    }

    private native void setCapInsetsBarRenderer(long nativePtr, HBKRectF capInsets);

    public void setCapInsetsBarRenderer(HBKRectF capInsets) {
        setCapInsetsBarRenderer(ptr, capInsets);
    }

    private native void setCapInsetProgressBarRenderer(long nativePtr, HBKRectF capInsets);

    public void setCapInsetProgressBarRenderer(HBKRectF capInsets) {
        setCapInsetProgressBarRenderer(ptr, capInsets);
    }

    /**
     * Nine-slice scaling flag; isScale9Enabled reads it back natively.
     */
    private native void setScale9Enabled(long nativePtr, boolean able);

    public void setScale9Enabled(boolean able) {
        setScale9Enabled(ptr, able);
    }

    private native boolean isScale9Enabled(long nativePtr);

    public boolean isScale9Enabled() {
        return isScale9Enabled(ptr);
    }

    /**
     * Content size is pushed as an HBKSizeF object; getContentSize, further down, reads it back
     * through a separate native call.
     */
    private native void setContentSize(long nativePtr, HBKSizeF size);

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    /**
     * Returns a size object created by native code.
     */
    private native HBKSizeF getVirtualRendererSize(long nativePtr);

    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    /**
     * Toggles the life circle callback natively; this class has no matching getter.
     */
    private native void enableLifeCircleCallback(long nativePtr, boolean enable);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * The highlight, swallow-touches and bright flags below each use a native setter and getter
     * pair, with no Java caching.
     */
    private native boolean isHighlighted(long nativePtr);

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    private native void setHighlighted(long nativePtr, boolean highlight);

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    private native boolean isSwallowTouches(long nativePtr);

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    private native void setSwallowTouches(long nativePtr, boolean swallow);

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    private native boolean isBright(long nativePtr);

    @Override
    public boolean isBright() {
        return isBright(ptr);
    }

    private native void setBright(long nativePtr, boolean bright);

    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    /**
     * Reset is forwarded as is; nothing in Java is cleared alongside it.
     */
    private native void reset(long nativePtr);

    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * Brightness style crosses as an int ordinal.
     */
    private native void setBrightStyle(long nativePtr, int style);

    /**
     * Sends style.ordinal(), so HBrightStyle's declaration order must match what native code
     * receives. A null style throws NullPointerException before any native call.
     */
    @Override
    public void setBrightStyle(HBrightStyle style) {
        setBrightStyle(ptr, style.ordinal());
    }

    /**
     * The three touch position getters return HVector2 objects built natively for the begin, move
     * and end points.
     */
    private native HVector2 getTouchBeganPosition(long nativePtr);

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    private native HVector2 getTouchMovePosition(long nativePtr);

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    private native HVector2 getTouchEndPosition(long nativePtr);

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    /**
     * The class name comes from the native object, not from Java's getClass().
     */
    private native String getClassName(long nativePtr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native void removeTouchEventsListener(long nativePtr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long nativePtr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long nativePtr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void clearEventListeners(long nativePtr);

    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    /**
     * Native side reports the size type as an int index.
     */
    private native int getSizeType(long nativePtr);

    /**
     * Maps the index through values(): a return of 1 gives the second HSizeType constant, and any
     * value below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HSizeType getSizeType() {
        return HSizeType.values()[getSizeType(ptr)];
    }

    private native void setSizeType(long nativePtr, int type);

    /**
     * Sends the ordinal, the inverse of the lookup above; a null type throws NullPointerException.
     */
    @Override
    public void setSizeType(HSizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    private native int getPositionType(long nativePtr);

    /**
     * Same index lookup as getSizeType, against HPositionType; out-of-range ints throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HPositionType getPositionType() {
        return HPositionType.values()[getPositionType(ptr)];
    }

    private native void setPositionType(long nativePtr, int type);

    @Override
    public void setPositionType(HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    /**
     * Unify-size flag forwarded as is; isUnifySizeEnabled reads it back.
     */
    private native void setUnifySizeEnabled(long nativePtr, boolean enable);

    @Override
    public void setUnifySizeEnabled(boolean enable) {
        setUnifySizeEnabled(ptr, enable);
    }

    private native boolean isUnifySizeEnabled(long nativePtr);

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    private native boolean isTouchEnabled(long nativePtr);

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    /**
     * Whatever native type the returned handle refers to, the Java result is a plain HNode, not an
     * HSlider.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long nativePtr);

    /**
     * Delayed detach returns nothing, unlike deattachFromParent.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long nativePtr);

    /**
     * The parent comes back as a new plain HNode, so casting it to a more specific wrapper type
     * throws ClassCastException. Because new never yields null, callers cannot test the result
     * against null.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native long getParent(long nativePtr);

    /**
     * The path lookup result is wrapped the same way, so even a zero handle from native code
     * yields a non-null HNode.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    private native long findNodeByPath(long nativePtr, String path);

    /**
     * A null child is sent as handle 0 rather than raising NullPointerException; the boolean
     * result comes from native code.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean addChild(long nativePtr, long childPtr);

    /**
     * destroy and delayDestroy forward only the handle; this class does not clear or change ptr
     * afterwards.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void destroy(long nativePtr);

    private native void delayDestroy(long nativePtr);

    /**
     * Reads the destroy mark from the native object.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isMarkDestroyed(long nativePtr);

    /**
     * A null child becomes handle 0, as in addChild.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void destroyChild(long nativePtr, long childPtr);

    /**
     * Count and index lookup pair. getChildByIndex does no bounds check in Java and wraps each
     * result in a new HNode.
     */
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native int getChildrenCount(long nativePtr);

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long nativePtr, int index);

    /**
     * Wraps the handle returned for the config package path as an HNode.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String packagePath) {
        return new HNode(addChildrenWithConfigPackage(ptr, packagePath));
    }

    private native long addChildrenWithConfigPackage(long nativePtr, String packagePath);

    /**
     * The attached camera is wrapped in a new HCamera on each call.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native long getAttachedCamera(long nativePtr);

    /**
     * The 2D and 3D position setters take vector objects; the X, Y and Z accessors below set or
     * read single components through their own native calls.
     */
    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    private native void setPosition(long nativePtr, HVector2 position);

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    private native void setPosition3D(long nativePtr, HVector3 position);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector2 getPosition(long nativePtr);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector3 getPosition3D(long nativePtr);

    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    private native HVector2 getWorldPosition(long nativePtr);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionX(long nativePtr, float x);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionX(long nativePtr);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionY(long nativePtr, float y);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionY(long nativePtr);

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr , z);
    }

    private native void setPositionZ(long nativePtr, float z);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getPositionZ(long nativePtr);

    /**
     * Percent and normalized positions use separate native calls, each with its own setter and
     * getter pair.
     */
    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    private native void setPositionPercent(long nativePtr, HVector2 percent);

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    private native HVector2 getPositionPercent(long nativePtr);

    @Override
    public void setPositionNormalized(HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
    }

    private native void setPositionNormalized(long nativePtr, HVector2 positionNormalized);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native HVector2 getPositionNormalized(long nativePtr);

    /**
     * Size percent arrives as an HVector2 from native code.
     */
    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    private native HVector2 getSizePercent(long nativePtr);

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    private native void setSizePercent(long nativePtr, HVector2 percent);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long nativePtr);

    /**
     * Color travels as an HColor3B in both directions.
     */
    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native HColor3B getColor(long nativePtr);

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    private native void setColor(long nativePtr, HColor3B color);

    /**
     * Per-axis and uniform scale each have their own native setter and getter.
     */
    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    private native void setScaleX(long nativePtr, float scaleX);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleX(long nativePtr);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native void setScaleY(long nativePtr, float scaleY);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native float getScaleY(long nativePtr);

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    private native void setScale(long nativePtr, float scale);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScale(long nativePtr);

    /**
     * The zoom scale setter and getter forward a float each way.
     */
    public void setZoomScale(float zoomScale) {
        setZoomScale(ptr, zoomScale);
    }

    private native void setZoomScale(long nativePtr, float zoomScale);

    public float getZoomScale() {
        return getZoomScale(ptr);
    }

    private native float getZoomScale(long nativePtr);

    /**
     * Rotation, the two skew rotations and the quaternion rotation are independent calls; Java
     * does not keep them in step.
     */
    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native void setRotation(long nativePtr, float rotation);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native float getRotation(long nativePtr);

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    private native void setRotationSkewX(long nativePtr, float rotationX);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewX(long nativePtr);

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    private native void setRotationSkewY(long nativePtr, float rotationY);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getRotationSkewY(long nativePtr);

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);

    }

    private native void setRotationQuat(long nativePtr, HQuaternion quaternion);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native HQuaternion getRotationQuat(long nativePtr);

    /**
     * Opacity is an int passed without range checking.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    private native void setOpacity(long nativePtr, int opacity);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native int getOpacity(long nativePtr);

    /**
     * Cascade flags for opacity and color are each forwarded and read back natively.
     */
    @Override
    public void setCascadeOpacityEnabled(boolean enable) {
        setCascadeOpacityEnabled(ptr, enable);
    }

    private native void setCascadeOpacityEnabled(long nativePtr, boolean enable);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        setCascadeColorEnabled(ptr, enable);
    }

    private native void setCascadeColorEnabled(long nativePtr, boolean enable);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeColorEnabled(long nativePtr);

    /**
     * Skew along X and Y, forwarded as floats.
     */
    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    private native void setSkewX(long nativePtr, float skewX);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewX(long nativePtr);

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    private native void setSkewY(long nativePtr, float skewY);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native float getSkewY(long nativePtr);

    /**
     * Both bounding boxes are HBKRectF objects produced natively.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBox(long nativePtr);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPoint(long nativePtr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    /**
     * Visibility and skip-self-draw flags are forwarded as given.
     */
    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    private native void setVisible(long nativePtr, boolean visible);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native boolean isVisible(long nativePtr);

    @Override
    public void setSkipSelfDraw(boolean skipSelfDraw) {
        setSkipSelfDraw(ptr, skipSelfDraw);
    }

    private native void setSkipSelfDraw(long nativePtr, boolean skipSelfDraw);


    /**
     * The ignore-anchor flag and the flipping flags below each use a native setter and getter
     * pair.
     */
    @Override
    public void setIgnoreAnchorPointForPosition(boolean value) {
        setIgnoreAnchorPointForPosition(ptr, value);
    }

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean value);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    @Override
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    private native void setFlippedX(long nativePtr, boolean flippedX);

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    private native boolean isFlippedX(long nativePtr);

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    private native void setFlippedY(long nativePtr, boolean flippedY);

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    private native boolean isFlippedY(long nativePtr);

    /**
     * Transform matrices are returned as HMatrix objects produced by native code.
     */
    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    /**
     * Point conversions take and return HVector2 in both directions.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

    /**
     * A null camera is passed as handle 0 instead of throwing.
     */
    @Override
    public boolean hitTest(HVector2 touchPoint, HCamera camera) {
        return hitTest(ptr, touchPoint, camera == null ? 0 : camera.getNativePtr());
    }

    private native boolean hitTest(long nativePtr, HVector2 touchPoint, long cameraPtr);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToParentTransform(long nativePtr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long nativePtr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    /**
     * Order, auto batch layer, camera mask and shadow caster mask are plain ints forwarded
     * unchanged.
     */
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native int getOrder(long nativePtr);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native int getAutoBatchLayer(long nativePtr);

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    private native void setAutoBatchLayer(long nativePtr, int autoBatchLayer);

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr,cameraMask);
    }

    private native void setCameraMask(long nativePtr, int cameraMask);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native int getCameraMask(long nativePtr);

    @Override
    public void setLight2DShadowCasterMask(int value) {
        setLight2DShadowCasterMask(ptr, value);
    }
    private native void setLight2DShadowCasterMask(long nativePtr, int value);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }
    private native int getLight2DShadowCasterMask(long nativePtr);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setOrder(long nativePtr, int order);

    /**
     * Wraps the returned handle in a new HLayoutParameter on every call.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    private native long getLayoutParameter(long nativePtr);

    /**
     * A null parameter becomes handle 0.
     */
    @Override
    public void setLayoutParameter(HLayoutParameter layoutParameter) {
        setLayoutParameter(ptr, layoutParameter == null ? 0 : layoutParameter.getNativePtr());
    }

    private native void setLayoutParameter(long nativePtr, long layoutParameterPtr);

    /**
     * A null child becomes handle 0; the boolean result is the native call's.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean removeChild(long nativePtr, long childPtr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllChildren(long nativePtr);

    /**
     * Group membership is keyed by the groupId string; a null child is sent as 0.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupId) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupId);
    }

    private native boolean appendChildToGroup(long nativePtr, long childPtr, String groupId);

    @Override
    public void clearChildrenInGroup(String groupId) {
        clearChildrenInGroup(ptr, groupId);
    }

    private native void clearChildrenInGroup(long nativePtr, String groupId);

    /**
     * A null action is sent as handle 0, as it is in the stop call below.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void runAction(long nativePtr, long actionPtr);

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopAction(long nativePtr, long actionPtr);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void stopAllActions(long nativePtr);

    /**
     * Tag-based and flag-based stops forward their ints unchanged.
     */
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    private native void stopActionByTag(long nativePtr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native void stopAllActionsByTag(long nativePtr, int tag);

    @Override
    public void stopActionsByFlags(int flag) {
        stopActionsByFlags(ptr, flag);
    }

    private native void stopActionsByFlags(long nativePtr, int flag);

    @Override
    public void setUpdateBeforeParent(boolean beforeParent) {
        setUpdateBeforeParent(ptr, beforeParent);
    }

    private native void setUpdateBeforeParent(long nativePtr, boolean beforeParent);

    /**
     * Wraps whatever handle the tag lookup returns in a new HAction, so the Java result is never
     * null.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    private native long getActionByTag(long nativePtr, int tag);

    /**
     * Running action counts come straight from native code.
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActions(long nativePtr);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

    /**
     * Effect config path forwarded as given.
     */
    @Override
    public void loadEffectConfig(String filePath) {
        loadEffectConfig(ptr, filePath);
    }

    private native void loadEffectConfig(long nativePtr, String filePath);

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    private native void setRenderGroup(long nativePtr, int renderGroup);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    /**
     * Blend method crosses as HBlendMethod's ordinal; a null argument throws NullPointerException.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setBlendMethod(long nativePtr, int blendMethod);

    /**
     * Additional transform matrix forwarded as an HMatrix.
     */
    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    private native void setAdditionalTransform(long nativePtr, HMatrix additionalTransform);

    /**
     * Enabled flag read and written natively.
     */
    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    private native boolean isEnabled(long nativePtr);

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    private native void setEnabled(long nativePtr, boolean enabled);

}
