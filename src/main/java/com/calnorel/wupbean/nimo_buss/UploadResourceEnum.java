/*
 * Two-member hand-rolled enum for uploaded resource kinds; each constant records its code and name
 * in a static array that convert searches by either key.
 */
package com.calnorel.wupbean.nimo_buss;

public final class UploadResourceEnum
{
    //picture
    public static final int _PICTURE = 1;
    //video
    public static final int _VIDEO = 2;
    
    private String __T = new String();

    private int __value;

    /**
     * Sized to exactly two, matching the constants below; it must stay above them because their
     * constructors write here during class initialization.
     */
    private static UploadResourceEnum[] __values = new UploadResourceEnum[2];

    public static final UploadResourceEnum PICTURE = new UploadResourceEnum(0, _PICTURE, "PICTURE");
    public static final UploadResourceEnum VIDEO = new UploadResourceEnum(1, _VIDEO, "VIDEO");

    private UploadResourceEnum(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    public static UploadResourceEnum convert(int val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        // Any code other than 1 or 2 returns null, so callers must check before use.
        return null; 
    }

    public static UploadResourceEnum convert(String val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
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
}
