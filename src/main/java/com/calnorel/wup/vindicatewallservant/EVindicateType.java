/*
 * A fixed set of two type-safe constants, each pairing an int code with its name. The private
 * constructor registers each instance in a static table, and the two convert methods scan that
 * table to map a code or a name back to the shared instance.
 */
package com.calnorel.wup.vindicatewallservant;

public final class EVindicateType
{
    public final static int _EVINDICATETYPE_NORMAL = 1;
    public final static int _EVINDICATETYPE_SUPER = 2;
    /**
     * Declared before the constants so the table already exists when their constructors store into
     * it. Its length must equal the number of constants.
     */
    private static EVindicateType[] values = new EVindicateType[2];
    public final static EVindicateType EVINDICATETYPE_NORMAL = new EVindicateType(0,_EVINDICATETYPE_NORMAL,"EVINDICATETYPE_NORMAL");
    public final static EVindicateType EVINDICATETYPE_SUPER = new EVindicateType(1,_EVINDICATETYPE_SUPER,"EVINDICATETYPE_SUPER");
    public int value()
    {
        return value;
    }
    /**
     * Matches on the code, not the table index, so convert(1) gives NORMAL and convert(0) gives
     * null.
     */
    public static EVindicateType convert(int value)
    {
        for (int i = 0; i < values.length; ++i)
        {
            if (values[i].value() == value)
            {
                return values[i];
            }
        }
        return null;
    }
    public static EVindicateType convert(String value)
    {
        for (int i = 0; i < values.length; ++i)
        {
            if (values[i].toString().equals(value))
            {
                return values[i];
            }
        }
        return null;
    }
    public String toString()
    {
        return name;
    }
    private EVindicateType(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
