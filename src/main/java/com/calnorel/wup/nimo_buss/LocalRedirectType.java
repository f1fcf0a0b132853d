/*
 * Defines seven page kinds for local redirects as singleton LocalRedirectType objects, each
 * holding an integer code and a name. The private constructor registers each instance in the
 * shared __values array while static initialization runs. convert(int) and convert(String) scan
 * that array to map a code or a name back to its instance, and return null when none matches.
 */
package com.calnorel.wup.nimo_buss;

/**
 * 重定向跳转的页面类型
*/
public final class LocalRedirectType
{
    /**
     * Seven slots, one per constant. This length bounds every convert scan, so it must match the
     * number of constants.
     */
    private static LocalRedirectType[] __values = new LocalRedirectType[7];
    private int __value;
    
    /**
     * Hot List
    */
    public final static int _HOT_LIST = 1;
    public final static LocalRedirectType HOT_LIST = new LocalRedirectType(0, _HOT_LIST, "HOT_LIST");
    
    /**
     * New List 最新直播列表
    */
    public final static int _NEW_LIST = 2;
    public final static LocalRedirectType NEW_LIST = new LocalRedirectType(1, _NEW_LIST, "NEW_LIST");
    
    /**
     * NewLiveTab合并直播
    */
    public final static int _NEW_LIVE_TAB_COMBINE = 3;
    public final static LocalRedirectType NEW_LIVE_TAB_COMBINE = new LocalRedirectType(2, _NEW_LIVE_TAB_COMBINE, "NEW_LIVE_TAB_COMBINE");
    
    /**
     * Banner
    */
    public final static int _BANNER = 4;
    public final static LocalRedirectType BANNER = new LocalRedirectType(3, _BANNER, "BANNER");
    
    /**
     * 榜单
    */
    public final static int _TOP = 5;
    public final static LocalRedirectType TOP = new LocalRedirectType(4, _TOP, "TOP");
    
    /**
     * 活动
    */
    public final static int _ACTIVITY = 6;
    public final static LocalRedirectType ACTIVITY = new LocalRedirectType(5, _ACTIVITY, "ACTIVITY");
    
    /**
     * 家族
    */
    public final static int _FAMILY = 7;
    /**
     * FAMILY uses slot 6, the last of seven. Another page type needs this array grown and the new
     * constant given slot 7.
     */
    public final static LocalRedirectType FAMILY = new LocalRedirectType(6, _FAMILY, "FAMILY");
    
    private String __T = new String();
    
    private LocalRedirectType(int index, int value, String str)
    {
        __T = str;
        __value = value;
        // Slot indices must be distinct. A repeated index would overwrite an earlier constant, so
        // lookups could no longer return it.
        __values[index] = this;
    }
    
    /**
     * 转换为 LocalRedirectType
     *
     * @param value LocalRedirectType 对应的 int 值
     * @return LocalRedirectType
    */
    public static LocalRedirectType convert(int value)
    {
        // convert(5) returns TOP after five comparisons. Codes run from 1 to 7, so any other value
        // returns null.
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
     * 转换为 LocalRedirectType
     *
     * @param str LocalRedirectType 对应的字符串值
     * @return LocalRedirectType
    */
    public static LocalRedirectType convert(String str)
    {
        for (int i = 0; i < __values.length; ++i)
        {
            // Names match exactly and case-sensitively: "HOT_LIST" returns HOT_LIST, while
            // "hot_list" or null returns null.
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        
        return null;
    }
    
    /**
     * 取出 LocalRedirectType 的 int 值
     *
     * @return LocalRedirectType 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 LocalRedirectType 的 String 字符串
     *
     * @return LocalRedirectType 的 String 字符串
    */
    public String toString()
    {
        // Returns the name that convert(String) matches, so convert(x.toString()) gives back x.
        return __T;
    }
}
