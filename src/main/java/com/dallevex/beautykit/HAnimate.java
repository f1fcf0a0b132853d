package com.dallevex.beautykit;

/**
 * Wraps a native animate action. Animation arguments are passed by native handle, never as Java
 * objects.
 */
public class HAnimate extends HActionInterval {

    /**
        creates the animate with animation.
         * @return A Animate object.
        */
    public HAnimate create(HAnimation animation) {
        // This is an instance method that uses this object's handle. A null animation is sent as
        // handle 0.
        return new HAnimate(create(ptr, (animation == null) ? 0 : animation.getNativePtr()));
    }

    /**
        gets the animation object that will be animated.
         * @return A animation object.
        */
    public HAnimation getAnimation() {
        // Always returns a new wrapper, never null, even when native returns handle 0.
        return new HAnimation(getAnimation(ptr));
    }

    /**
        sets the animation object that will be animated.
         * @param animation The Animation object that will be animated.
        */
    public void setAnimation(HAnimation animation) {
        // A null animation is sent as handle 0.
        setAnimation(ptr, (animation == null) ? 0 : animation.getNativePtr());
    }

    /**
        Gets the index of the current frame index.
         * @return The index of the current frame index.
        */
    public int getCurrentFrameIndex() {
        return getCurrentFrameIndex(ptr);
    }

    /**
     The identifier of the action.
     */
    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    /**
     Returns a tag that is used to identify the action easily.
     * @return An identifier.
     */
    @Override
    public int getTag() {
        return getTag(ptr);
    }

    /**
     returns a clone of action
     * @return A clone action.
     */
    @Override
    public HAction clone() {
        // Returns a plain HAction wrapper, not an HAnimate; casting the result back fails.
        return new HAction(clone(ptr));
    }

    /**
     Returns a new action that performs the exact reverse of the action.
     * @return A new action that performs the exact reverse of the action.
     */
    @Override
    public HAction reverse() {
        return new HAction(reverse(ptr));
    }

    /**
     set the flags
     * @param flags the flags that will be applied to the Action
     */
    @Override
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    /**
     get the flags
     * @return the flags that were applied to the Action
     */
    @Override
    public int getFlags() {
        return getFlags(ptr);
    }

    /**
     * Each retain() must be matched by one release() on this object.
     */
    @Override
    public void retain() {
        retain(ptr);
    }

    /**
     * 通过retain获得的对象，需要在不使用该对象时调用该方法释放资源，否则会导致资源不能释放
     */
    @Override
    public void release() {
        release(ptr);
    }

    public HAnimate(long nativeptr) {
        super(nativeptr);
    }

    /**
     * Private natives resolve to symbols named for HAnimate, not those of its parent classes.
     */
    private native long create(long nativeptr, long animation);
    private native long getAnimation(long nativeptr);
    private native void setAnimation(long nativeptr, long animation);
    private native int getCurrentFrameIndex(long nativeptr);
    private native long clone(long nativeptr);
    private native long reverse(long nativeptr);
    private native void setFlags(long nativeptr, int flags);
    private native int getFlags(long nativeptr);
    private native void setTag(long nativeptr, int tag);
    private native int getTag(long nativeptr);
    private native void retain(long nativeptr);
    private native void release(long nativeptr);
}
