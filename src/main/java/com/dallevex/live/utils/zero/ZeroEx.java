/*
 * Replaces a zero value with a caller default, with overloads for double, float, int and long.
 */
package com.dallevex.live.utils.zero;

/**
 * <p>为零检测、设置默认值</p>
 */
public class ZeroEx {

    private ZeroEx() {
    }

    /**
     * <p>非零，反回当前值</p>
     * <p>为零返回默认值</p>
     */
    public static double notZero(double v, double defaultValue) {
        // In Java -0.0 == 0 is true, so negative zero also returns the default, while NaN is not
        // equal to 0 and comes back unchanged.
        return v == 0 ? defaultValue : v;
    }

    /**
     * <p>非零，反回当前值</p>
     * <p>为零返回默认值</p>
     */
    public static float notZero(float v, float defaultValue) {
        return v == 0 ? defaultValue : v;
    }

    /**
     * <p>非零，反回当前值</p>
     * <p>为零返回默认值</p>
     */
    public static int notZero(int v, int defaultValue) {
        return v == 0 ? defaultValue : v;
    }

    /**
     * <p>非零，反回当前值</p>
     * <p>为零返回默认值</p>
     */
    public static long notZero(long v, long defaultValue) {
        return v == 0 ? defaultValue : v;
    }
}
