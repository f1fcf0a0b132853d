/*
 * Uses the same pattern with four instances whose codes run 1 to 4 while their table slots run 0
 * to 3, so each code is one more than its slot. Both convert methods work on the code or the name,
 * never on the slot.
 */
package com.calnorel.wup.nimobase;

public final class BGSatusType
{
    private int __value;
    private static BGSatusType[] __values = new BGSatusType[4];
    public static final int _BGBegin = 1;
    public static final BGSatusType BGBegin = new BGSatusType(0,_BGBegin,"BGBegin");
    public static final int _BGBoxNum = 2;
    public static final BGSatusType BGBoxNum = new BGSatusType(1,_BGBoxNum,"BGBoxNum");
    public static final int _BGCdEnd = 3;
    public static final BGSatusType BGCdEnd = new BGSatusType(2,_BGCdEnd,"BGCdEnd");
    public static final int _BGEnd = 4;
    public static final BGSatusType BGEnd = new BGSatusType(3,_BGEnd,"BGEnd");

    /**
     * Compares codes, not slots: convert(4) returns BGEnd from slot 3, and convert(0) returns null
     * because no instance carries code 0.
     */
    public static BGSatusType convert(int val)
    {
        for(int i = 0; i < __values.length; i++) 
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null;
    }

    public static BGSatusType convert(String val)
    {
        for(int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
            {
                return __values[i];
            }
        }
        return null;
    }

    private BGSatusType(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    private String __T = new String();
}
