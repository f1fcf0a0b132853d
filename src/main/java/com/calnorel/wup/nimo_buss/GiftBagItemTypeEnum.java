/*
 * Lists five gift-bag item kinds as singleton GiftBagItemTypeEnum objects that pair an integer
 * code with a name. Each constructor call during static initialization records its instance in the
 * shared five-slot array. The convert methods search that array by code or by exact name, and
 * return null when nothing matches.
 */
package com.calnorel.wup.nimo_buss;

/**
 * 礼包类型
*/
public final class GiftBagItemTypeEnum
{
    /**
     * Must stay declared above the constants and hold one slot per constant, five here. A constant
     * given slot 5 or higher would throw during class initialization.
     */
    private static GiftBagItemTypeEnum[] __values = new GiftBagItemTypeEnum[5];
    private int __value;
    
    /**
     * 粉丝团
    */
    public final static int _FANS_CLUB = 1;
    public final static GiftBagItemTypeEnum FANS_CLUB = new GiftBagItemTypeEnum(0, _FANS_CLUB, "FANS_CLUB");
    
    /**
     * 钻石
    */
    public final static int _DIAMOND = 2;
    public final static GiftBagItemTypeEnum DIAMOND = new GiftBagItemTypeEnum(1, _DIAMOND, "DIAMOND");
    
    /**
     * 骑士团
    */
    public final static int _KNIGHT = 3;
    public final static GiftBagItemTypeEnum KNIGHT = new GiftBagItemTypeEnum(2, _KNIGHT, "KNIGHT");
    
    /**
     * 幸运值
    */
    public final static int _clover = 4;
    /**
     * The name passed is lowercase "clover", so convert(String) finds this constant only with that
     * exact spelling; "CLOVER" returns null.
     */
    public final static GiftBagItemTypeEnum clover = new GiftBagItemTypeEnum(3, _clover, "clover");
    
    /**
     * 粉丝门票或亲吻主播
    */
    public final static int _FANS_TICKET_OR_KISS_ANCHOR = 5;
    public final static GiftBagItemTypeEnum FANS_TICKET_OR_KISS_ANCHOR = new GiftBagItemTypeEnum(4, _FANS_TICKET_OR_KISS_ANCHOR, "FANS_TICKET_OR_KISS_ANCHOR");
    
    /**
     * Instance initializers run before the constructor body, so this empty default is always
     * replaced by the passed name.
     */
    private String __T = new String();
    
    private GiftBagItemTypeEnum(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 GiftBagItemTypeEnum
     *
     * @param value GiftBagItemTypeEnum 对应的 int 值
     * @return GiftBagItemTypeEnum
    */
    public static GiftBagItemTypeEnum convert(int value)
    {
        // For example, convert(4) checks codes 1, 2 and 3, then 4, and returns clover. convert(6)
        // checks all five and returns null.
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
     * 转换为 GiftBagItemTypeEnum
     *
     * @param str GiftBagItemTypeEnum 对应的字符串值
     * @return GiftBagItemTypeEnum
    */
    public static GiftBagItemTypeEnum convert(String str)
    {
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
     * 取出 GiftBagItemTypeEnum 的 int 值
     *
     * @return GiftBagItemTypeEnum 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 GiftBagItemTypeEnum 的 String 字符串
     *
     * @return GiftBagItemTypeEnum 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
