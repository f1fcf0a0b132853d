/*
 * Exposes one native noise-module object to Java as getter and setter pairs, where each public
 * method forwards the stored handle to a private native method of the same name. Booleans, the int
 * seed and the floats pass straight through. Curve settings travel as raw long handles: getters
 * wrap the returned handle in a new HTPSMinMaxCurve, and setters unwrap a curve with
 * getNativePtr(). The handle is the only Java-side state, so every read goes to the native object,
 * and two reads of one setting give two distinct wrapper objects.
 */
package com.dallevex.beautykit;

public class HTPSNoise implements HBKObjectInterface {

    /**
     * Handle passed as the first argument of every native call; this class only stores it and has
     * no code that allocates or releases the native object.
     */
    protected long ptr = 0L;

    /**
     * Accepts a handle made elsewhere, such as the one HTPSParamsManager.getNoise() wraps; 0 is
     * stored without any check.
     */
    public HTPSNoise(long ptr)
    {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    private native boolean getEnabled(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    public boolean getEnabled()
    {
        return getEnabled(ptr);
    }

    public void setEnabled(boolean enabled)
    {
        setEnabled(ptr, enabled);
    }

    private native int getRandomSeed(long ptr);

    private native void setRandomSeed(long ptr, int randomSeed);

    public int getRandomSeed()
    {
        return getRandomSeed(ptr);
    }

    public void setRandomSeed(int randomSeed)
    {
        setRandomSeed(ptr, randomSeed);
    }

    private native long getStrength(long ptr);

    private native void setStrength(long ptr, long strength);

    /**
     * Builds a new wrapper on every call, so comparing two results with == gives false even when
     * both hold the same handle; compare their getNativePtr() values instead.
     */
    public HTPSMinMaxCurve getStrength()
    {
        return new HTPSMinMaxCurve(getStrength(ptr));
    }

    /**
     * A null curve is sent as handle 0 instead of throwing in Java; otherwise only the curve's
     * handle crosses, not its Java object.
     */
    public void setStrength(HTPSMinMaxCurve strength)
    {
        setStrength(ptr, (null == strength) ? 0 : strength.getNativePtr());
    }

    /**
     * The X, Y and Z strength curves follow the same rule as getStrength and setStrength: wrap on
     * read, and send 0 for null on write.
     */
    private native long getStrengthX(long ptr);

    private native void setStrengthX(long ptr, long strengthX);

    public HTPSMinMaxCurve getStrengthX()
    {
        return new HTPSMinMaxCurve(getStrengthX(ptr));
    }

    public void setStrengthX(HTPSMinMaxCurve strengthX)
    {
        setStrengthX(ptr, (null == strengthX) ? 0 : strengthX.getNativePtr());
    }

    private native long getStrengthY(long ptr);

    private native void setStrengthY(long ptr, long strengthY);

    public HTPSMinMaxCurve getStrengthY()
    {
        return new HTPSMinMaxCurve(getStrengthY(ptr));
    }

    public void setStrengthY(HTPSMinMaxCurve strengthY)
    {
        setStrengthY(ptr, (null == strengthY) ? 0 : strengthY.getNativePtr());
    }

    private native long getStrengthZ(long ptr);

    private native void setStrengthZ(long ptr, long strengthZ);

    public HTPSMinMaxCurve getStrengthZ()
    {
        return new HTPSMinMaxCurve(getStrengthZ(ptr));
    }

    public void setStrengthZ(HTPSMinMaxCurve strengthZ)
    {
        setStrengthZ(ptr, (null == strengthZ) ? 0 : strengthZ.getNativePtr());
    }

    private native float getFrequency(long ptr);

    private native void setFrequency(long ptr, float frequency);

    public float getFrequency()
    {
        return getFrequency(ptr);
    }

    public void setFrequency(float frequency)
    {
        setFrequency(ptr, frequency);
    }

    /**
     * Java does not choose between the single strength curve and the per-axis curves based on this
     * flag, so all four stay readable and writable whatever it holds.
     */
    private native boolean getSeparateAxes(long ptr);

    private native void setSeparateAxes(long ptr, boolean separateAxes);

    public boolean getSeparateAxes()
    {
        return getSeparateAxes(ptr);
    }

    public void setSeparateAxes(boolean separateAxes)
    {
        setSeparateAxes(ptr, separateAxes);
    }

    private native float getOctaves(long ptr);

    private native void setOctaves(long ptr, float octaves);

    public float getOctaves()
    {
        return getOctaves(ptr);
    }

    public void setOctaves(float octaves)
    {
        setOctaves(ptr, octaves);
    }

    /**
     * SizeAmount, RotationAmount and PositionAmount below use the same curve-handle pattern as the
     * strength settings.
     */
    private native long getSizeAmount(long ptr);

    private native void setSizeAmount(long ptr, long sizeAmount);

    public HTPSMinMaxCurve getSizeAmount()
    {
        return new HTPSMinMaxCurve(getSizeAmount(ptr));
    }

    public void setSizeAmount(HTPSMinMaxCurve sizeAmount)
    {
        setSizeAmount(ptr, (null == sizeAmount) ? 0 : sizeAmount.getNativePtr());
    }

    private native long getRotationAmount(long ptr);

    private native void setRotationAmount(long ptr, long rotationAmount);

    public HTPSMinMaxCurve getRotationAmount()
    {
        return new HTPSMinMaxCurve(getRotationAmount(ptr));
    }

    public void setRotationAmount(HTPSMinMaxCurve rotationAmount)
    {
        setRotationAmount(ptr, (null == rotationAmount) ? 0 : rotationAmount.getNativePtr());
    }

    private native long getPositionAmount(long ptr);

    private native void setPositionAmount(long ptr, long positionAmount);

    public HTPSMinMaxCurve getPositionAmount()
    {
        return new HTPSMinMaxCurve(getPositionAmount(ptr));
    }

    public void setPositionAmount(HTPSMinMaxCurve positionAmount)
    {
        setPositionAmount(ptr, (null == positionAmount) ? 0 : positionAmount.getNativePtr());
    }

}
