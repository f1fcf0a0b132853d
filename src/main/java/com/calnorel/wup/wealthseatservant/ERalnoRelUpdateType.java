/*
 * Three update kinds, start (0), data update (1) and end (2), modeled as fixed instances whose int
 * code and name convert in both directions through a static table filled as the class loads.
 */
package com.calnorel.wup.wealthseatservant;

public final class ERalnoRelUpdateType
{
    /**
     * Compile-time int constants, usable where a constant expression is required, such as case
     * labels. Each one equals value() on the matching instance.
     */
    public final static int _EWUStart = 0;
    public final static int _EWUDataUpdate = 1;
    public final static int _EWUEnd = 2;
    private static ERalnoRelUpdateType[] values = new ERalnoRelUpdateType[3];
    public final static ERalnoRelUpdateType EWUStart = new ERalnoRelUpdateType(0,_EWUStart,"EWUStart");
    public final static ERalnoRelUpdateType EWUDataUpdate = new ERalnoRelUpdateType(1,_EWUDataUpdate,"EWUDataUpdate");
    public final static ERalnoRelUpdateType EWUEnd = new ERalnoRelUpdateType(2,_EWUEnd,"EWUEnd");
    public int value()
    {
        return value;
    }
    /**
     * Does a linear search on the code, so convert(2) gives EWUEnd and any unknown code gives
     * null.
     */
    public static ERalnoRelUpdateType convert(int value)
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
    public static ERalnoRelUpdateType convert(String value)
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
    /**
     * Private, so these three are the only instances and identity comparison is enough.
     */
    private ERalnoRelUpdateType(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
