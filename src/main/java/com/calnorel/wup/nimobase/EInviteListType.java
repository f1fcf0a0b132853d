/*
 * Represents two invite list constants as shared instances with an int code and a name, and the
 * static convert methods resolve either one back to its instance.
 */
package com.calnorel.wup.nimobase;

public final class EInviteListType
 {
    private String __T = new String();
    private int __value;
    /**
     * Sized to two to match the constants below. It must be declared above them because static
     * fields initialize in textual order and the constructor writes into it.
     */
    private static EInviteListType[] __values = new EInviteListType[2];
    public static final int _kEInviteList_IM = 0;
    public static final EInviteListType kEInviteList_IM = new EInviteListType(0,_kEInviteList_IM,"kEInviteList_IM");
    public static final int _kEInviteList_FANS = 1;
    public static final EInviteListType kEInviteList_FANS = new EInviteListType(1,_kEInviteList_FANS,"kEInviteList_FANS");

    public static EInviteListType convert(int value)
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

    public static EInviteListType convert(String str)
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

    /**
     * Returns the constructor's name string, which equals the constant's field name, so
     * convert(String) inverts it: convert(kEInviteList_FANS.toString()) yields kEInviteList_FANS.
     */
    public String toString()
    {
        return __T;
    }

    private EInviteListType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
