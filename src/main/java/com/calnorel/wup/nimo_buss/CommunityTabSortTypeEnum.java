package com.calnorel.wup.nimo_buss;

/**
 * 帖子排序类型
*/
public final class CommunityTabSortTypeEnum
{
    /**
     * Two slots, for HOT and NEWEST. The length drives the convert loops, so it must match the
     * number of constants exactly.
     */
    private static CommunityTabSortTypeEnum[] __values = new CommunityTabSortTypeEnum[2];
    private int __value;
    
    /**
     * 热门
    */
    public final static int _HOT = 1;
    /**
     * Slot 0 holds value 1, and slot 1 holds value 2.
     */
    public final static CommunityTabSortTypeEnum HOT = new CommunityTabSortTypeEnum(0, _HOT, "HOT");
    
    /**
     * 最新
    */
    public final static int _NEWEST = 2;
    public final static CommunityTabSortTypeEnum NEWEST = new CommunityTabSortTypeEnum(1, _NEWEST, "NEWEST");
    
    private String __T = new String();
    
    /**
     * Each instance registers itself in its slot, which is how convert finds it.
     */
    private CommunityTabSortTypeEnum(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 CommunityTabSortTypeEnum
     *
     * @param value CommunityTabSortTypeEnum 对应的 int 值
     * @return CommunityTabSortTypeEnum
    */
    public static CommunityTabSortTypeEnum convert(int value)
    {
        // Values other than 1 and 2 return null.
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
     * 转换为 CommunityTabSortTypeEnum
     *
     * @param str CommunityTabSortTypeEnum 对应的字符串值
     * @return CommunityTabSortTypeEnum
    */
    public static CommunityTabSortTypeEnum convert(String str)
    {
        // Compares against the constant name, e.g. "NEWEST" maps to value 2. Lower-case or null
        // input returns null.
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
     * 取出 CommunityTabSortTypeEnum 的 int 值
     *
     * @return CommunityTabSortTypeEnum 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 CommunityTabSortTypeEnum 的 String 字符串
     *
     * @return CommunityTabSortTypeEnum 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
