/*
 * Models a closed set of five font color constants as a class with a private constructor, pairing
 * each instance with an int code and a name string. Each constant registers itself in the static
 * __values table during class initialization. The two convert methods scan that table to map an
 * int code or a name back to the shared instance, and return null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class EFontColorType
 {
    private String __T = new String();
    private int __value;
    /**
     * Declared before the constants so that it exists when their constructors write into it. Its
     * length of five must equal the constant count, because convert dereferences every slot.
     */
    private static EFontColorType[] __values = new EFontColorType[5];
    public static final int _kFontColorShuHei = 1;
    public static final EFontColorType kFontColorShuHei = new EFontColorType(0,_kFontColorShuHei,"kFontColorShuHei");
    public static final int _kFontColorShuBai = 2;
    public static final EFontColorType kFontColorShuBai = new EFontColorType(1,_kFontColorShuBai,"kFontColorShuBai");
    public static final int _kFontColorHengQi = 3;
    public static final EFontColorType kFontColorHengQi = new EFontColorType(2,_kFontColorHengQi,"kFontColorHengQi");
    public static final int _kFontColorHengLiao = 4;
    public static final EFontColorType kFontColorHengLiao = new EFontColorType(3,_kFontColorHengLiao,"kFontColorHengLiao");
    public static final int _kFontColorXiuChang = 5;
    public static final EFontColorType kFontColorXiuChang = new EFontColorType(4,_kFontColorXiuChang,"kFontColorXiuChang");

    public static EFontColorType convert(int value)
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

    public static EFontColorType convert(String str)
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

    private EFontColorType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
