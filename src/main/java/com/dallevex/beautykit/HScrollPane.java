/*
 * Exposes a natively implemented scroll pane to Java by holding one native handle and forwarding
 * every call to a private native method that takes that handle as its first argument. No scrolling
 * logic runs in Java: each public getter, setter or scroll command passes `ptr` and its arguments
 * straight through and returns whatever the native side gives back. Java objects passed in, such
 * as controllers and target objects, are reduced to their own native handles, with null sent as 0.
 * Handles coming back are wrapped in a fresh HGComponent or HGController on each call. `ptr` is
 * the only state.
 */
package com.dallevex.beautykit;

public class HScrollPane implements HBKObjectInterface {

    /**
     * Native handle every forwarder sends first; it is assigned only in the constructor and never
     * changed afterwards, so one Java object always addresses the same native pane.
     */
    protected long ptr = 0;

    /**
     * Stores the handle as given, without checking it, so a 0 or stale value is only noticed, if
     * at all, by the native side on the first forwarded call.
     */
    public HScrollPane(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public int getPageX() {
        return getPageX(ptr);
    }

    /**
     * Each public method pairs with a private native overload of the same name whose extra first
     * parameter receives `ptr`; keeping this shape lets the public signatures stay free of
     * handles.
     */
    private native int getPageX(long nativeInstancePtr);

    public int getPageY() {
        return getPageY(ptr);
    }

    private native int getPageY(long nativeInstancePtr);

    public float getScrollingPosX() {
        return getScrollingPosX(ptr);
    }

    private native float getScrollingPosX(long nativeInstancePtr);

    public float getScrollingPosY() {
        return getScrollingPosY(ptr);
    }

    private native float getScrollingPosY(long nativeInstancePtr);

    public float getScrollStep() {
        return getScrollStep(ptr);
    }

    private native float getScrollStep(long nativeInstancePtr);

    public boolean isBouncebackEffect() {
        return isBouncebackEffect(ptr);
    }

    private native boolean isBouncebackEffect(long nativeInstancePtr);

    public void setBouncebackEffect(boolean bounceback) {
        setBouncebackEffect(ptr, bounceback);
    }

    private native void setBouncebackEffect(long nativeInstancePtr, boolean bounceback);

    public float getDecelerationRate() {
        return getDecelerationRate(ptr);
    }

    private native float getDecelerationRate(long nativeInstancePtr);

    public void setDecelerationRate(float rate) {
        setDecelerationRate(ptr, rate);
    }

    private native void setDecelerationRate(long nativeInstancePtr, float rate);


    public void setInertiaDisabled(boolean disabled) {
        setInertiaDisabled(ptr, disabled);
    }

    private native void setInertiaDisabled(long nativeInstancePtr, boolean disabled);

    public boolean isInertiaDisabled() {
        return isInertiaDisabled(ptr);
    }

    private native boolean isInertiaDisabled(long nativeInstancePtr);

    public boolean isTouchEffect() {
        return isTouchEffect(ptr);
    }

    private native boolean isTouchEffect(long nativeInstancePtr);

    public void setTouchEffect(boolean touchEffect) {
        setTouchEffect(ptr, touchEffect);
    }

    private native void setTouchEffect(long nativeInstancePtr, boolean touchEffect);

    /**
     * The size object is built and returned by the native method itself; the Java side does not
     * touch or cache it.
     */
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long nativeInstancePtr);

    /**
     * A new HGComponent is created on every call around whatever handle the native side returns,
     * including 0, so two calls give distinct Java objects even for the same footer and cannot be
     * compared with ==.
     */
    public HGComponent getFooter() {
        return new HGComponent(getFooter(ptr));
    }

    private native long getFooter(long nativeInstancePtr);

    /**
     * The lock value is an int passed through unchanged; this class defines no constants for it,
     * so its accepted range is decided on the native side.
     */
    public void lockFooter(int footerLock) {
        lockFooter(ptr, footerLock);
    }

    private native void lockFooter(long nativeInstancePtr, int footerLock);

    public HGComponent getHeader() {
        return new HGComponent(getHeader(ptr));
    }

    private native long getHeader(long nativeInstancePtr);

    public void lockHeader(int headerLock) {
        lockHeader(ptr, headerLock);
    }

    private native void lockHeader(long nativeInstancePtr, int headerLock);

    public HGComponent getOwner() {
        return new HGComponent(getOwner(ptr));
    }

    private native long getOwner(long nativeInstancePtr);

    public HGController getPageController() {
        // Same wrapping rule as the footer: a fresh HGController per call, built without testing
        // the returned handle.
        return new HGController(getPageController(ptr));
    }

    private native long getPageController(long nativeInstancePtr);

