package com.calnorel.wup.nimo_buss;

/**
 * 进入房间来源
*/
public final class EnterRoomSourceEnum
{
    /**
     * Three slots, one per source below. The constructors write into it during class
     * initialization, so it has to be declared first and sized to the constant count.
     */
    private static EnterRoomSourceEnum[] __values = new EnterRoomSourceEnum[3];
    private int __value;
    
    /**
     * 语音房
    */
    public final static int _VOICE_ROOM = 1;
    /**
     * Slot 0 holds value 1, and slots and values rise together up to slot 2 with value 3.
     */
    public final static EnterRoomSourceEnum VOICE_ROOM = new EnterRoomSourceEnum(0, _VOICE_ROOM, "VOICE_ROOM");
    
    /**
     * 秀场房
    */
    public final static int _SHOW_ROOM = 2;
    public final static EnterRoomSourceEnum SHOW_ROOM = new EnterRoomSourceEnum(1, _SHOW_ROOM, "SHOW_ROOM");
    
    /**
     * 公共场景
    */
    public final static int _PUBLIC_PLACE = 3;
    public final static EnterRoomSourceEnum PUBLIC_PLACE = new EnterRoomSourceEnum(2, _PUBLIC_PLACE, "PUBLIC_PLACE");
    
    private String __T = new String();
    
    private EnterRoomSourceEnum(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 EnterRoomSourceEnum
     *
     * @param value EnterRoomSourceEnum 对应的 int 值
     * @return EnterRoomSourceEnum
    */
    public static EnterRoomSourceEnum convert(int value)
    {
        // Returns null for any value outside 1 to 3, so callers must check before using the
        // result.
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
     * 转换为 EnterRoomSourceEnum
     *
     * @param str EnterRoomSourceEnum 对应的字符串值
     * @return EnterRoomSourceEnum
    */
    public static EnterRoomSourceEnum convert(String str)
    {
        // Exact name match such as "SHOW_ROOM"; null gives null.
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
     * 取出 EnterRoomSourceEnum 的 int 值
     *
     * @return EnterRoomSourceEnum 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 EnterRoomSourceEnum 的 String 字符串
     *
     * @return EnterRoomSourceEnum 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
