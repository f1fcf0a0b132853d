/*
 * Enumerates five live end constants as shared instances carrying an int code and a name, with
 * static lookups from the code or the name back to the instance.
 */
package com.calnorel.wup.nimobase;

public final class ELiveEndType
 {
    private String __T = new String();
    private int __value;
    /**
     * Holds one instance per slot, filled by the constructor. Codes 0 through 4 match the slot
     * indexes here, so convert(3) returns ELIVEEND_KICK.
     */
    private static ELiveEndType[] __values = new ELiveEndType[5];
    public static final int _ELIVEEND_NOTICE = 0;
    public static final ELiveEndType ELIVEEND_NOTICE = new ELiveEndType(0,_ELIVEEND_NOTICE,"ELIVEEND_NOTICE");
    public static final int _ELIVEEND_NOMAL = 1;
    public static final ELiveEndType ELIVEEND_NOMAL = new ELiveEndType(1,_ELIVEEND_NOMAL,"ELIVEEND_NOMAL");
    public static final int _ELIVEEND_TIMEOUT = 2;
    public static final ELiveEndType ELIVEEND_TIMEOUT = new ELiveEndType(2,_ELIVEEND_TIMEOUT,"ELIVEEND_TIMEOUT");
    public static final int _ELIVEEND_KICK = 3;
    public static final ELiveEndType ELIVEEND_KICK = new ELiveEndType(3,_ELIVEEND_KICK,"ELIVEEND_KICK");
    public static final int _ELIVEEND_FORBID = 4;
    public static final ELiveEndType ELIVEEND_FORBID = new ELiveEndType(4,_ELIVEEND_FORBID,"ELIVEEND_FORBID");

    public static ELiveEndType convert(int value)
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

    public static ELiveEndType convert(String str)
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
     * The constructor is private and called only by the field initializers above, so each code has
     * exactly one instance and constants can be compared with ==.
     */
    private ELiveEndType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
