package com.calnorel.wup.nimo_buss;

/**
 * 广告位类型
*/
public final class AdsType
{
    /**
     * Length must equal the number of constants. Each constructor fills its own slot, and an empty
     * slot would break the convert loops with a null dereference.
     */
    private static AdsType[] __values = new AdsType[2];
    private int __value;
    
    /**
     * 主页
    */
    public final static int _HOME_BANNER = 1;
    /**
     * Slot 0 holds value 1, and slot 1 holds value 2.
     */
    public final static AdsType HOME_BANNER = new AdsType(0, _HOME_BANNER, "HOME_BANNER");
    
    /**
     * 类别
    */
    public final static int _CATEGORY_BANNER = 2;
    public final static AdsType CATEGORY_BANNER = new AdsType(1, _CATEGORY_BANNER, "CATEGORY_BANNER");
    
    private String __T = new String();
    
    private AdsType(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 AdsType
     *
     * @param value AdsType 对应的 int 值
     * @return AdsType
    */
    public static AdsType convert(int value)
    {
        // Returns null for any value other than 1 or 2.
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
     * 转换为 AdsType
     *
     * @param str AdsType 对应的字符串值
     * @return AdsType
    */
    public static AdsType convert(String str)
    {
        // Exact, case-sensitive name match; null gives null.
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
     * 取出 AdsType 的 int 值
     *
     * @return AdsType 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 AdsType 的 String 字符串
     *
     * @return AdsType 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
