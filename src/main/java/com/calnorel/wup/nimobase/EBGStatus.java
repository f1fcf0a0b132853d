/*
 * Five status instances hold codes 0 to 4, each stored at the slot equal to its code. They are
 * looked up from an int or an exact name and turned back with value() and toString().
 */
package com.calnorel.wup.nimobase;

public final class EBGStatus
{
    private int __value;
    /**
     * Five slots for five constants, filled during class initialization in declaration order.
     */
    private static EBGStatus[] __values = new EBGStatus[5];
    public static final int _BGDefualt = 0;
    public static final EBGStatus BGDefualt = new EBGStatus(0,_BGDefualt,"BGDefualt");
    public static final int _BGNotBegin = 1;
    public static final EBGStatus BGNotBegin = new EBGStatus(1,_BGNotBegin,"BGNotBegin");
    public static final int _BGCountDown = 2;
    public static final EBGStatus BGCountDown = new EBGStatus(2,_BGCountDown,"BGCountDown");
    public static final int _BGAwarding = 3;
    public static final EBGStatus BGAwarding = new EBGStatus(3,_BGAwarding,"BGAwarding");
    public static final int _BGEventEnd = 4;
    public static final EBGStatus BGEventEnd = new EBGStatus(4,_BGEventEnd,"BGEventEnd");

    /**
     * Returns null for an unknown code such as 5, while convert(2) returns BGCountDown.
     */
    public static EBGStatus convert(int val)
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

    /**
     * The name must be given exactly as stored, such as "BGDefualt"; any other spelling or case
     * returns null.
     */
    public static EBGStatus convert(String val)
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

    private EBGStatus(int index, int val, String s)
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
