/*
 * Defines two lucky gift constants as shared instances with an int code and a name, and converts
 * codes or names back to those instances.
 */
package com.calnorel.wup.nimobase;

public final class ELuckyGiftType
 {
    private String __T = new String();
    private int __value;
    private static ELuckyGiftType[] __values = new ELuckyGiftType[2];
    public static final int _ENormalTreasure = 0;
    public static final ELuckyGiftType ENormalTreasure = new ELuckyGiftType(0,_ENormalTreasure,"ENormalTreasure");
    public static final int _ELuckyTreasure = 1;
    public static final ELuckyGiftType ELuckyTreasure = new ELuckyGiftType(1,_ELuckyTreasure,"ELuckyTreasure");

    public static ELuckyGiftType convert(int value)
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

    /**
     * Compares the argument against each constant's name with equals, so convert("ELuckyTreasure")
     * returns ELuckyTreasure, while a null or differently cased string returns null.
     */
    public static ELuckyGiftType convert(String str)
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
     * Assigns the name and code, then publishes this instance into __values at index so the
     * convert scans can find it.
     */
    private ELuckyGiftType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
