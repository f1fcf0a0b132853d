package com.calnorel.wup.nimo_buss;

/**
 * 评论权限设置
*/
public final class CommentControlEnum
{
    /**
     * Three slots, filled by the three constructors below. Adding a constant means growing this
     * array too, or its constructor throws ArrayIndexOutOfBoundsException.
     */
    private static CommentControlEnum[] __values = new CommentControlEnum[3];
    private int __value;
    
    /**
     * 允许所有人评论
    */
    public final static int _DEFAULT = 0;
    /**
     * Values here start at 0, so the slot index and the value are equal.
     */
    public final static CommentControlEnum DEFAULT = new CommentControlEnum(0, _DEFAULT, "DEFAULT");
    
    /**
     * 仅允许粉丝评论
    */
    public final static int _ONLY_FANS = 1;
    public final static CommentControlEnum ONLY_FANS = new CommentControlEnum(1, _ONLY_FANS, "ONLY_FANS");
    
    /**
     * 禁止所有用户评论
    */
    public final static int _FORBIDDEN = 2;
    public final static CommentControlEnum FORBIDDEN = new CommentControlEnum(2, _FORBIDDEN, "FORBIDDEN");
    
    private String __T = new String();
    
    private CommentControlEnum(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 CommentControlEnum
     *
     * @param value CommentControlEnum 对应的 int 值
     * @return CommentControlEnum
    */
    public static CommentControlEnum convert(int value)
    {
        // Returns null for anything but 0, 1 or 2, so callers must handle a null result.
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
     * 转换为 CommentControlEnum
     *
     * @param str CommentControlEnum 对应的字符串值
     * @return CommentControlEnum
    */
    public static CommentControlEnum convert(String str)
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
     * 取出 CommentControlEnum 的 int 值
     *
     * @return CommentControlEnum 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 CommentControlEnum 的 String 字符串
     *
     * @return CommentControlEnum 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
