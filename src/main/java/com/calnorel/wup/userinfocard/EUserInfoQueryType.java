/*
 * Eight user-info query kinds as enum-like constants, with codes 0 to 7, each carrying its own
 * name as its string form. Construction writes each instance into __values at an index equal to
 * its code. Both convert overloads walk that array from slot 0, so a code or a name maps back to
 * the same shared instance, or to null when nothing matches.
 */
package com.calnorel.wup.userinfocard;

public final class EUserInfoQueryType
{
    public static final int _kUSERINFO_QUERY_CARD = 0;
    public static final int _kUSERINFO_QUERY_CARD_DIFF_VIEW = 5;
    public static final int _kUSERINFO_QUERY_LIVE_STATUS = 4;
    public static final int _kUSERINFO_QUERY_PERSONAL = 1;
    public static final int _kUSERINFO_QUERY_PERSONAL_DIFF_VIEW = 6;
    public static final int _kUSERINFO_QUERY_POST = 7;
    public static final int _kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID = 3;
    public static final int _kUSERINFO_QUERY_WEB_ANCHOR = 2;
    /**
     * Created ahead of the constants because their constructors write into it. Here slot and code
     * coincide; for example, kUSERINFO_QUERY_WEB_ANCHOR has code 2 and sits in slot 2.
     */
    private static EUserInfoQueryType[] __values = new EUserInfoQueryType[8];
    public static final EUserInfoQueryType kUSERINFO_QUERY_CARD = new EUserInfoQueryType(0, 0, "kUSERINFO_QUERY_CARD");
    public static final EUserInfoQueryType kUSERINFO_QUERY_CARD_DIFF_VIEW = new EUserInfoQueryType(5, 5, "kUSERINFO_QUERY_CARD_DIFF_VIEW");
    public static final EUserInfoQueryType kUSERINFO_QUERY_LIVE_STATUS = new EUserInfoQueryType(4, 4, "kUSERINFO_QUERY_LIVE_STATUS");
    public static final EUserInfoQueryType kUSERINFO_QUERY_PERSONAL;
    public static final EUserInfoQueryType kUSERINFO_QUERY_PERSONAL_DIFF_VIEW = new EUserInfoQueryType(6, 6, "kUSERINFO_QUERY_PERSONAL_DIFF_VIEW");
    public static final EUserInfoQueryType kUSERINFO_QUERY_POST = new EUserInfoQueryType(7, 7, "kUSERINFO_QUERY_POST");
    public static final EUserInfoQueryType kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID = new EUserInfoQueryType(3, 3, "kUSERINFO_QUERY_SIMPLE_INFO_BY_ROOMID");
    public static final EUserInfoQueryType kUSERINFO_QUERY_WEB_ANCHOR = new EUserInfoQueryType(2, 2, "kUSERINFO_QUERY_WEB_ANCHOR");
    /**
     * Every constructor replaces this empty string, so toString never returns it.
     */
    private String __T = new String();
    private int __value;
    
    static
    {
        // Runs after every field initializer above, placing code 1 in slot 1 so that all eight
        // slots are set by the time class initialization ends.
        kUSERINFO_QUERY_PERSONAL = new EUserInfoQueryType(1, 1, "kUSERINFO_QUERY_PERSONAL");
    }
    
    private EUserInfoQueryType(int index, int val, String s)
    {
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }
    
    public static EUserInfoQueryType convert(int val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
            // The scan returns on its first match, so if two constants shared a code, the one in
            // the lower slot would win.
            if (__values[i].value() == val) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public static EUserInfoQueryType convert(String val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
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
