package com.dallevex.beautykit;

/**
 * Wrapper over a native linear-layout parameter. Enum values cross into native code by ordinal.
 */
public class HLinearLayoutParameter extends HLayoutParameter {

    public HLinearLayoutParameter(long ptr) {
        super(ptr);
    }

    /**
     * Ordinal order must match the native gravity values, with NONE as 0 and CENTER_HORIZONTAL as
     * 6.
     */
    public enum HLinearGravity {
        HLINEARGRAVITY_NONE, //!< Mean does not specify the location and size of the button such gravity.
        HLINEARGRAVITY_LEFT, //!< Push object to the left of its container, not changing its size.
        HLINEARGRAVITY_TOP, //!< Push object to the top of its container, not changing its size.
        HLINEARGRAVITY_RIGHT, //!< Push object to the right of its container, not changing its size.
        HLINEARGRAVITY_BOTTOM, //!< Push object to the bottom of its container, not changing its size.
        HLINEARGRAVITY_CENTER_VERTICAL, //!< Place object in the vertical center of its container, not changing its size.
        HLINEARGRAVITY_CENTER_HORIZONTAL, //!< Place object in the horizontal center of its container, not changing its size.
    }

    @Override
    public HLayoutParameterType getLayoutType() {
        int intLayoutType = getLayoutType(ptr);
        // An int from native code outside the range of HLayoutParameterType.values() throws
        // ArrayIndexOutOfBoundsException.
        return HLayoutParameterType.values()[intLayoutType];
    }

    @Override
    public HLayoutParameter clone() {
        long cloneLayoutParamPtr = clone(ptr);
        // The copy comes back as an HLinearLayoutParameter, so callers may cast it to reach
        // getGravity and setGravity.
        return new HLinearLayoutParameter(cloneLayoutParamPtr);
    }

    /**
     * Gets the gravity setting.
     * @returns the gravity setting.
     */
    public HLinearGravity getGravity() {
        int intGravity = getGravity(ptr);
        // values() has seven entries, so only 0..6 map; anything else throws
        // ArrayIndexOutOfBoundsException.
        return HLinearGravity.values()[intGravity];
    }

    /**
     * Get the margin in current layout.
     * @returns the margin in layout.
     */
    @Override
    public HVector4 getMargin() {
        return getMargin(ptr);
    }

    /**
     * Sets the gravity setting.
     * @param minGravity a gravity setting
     */
    public void setGravity(HLinearGravity minGravity) {
        // A null gravity throws NullPointerException before native code runs.
        setGravity(ptr, minGravity.ordinal());
    }

    /**
     * Sets a new margin in Linear Layout.
     * @param l left margin
     * @param t top margin
     * @param r right margin
     * @param b bottom margin
     */
    @Override
    public void setMargin(float l, float t, float r, float b) {
        // Arguments go to native code in left, top, right, bottom order.
        setMargin(ptr, l, t, r, b);
    }

    /* ~~~~~ Native method! ~~~~~ */
    private native long clone(long peer);
    private native int getGravity(long peer);
    private native int getLayoutType(long peer);
    private native HVector4 getMargin(long peer);
    private native void setGravity(long peer, int minGravity);
    private native void setMargin(long peer, float l, float t, float r, float b);
}
