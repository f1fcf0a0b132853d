package com.dallevex.beautykit;

/**
 * Every override forwards to this class's own natives, so the native library must export them
 * under this class's name.
 */
public class HActionTween extends HActionInterval {
    public HActionTween(long nativeptr) {
        super(nativeptr);
    }

    /**
        Creates an ActionTween with the specified duration between the two specified floats identified by key.
        @param duration Specify the duration of the ActionTween
        @param key The key of the ActionTween
        @param from The source value of the ActionTween
        @param to The destination value of the ActionTween.
    */

    public HActionTween create(double duration, String key, float from, float to) {
        // This is an instance method. This tween's handle goes in as the first argument, and the
        // result is a separate wrapper, so callers need an existing HActionTween first.
        return new HActionTween(create(ptr, duration, key, from, to));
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
        // Returns a plain HAction wrapper, not an HActionTween; casting the result back fails.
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

    /**
     * Private natives resolve to symbols named for HActionTween. create takes the caller's handle
     * as well as the tween values.
     */
    private native long create(long native_ptr, double duration, String key, float from, float to);

    private native long clone(long nativeptr);
    private native long reverse(long nativeptr);
    private native void setFlags(long nativeptr, int flags);
    private native int getFlags(long nativeptr);
    private native void setTag(long nativeptr, int tag);
    private native int getTag(long nativeptr);
    private native void retain(long nativeptr);
    private native void release(long nativeptr);
}
