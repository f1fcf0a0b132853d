/*
 * Wraps a native keyframe of an animation curve behind a long handle. Each public getter or setter
 * passes the stored handle to a private native method of the same name. Nothing is kept on the
 * Java side, so every read comes from native code at call time.
 */
package com.dallevex.beautykit;

/**
 *
 * 骨骼动画的关键帧
 */

public class HTAnimationKeyFrame implements HBKObjectInterface {
    /**
     * Native handle, set only by the constructor and sent unchanged with every call. getNativePtr
     * returns it as is.
     */
    protected long ptr = 0;
    public HTAnimationKeyFrame(long ptr) { this.ptr = ptr; }

    /**
     * 动画曲线向里的切点
     *
     * @return  HVector2
     */
    public HVector2 getInTangentPoint() {
        // Builds no vector itself; the HVector2 comes straight from the native method.
        return getInTangentPoint(ptr);
    }

    /**
     * 获取本体指针
     *
     * @return long
     */
    public long getNativePtr() { return ptr; }

    /**
     * 动画曲线向外的切点
     *
     * @return HVector2
     */
    public HVector2 getOutTangentPoint() {
        return getOutTangentPoint(ptr);
    }

    /**
     * 关键帧时刻
     *
     * @return double
     */
    public double getTime() {
        return getTime(ptr);
    }

    /**
     * 获取关键帧值
     *
     * @return float
     */
    public float getValue() {
        return getValue(ptr);
    }

    /**
     * 设置动画曲线向里的切点
     * @param xInTangent x
     * @param yInTangent y
     */
    public void setInTangentPoint(float xInTangent, float yInTangent) {
        // The two floats go to native code as separate arguments rather than as an HVector2.
        setInTangentPoint(ptr, xInTangent, yInTangent);
    }

    /**
     * 设置动画曲线向外的切点
     *
     * @param xOutTangent x
     * @param yOutTangent y
     */
    public void setOutTangentPoint(float xOutTangent, float yOutTangent) {
        setOutTangentPoint(ptr, xOutTangent, yOutTangent);
    }

    /**
     * 设置关键帧时刻
     *
     * @param time float
     */
    public void setTime(float time) {
        setTime(ptr, time);
    }

    /**
     * 设置AnimationKeyFrame对应的value
     *
     * @param value float
     */
    public void setValue(float value) {
        setValue(ptr, value);
    }


    private native double getTime(long ptr);

    private native float getValue(long ptr);

    private native void setTime(long ptr, float time);

    private native void setValue(long ptr, float value);

    private native HVector2 getInTangentPoint(long ptr);

    private native HVector2 getOutTangentPoint(long ptr);

    private native void setInTangentPoint(long ptr, float xInTangent, float yInTangent);

    private native void setOutTangentPoint(long ptr, float xOutTangent, float yOutTangent);
}
