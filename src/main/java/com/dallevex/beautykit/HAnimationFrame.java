package com.dallevex.beautykit;

/**
 * Wraps a native animation frame handle in ptr. It has no retain or release of its own.
 */
public class HAnimationFrame implements HBKObjectInterface {
    protected long ptr = 0;
    public HAnimationFrame(long nativeptr) {
        ptr = nativeptr;
    }

    public HAnimationFrame create(HSpriteFrame spriteFrame,float delayUnits) {
        // This is an instance method using this frame's handle. A null sprite frame is sent as 0.
        return new HAnimationFrame(create(ptr, (spriteFrame == null) ? 0 : spriteFrame.getNativePtr(), delayUnits));
    }

    /**
        Sets the units of time the frame takes.
         * @param delayUnits The units of time the frame takes.
    */
    public void setDelayUnits(float delayUnits) {
        // Delay is in units, not seconds.
        setDelayUnits(ptr, delayUnits);
    }

    /**
        Gets the units of time the frame takes.
         * @return The units of time the frame takes.
    */
    public float getDelayUnits() {
        return getDelayUnits(ptr);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native long create(long nativeptr, long spriteFrame, float delayUnits);
    private native void setDelayUnits(long nativeptr, float delayUnits);
    private native float getDelayUnits(long nativeptr);
}