    public void setPageController(HGController controller) {
        // A null controller is sent as handle 0; any other controller contributes its own native
        // handle, not the Java object.
        setPageController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    private native void setPageController(long nativeInstancePtr, long controller);

    public float getPosX() {
        return getPosX(ptr);
    }

    private native float getPosX(long nativeInstancePtr);

    public float getPosY() {
        return getPosY(ptr);
    }

    private native float getPosY(long nativeInstancePtr);

    public boolean isPageMode() {
        return isPageMode(ptr);
    }

    private native boolean isPageMode(long nativeInstancePtr);

    public void setPageMode(boolean value) {
        setPageMode(ptr, value);
    }

    private native void setPageMode(long nativeInstancePtr, boolean value);

    public float getPercX() {
        return getPercX(ptr);
    }

    private native float getPercX(long nativeInstancePtr);

    public float getPercY() {
        return getPercY(ptr);
    }

    private native float getPercY(long nativeInstancePtr);

    public boolean isBottomMost() {
        return isBottomMost(ptr);
    }

    private native boolean isBottomMost(long nativeInstancePtr);

    public boolean isRightMost() {
        return isRightMost(ptr);
    }

    private native boolean isRightMost(long nativeInstancePtr);

    public boolean isSnapToItem() {
        return isSnapToItem(ptr);
    }

    private native boolean isSnapToItem(long nativeInstancePtr);

    public void setSnapToItem(boolean value) {
        setSnapToItem(ptr, value);
    }

    private native void setSnapToItem(long nativeInstancePtr, boolean value);

    public void cancelDragging() {
        cancelDragging(ptr);
    }

    private native void cancelDragging(long nativeInstancePtr);

    public boolean isChildInView(HGObject child) {
        // The child is unwrapped to its native handle, null becoming 0, and the boolean answer
        // comes straight from the native side.
        return isChildInView(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean isChildInView(long nativeInstancePtr, long child);

    public void scrollBottom(boolean smooth) {
        scrollBottom(ptr, smooth);
    }

    private native void scrollBottom(long nativeInstancePtr, boolean smooth);

    /**
     * Speed and smooth are passed as given; the up, down, left and right variants all share this
     * (speed, smooth) shape, while scrollTop and scrollBottom take only the smooth flag.
     */
    public void scrollDown(float speed, boolean smooth) {
        scrollDown(ptr, speed, smooth);
    }

    private native void scrollDown(long nativeInstancePtr, float speed, boolean smooth);

    public void scrollLeft(float speed, boolean smooth) {
        scrollLeft(ptr, speed, smooth);
    }

    private native void scrollLeft(long nativeInstancePtr, float speed, boolean smooth);

    public void scrollRight(float speed, boolean smooth) {
        scrollRight(ptr, speed, smooth);
    }

    private native void scrollRight(long nativeInstancePtr, float speed, boolean smooth);

    public void scrollTop(boolean smooth) {
        scrollTop(ptr, smooth);
    }

    private native void scrollTop(long nativeInstancePtr, boolean smooth);

    public void scrollToView(HGObject target, boolean ani, boolean setFirst) {
        // The target is unwrapped to its handle, null becoming 0, while ani and setFirst are
        // passed unchanged.
        scrollToView(ptr, target == null ? 0 : target.getNativePtr(), ani, setFirst);
    }

    private native void scrollToView(long nativeInstancePtr, long target, boolean ani, boolean setFirst);

    public void scrollToView2(HBKRectF rect, boolean ani, boolean setFirst) {
        // Unlike scrollToView, the rectangle is passed as the Java object itself rather than as a
        // handle, and a null rectangle reaches the native method as null.
        scrollToView2(ptr, rect, ani, setFirst);
    }

    private native void scrollToView2(long nativeInstancePtr, HBKRectF rect, boolean ani, boolean setFirst);

    public void scrollUp(float speed, boolean smooth) {
        scrollUp(ptr, speed, smooth);
    }

    private native void scrollUp(long nativeInstancePtr, float speed, boolean smooth);

    public boolean isMouseWheelEnabled() {
        return isMouseWheelEnabled(ptr);
    }

    private native boolean isMouseWheelEnabled(long nativeInstancePtr);

    public void setMouseWheelEnabled(boolean wheelEnable) {
        setMouseWheelEnabled(ptr, wheelEnable);
    }

    private native void setMouseWheelEnabled(long nativeInstancePtr, boolean wheelEnable);

    public HBKSizeF getViewSize() {
        return getViewSize(ptr);
    }

    private native HBKSizeF getViewSize(long nativeInstancePtr);

    public void setPageX(int value, boolean ani) {
        // Page setters take an int index, while the percentage and position setters below take
        // floats; each also carries an ani flag passed through unchanged.
        setPageX(ptr, value, ani);
    }

    private native void setPageX(long nativeInstancePtr, int value, boolean ani);

    public void setPageY(int value, boolean ani) {
        setPageY(ptr, value, ani);
    }

    private native void setPageY(long nativeInstancePtr, int value, boolean ani);

    public void setPercX(float value, boolean ani) {
        setPercX(ptr, value, ani);
    }

    private native void setPercX(long nativeInstancePtr, float value, boolean ani);

    public void setPercY(float value, boolean ani) {
        setPercY(ptr, value, ani);
    }

    private native void setPercY(long nativeInstancePtr, float value, boolean ani);

    public void setPosX(float value, boolean ani) {
        setPosX(ptr, value, ani);
    }

    private native void setPosX(long nativeInstancePtr, float value, boolean ani);

    public void setPosY(float value, boolean ani) {
        setPosY(ptr, value, ani);
    }

    private native void setPosY(long nativeInstancePtr, float value, boolean ani);

    public void setScrollStep(float step) {
        setScrollStep(ptr, step);
    }

    private native void setScrollStep(long nativeInstancePtr, float step);
}
