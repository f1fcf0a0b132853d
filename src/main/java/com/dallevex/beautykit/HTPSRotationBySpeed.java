/*
 * Wraps the handle that HTPSParamsManager.getRotateBySpeed() returns. It exposes an enable flag, a
 * separate-axes flag, three curve handles reached through getMX, getMY and getMZ, three float
 * multipliers, and an HVector2 range. Curves are wrapped in a new HTPSMinMaxCurve on each read and
 * sent as getNativePtr(), or 0 for null, on write. All other values pass to native code unchanged.
 */
package com.dallevex.beautykit;

public class HTPSRotationBySpeed implements HBKObjectInterface {

    /**
     * Native handle sent as the first argument of every call; it is stored without a check.
     */
    protected long ptr = 0L;

    public HTPSRotationBySpeed(long ptr)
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

    private native boolean getSeparateAxes(long ptr);

    private native void setSeparateAxes(long ptr, boolean separateAxes);

    /**
     * Java does not consult this flag, so the three curves and multipliers stay reachable either
     * way.
     */
    public boolean getSeparateAxes()
    {
        return getSeparateAxes(ptr);
    }

    public void setSeparateAxes(boolean separateAxes)
    {
        setSeparateAxes(ptr, separateAxes);
    }

    private native long getMX(long ptr);

    private native void setMX(long ptr, long mX);

    public HTPSMinMaxCurve getMX()
    {
        // Builds a new wrapper on each call, so use getNativePtr() rather than == to tell whether
        // two reads refer to the same curve.
        return new HTPSMinMaxCurve(getMX(ptr));
    }

    public void setMX(HTPSMinMaxCurve mX)
    {
        // A null curve is sent as handle 0; MY and MZ below follow the same rule.
        setMX(ptr,  (null == mX) ? 0 : mX.getNativePtr());
    }

    private native long getMY(long ptr);

    private native void setMY(long ptr, long mY);

    public HTPSMinMaxCurve getMY()
    {
        return new HTPSMinMaxCurve(getMY(ptr));
    }

    public void setMY(HTPSMinMaxCurve mY)
    {
        setMY(ptr,  (null == mY) ? 0 : mY.getNativePtr());
    }

    private native long getMZ(long ptr);

    private native void setMZ(long ptr, long mZ);

    public HTPSMinMaxCurve getMZ()
    {
        return new HTPSMinMaxCurve(getMZ(ptr));
    }

    public void setMZ(HTPSMinMaxCurve mZ)
    {
        setMZ(ptr,  (null == mZ) ? 0 : mZ.getNativePtr());
    }

    private native float getXMultiplier(long ptr);

    private native void setXMultiplier(long ptr, float xMultiplier);

    public float getXMultiplier()
    {
        // The multipliers are plain floats stored apart from the curves, and Java does not combine
        // the two.
        return getXMultiplier(ptr);
    }

    public void setXMultiplier(float xMultiplier)
    {
        setXMultiplier(ptr, xMultiplier);
    }

    private native float getYMultiplier(long ptr);

    private native void setYMultiplier(long ptr, float yMultiplier);

    public float getYMultiplier()
    {
        return getYMultiplier(ptr);
    }

    public void setYMultiplier(float YMultiplier)
    {
        // The capitalised parameter name has no effect; the value is forwarded like the X and Z
        // multipliers.
        setYMultiplier(ptr, YMultiplier);
    }

    private native float getZMultiplier(long ptr);

    private native void setZMultiplier(long ptr, float zMultiplier);

    public float getZMultiplier()
    {
        return getZMultiplier(ptr);
    }

    public void setZMultiplier(float zMultiplier)
    {
        setZMultiplier(ptr, zMultiplier);
    }

    private native HVector2 getRange(long ptr);

    private native void setRange(long ptr, HVector2 range);

    public HVector2 getRange()
    {
        // The HVector2 comes straight from native code, and Java applies no ordering or range
        // check on it.
        return getRange(ptr);
    }

    public void setRange(HVector2 range)
    {
        setRange(ptr, range);

    }
}
