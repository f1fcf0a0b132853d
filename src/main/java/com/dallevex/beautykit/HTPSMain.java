/*
 * Exposes a native particle system's main settings to Java as getters and setters: looping,
 * duration, simulation speed, particle cap, scaling and simulation space, and the start values for
 * life, delay, speed, rotation, size and colour. Each public method passes the stored handle ptr
 * to a private native method of the same name and returns or forwards the value, converting only
 * its type. Enum settings cross the boundary as ordinals. Curve and gradient settings cross as
 * handles: getters wrap the returned long in a new HTPSMinMaxCurve or HTPSMinMaxGradient, and
 * setters unwrap with getNativePtr(), sending 0 for null. The only field is the handle, so nothing
 * is cached in Java and every getter calls native code.
 */
package com.dallevex.beautykit;

/**
 * 该类是主模块设置类
 * 可以定义模型的粒子发射数量，初始速度，持续时间等等
 */

public class HTPSMain implements HBKObjectInterface
{

    /**
     * Handle that every native call below receives. The constructor stores its argument without
     * checking it, so a wrapper built with 0 forwards 0 to each native method.
     */
    protected long ptr = 0;

    /**
     * Wraps an existing native handle. This class neither allocates nor frees anything.
     */
    public HTPSMain(long ptr)
    {
        this.ptr = ptr;

    }

    /**
     * @return the native object pointer
     */
    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    /**
     * Constants map to native values by ordinal, so their order is part of the contract:
     * HSCALING_HIERACHY is 0, HSCALING_LOCAL 1 and HSCALING_SHAPE 2. Reordering or inserting a
     * constant changes which native mode each name selects.
     */
    public enum HScalingMode
    {
        HSCALING_HIERACHY, HSCALING_LOCAL, HSCALING_SHAPE
    }

    /**
     * enum HScalingMode:设置缩放模式
     * Hierachy(层次缩放);
     * Local(本地缩放);
     * Shape(发射器缩放)
     *
     * @return HScalingMode
     */
    public HScalingMode getScalingMode()
    {
        // Indexes values() with the native integer, so 2 yields HSCALING_SHAPE. A value below 0 or
        // above 2 throws ArrayIndexOutOfBoundsException; it does not fall back to a default.
        return HScalingMode.values()[getScalingMode(ptr)];
    }

    public void setScalingMode(HScalingMode mode)
    {
        // A null mode throws NullPointerException at ordinal(), before any native call is made.
        setScalingMode(ptr, mode.ordinal());
    }


    /**
     * Loop:如果选中，这个属性设置为true，效果在时间线后会循环
     * 如果未选中，这个属性设置为false,效果将只播放一次
     *
     * @return true or false
     */
    public boolean getIsloop()
    {
        return getIsloop(ptr);
    }

    public void setIsloop(boolean isloop)
    {
        setIsloop(ptr, isloop);
    }

    /**
     * 粒子系统的持续时间
     *
     * @return psm duration
     */
    public float getDuration()
    {
        return getDuration(ptr);
    }

    public void setDuration(float duration)
    {
        // No range check is done in Java, so a zero or negative duration reaches native code as
        // given.
        setDuration(ptr, duration);
    }


    /**
     * 粒子系统的模拟速度
     *
     * @return the simulate speed
     */
    public float getSimulateSpeed()
    {
        return getSimulateSpeed(ptr);
    }

    public void setSimulateSpeed(float speed)
    {
        setSimulateSpeed(ptr, speed);
    }


    /**
     * @return 最大粒子数
     */
    public int getMaxParticles()
    {
        return getMaxParticles(ptr);
    }

    public void setMaxParticles(int particleNumber)
    {
        // The count is forwarded as an int without a lower bound, so 0 or a negative number is
        // passed on unchanged.
        setMaxParticles(ptr, particleNumber);

    }


    /**
     * HSimulateSpace:设置粒子系统的模拟空间
     * HLOCAL:本地空间
     * HWORLD:世界空间
     *
     * @return HSimulateSpace
     */
    public HTPSMinMaxCurve.HSimulateSpace getSimulateSpace()
    {
        // Uses the HSimulateSpace enum declared in HTPSMinMaxCurve. Native 0 maps to HLOCAL and 1
        // to HWORLD; any other value throws ArrayIndexOutOfBoundsException.
        return HTPSMinMaxCurve.HSimulateSpace.values()[getSimulateSpace(ptr)];
    }

