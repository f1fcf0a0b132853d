package com.calnorel.wup.nimo_buss;

public final class ECommentType
{
    /**
     * Three slots, one per constant. A constant added without enlarging this array fails at class
     * initialization.
     */
    private static ECommentType[] __values = new ECommentType[3];
    private int __value;
    
    public final static int _E_VIDEO = 1;
    public final static ECommentType E_VIDEO = new ECommentType(0, _E_VIDEO, "E_VIDEO");
    
    public final static int _E_Activity = 2;
    /**
     * The name keeps mixed case, so convert(String) needs "E_Activity" exactly.
     */
    public final static ECommentType E_Activity = new ECommentType(1, _E_Activity, "E_Activity");
    
    public final static int _E_POST = 3;
    public final static ECommentType E_POST = new ECommentType(2, _E_POST, "E_POST");
    
    private String __T = new String();
    
    /**
     * Slot index is value minus one for every constant here.
     */
    private ECommentType(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 ECommentType
     *
     * @param value ECommentType 对应的 int 值
     * @return ECommentType
    */
    public static ECommentType convert(int value)
    {
        // Returns the first match or null; only 1, 2 and 3 resolve.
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
     * 转换为 ECommentType
     *
     * @param str ECommentType 对应的字符串值
     * @return ECommentType
    */
    public static ECommentType convert(String str)
    {
        // Case-sensitive, so "E_ACTIVITY" would not match. Null yields null.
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
     * 取出 ECommentType 的 int 值
     *
     * @return ECommentType 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 ECommentType 的 String 字符串
     *
     * @return ECommentType 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
