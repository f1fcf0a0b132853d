package com.dallevex.beautykit;

/**
 * Holds a native animation handle in ptr. Every method forwards it, and ptr stays 0 if the wrapper
 * was built with 0.
 */
public class HAnimation implements HBKObjectInterface {
    protected long ptr = 0;
    public HAnimation(long nativeptr) {
        ptr = nativeptr;
    }

    /**
        Creates an animation.
        */
    public HAnimation create() {
        // This is an instance method that passes this object's handle. The result wraps whatever
        // handle native returns.
        return new HAnimation(create(ptr));
    }

    /**
        Adds a HSpriteFrame to a HAnimation.
         * @param frame The frame will be added with one "delay unit".
        */
    public void addSpriteFrame(HSpriteFrame frame) {
        // A null frame is sent as handle 0.
        addSpriteFrame(ptr, (frame == null) ? 0 : frame.getNativePtr());
    }

    /**
        Adds a frame with a file name.
         * @param filename The file name.
        */
    public void addSpriteFrameWithFile(String filename) {
        addSpriteFrameWithFile(ptr, filename);
    }

    /**
        Adds a frame with a texture and a rect.
         * @param texture The HTexture2D will be added as a animation frame.
         * @param rect The rectangle will be used as a animation frame.
        */
    public void addSpriteFrameWithTexture(HTexture2D texture, HBKRectF rect) {
        // Texture goes as a handle, with 0 for null, while the rect is passed as a Java object.
        addSpriteFrameWithTexture(ptr, (texture == null) ? 0 : texture.getNativePtr(), rect);
    }

    /**
        The total Delay units of the Animation.
         * @return The total Delay units of the Animation.
        */
    public float getTotalDelayUnits() {
        // Counted in delay units, not seconds. Seconds per unit come from getDelayPerUnit().
        return getTotalDelayUnits(ptr);
    }

    /**
        Sets the delay in seconds of the "delay unit".
         * @param delayPerUnit The delay in seconds of the "delay unit".
        */
    public void setDelayPerUnit(float delayPerUnit) {
        setDelayPerUnit(ptr, delayPerUnit);
    }

    /**
        Gets the delay in seconds of the "delay unit".
         * @return The delay in seconds of the "delay unit".
        */
    public float getDelayPerUnit() {
        return getDelayPerUnit(ptr);
    }

    /**
        @return The duration of the animation.
        */
    public float getDuration() {
        return getDuration(ptr);
    }

    /**
        Sets the times the animation is going to loop.
         * @param loops The times the animation is going to loop.
        */
    public void setLoops(int loops) {
        setLoops(ptr, loops);
    }

    /**
        @return Returns the times the animation is going to loop.
        */
    public int getLoops() {
        return getLoops(ptr);
    }

    /**
        Sets whether or not the animation will restore the original frame after the animation was executed.
         * @param restoreOriginalFrame A boolean value indicate that the animation will restore the original frame after being executed.
        */
    public void setRestoreOriginalFrame(boolean restoreOriginalFrame) {
        setRestoreOriginalFrame(ptr, restoreOriginalFrame);
    }

    /**
     * Pair every retain() with one release() on the same wrapper.
     */
    public void retain() {
        retain(ptr);
    }

    /**
     * The suppression only silences the IDE. The method is public and meant to pair with retain().
     */
    @SuppressWarnings("unused")
    public void release() {
        release(ptr);
    }

    /**
     * Raw handle for passing to other wrappers' natives. It can be 0.
     */
    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native long create(long nativeptr);
    private native void addSpriteFrame(long nativeptr, long frame);
    private native void addSpriteFrameWithFile(long nativeptr, String filename);
    private native void addSpriteFrameWithTexture(long nativeptr, long texture, HBKRectF rect);
    private native float getTotalDelayUnits(long nativeptr);
    private native void setDelayPerUnit(long nativeptr, float delayPerUnit);
    private native float getDelayPerUnit(long nativeptr);
    private native float getDuration(long nativeptr);
    private native void setLoops(long nativeptr, int loops);
    private native int getLoops(long nativeptr);
    private native void setRestoreOriginalFrame(long nativeptr, boolean restoreOriginalFrame);

    private native void retain(long nativeptr);
    private native void release(long nativeptr);
}
