/*
 * Enumerates four gift tab constants as shared instances carrying an int code and a name, with
 * static lookups from either form back to the instance.
 */
package com.calnorel.wup.nimobase;

public final class EGiftTabType
 {
    private String __T = new String();
    private int __value;
    private static EGiftTabType[] __values = new EGiftTabType[4];
    public static final int _kGIFT_TAB_HOT = 1;
    /**
     * The first constructor argument is the slot in __values and the second is the code, so slot 0
     * holds code 1. convert(0) therefore finds nothing and returns null.
     */
    public static final EGiftTabType kGIFT_TAB_HOT = new EGiftTabType(0,_kGIFT_TAB_HOT,"kGIFT_TAB_HOT");
    public static final int _kGIFT_TAB_GOLDBEAN = 2;
    public static final EGiftTabType kGIFT_TAB_GOLDBEAN = new EGiftTabType(1,_kGIFT_TAB_GOLDBEAN,"kGIFT_TAB_GOLDBEAN");
    public static final int _kGIFT_TAB_NEW_HOT = 3;
    public static final EGiftTabType kGIFT_TAB_NEW_HOT = new EGiftTabType(2,_kGIFT_TAB_NEW_HOT,"kGIFT_TAB_NEW_HOT");
    public static final int _kGIFT_WORLD_CUP = 4;
    public static final EGiftTabType kGIFT_WORLD_CUP = new EGiftTabType(3,_kGIFT_WORLD_CUP,"kGIFT_WORLD_CUP");

    public static EGiftTabType convert(int value)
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

    public static EGiftTabType convert(String str)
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

    /**
     * Stores the code and name, then registers this instance at the given slot. Slots must be
     * distinct and in range; otherwise an earlier constant is overwritten, or an
     * ArrayIndexOutOfBoundsException aborts class initialization.
     */
    private EGiftTabType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
