/*
 * Maps live-show status codes to six singleton instances, each carrying its int code and a label
 * equal to its field name; the constructors fill a shared array during class initialization, and
 * both convert methods scan that array.
 */
package com.calnorel.wup.nimoomslivehouse;

/**
 * 直播状态
 * 1: 直播中
 * 3: 直播结束
 * 4: 直播错误
 * 5: 直播手动结束
 * 6: 马上直播
 */
public final class EShowLiveStatus {
    public static final int _ELiving = 1;
    public static final int _ELiveNotStart = 2;
    public static final int _ELiveEnd = 3;
    public static final int _ELiveError = 4;
    public static final int _EliveEndManual = 5;
    public static final int _ELiveReadyStart = 6;
    /**
     * Declared before the instances because static initializers run in textual order. Its length
     * must match the instance count.
     */
    private static EShowLiveStatus [] allValues = new EShowLiveStatus[6];
    public String toString()
    {
        return label;
    }
    public int value()
    {
        return code;
    }
    public static EShowLiveStatus convert(int val)
    {
        // convert(2) skips slot 0 (code 1) and returns ELiveNotStart from slot 1. An unmatched
        // code such as 0 yields null.
        for (int i = 0; i<allValues.length; i++)
        {
            if (EShowLiveStatus.allValues[i].value()==val)
                return EShowLiveStatus.allValues[i];
        }
        return null;
    }
    public static EShowLiveStatus convert(String val)
    {
        for (int i = 0; i<allValues.length; i++)
        {
            // Matches the label case-sensitively; null or unknown input returns null.
            if (EShowLiveStatus.allValues[i].toString().equals(val))
                return EShowLiveStatus.allValues[i];
        }
        return null;
    }

    private String label = new String();
    private int code;
    /**
     * Slot index and code differ by one here, so the two must not be swapped.
     */
    private EShowLiveStatus(int index, int code, String name)
    {
        label = name;
        this.code = code;
        allValues[index] = this;
    }
    public static final EShowLiveStatus ELiving = new EShowLiveStatus(0,1,"ELiving");
    public static final EShowLiveStatus ELiveNotStart = new EShowLiveStatus(1,2,"ELiveNotStart");
    public static final EShowLiveStatus ELiveEnd = new EShowLiveStatus(2,3,"ELiveEnd");
    public static final EShowLiveStatus ELiveError = new EShowLiveStatus(3,4,"ELiveError");
    public static final EShowLiveStatus EliveEndManual = new EShowLiveStatus(4,5,"EliveEndManual");
    public static final EShowLiveStatus ELiveReadyStart = new EShowLiveStatus(5,6,"ELiveReadyStart");
}
