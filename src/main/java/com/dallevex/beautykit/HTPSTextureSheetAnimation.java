/*
 * Exposes the settings of a native texture-sheet animation module through the handle given to the
 * constructor. Each public method passes that handle to a private native counterpart. The four
 * enums are sent as ordinals and read back by indexing values(). The frame-over-time and
 * start-frame curves are exchanged as HTPSMinMaxCurve handles. Integer settings such as FPS, tile
 * counts, cycle count and row index pass through without any range check on the Java side.
 */
package com.dallevex.beautykit;

public class HTPSTextureSheetAnimation implements HBKObjectInterface {
    private native boolean getEnabled(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native int getAnimationMode(long ptr);

    private native void setAnimationMode(long ptr, int mode);

    private native int getTimeMode(long ptr);

    private native void setTimeMode(long ptr, int mode);

    private native HVector2 getSpeedRange(long ptr);

    private native void setSpeedRange(long ptr, HVector2 speedRange);

    private native int getFPS(long ptr);

    private native void setFPS(long ptr, int fps);

    private native int getAnimationType(long ptr);

    private native void setAnimationType(long ptr, int type);

    private native int getNumTilesX(long ptr);

    private native void setNumTilesX(long ptr, int numX);

    private native int getNumTilesY(long ptr);

    private native void setNumTilesY(long ptr, int numY);

    private native long getFrameOverTime(long ptr);

    private native void setFrameOverTime(long ptr, long frameOverTimeObj);

    private native long getStartFrame(long ptr);

    private native void setStartFrame(long ptr, long startFrame);

    private native int getCycleCount(long ptr);

    private native void setCycleCount(long ptr, int cycles);

    private native int getRowMode(long ptr);

    private native void setRowMode(long ptr, int rowMode);

    private native int getRowIndex(long ptr);

    private native void setRowIndex(long ptr, int rowIndex);

    /**
     * Native handle used by every accessor; it is assigned only in the constructor.
     */
    protected long ptr = 0;

    public HTPSTextureSheetAnimation(long nativePtr) {
        ptr = nativePtr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public boolean getEnabled() {
        return getEnabled(ptr);
    }

    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    /**
     * Ordinals 0 and 1 are what setAnimationMode sends, so the native numbering must follow this
     * order.
     */
    public enum HTextureSheetAnimationMode {
        HGRID,
        HSPRITES
    }

    public HTextureSheetAnimationMode getAnimationMode() {
        // A native 1 maps to HSPRITES; any value other than 0 or 1 throws
        // ArrayIndexOutOfBoundsException.
        return HTextureSheetAnimationMode.values()[getAnimationMode(ptr)];
    }

    public void setAnimationMode(HTextureSheetAnimationMode mode) {
        setAnimationMode(ptr, mode.ordinal());
    }

    /**
     * Three constants, so getTimeMode accepts native values 0 to 2, with 2 meaning HFPS.
     */
    public enum HTextureSheetAnimationTimeMode {
        HLIFETIME,
        HSPEED,
        HFPS
    }

    public HTextureSheetAnimationTimeMode getTimeMode() {
        return HTextureSheetAnimationTimeMode.values()[getTimeMode(ptr)];
    }

    public void setTimeMode(HTextureSheetAnimationTimeMode mode) {
        setTimeMode(ptr, mode.ordinal());
    }

    public HVector2 getSpeedRange() {
        return getSpeedRange(ptr);
    }

    public void setSpeedRange(HVector2 speedRange) {
        setSpeedRange(ptr, speedRange);
    }

    public int getFPS() {
        return getFPS(ptr);
    }

    public void setFPS(int fps) {
        setFPS(ptr, fps);
    }

    public enum HTextureSheetAnimationType {
        HWHOLESHEET,
        HSINGLEROW
    }

    public HTextureSheetAnimationType getAnimationType() {
        return HTextureSheetAnimationType.values()[getAnimationType(ptr)];
    }

    public void setAnimationType(HTextureSheetAnimationType type) {
        // Passes 0 for HWHOLESHEET and 1 for HSINGLEROW; a null type throws NullPointerException
        // before reaching native code.
        setAnimationType(ptr, type.ordinal());
    }

    public int getNumTilesX() {
        return getNumTilesX(ptr);
    }

    public void setNumTilesX(int numX) {
        setNumTilesX(ptr, numX);
    }

    public int getNumTilesY() {
        return getNumTilesY(ptr);
    }

    public void setNumTilesY(int numY) {
        setNumTilesY(ptr, numY);
    }

    public HTPSMinMaxCurve getFrameOverTime() {
        return new HTPSMinMaxCurve(getFrameOverTime(ptr));
    }

    public void setFrameOverTime(HTPSMinMaxCurve curveObj) {
        setFrameOverTime(ptr, curveObj == null ? 0 : curveObj.getNativePtr());
    }

    public HTPSMinMaxCurve getStartFrame() {
        // Returns a fresh HTPSMinMaxCurve per call, like getFrameOverTime; the wrapper shares the
        // native handle but not Java identity with earlier results.
        return new HTPSMinMaxCurve(getStartFrame(ptr));
    }

    public void setStartFrame(HTPSMinMaxCurve curveObj) {
        // Null is sent as handle 0, matching setFrameOverTime.
        setStartFrame(ptr, curveObj == null ? 0 : curveObj.getNativePtr());
    }

    public int getCycleCount() {
        return getCycleCount(ptr);
    }

    public void setCycleCount(int cycles) {
        setCycleCount(ptr, cycles);
    }

    public enum HTextureSheetAnimationRowMode {
        HCUSTOM,
        HRANDOM
    }

    public HTextureSheetAnimationRowMode getRowMode() {
        // Indexes values() with the native row mode, so only 0 (HCUSTOM) and 1 (HRANDOM) resolve.
        return HTextureSheetAnimationRowMode.values()[getRowMode(ptr)];
    }

    public void setRowMode(HTextureSheetAnimationRowMode rowMode) {
        setRowMode(ptr, rowMode.ordinal());
    }

    public int getRowIndex() {
        return getRowIndex(ptr);
    }

    public void setRowIndex(int rowIndex) {
        // The row index is forwarded as given, with no bounds check against getNumTilesY.
        setRowIndex(ptr, rowIndex);
    }
}
