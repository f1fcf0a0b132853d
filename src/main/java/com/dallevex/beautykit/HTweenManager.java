/*
 * Fronts a native tween manager through a long handle. The factory methods pass the handle plus
 * start, end and duration values to native code and wrap the returned handle in a new HGTweener.
 * The query methods return the native boolean directly. Target objects are sent as their native
 * handle, with null turned into 0, and property types are sent as enum ordinals.
 */
package com.dallevex.beautykit;

public class HTweenManager implements HBKObjectInterface {
    /**
     * The ordinals are the codes sent to native code, from NONE at 0 to PROGRESS at 12. For
     * example, SCALE goes as 9.
     */
    public static enum HFUITweenPropType{
        HFUITWEENPROPTYPE_NONE,
        HFUITWEENPROPTYPE_X,
        HFUITWEENPROPTYPE_Y,
        HFUITWEENPROPTYPE_POSITION,
        HFUITWEENPROPTYPE_WIDTH,
        HFUITWEENPROPTYPE_HEIGHT,
        HFUITWEENPROPTYPE_SIZE,
        HFUITWEENPROPTYPE_SCALEX,
        HFUITWEENPROPTYPE_SCALEY,
        HFUITWEENPROPTYPE_SCALE,
        HFUITWEENPROPTYPE_ROTATION,
        HFUITWEENPROPTYPE_ALPHA,
        HFUITWEENPROPTYPE_PROGRESS,
    }

    /**
     * Handle given to the constructor, and every native call starts with it.
     */
    protected long ptr = 0;

    public HTweenManager(long _ptr)
    {
        this.ptr = _ptr;
    }

    @Override
    public long getNativePtr(){ return ptr;}

    public HGTweener createTween(){
        return new HGTweener(this.createTween(this.ptr));
    }

    public HGTweener delayedCall(float delay) {
        return new HGTweener(this.delayedCall(this.ptr, delay));
    }

    public boolean isTweening(HAutoMemoryObject obj, HFUITweenPropType propType) {
        // A null obj is sent as handle 0. propType must not be null, or ordinal() throws before
        // the native call.
        return this.isTweening(this.ptr, obj == null ? 0 : obj.getNativePtr(), propType.ordinal());
    }

    public boolean killTweens(HAutoMemoryObject obj, HFUITweenPropType propType, boolean flag) {
        // Uses the same handle and ordinal mapping as isTweening, and passes the extra flag
        // unchanged. The result is the native boolean.
        return this.killTweens(this.ptr, obj == null ? 0 : obj.getNativePtr(), propType.ordinal(), flag);
    }


    public HGTweener toColor4B(HColor4B from, HColor4B to, float duration) {
        return new HGTweener(this.toColor4B(this.ptr, from, to, duration));
    }

    public HGTweener toNumber(float from, float to, float duration) {
        return new HGTweener(this.toNumber(this.ptr, from, to, duration));
    }

    public HGTweener toVector2(HVector2 from, HVector2 to, float duration) {
        return new HGTweener(this.toVector2(this.ptr, from, to, duration));
    }

    public HGTweener toVector3(HVector3 from, HVector3 to, float duration) {
        return new HGTweener(this.toVector3(this.ptr, from, to, duration));
    }

    public HGTweener toVector4(HVector4 from, HVector4 to, float duration) {
        return new HGTweener(this.toVector4(this.ptr, from, to, duration));
    }

    public HGTweener getTween(HAutoMemoryObject obj, HFUITweenPropType propType) {
        // Wraps the returned handle in a new HGTweener even when it is 0, so the result is never
        // null.
        return new HGTweener(this.getTween(this.ptr, obj == null ? 0 : obj.getNativePtr(), propType.ordinal()));
    }

    public HGTweener shake(HVector2 position, float amplitude, float duration) {
        return new HGTweener(this.shake(this.ptr, position, amplitude, duration));
    }

    private native long createTween(long ptr);
    private native long delayedCall(long ptr, float delay);
    private native boolean isTweening(long ptr, long ptrObj, int propType);
    private native boolean killTweens(long ptr, long ptrObj, int propType, boolean flag);
    private native long toColor4B(long ptr, HColor4B from, HColor4B to, float duration);
    private native long toNumber(long ptr, float from, float to, float duration);
    private native long toVector2(long ptr, HVector2 from, HVector2 to, float duration);
    private native long toVector3(long ptr, HVector3 from, HVector3 to, float duration);
    private native long toVector4(long ptr, HVector4 from, HVector4 to, float duration);
    private native long getTween(long ptr, long obj, int propType);
    private native long shake(long ptr, HVector2 position, float amplitude, float duration);

}
