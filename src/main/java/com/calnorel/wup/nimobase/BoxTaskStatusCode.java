/*
 * Maps four task status codes, 0 to 3, to shared instances and back through their names. The
 * constructor fills a static table that the two convert lookups scan, and here each code equals
 * its slot index.
 */
package com.calnorel.wup.nimobase;

public final class BoxTaskStatusCode
{
    private int __value;
    /**
     * Sized for exactly the four constants, and it must stay declared above them, since static
     * initializers run top to bottom and each constructor writes into it.
     */
    private static BoxTaskStatusCode[] __values = new BoxTaskStatusCode[4];
    public static final int _E_BOXTASK_STAT_UNFINISHED = 0;
    public static final BoxTaskStatusCode E_BOXTASK_STAT_UNFINISHED = new BoxTaskStatusCode(0,_E_BOXTASK_STAT_UNFINISHED,"E_BOXTASK_STAT_UNFINISHED");
    public static final int _E_BOXTASK_STAT_UNAWARDED = 1;
    public static final BoxTaskStatusCode E_BOXTASK_STAT_UNAWARDED = new BoxTaskStatusCode(1,_E_BOXTASK_STAT_UNAWARDED,"E_BOXTASK_STAT_UNAWARDED");
    public static final int _E_BOXTASK_STAT_AWARDED = 2;
    public static final BoxTaskStatusCode E_BOXTASK_STAT_AWARDED = new BoxTaskStatusCode(2,_E_BOXTASK_STAT_AWARDED,"E_BOXTASK_STAT_AWARDED");
    public static final int _E_BOXTASK_STAT_ERROR = 3;
    public static final BoxTaskStatusCode E_BOXTASK_STAT_ERROR = new BoxTaskStatusCode(3,_E_BOXTASK_STAT_ERROR,"E_BOXTASK_STAT_ERROR");

    /**
     * For example, convert(3) returns E_BOXTASK_STAT_ERROR, while any code outside 0 to 3 returns
     * null rather than throwing, so callers must check for null.
     */
    public static BoxTaskStatusCode convert(int val)
    {
        for(int i = 0; i < __values.length; i++) 
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null;
    }

    public static BoxTaskStatusCode convert(String val)
    {
        for(int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
            {
                return __values[i];
            }
        }
        return null;
    }

    private BoxTaskStatusCode(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    private String __T = new String();
}
