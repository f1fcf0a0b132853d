package com.calnorel.wup.nimo_buss;

public final class HashTagRequestSourceEnum
{
    /**
     * A single slot for the single constant. final fixes the array reference, not its contents,
     * and a second constant needs length 2.
     */
    private static final HashTagRequestSourceEnum[] __values = new HashTagRequestSourceEnum[1];
    private final int __value;
    
    public final static int _COMMUNITY_TAB_CATEGORY = 1;
    public final static HashTagRequestSourceEnum COMMUNITY_TAB_CATEGORY = new HashTagRequestSourceEnum(0, _COMMUNITY_TAB_CATEGORY, "COMMUNITY_TAB_CATEGORY");
    
    /**
     * Overwritten by the constructor, which runs after this initializer.
     */
    private String __T = "";
    
    private HashTagRequestSourceEnum(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 HashTagRequestSourceEnum
     *
     * @param value HashTagRequestSourceEnum 对应的 int 值
     * @return HashTagRequestSourceEnum
    */
    public static HashTagRequestSourceEnum convert(int value)
    {
        // Only 1 resolves; every other value returns null.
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
     * 转换为 HashTagRequestSourceEnum
     *
     * @param str HashTagRequestSourceEnum 对应的字符串值
     * @return HashTagRequestSourceEnum
    */
    public static HashTagRequestSourceEnum convert(String str)
    {
        // Only the exact name "COMMUNITY_TAB_CATEGORY" resolves; null returns null.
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
     * 取出 HashTagRequestSourceEnum 的 int 值
     *
     * @return HashTagRequestSourceEnum 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 HashTagRequestSourceEnum 的 String 字符串
     *
     * @return HashTagRequestSourceEnum 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
