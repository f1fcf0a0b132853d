package com.dallevex.beautykit;

/**
 * Thin wrapper: it holds the native handle in ptr, and each method forwards that handle to native
 * code.
 */
public class HAction extends HClassObject {
    public HAction(long nativeptr) {
        super(nativeptr);
    }

    /**
     The identifier of the action.
     */
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    /**
     Returns a tag that is used to identify the action easily.
     * @return An identifier.
     */
    public int getTag() {
        return getTag(ptr);
    }

    /**
     returns a clone of action
     * @return A clone action.
     */
    @Override
    public HAction clone() {
        // Wraps whatever handle native returns; clone and reverse both yield a separate HAction.
        return new HAction(clone(ptr));
    }
    /**
     Returns a new action that performs the exact reverse of the action.
     * @return A new action that performs the exact reverse of the action.
     */
    public HAction reverse() {
        return new HAction(reverse(ptr));
    }

    /**
     set the flags
     * @param flags the flags that will be applied to the Action
     */
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    /**
     get the flags
     * @return the flags that were applied to the Action
     */
    public int getFlags() {
        return getFlags(ptr);
    }

    /**
     * Pair every retain() with exactly one release() on the same object.
     */
    public void retain() {
        retain(ptr);
    }

    /**
     * 通过retain获得的对象，需要在不使用该对象时调用该方法释放资源，否则会导致资源不能释放
     */
    public void release() {
        release(ptr);
    }

    /**
     * Private natives bind to symbols named after this class, so each subclass declares its own
     * copies.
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
