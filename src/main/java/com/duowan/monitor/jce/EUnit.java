/*
 * Lists metric units as fixed constants, each carrying an int code that Metric stores in eUnit,
 * while toString gives the constant's name. For example, EUnit_Milliseconds holds code 2 and sits
 * at values[2], and MetricConstants.MILLISECONDS.value() returns 2.
 */
package com.duowan.monitor.jce;

/**
 * Unit of a reported Metric; a Metric carries its value(). Each constructor stores itself at
 * values[_idx].
 */
public final class EUnit {
    public final static int _EUnit_Count = 0;
    public final static int _EUnit_MegabytesPerSecond = 1;
    public final static int _EUnit_Milliseconds = 2;
    public final static int _EUnit_Megabytes = 3;
    public final static int _EUnit_Percent = 4;
    public final static int _EUnit_CountPerSecond = 5;

    // must be initialized before the instances below register themselves
    private static EUnit[] values = new EUnit[6];

    public static final EUnit EUnit_Count = new EUnit(0, _EUnit_Count, "EUnit_Count");
    public static final EUnit EUnit_MegabytesPerSecond = new EUnit(1, _EUnit_MegabytesPerSecond, "EUnit_MegabytesPerSecond");
    public static final EUnit EUnit_Milliseconds = new EUnit(2, _EUnit_Milliseconds, "EUnit_Milliseconds");
    public static final EUnit EUnit_Megabytes = new EUnit(3, _EUnit_Megabytes, "EUnit_Megabytes");
    public static final EUnit EUnit_Percent = new EUnit(4, _EUnit_Percent, "EUnit_Percent");
    public static final EUnit EUnit_CountPerSecond = new EUnit(5, _EUnit_CountPerSecond, "EUnit_CountPerSecond");

    public int value() {
        return value;
    }

    private String text = new String();
    private int value;

    /**
     * _idx picks the slot in values and _val is the code; in every constant here both are the same
     * number.
     */
    private EUnit(int _idx, int _val, String _val_name) {
        text = _val_name;
        value = _val;
        values[_idx] = this;
    }

    @Override
    public String toString() {
        return text;
    }
}
