/*
 * Wraps a single subtitle event constant with int code 1 and its name, plus lookups that return it
 * for a matching code or name and null otherwise.
 */
package com.calnorel.wup.nimobase;

public final class ELiveSubtitleEventType
 {
    private String __T = new String();
    private int __value;
    /**
     * One slot for one constant. A second constant would need this length raised, or its
     * constructor would throw ArrayIndexOutOfBoundsException during class initialization.
     */
    private static ELiveSubtitleEventType[] __values = new ELiveSubtitleEventType[1];
    public static final int _ELiveSubtitleEventType_Broadcast = 1;
    public static final ELiveSubtitleEventType ELiveSubtitleEventType_Broadcast = new ELiveSubtitleEventType(0,_ELiveSubtitleEventType_Broadcast,"ELiveSubtitleEventType_Broadcast");

    /**
     * Only 1 matches; convert(0) scans the single slot and returns null.
     */
    public static ELiveSubtitleEventType convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        return null;
    }

    public static ELiveSubtitleEventType convert(String str)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        return null;
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    private ELiveSubtitleEventType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
