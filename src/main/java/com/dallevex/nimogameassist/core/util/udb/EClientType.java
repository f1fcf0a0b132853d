/*
 * Fixed set of five client types, each pairing a numeric code with a name, written as a class
 * instead of a Java enum. The private constructor registers each instance in __values at its
 * index, and both convert methods scan that array to return the shared instance. The int constants
 * hold the same codes, 100 to 500, as plain ints.
 */
package com.dallevex.nimogameassist.core.util.udb;

public final class EClientType
{
    public static final int _ClientTypeIos = (int)(0x64L%0x100000000L);
    public static final int _ClientTypeAndroid = (int)(0xc8L%0x100000000L);
    public static final int _ClientTypeWinPhone = (int)(0x12cL%0x100000000L);
    public static final int _ClientTypePc = (int)(0x190L%0x100000000L);
    public static final int _ClientTypeWeb = (int)(0x1f4L%0x100000000L);

    // must be initialized before the instances below, whose constructors fill it
    private static EClientType[] __values = new EClientType[5];

    public static final EClientType ClientTypeIos = new EClientType(0,100, "ClientTypeIos");
    public static final EClientType ClientTypeAndroid = new EClientType(1,200, "ClientTypeAndroid");
    public static final EClientType ClientTypeWinPhone = new EClientType(2,300, "ClientTypeWinPhone");
    public static final EClientType ClientTypePc = new EClientType(3,400, "ClientTypePc");
    public static final EClientType ClientTypeWeb = new EClientType(4,500, "ClientTypeWeb");


    public static EClientType convert(int value)
    {
        // Linear scan; a code matching no instance, such as 150, returns null.
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        return null;
    }

    public static EClientType convert(String value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            // Matches the exact, case-sensitive name such as ClientTypePc; a null or unknown name
            // returns null.
            if (__values[i].toString().equals(value) == true)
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

    private EClientType(int index, int value, String desc)
    {
        __T = desc;
        __value = value;
        // An index outside 0 to 4 would throw during class initialization, and a repeated index
        // would replace the earlier entry.
        __values[index] = this;
    }
    private int __value;
    private String __T = new String();
};
