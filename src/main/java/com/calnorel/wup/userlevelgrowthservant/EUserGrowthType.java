/*
 * Three growth-plan constants as enum-like objects, with codes 0 to 2, each registering itself in
 * __values at the slot equal to its code. The convert overloads scan that table and return the
 * matching shared instance or null. value() and toString() give back the code and name that
 * convert accepts.
 */
package com.calnorel.wup.userlevelgrowthservant;

public final class EUserGrowthType
{
    public static final int _EBeginner = 1;
    public static final int _EDaily = 2;
    public static final int _ENoPlan = 0;
    private static EUserGrowthType[] __values = new EUserGrowthType[3];
    public static final EUserGrowthType EBeginner = new EUserGrowthType(1, 1, "EBeginner");
    public static final EUserGrowthType EDaily;
    public static final EUserGrowthType ENoPlan = new EUserGrowthType(0, 0, "ENoPlan");
    private String __T = new String();
    private int __value;
    
    static
    {
        // EDaily is the only constant set in the static block, which runs after the two field
        // initializers, so slot 2 is filled last.
        EDaily = new EUserGrowthType(2, 2, "EDaily");
    }
    
    private EUserGrowthType(int index, int val, String s)
    {
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }
    
    public static EUserGrowthType convert(int val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
            if (__values[i].value() == val) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public static EUserGrowthType convert(String val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public int value()
    {
        return this.__value;
    }
    
    public String toString()
    {
        return this.__T;
    }
}
