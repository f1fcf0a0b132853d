/*
 * Eight privilege-type constants built like an enum, each pairing an int code from 1 to 8 with its
 * name. Each constructor call stores the instance into __values, which convert(int) and
 * convert(String) scan from slot 0, returning null on a miss. The static block fills slot 0 for
 * kPRI_ROYAL_LEVEL after the other seven, so all lookups are complete once the class is
 * initialized.
 */
package com.calnorel.wup.userinfocard;

public final class ECradPrivilegeType
{
    public static final int _kPRI_ANCHOR_LEVEL = 4;
    public static final int _kPRI_FAN_CURRENT = 3;
    public static final int _kPRI_FAN_GROUP = 2;
    public static final int _kPRI_RICH_FAMILY = 6;
    public static final int _kPRI_ROYAL_LEVEL = 1;
    public static final int _kPRI_SVIP_LEVEL = 8;
    public static final int _kPRI_USER_LEVEL = 7;
    public static final int _kPRI_WEALTH = 5;
    /**
     * The slot is the code minus one here: kPRI_ROYAL_LEVEL with code 1 sits in slot 0, and
     * kPRI_SVIP_LEVEL with code 8 sits in slot 7. The array must be created before any constant
     * below.
     */
    private static ECradPrivilegeType[] __values = new ECradPrivilegeType[8];
    public static final ECradPrivilegeType kPRI_ANCHOR_LEVEL = new ECradPrivilegeType(3, 4, "kPRI_ANCHOR_LEVEL");
    public static final ECradPrivilegeType kPRI_FAN_CURRENT = new ECradPrivilegeType(2, 3, "kPRI_FAN_CURRENT");
    public static final ECradPrivilegeType kPRI_FAN_GROUP = new ECradPrivilegeType(1, 2, "kPRI_FAN_GROUP");
    public static final ECradPrivilegeType kPRI_RICH_FAMILY = new ECradPrivilegeType(5, 6, "kPRI_RICH_FAMILY");
    public static final ECradPrivilegeType kPRI_ROYAL_LEVEL;
    public static final ECradPrivilegeType kPRI_SVIP_LEVEL = new ECradPrivilegeType(7, 8, "kPRI_SVIP_LEVEL");
    public static final ECradPrivilegeType kPRI_USER_LEVEL = new ECradPrivilegeType(6, 7, "kPRI_USER_LEVEL");
    public static final ECradPrivilegeType kPRI_WEALTH = new ECradPrivilegeType(4, 5, "kPRI_WEALTH");
    private String __T = new String();
    private int __value;
    
    static
    {
        kPRI_ROYAL_LEVEL = new ECradPrivilegeType(0, 1, "kPRI_ROYAL_LEVEL");
    }
    
    private ECradPrivilegeType(int index, int val, String s)
    {
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }
    
    public static ECradPrivilegeType convert(int val)
    {
        int i = 0;
        while (true)
        {
            // Code 0 belongs to no member here and ends with null, as does 9.
            if (i >= __values.length) {
                return null;
            }
            if (__values[i].value() == val) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public static ECradPrivilegeType convert(String val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
            // The comparison is exact and case-sensitive against the stored name, and a null
            // argument matches nothing and yields null.
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public int value()
    {
        return this.__value;
    }
    
    public String toString()
    {
        return this.__T;
    }
}
