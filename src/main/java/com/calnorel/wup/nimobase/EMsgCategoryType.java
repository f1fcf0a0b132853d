/*
 * Lists sixteen message category constants as shared instances, each pairing an int code with the
 * name of its field. Class initialization runs the field initializers from top to bottom: the
 * __values table is created first, then each private constructor call fills one slot. The convert
 * methods depend on that table being full. They scan it in slot order to turn a code or a name
 * back into the shared instance, and return null for anything unknown.
 */
package com.calnorel.wup.nimobase;

public final class EMsgCategoryType
 {
    private String __T = new String();
    private int __value;
    /**
     * The length of sixteen equals the number of constants below. Every slot must be filled,
     * because the convert loops call methods on each element without a null check.
     */
    private static EMsgCategoryType[] __values = new EMsgCategoryType[16];
    public static final int _kMSG_CATEGORY_HAND = 0;
    /**
     * In this class the slot index and the code coincide for all sixteen constants (0 through 15),
     * so the two numbers passed to each constructor call are equal.
     */
    public static final EMsgCategoryType kMSG_CATEGORY_HAND = new EMsgCategoryType(0,_kMSG_CATEGORY_HAND,"kMSG_CATEGORY_HAND");
    public static final int _kMSG_CATEGORY_SCENE = 1;
    public static final EMsgCategoryType kMSG_CATEGORY_SCENE = new EMsgCategoryType(1,_kMSG_CATEGORY_SCENE,"kMSG_CATEGORY_SCENE");
    public static final int _kMSG_CATEGORY_HOT = 2;
    public static final EMsgCategoryType kMSG_CATEGORY_HOT = new EMsgCategoryType(2,_kMSG_CATEGORY_HOT,"kMSG_CATEGORY_HOT");
    public static final int _kMSG_CATEGORY_PICKME = 3;
    public static final EMsgCategoryType kMSG_CATEGORY_PICKME = new EMsgCategoryType(3,_kMSG_CATEGORY_PICKME,"kMSG_CATEGORY_PICKME");
    public static final int _kMSG_CATEGORY_QUICK = 4;
    public static final EMsgCategoryType kMSG_CATEGORY_QUICK = new EMsgCategoryType(4,_kMSG_CATEGORY_QUICK,"kMSG_CATEGORY_QUICK");
    public static final int _kMSG_CATEGORY_1DIAMOND = 5;
    public static final EMsgCategoryType kMSG_CATEGORY_1DIAMOND = new EMsgCategoryType(5,_kMSG_CATEGORY_1DIAMOND,"kMSG_CATEGORY_1DIAMOND");
    public static final int _kMSG_CATEGORY_PAYCHAT = 6;
    public static final EMsgCategoryType kMSG_CATEGORY_PAYCHAT = new EMsgCategoryType(6,_kMSG_CATEGORY_PAYCHAT,"kMSG_CATEGORY_PAYCHAT");
    public static final int _kMSG_CATEGORY_INTERGIFT = 7;
    public static final EMsgCategoryType kMSG_CATEGORY_INTERGIFT = new EMsgCategoryType(7,_kMSG_CATEGORY_INTERGIFT,"kMSG_CATEGORY_INTERGIFT");
    public static final int _kMSG_CATEGORY_VOICEEMOJI = 8;
    public static final EMsgCategoryType kMSG_CATEGORY_VOICEEMOJI = new EMsgCategoryType(8,_kMSG_CATEGORY_VOICEEMOJI,"kMSG_CATEGORY_VOICEEMOJI");
    public static final int _kMSG_CATEGORY_VOICEGUESS = 9;
    public static final EMsgCategoryType kMSG_CATEGORY_VOICEGUESS = new EMsgCategoryType(9,_kMSG_CATEGORY_VOICEGUESS,"kMSG_CATEGORY_VOICEGUESS");
    public static final int _kMSG_CATEGORY_VOICEDICE = 10;
    public static final EMsgCategoryType kMSG_CATEGORY_VOICEDICE = new EMsgCategoryType(10,_kMSG_CATEGORY_VOICEDICE,"kMSG_CATEGORY_VOICEDICE");
    public static final int _kMSG_CATEGORY_RANDOMDIGIT = 11;
    public static final EMsgCategoryType kMSG_CATEGORY_RANDOMDIGIT = new EMsgCategoryType(11,_kMSG_CATEGORY_RANDOMDIGIT,"kMSG_CATEGORY_RANDOMDIGIT");
    public static final int _kMSG_CATEGORY_SAY_HELLO = 12;
    public static final EMsgCategoryType kMSG_CATEGORY_SAY_HELLO = new EMsgCategoryType(12,_kMSG_CATEGORY_SAY_HELLO,"kMSG_CATEGORY_SAY_HELLO");
    public static final int _kMSG_CATEGORY_FLY_KISS_SEND = 13;
    public static final EMsgCategoryType kMSG_CATEGORY_FLY_KISS_SEND = new EMsgCategoryType(13,_kMSG_CATEGORY_FLY_KISS_SEND,"kMSG_CATEGORY_FLY_KISS_SEND");
    public static final int _kMSG_CATEGORY_FLY_KISS_RSP = 14;
    public static final EMsgCategoryType kMSG_CATEGORY_FLY_KISS_RSP = new EMsgCategoryType(14,_kMSG_CATEGORY_FLY_KISS_RSP,"kMSG_CATEGORY_FLY_KISS_RSP");
    public static final int _kMSG_CATEGORY_SEND_HEART = 15;
    public static final EMsgCategoryType kMSG_CATEGORY_SEND_HEART = new EMsgCategoryType(15,_kMSG_CATEGORY_SEND_HEART,"kMSG_CATEGORY_SEND_HEART");

    /**
     * Linear scan: convert(15) compares all sixteen slots before returning
     * kMSG_CATEGORY_SEND_HEART. A negative code, or anything from 16 up, returns null after the
     * full scan.
     */
    public static EMsgCategoryType convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive name match through String.equals; passing null never matches and
     * returns null rather than throwing.
     */
    public static EMsgCategoryType convert(String str)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        return null;
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    /**
     * Sets the name and code before publishing the instance into its slot. A repeated index would
     * silently replace the earlier constant in the table.
     */
    private EMsgCategoryType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