    public void setSimulateSpace(HTPSMinMaxCurve.HSimulateSpace Space)
    {
        // Sends the ordinal, so HWORLD becomes 1. A null argument throws NullPointerException.
        setSimulateSpace(ptr, Space.ordinal());
    }


    /**
     *设置重力修改系数曲线
     */
    public HTPSMinMaxCurve getGravityModifier()
    {
        // Each call creates a new HTPSMinMaxCurve around the returned handle, so two reads give
        // distinct Java objects. Compare their getNativePtr() values rather than using ==.
        return new HTPSMinMaxCurve(getGravityModifier(ptr));
    }

    public void setGravityModifier(HTPSMinMaxCurve curve)
    {
        // Only the curve's handle is passed, and a null curve is sent as 0.
        setGravityModifier(ptr, (curve == null ? 0 : curve.getNativePtr()));
    }


    /**
     *设置重力修改器乘数
     */
    public float getGravityModefierMultiplier() { return getGravityModefierMultiplier(ptr);}

    /**
     * The curve and this multiplier are separate native settings, and the Java side never combines
     * them.
     */
    public void setGravityModefierMultiplier(float multiplier) { setGravityModefierMultiplier(ptr, multiplier); }


    /**
     *设置这个初始化模块粒子生命
     */
    public HTPSMinMaxCurve getStartLife()
    {
        // The same pattern (wrap on read, unwrap on write with null sent as 0) applies to every
        // curve setting that follows: life, delay, speed, rotation and its axes, and size and its
        // axes.
        return new HTPSMinMaxCurve(getStartLife(ptr));
    }

