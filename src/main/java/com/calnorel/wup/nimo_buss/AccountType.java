/*
 * Maps the integer codes of login account kinds to a fixed set of singleton AccountType objects,
 * each carrying its code and its constant name. Static initialization builds the constants top to
 * bottom, and each constructor call stores the new instance in the shared __values array at the
 * slot it is given. The two convert methods scan that array to turn a code or a name back into the
 * matching instance, and return null when nothing matches.
 */
package com.calnorel.wup.nimo_buss;

/**
 * 登陆类型（通常指第三方登陆）
*/
public final class AccountType
{
    /**
     * Sized for exactly the twelve constants below and declared above them. Static fields
     * initialize in textual order, so if this line moved below the constants the array would still
     * be null when their constructors run, and class loading would fail.
     */
    private static AccountType[] __values = new AccountType[12];
    private int __value;
    
    /**
     * twitter登陆
    */
    public final static int _ACCOUNT_TYPE_TWITTER = 1;
    /**
     * Each constant takes an array slot one less than its code, here slot 0 for code 1. The slot
     * only fixes the scan order; lookups match on the code itself.
     */
    public final static AccountType ACCOUNT_TYPE_TWITTER = new AccountType(0, _ACCOUNT_TYPE_TWITTER, "ACCOUNT_TYPE_TWITTER");
    
    /**
     * facebook登陆
    */
    public final static int _ACCOUNT_TYPE_FACEBOOK = 2;
    public final static AccountType ACCOUNT_TYPE_FACEBOOK = new AccountType(1, _ACCOUNT_TYPE_FACEBOOK, "ACCOUNT_TYPE_FACEBOOK");
    
    /**
     * google登陆
    */
    public final static int _ACCOUNT_TYPE_GOOGLE = 3;
    public final static AccountType ACCOUNT_TYPE_GOOGLE = new AccountType(2, _ACCOUNT_TYPE_GOOGLE, "ACCOUNT_TYPE_GOOGLE");
    
    /**
     * 电话登陆
    */
    public final static int _ACCOUNT_TYPE_PHONE = 4;
    public final static AccountType ACCOUNT_TYPE_PHONE = new AccountType(3, _ACCOUNT_TYPE_PHONE, "ACCOUNT_TYPE_PHONE");
    
    /**
     * 匿名账号
    */
    public final static int _ACCOUNT_TYPE_ANONYMOUS = 5;
    public final static AccountType ACCOUNT_TYPE_ANONYMOUS = new AccountType(4, _ACCOUNT_TYPE_ANONYMOUS, "ACCOUNT_TYPE_ANONYMOUS");
    
    public final static int _ACCOUNT_TYPE_INSTAGRAM = 6;
    public final static AccountType ACCOUNT_TYPE_INSTAGRAM = new AccountType(5, _ACCOUNT_TYPE_INSTAGRAM, "ACCOUNT_TYPE_INSTAGRAM");
    
    public final static int _ACCOUNT_TYPE_LINE = 7;
    public final static AccountType ACCOUNT_TYPE_LINE = new AccountType(6, _ACCOUNT_TYPE_LINE, "ACCOUNT_TYPE_LINE");
    
    public final static int _ACCOUNT_TYPE_ZALO = 8;
    public final static AccountType ACCOUNT_TYPE_ZALO = new AccountType(7, _ACCOUNT_TYPE_ZALO, "ACCOUNT_TYPE_ZALO");
    
    /**
     * apple登陆
    */
    public final static int _ACCOUNT_TYPE_APPLE = 9;
    public final static AccountType ACCOUNT_TYPE_APPLE = new AccountType(8, _ACCOUNT_TYPE_APPLE, "ACCOUNT_TYPE_APPLE");
    
    /**
     * 一键登录
    */
    public final static int _ACCOUNT_TYPE_QUICK = 10;
    public final static AccountType ACCOUNT_TYPE_QUICK = new AccountType(9, _ACCOUNT_TYPE_QUICK, "ACCOUNT_TYPE_QUICK");
    
    /**
     * vk登录
    */
    public final static int _ACCOUNT_TYPE_VK = 11;
    public final static AccountType ACCOUNT_TYPE_VK = new AccountType(10, _ACCOUNT_TYPE_VK, "ACCOUNT_TYPE_VK");
    
    /**
     * yandex登录
    */
    public final static int _ACCOUNT_TYPE_YANDEX = 12;
    /**
     * Slot 11 is the last one the twelve-element array holds. A new constant needs the array
     * enlarged first, or its constructor throws ArrayIndexOutOfBoundsException and class
     * initialization fails.
     */
    public final static AccountType ACCOUNT_TYPE_YANDEX = new AccountType(11, _ACCOUNT_TYPE_YANDEX, "ACCOUNT_TYPE_YANDEX");
    
    private String __T = new String();
    
    private AccountType(int index, int value, String str)
    {
        // Instance field initializers run before the constructor body, so this assignment always
        // replaces the empty default string.
        __T = str;
        __value = value;
        // This registration is what lets convert find the instance. Slot indices must be distinct,
        // or a later constant overwrites an earlier one and the earlier one can no longer be
        // looked up.
        __values[index] = this;
    }
    
    /**
     * 转换为 AccountType
     *
     * @param value AccountType 对应的 int 值
     * @return AccountType
    */
    public static AccountType convert(int value)
    {
        // Linear scan in slot order that returns the first instance whose code equals value. For
        // example, convert(3) stops at slot 2 and returns ACCOUNT_TYPE_GOOGLE, while convert(0) or
        // convert(13) falls through.
        for (int i = 0; i < __values.length; ++i)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        
        // Callers must handle null for any code outside 1 to 12.
        return null;
    }
    
    /**
     * 转换为 AccountType
     *
     * @param str AccountType 对应的字符串值
     * @return AccountType
    */
    public static AccountType convert(String str)
    {
        // Matching is exact and case-sensitive against the constant's name.
        // convert("ACCOUNT_TYPE_VK") returns ACCOUNT_TYPE_VK, but "account_type_vk" returns null,
        // and so does a null argument, because String.equals(null) is false.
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
     * 取出 AccountType 的 int 值
     *
     * @return AccountType 的 int 值
    */
    public int value()
    {
        return __value;
    }
    
    /**
     * 取出 AccountType 的 String 字符串
     *
     * @return AccountType 的 String 字符串
    */
    public String toString()
    {
        // Returns the same name that convert(String) matches, so convert(x.toString()) gives back
        // x.
        return __T;
    }
}
