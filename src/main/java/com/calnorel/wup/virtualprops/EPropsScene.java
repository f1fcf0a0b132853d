/*
 * A two-member constant set (ALL = 0, VOICE = 1) whose instances map to and from their int codes
 * and names through a static lookup table filled during class initialization.
 */
package com.calnorel.wup.virtualprops;

public final class EPropsScene
{
    public final static int _EPropsScene_ALL = 0;
    public final static int _EPropsScene_VOICE = 1;
    private static EPropsScene[] values = new EPropsScene[2];
    public final static EPropsScene EPropsScene_ALL = new EPropsScene(0,_EPropsScene_ALL,"EPropsScene_ALL");
    public final static EPropsScene EPropsScene_VOICE = new EPropsScene(1,_EPropsScene_VOICE,"EPropsScene_VOICE");
    public int value()
    {
        return value;
    }
    /**
     * Does a linear scan over the table. Here index and code coincide, so convert(1) yields VOICE
     * and any code outside 0..1 yields null.
     */
    public static EPropsScene convert(int value)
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
     * Compares against the exact, case-sensitive name, and a null argument matches nothing and
     * returns null.
     */
    public static EPropsScene convert(String value)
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
    private EPropsScene(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
