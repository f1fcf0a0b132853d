/*
 * Three states with codes 0 (not started), 1 (started) and 2 (ended), kept as fixed instances that
 * map to and from int codes and names through a static table.
 */
package com.calnorel.wup.wealthseatservant;

public final class ERalnoRelState
{
    public final static int _EWSNoStart = 0;
    public final static int _EWSStart = 1;
    public final static int _EWSEnd = 2;
    /**
     * Holds three slots, one per constant, and the constructor index picks the slot.
     */
    private static ERalnoRelState[] values = new ERalnoRelState[3];
    public final static ERalnoRelState EWSNoStart = new ERalnoRelState(0,_EWSNoStart,"EWSNoStart");
    public final static ERalnoRelState EWSStart = new ERalnoRelState(1,_EWSStart,"EWSStart");
    public final static ERalnoRelState EWSEnd = new ERalnoRelState(2,_EWSEnd,"EWSEnd");
    public int value()
    {
        return value;
    }
    /**
     * Code 1 resolves to EWSStart, and a code outside 0..2 yields null.
     */
    public static ERalnoRelState convert(int value)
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
    /**
     * Looks up by the name that toString returns, case-sensitive.
     */
    public static ERalnoRelState convert(String value)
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
    private ERalnoRelState(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
