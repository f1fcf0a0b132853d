/*
 * Wraps a native colour parameter whose source is chosen by an HMinMaxGradientMode: one colour, a
 * min and max colour pair, one gradient, or a min and max gradient pair. It can be evaluated to an
 * HColor4F at a given time. Colour fields cross as HColor4F objects. Gradient fields cross as
 * handles, wrapped in a new HTPSGradient on each read and sent as 0 when null on write. HTPSMain's
 * start colour methods create and accept instances of this class.
 */
package com.dallevex.beautykit;

/**
 * 粒子系统中设置颜色相关参数
 */
public class HTPSMinMaxGradient implements HBKObjectInterface
{

    /**
     * Handle passed to every native call. The constructor stores it without a check.
     */
    protected long ptr = 0;

    public HTPSMinMaxGradient(long ptr)
    {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    /**
     * Sent by ordinal: HColor 0, HGradient 1, HTwoColors 2, HTwoGradient 3, HRandomColor 4.
     * Reordering these changes the native mapping.
     */
    public enum HMinMaxGradientMode
    {
        HColor, HGradient, HTwoColors, HTwoGradient, HRandomColor
    }

    /**
     * 颜色取值模式：
     * Color, Gradient, Two Colors, Two Gradient, Random Color
     *
     *@return get HMinMaxGradientMode style
     */
    public HMinMaxGradientMode getMode()
    {
        // Native values outside 0 to 4 throw ArrayIndexOutOfBoundsException.
        return HMinMaxGradientMode.values()[getMode(ptr)];
    }


    public void setMode(HMinMaxGradientMode mode)
    {
        setMode(ptr, mode.ordinal());
    }

    /**
     * @return the color defined by this gradient
     */
    public HColor4F getColor()
    {
        return getColor(ptr);
    }

    public void setColor(HColor4F value)
    {
        // The HColor4F object itself is passed to native code; null is not replaced.
        setColor(ptr, value);
    }

    /**
     * @return the colorMax defined by this gradient
     */
    public HColor4F getColorMax()
    {
        return getColorMax(ptr);
    }

    public void setColorMax(HColor4F value)
    {
        setColorMax(ptr, value);
    }

    /**
     * @return the colorMin defined by this gradient
     */
    public HColor4F getColorMin()
    {
        return getColorMin(ptr);
    }

    public void setColorMin(HColor4F value)
    {
        setColorMin(ptr, value);
    }

    /**
     * @return the gradient defined by this gradient
     */
    public HTPSGradient getGradient()
    {
        // Each call builds a new HTPSGradient, so repeated reads give distinct objects. Compare
        // getNativePtr() values instead.
        return new HTPSGradient(getGradient(ptr));
    }

    public void setGradient(HTPSGradient value)
    {
        // A null gradient is sent as handle 0. The min and max setters below do the same.
        setGradient(ptr,(value == null? 0 : value.getNativePtr()));
    }

    /**
     * @return the gradientMax defined by this gradient
     */
    public HTPSGradient getGradientMax()
    {
        return new HTPSGradient(getGradientMax(ptr));
    }

    public void setGradientMax(HTPSGradient value)
    {
        setGradientMax(ptr,(value == null? 0 : value.getNativePtr()));
    }

    /**
     * @return the gradientMin defined by this gradient
     */
    public HTPSGradient getGradientMin()
    {
        return new HTPSGradient(getGradientMin(ptr));
    }

    public void setGradientMin(HTPSGradient value)
    {
        setGradientMin(ptr,(value == null? 0 : value.getNativePtr()));
    }

    /**
     * @param time 时间
     * @return the evaluated color
     */
    public HColor4F evaluate(float time)
    {
        // Native code computes the colour at the given time, and Java does not clamp time.
        return evaluate(ptr,time);
    }

    /**
     * Passes a second float alongside time to native code and returns the resulting colour
     * unchanged.
     */
    public HColor4F evaluateWithLerp(float time,float value)
    {
        return evaluateWithLerp(ptr,time,value);
    }

    private native int getMode(long ptr);

    private native void setMode(long ptr, int mode);

    private native HColor4F getColor(long ptr);

    private native void setColor(long ptr, HColor4F color);

    private native HColor4F getColorMax(long ptr);

    private native void setColorMax(long ptr, HColor4F colorMax);

    private native HColor4F getColorMin(long ptr);

    private native void setColorMin(long ptr, HColor4F colorMin);

    private native HColor4F evaluate(long ptr, float time);

    private native long getGradient(long ptr);

    private native void setGradient(long ptr, long gradient);

    private native long getGradientMax(long ptr);

    private native void setGradientMax(long ptr, long gradient);

    private native long getGradientMin(long ptr);

    private native void setGradientMin(long ptr, long gradient);

    private native HColor4F evaluateWithLerp(long ptr, float time, float value);

}
