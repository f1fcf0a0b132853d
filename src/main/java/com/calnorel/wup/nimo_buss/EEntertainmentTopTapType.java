/*
 * Represents the three top-bar tab kinds as singleton objects, each holding an integer code and a
 * name. During static initialization the constructor places each instance in the shared three-slot
 * array. convert(int) and convert(String) scan that array and return the instance with a matching
 * code or exact name, or null if there is none.
 */
package com.calnorel.wup.nimo_buss;

/**
 * EntertainmentTab视图用的顶部Bar表示
*/
public final class EEntertainmentTopTapType
{
    /**
     * The length of three matches the three constants. Adding a tab means enlarging this array and
     * giving the new constant the next free slot, 3.
     */
    private static EEntertainmentTopTapType[] __values = new EEntertainmentTopTapType[3];
    private int __value;
    
    public final static int _SHOW_LIVE = 1;
    public final static EEntertainmentTopTapType SHOW_LIVE = new EEntertainmentTopTapType(0, _SHOW_LIVE, "SHOW_LIVE");
    
    public final static int _VOICE_LIVE = 2;
    public final static EEntertainmentTopTapType VOICE_LIVE = new EEntertainmentTopTapType(1, _VOICE_LIVE, "VOICE_LIVE");
    
    public final static int _COMMUNITY = 3;
    public final static EEntertainmentTopTapType COMMUNITY = new EEntertainmentTopTapType(2, _COMMUNITY, "COMMUNITY");
    
    private String __T = new String();
    
    private EEntertainmentTopTapType(int index, int value, String str)
    {
        __T = str;
        __value = value;
        // Without this registration the constant would still exist, but neither convert method
        // could return it.
        __values[index] = this;
    }
    
    /**
     * 转换为 EEntertainmentTopTapType
     *
     * @param value EEntertainmentTopTapType 对应的 int 值
     * @return EEntertainmentTopTapType
    */
    public static EEntertainmentTopTapType convert(int value)
    {
        // For example, convert(2) skips SHOW_LIVE and returns VOICE_LIVE, while 0, 4 or any other
        // code returns null.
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
     * 转换为 EEntertainmentTopTapType
     *
     * @param str EEntertainmentTopTapType 对应的字符串值
     * @return EEntertainmentTopTapType
    */
    public static EEntertainmentTopTapType convert(String str)
    {
        for (int i = 0; i < __values.length; ++i)
        {
            // Uses String.equals on the stored name, so the match is case-sensitive and a null
            // argument returns null.
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        
        return null;
    }
    
    /**
     * 取出 EEntertainmentTopTapType 的 int 值
     *
     * @return EEntertainmentTopTapType 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 EEntertainmentTopTapType 的 String 字符串
     *
     * @return EEntertainmentTopTapType 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