    public void setStartLife(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartLife(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * 粒子初始生命乘数
     * @return the initial life multiplier
     */
    public float getStartLifeMultiplier()
    {
        return getStartLifeMultiplier(ptr);
    }

    public void setStartLifeMultiplier(float Multiplier) {
        setStartLifeMultiplier(ptr, Multiplier);
    }

    /**
     *设置粒子创建后开始运行的延迟时间
     */
    public HTPSMinMaxCurve getStartDelay()
    {
        return new HTPSMinMaxCurve(getStartDelay(ptr));
    }

    public void setStartDelay(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartDelay(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * Each start value's multiplier is a float setting kept beside its curve. None of them is
     * checked or scaled in Java.
     */
    public float getStartDelayMultiplier() { return getStartDelayMultiplier(ptr); }

    public void setStartDelayMultiplier(float Multiplier) { setStartDelayMultiplier(ptr, Multiplier); }


    /**
     *设置粒子初始化速度
     */
    public HTPSMinMaxCurve getStartSpeed()
    {
        return new HTPSMinMaxCurve(getStartSpeed(ptr));
    }

    public void setStartSpeed(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartSpeed(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * 粒子初始速度乘数
     * @return the initial speed multiplier
     */
    public float getStartSpeedMultiplier()
    {
        return getStartSpeedMultiplier(ptr);
    }

    public void setStartSpeedMultiplier(float Multiplier) { setStartSpeedMultiplier(ptr, Multiplier); }


    /**
     * 设置是否使用3D初始旋转
     * @return if 3d
     */
    public boolean getStartRotation3D() { return getStartRotation3D(ptr); }

    /**
     * This stores only a flag. The Java class does not choose between getStartRotation and the
     * per-axis getters based on it, so callers decide which curves to read.
     */
    public void setStartRotation3D(boolean status) { setStartRotation3D(ptr, status); }


    /**
     * 设置粒子的初始旋转
     */
    public HTPSMinMaxCurve getStartRotation()
    {
        return new HTPSMinMaxCurve(getStartRotation(ptr));
    }

    public void setStartRotation(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartRotation(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * @return the x component of  the rotation
     */
    public HTPSMinMaxCurve getStartRotationX()
    {
        // Each axis has its own curve handle and multiplier. The X, Y and Z methods differ only in
        // which native method they call.
        return new HTPSMinMaxCurve(getStartRotationX(ptr));
    }

    public void setStartRotationX(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartRotationX(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * @return the y component of  the rotation
     */
    public HTPSMinMaxCurve getStartRotationY()
    {
        return new HTPSMinMaxCurve(getStartRotationY(ptr));
    }

    public void setStartRotationY(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartRotationY(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * @return return the z component of  the rotation
     */
    public HTPSMinMaxCurve getStartRotationZ()
    {
        return new HTPSMinMaxCurve(getStartRotationZ(ptr));
    }

    public void setStartRotationZ(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartRotationZ(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }


    /**
     * 设置初始旋转乘数
     */
    public float getStartRotationMultiplier() { return getStartRotationMultiplier(ptr); }

    public void setStartRotationMultiplier(float Multiplier) { setStartRotationMultiplier(ptr, Multiplier); }

    /**
     * 设置各轴的初始旋转乘数
     */
    public float getStartRotationXMultiplier() { return getStartRotationXMultiplier(ptr); }

    public void setStartRotationXMultiplier(float multiplier) { setStartRotationXMultiplier(ptr, multiplier); }

    public float getStartRotationYMultiplier() { return getStartRotationYMultiplier(ptr); }

    public void setStartRotationYMultiplier(float multiplier) { setStartRotationYMultiplier(ptr, multiplier); }

    public float getStartRotationZMultiplier() { return getStartRotationZMultiplier(ptr); }

    public void setStartRotationZMultiplier(float multiplier) { setStartRotationZMultiplier(ptr, multiplier); }

    /**
     * 设置粒子初始大小
     *
     * @return get the initial size
     */
    public HTPSMinMaxCurve getStartSize()
    {
        return new HTPSMinMaxCurve(getStartSize(ptr));
    }

    public void setStartSize(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartSize(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }

    /**
     * Like the 3D rotation flag, this is only a boolean. getStartSize and the per-axis size curves
     * remain readable and writable whichever way it is set.
     */
    public boolean getStartSize3D()
    {
        return getStartSize3D(ptr);
    }

    public void setStartSize3D(boolean status) { setStartSize3D(ptr, status); }

    /**
     * 粒子的初始大小乘数
     *
     * @return multipler of initial size
     */
    public float getStartSizeMultiplier()
    {
        return getStartSizeMultiplier(ptr);
    }

    public void setStartSizeMultiplier(float multiplier) { setStartSizeMultiplier(ptr, multiplier); }

    public HTPSMinMaxCurve getStartSizeX()
    {
        return new HTPSMinMaxCurve(getStartSizeX(ptr));
    }

    public void setStartSizeX(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartSizeX(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }

    public float getStartSizeXMultiplier() { return getStartSizeXMultiplier(ptr); }

    public void setStartSizeXMultiplier(float multiplier) { setStartSizeXMultiplier(ptr, multiplier); }

    public HTPSMinMaxCurve getStartSizeY()
    {
        return new HTPSMinMaxCurve(getStartSizeY(ptr));
    }

    public void setStartSizeY(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartSizeY(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }

    public float getStartSizeYMultiplier() { return getStartSizeYMultiplier(ptr); }

    public void setStartSizeYMultiplier(float multiplier) { setStartSizeYMultiplier(ptr, multiplier); }

    /**
     * The Z multiplier methods are named with MultiPlier, capital P, unlike the X and Y ones, so
     * callers must use that exact name.
     */
    public float getStartSizeZMultiPlier() { return getStartSizeZMultiPlier(ptr); }

    public void setStartSizeZMultiPlier(float multiplier) { setStartSizeZMultiPlier(ptr, multiplier); }

    public HTPSMinMaxCurve getStartSizeZ()
    {
        return new HTPSMinMaxCurve(getStartSizeZ(ptr));
    }

    public void setStartSizeZ(HTPSMinMaxCurve tpsMinMaxCurve)
    {
        setStartSizeZ(ptr, (tpsMinMaxCurve == null ? 0 : tpsMinMaxCurve.getNativePtr()));
    }

    /**
     * 设置粒子的初始颜色
     */
    public HTPSMinMaxGradient getStartColor()
    {
        // Works like the curve getters but with HTPSMinMaxGradient: each read wraps the returned
        // handle in a new object.
        return new HTPSMinMaxGradient(getStartColor(ptr));
    }

    public void setStartColor(HTPSMinMaxGradient startColor)
    {
        // A null gradient is sent as handle 0.
        setStartColor(ptr, (startColor == null) ? 0 : startColor.getNativePtr());
    }

    /**
     * The private natives take the handle first and match the public methods one to one. An int
     * return carries an enum ordinal and a long return carries a curve or gradient handle.
     */
    private native int getScalingMode(long ptr);

    private native void setScalingMode(long ptr, int HScalingMode);

    private native boolean getIsloop(long ptr);

    private native void setIsloop(long ptr, boolean status);

    private native float getDuration(long ptr);

    private native void setDuration(long ptr, float duration);

    private native float getSimulateSpeed(long ptr);

    private native void setSimulateSpeed(long ptr, float speed);

    private native int getMaxParticles(long ptr);

    private native void setMaxParticles(long ptr, int num);

    private native int getSimulateSpace(long ptr);

    private native void setSimulateSpace(long ptr, int Space);

    private native long getGravityModifier(long ptr);

    private native void setGravityModifier(long ptr, long curve);

    /**
     * JNI resolves native methods by class and method name, so renaming this Modefier pair, or any
     * native here, also requires renaming the native functions.
     */
    private native float getGravityModefierMultiplier(long ptr);

    private native void setGravityModefierMultiplier(long ptr, float multiplier);

    private native long getStartLife(long ptr);

    private native void setStartLife(long ptr, long curve);

    private native float getStartLifeMultiplier(long ptr);

    private native void setStartLifeMultiplier(long ptr, float Multiplier);

    private native long getStartDelay(long ptr);

    private native void setStartDelay(long ptr, long curve);

    private native float getStartDelayMultiplier(long ptr);

    private native void setStartDelayMultiplier(long ptr, float Multiplier);

    private native long getStartSpeed(long ptr);

    private native void setStartSpeed(long ptr, long curve);

    private native float getStartSpeedMultiplier(long ptr);

    private native void setStartSpeedMultiplier(long ptr, float Multiplier);

    private native boolean getStartRotation3D(long ptr);

    private native void setStartRotation3D(long ptr, boolean status);

    private native long getStartRotation(long ptr);

    private native void setStartRotation(long ptr, long curve);

    private native long getStartRotationX(long ptr);

    private native void setStartRotationX(long ptr, long curve);

    private native long getStartRotationY(long ptr);

    private native void setStartRotationY(long ptr, long curve);

    private native long getStartRotationZ(long ptr);

    private native void setStartRotationZ(long ptr, long curve);

    private native float getStartRotationMultiplier(long ptr);

    private native void setStartRotationMultiplier(long ptr, float Multiplier);

    private native float getStartRotationXMultiplier(long ptr);

    private native void setStartRotationXMultiplier(long ptr, float multiplier);

    private native float getStartRotationYMultiplier(long ptr);

    private native void setStartRotationYMultiplier(long ptr, float multiplier);

    private native float getStartRotationZMultiplier(long ptr);

    private native void setStartRotationZMultiplier(long ptr, float multiplier);

    private native long getStartSize(long ptr);

    private native void setStartSize(long ptr, long curve);

    private native boolean getStartSize3D(long ptr);

    private native void setStartSize3D(long ptr, boolean status);

    private native float getStartSizeMultiplier(long ptr);

    private native void setStartSizeMultiplier(long ptr, float multiplier);

    private native long getStartSizeX(long ptr);

    private native void setStartSizeX(long ptr, long curve);

    private native float getStartSizeXMultiplier(long ptr);

    private native void setStartSizeXMultiplier(long ptr, float multiplier);

    private native long getStartSizeY(long ptr);

    private native void setStartSizeY(long ptr, long curve);

    private native float getStartSizeYMultiplier(long ptr);

    private native void setStartSizeYMultiplier(long ptr, float multiplier);

    private native long getStartSizeZ(long ptr);

    private native void setStartSizeZ(long ptr, long curve);

    private native float getStartSizeZMultiPlier(long ptr);

    private native void setStartSizeZMultiPlier(long ptr, float multiplier);

    private native long getStartColor(long ptr);

    private native void setStartColor(long ptr, long startColor);

}
