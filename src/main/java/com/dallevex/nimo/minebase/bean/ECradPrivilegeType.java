/*
 * Defines a fixed set of privilege types as an int-backed enum class. Each constant pairs a
 * numeric code with its name, and the private constructor records each instance in a static table
 * that the two convert methods search. Both lookups return null when nothing matches.
 */
package com.dallevex.nimo.minebase.bean;

// <EnumStructBegin>
public final class ECradPrivilegeType {
    /**
     * Codes run from 1 to 8 while table slots run from 0 to 7, so a code and its slot differ by
     * one; for example, code 3 is in slot 2.
     */
    public final static int _kPRI_ROYAL_LEVEL = 1; // 等级
    public final static int _kPRI_FAN_GROUP = 2; // 粉丝团
    public final static int _kPRI_FAN_CURRENT = 3; // 当前订阅
    public final static int _kPRI_ANCHOR_LEVEL = 4; // 主播等级
    public final static int _kPRI_WEALTH = 5; // 财富 
    public final static int _kPRI_RICH_FAMILY = 6; // 豪门
    public final static int _kPRI_USER_LEVEL = 7; // 普通用户等级
    public final static int _kPRI_SVIP_LEVEL = 8; // SVIP等级

    private ECradPrivilegeType(int index, int __value, String __T) {
        this.__T = __T;
        this.__value = __value;
        __values[index] = this;
    }

    public static ECradPrivilegeType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }

    /**
     * Matches the name without the leading underscore of the int fields, for example
     * "kPRI_FAN_GROUP". A null or unknown string returns null.
     */
    public static ECradPrivilegeType convert(String str) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(str))
                return __values[i];
        }
        return null;
    }

    @Override
    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }

    private String __T = new String();
    private int __value;
    /**
     * Declared above the constants because static fields initialize in textual order; otherwise
     * the constructor would write into a null array. Its length of 8 must equal the number of
     * constants.
     */
    private static ECradPrivilegeType[] __values = new ECradPrivilegeType[8];

    public static final ECradPrivilegeType kPRI_ROYAL_LEVEL = new ECradPrivilegeType(0, _kPRI_ROYAL_LEVEL, "kPRI_ROYAL_LEVEL");
    public static final ECradPrivilegeType kPRI_FAN_GROUP = new ECradPrivilegeType(1, _kPRI_FAN_GROUP, "kPRI_FAN_GROUP");
    public static final ECradPrivilegeType kPRI_FAN_CURRENT = new ECradPrivilegeType(2, _kPRI_FAN_CURRENT, "kPRI_FAN_CURRENT");
    public static final ECradPrivilegeType kPRI_ANCHOR_LEVEL = new ECradPrivilegeType(3, _kPRI_ANCHOR_LEVEL, "kPRI_ANCHOR_LEVEL");
    public static final ECradPrivilegeType kPRI_WEALTH = new ECradPrivilegeType(4, _kPRI_WEALTH, "kPRI_WEALTH");
    public static final ECradPrivilegeType kPRI_RICH_FAMILY = new ECradPrivilegeType(5, _kPRI_RICH_FAMILY, "kPRI_RICH_FAMILY");
    public static final ECradPrivilegeType kPRI_USER_LEVEL = new ECradPrivilegeType(6, _kPRI_USER_LEVEL, "kPRI_USER_LEVEL");
    public static final ECradPrivilegeType kPRI_SVIP_LEVEL = new ECradPrivilegeType(7, _kPRI_SVIP_LEVEL, "kPRI_SVIP_LEVEL");
}

// <EnumStructEnd>
