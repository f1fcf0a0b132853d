package com.dallevex.beautykit;

/**
 * Every override forwards to this class's own natives, so the native library must export them
 * under this class's name.
 */
public class HActionEase extends HActionInterval {
    public HActionEase(long nativeptr) {
        super(nativeptr);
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
        // Returns a plain HAction wrapper, not an HActionEase; casting the result back fails.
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
     * Private natives resolve to symbols named for HActionEase, not those of its parent classes.
     */
    private native long clone(long nativeptr);
    private native long reverse(long nativeptr);
    private native void setFlags(long nativeptr, int flags);
    private native int getFlags(long nativeptr);
    private native void setTag(long nativeptr, int tag);
    private native int getTag(long nativeptr);
    private native void retain(long nativeptr);
    private native void release(long nativeptr);
}
