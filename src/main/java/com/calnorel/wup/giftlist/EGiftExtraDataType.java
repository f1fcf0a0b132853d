/*
 * Represents the two gift extra-data kinds as constants that carry an integer code and a name. The
 * constructor registers each instance in the static array as the class initializes. convert maps a
 * code or a name back to its constant, returning null when nothing matches.
 */
package com.calnorel.wup.giftlist;

public final class EGiftExtraDataType
{
    public static final int _kGIFT_EXTRA_ACTIVITY = 1;
    public static final int _kGIFT_EXTRA_WEEKSTAR = 2;

    // must be initialized before the constants below register themselves
    private static EGiftExtraDataType[] __values = new EGiftExtraDataType[2];

    /**
     * The code is the slot plus one, so codes 1 and 2 sit in slots 0 and 1.
     */
    public static final EGiftExtraDataType kGIFT_EXTRA_ACTIVITY = new EGiftExtraDataType(0, _kGIFT_EXTRA_ACTIVITY, "kGIFT_EXTRA_ACTIVITY");
    public static final EGiftExtraDataType kGIFT_EXTRA_WEEKSTAR = new EGiftExtraDataType(1, _kGIFT_EXTRA_WEEKSTAR, "kGIFT_EXTRA_WEEKSTAR");

    /**
     * convert(0) or convert(3) returns null, so callers must handle an unknown code.
     */
    public static EGiftExtraDataType convert(int value)
    {
        EGiftExtraDataType[] _values = EGiftExtraDataType.__values;
        for(int i=0; i<_values.length; ++i) 
        {
            if(_values[i].value() == value) 
            {
                return _values[i];
            }
        }
        return null;
    }
    public static EGiftExtraDataType convert(java.lang.String name)
    {
        EGiftExtraDataType[] _names = EGiftExtraDataType.__values;
        for(int i=0; i<_names.length; ++i) 
        {
            if(_names[i].toString().equals(name)) 
            {
                return _names[i];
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

    private EGiftExtraDataType(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
