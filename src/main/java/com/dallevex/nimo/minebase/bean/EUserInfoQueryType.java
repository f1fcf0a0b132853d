/*
 * Int-backed enum class for eight user-info query types. Each constant carries a code and its name
 * and registers itself in a static table from the private constructor. The convert methods find a
 * constant again by code or by name through a linear search and return null when there is no
 * match.
 */
package com.dallevex.nimo.minebase.bean;

// <EnumStructBegin>
public final class EUserInfoQueryType {
    /**
     * Codes 0 to 7 equal their table slots here, so for a valid code __values[code] holds the same
     * constant that convert(code) returns.
     */
    public final static int _kUSERINFO_QUERY_CARD = 0;  // 名片
    public final static int _kUSERINFO_QUERY_PERSONAL = 1; // 个人信息
    public final static int _kUSERINFO_QUERY_WEB_ANCHOR = 2;
    public final static int _kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID = 3;
    public final static int _kUSERINFO_QUERY_LIVE_STATUS = 4; // 直播状态
    public final static int _kUSERINFO_QUERY_CARD_DIFF_VIEW = 5; // 名片
    public final static int _kUSERINFO_QUERY_PERSONAL_DIFF_VIEW = 6; // 个人信息
    public final static int _kUSERINFO_QUERY_POST = 7;

    private EUserInfoQueryType(int index, int __value, String __T) {
        this.__T = __T;
        this.__value = __value;
        __values[index] = this;
    }

    /**
     * For example, convert(4) returns kUSERINFO_QUERY_LIVE_STATUS, while convert(8) or a negative
     * code returns null, so callers must check the result.
     */
    public static EUserInfoQueryType convert(int value) {
        for (int i = 0; i < __values.length; i ++) {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }
    /**
     * Names lack the underscore of the int fields, so convert("_kUSERINFO_QUERY_POST") returns
     * null while convert("kUSERINFO_QUERY_POST") finds the constant.
     */
    public static EUserInfoQueryType convert(String str) {
        for (int i = 0; i < __values.length; i ++) {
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
     * Initialized before the constants because static fields are set up in textual order. Its
     * length of 8 must match the number of constants.
     */
    private static EUserInfoQueryType[] __values = new EUserInfoQueryType[8];
    public static final  EUserInfoQueryType kUSERINFO_QUERY_CARD = new EUserInfoQueryType(0, _kUSERINFO_QUERY_CARD, "kUSERINFO_QUERY_CARD");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_PERSONAL = new EUserInfoQueryType(1, _kUSERINFO_QUERY_PERSONAL, "kUSERINFO_QUERY_PERSONAL");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_WEB_ANCHOR = new EUserInfoQueryType(2, _kUSERINFO_QUERY_WEB_ANCHOR, "kUSERINFO_QUERY_WEB_ANCHOR");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID = new EUserInfoQueryType(3, _kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID, "kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_LIVE_STATUS = new EUserInfoQueryType(4, _kUSERINFO_QUERY_LIVE_STATUS, "kUSERINFO_QUERY_LIVE_STATUS");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_CARD_DIFF_VIEW = new EUserInfoQueryType(5, _kUSERINFO_QUERY_CARD_DIFF_VIEW, "kUSERINFO_QUERY_CARD_DIFF_VIEW");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_PERSONAL_DIFF_VIEW = new EUserInfoQueryType(6, _kUSERINFO_QUERY_PERSONAL_DIFF_VIEW, "kUSERINFO_QUERY_PERSONAL_DIFF_VIEW");
    public static final  EUserInfoQueryType kUSERINFO_QUERY_POST = new EUserInfoQueryType(7, _kUSERINFO_QUERY_POST, "kUSERINFO_QUERY_POST");
}
// <EnumStructEnd>
