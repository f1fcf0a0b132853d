/*
 * Enumerates nine module kinds as singleton EModuleType objects, each carrying an integer code and
 * a name. Static initialization runs the constant declarations top to bottom, and each constructor
 * call writes its instance into the shared __values array at the given slot. The convert methods
 * read back from that array to turn a code or a name into the registered instance, and return null
 * when nothing matches.
 */
package com.calnorel.wup.nimo_buss;

/**
 * 模块类型
*/
public final class EModuleType
{
    /**
     * Sized for exactly nine constants and declared before them. Static fields initialize in
     * textual order, so moving this line below the constants would leave the array null when their
     * constructors run and make class loading fail.
     */
    private static EModuleType[] __values = new EModuleType[9];
    private int __value;
    
    /**
     * Codes start at 1, and each constant sits in the slot equal to its code minus one; here code
     * 1 uses slot 0.
     */
    public final static int _KMODULE_TYPE_GIFT_ENTRANCE = 1;
    public final static EModuleType KMODULE_TYPE_GIFT_ENTRANCE = new EModuleType(0, _KMODULE_TYPE_GIFT_ENTRANCE, "KMODULE_TYPE_GIFT_ENTRANCE");
    
    public final static int _ONE_DIAMOND_DIALOG = 2;
    public final static EModuleType ONE_DIAMOND_DIALOG = new EModuleType(1, _ONE_DIAMOND_DIALOG, "ONE_DIAMOND_DIALOG");
    
    public final static int _ONE_DIAMOND_SUCCESS = 3;
    public final static EModuleType ONE_DIAMOND_SUCCESS = new EModuleType(2, _ONE_DIAMOND_SUCCESS, "ONE_DIAMOND_SUCCESS");
    
    public final static int _FAN_EXPRESSION_PAY_SUCCESS = 4;
    public final static EModuleType FAN_EXPRESSION_PAY_SUCCESS = new EModuleType(3, _FAN_EXPRESSION_PAY_SUCCESS, "FAN_EXPRESSION_PAY_SUCCESS");
    
    public final static int _VIDEO_COMMENT = 5;
    public final static EModuleType VIDEO_COMMENT = new EModuleType(4, _VIDEO_COMMENT, "VIDEO_COMMENT");
    
    /**
     * 优惠券成功弹窗
    */
    public final static int _COUPONS_SUCCESS = 6;
    public final static EModuleType COUPONS_SUCCESS = new EModuleType(5, _COUPONS_SUCCESS, "COUPONS_SUCCESS");
    
    /**
     * 普通用户首次充值成功弹窗
    */
    public final static int _COMMON_FIRST_CHARGE_SUCCESS = 7;
    public final static EModuleType COMMON_FIRST_CHARGE_SUCCESS = new EModuleType(6, _COMMON_FIRST_CHARGE_SUCCESS, "COMMON_FIRST_CHARGE_SUCCESS");
    
    /**
     * 粉丝用户首次充值成功弹窗
    */
    public final static int _FANS_FIRST_CHARGE_SUCCESS = 8;
    public final static EModuleType FANS_FIRST_CHARGE_SUCCESS = new EModuleType(7, _FANS_FIRST_CHARGE_SUCCESS, "FANS_FIRST_CHARGE_SUCCESS");
    
    /**
     * Lottery用户首次充值成功弹窗
    */
    public final static int _LOTTERY_FIRST_CHARGE_SUCCESS = 9;
    /**
     * Code 9 in slot 8 fills the last slot of the nine-element array. A tenth constant would need
     * a larger array, or its constructor would throw ArrayIndexOutOfBoundsException.
     */
    public final static EModuleType LOTTERY_FIRST_CHARGE_SUCCESS = new EModuleType(8, _LOTTERY_FIRST_CHARGE_SUCCESS, "LOTTERY_FIRST_CHARGE_SUCCESS");
    
    private String __T = new String();
    
    private EModuleType(int index, int value, String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
    
    /**
     * 转换为 EModuleType
     *
     * @param value EModuleType 对应的 int 值
     * @return EModuleType
    */
    public static EModuleType convert(int value)
    {
        // Scans the slots in order and returns on the first equal code. For example, convert(6)
        // returns COUPONS_SUCCESS at slot 5, while code 0 or any value above 9 finds nothing.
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
     * 转换为 EModuleType
     *
     * @param str EModuleType 对应的字符串值
     * @return EModuleType
    */
    public static EModuleType convert(String str)
    {
        for (int i = 0; i < __values.length; ++i)
        {
            // Exact, case-sensitive match on the stored name. A null str never equals a name, so
            // it falls through to null.
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        
        return null;
    }
    
    /**
     * 取出 EModuleType 的 int 值
     *
     * @return EModuleType 的 int 值
    */
    public int value()
    {
        // convert(int) compares against this code, not against the slot index.
        return __value;
    }
    
    /**
     * 取出 EModuleType 的 String 字符串
     *
     * @return EModuleType 的 String 字符串
    */
    public String toString()
    {
        return __T;
    }
}
