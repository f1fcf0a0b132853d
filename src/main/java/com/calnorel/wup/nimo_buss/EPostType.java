package com.calnorel.wup.nimo_buss;

public final class EPostType
{
    /**
     * Two slots, which must match the number of constants exactly, as the convert loops read every
     * slot.
     */
    private static EPostType[] __values = new EPostType[2];
    private int __value;
    
    public final static int _E_Video = 1;
    public final static EPostType E_Video = new EPostType(0, _E_Video, "E_Video");
    
    public final static int _E_All = 2;
    /**
     * Mixed-case names such as "E_All" are what convert(String) expects.
     */
    public final static EPostType E_All = new EPostType(1, _E_All, "E_All");
    
    private String __T = new String();
    
    private EPostType(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 EPostType
     *
     * @param value EPostType 对应的 int 值
     * @return EPostType
    */
    public static EPostType convert(int value)
    {
        // Only 1 and 2 resolve; anything else returns null.
        for (int i = 0; i < __values.length; ++i)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        
        return null;
    }
    
    /**
     * 转换为 EPostType
     *
     * @param str EPostType 对应的字符串值
     * @return EPostType
    */
    public static EPostType convert(String str)
    {
        // Case-sensitive; null returns null.
        for (int i = 0; i < __values.length; ++i)
        {
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        
        return null;
    }
    
    /**
     * 取出 EPostType 的 int 值
     *
     * @return EPostType 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 EPostType 的 String 字符串
     *
     * @return EPostType 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
