/*
 * Defines a closed set of 21 shared instances, each pairing an int code with its name string, and
 * lets callers map either form back to the same instance. Each static constant is built by the
 * private constructor, which records itself in a static table at a given slot, and the two convert
 * methods scan that table in slot order. Static fields initialize in source order, so the table
 * must be declared above the constants and its length must match their count. Here each slot index
 * equals the code, 0 through 20.
 */
package com.calnorel.wup.nimobase;

public final class AnchorPrivilegeType
{
    private int __value;
    /**
     * Holds every instance by slot and is sized 21 for the 21 constants. Adding a constant without
     * growing it throws ArrayIndexOutOfBoundsException while the class initializes, and an
     * unfilled slot would make both convert methods throw NullPointerException when the scan
     * reaches it.
     */
    private static AnchorPrivilegeType[] __values = new AnchorPrivilegeType[21];
    public static final int _kANCHOR_PRIVILEGE_TYPE_ROOM_ADMIN = 0;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_ROOM_ADMIN = new AnchorPrivilegeType(0,_kANCHOR_PRIVILEGE_TYPE_ROOM_ADMIN,"kANCHOR_PRIVILEGE_TYPE_ROOM_ADMIN");
    public static final int _kANCHOR_PRIVILEGE_TYPE_LIVE_START_COVER = 1;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_LIVE_START_COVER = new AnchorPrivilegeType(1,_kANCHOR_PRIVILEGE_TYPE_LIVE_START_COVER,"kANCHOR_PRIVILEGE_TYPE_LIVE_START_COVER");
    public static final int _kANCHOR_PRIVILEGE_TYPE_PAGE_TEMPLATE = 2;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_PAGE_TEMPLATE = new AnchorPrivilegeType(2,_kANCHOR_PRIVILEGE_TYPE_PAGE_TEMPLATE,"kANCHOR_PRIVILEGE_TYPE_PAGE_TEMPLATE");
    public static final int _kANCHOR_PRIVILEGE_TYPE_LOTTERY = 3;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_LOTTERY = new AnchorPrivilegeType(3,_kANCHOR_PRIVILEGE_TYPE_LOTTERY,"kANCHOR_PRIVILEGE_TYPE_LOTTERY");
    public static final int _KANCHOR_PRIVILEGE_TYPE_EXCLUSIVE_ROOM = 4;
    /**
     * The name here begins with an uppercase K, as does the next one; convert(String) compares
     * exactly, so only that spelling finds this instance.
     */
    public static final AnchorPrivilegeType KANCHOR_PRIVILEGE_TYPE_EXCLUSIVE_ROOM = new AnchorPrivilegeType(4,_KANCHOR_PRIVILEGE_TYPE_EXCLUSIVE_ROOM,"KANCHOR_PRIVILEGE_TYPE_EXCLUSIVE_ROOM");
    public static final int _KANCHOR_PRIVILEGE_TYPE_FAN_CLUB = 5;
    public static final AnchorPrivilegeType KANCHOR_PRIVILEGE_TYPE_FAN_CLUB = new AnchorPrivilegeType(5,_KANCHOR_PRIVILEGE_TYPE_FAN_CLUB,"KANCHOR_PRIVILEGE_TYPE_FAN_CLUB");
    public static final int _kANCHOR_PRIVILEGE_TYPE_QUIZ = 6;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_QUIZ = new AnchorPrivilegeType(6,_kANCHOR_PRIVILEGE_TYPE_QUIZ,"kANCHOR_PRIVILEGE_TYPE_QUIZ");
    public static final int _kANCHOR_PRIVILEGE_TYPE_PERSONALIZED_URL = 7;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_PERSONALIZED_URL = new AnchorPrivilegeType(7,_kANCHOR_PRIVILEGE_TYPE_PERSONALIZED_URL,"kANCHOR_PRIVILEGE_TYPE_PERSONALIZED_URL");
    public static final int _kANCHOR_PRIVILEGE_TYPE_LIVE_REPLAY = 8;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_LIVE_REPLAY = new AnchorPrivilegeType(8,_kANCHOR_PRIVILEGE_TYPE_LIVE_REPLAY,"kANCHOR_PRIVILEGE_TYPE_LIVE_REPLAY");
    public static final int _kANCHOR_PRIVILEGE_TYPE_TRANSCODE = 9;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_TRANSCODE = new AnchorPrivilegeType(9,_kANCHOR_PRIVILEGE_TYPE_TRANSCODE,"kANCHOR_PRIVILEGE_TYPE_TRANSCODE");
    public static final int _kANCHOR_PRIVILEGE_TYPE_CLIP_REPLAY = 10;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_CLIP_REPLAY = new AnchorPrivilegeType(10,_kANCHOR_PRIVILEGE_TYPE_CLIP_REPLAY,"kANCHOR_PRIVILEGE_TYPE_CLIP_REPLAY");
    public static final int _kANCHOR_PRIVILEGE_TYPE_PICKME = 11;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_PICKME = new AnchorPrivilegeType(11,_kANCHOR_PRIVILEGE_TYPE_PICKME,"kANCHOR_PRIVILEGE_TYPE_PICKME");
    public static final int _kANCHOR_PRIVILEGE_TYPE_ALERTBOX = 12;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_ALERTBOX = new AnchorPrivilegeType(12,_kANCHOR_PRIVILEGE_TYPE_ALERTBOX,"kANCHOR_PRIVILEGE_TYPE_ALERTBOX");
    public static final int _kANCHOR_PRIVILEGE_TYPE_LIVE_PREVIEW = 13;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_LIVE_PREVIEW = new AnchorPrivilegeType(13,_kANCHOR_PRIVILEGE_TYPE_LIVE_PREVIEW,"kANCHOR_PRIVILEGE_TYPE_LIVE_PREVIEW");
    public static final int _kANCHOR_PRIVILEGE_TYPE_FORWARD_PUSH = 14;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_FORWARD_PUSH = new AnchorPrivilegeType(14,_kANCHOR_PRIVILEGE_TYPE_FORWARD_PUSH,"kANCHOR_PRIVILEGE_TYPE_FORWARD_PUSH");
    public static final int _kANCHOR_PRIVILEGE_TYPE_CHAT_BOT = 15;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_CHAT_BOT = new AnchorPrivilegeType(15,_kANCHOR_PRIVILEGE_TYPE_CHAT_BOT,"kANCHOR_PRIVILEGE_TYPE_CHAT_BOT");
    public static final int _kANCHOR_PRIVILEGE_TYPE_BINDING_THIRD_PARTY_MEDIA = 16;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_BINDING_THIRD_PARTY_MEDIA = new AnchorPrivilegeType(16,_kANCHOR_PRIVILEGE_TYPE_BINDING_THIRD_PARTY_MEDIA,"kANCHOR_PRIVILEGE_TYPE_BINDING_THIRD_PARTY_MEDIA");
    public static final int _kANCHOR_PRIVILEGE_TYPE_SAVE_TIME = 17;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_SAVE_TIME = new AnchorPrivilegeType(17,_kANCHOR_PRIVILEGE_TYPE_SAVE_TIME,"kANCHOR_PRIVILEGE_TYPE_SAVE_TIME");
    public static final int _kANCHOR_PRIVILEGE_TYPE_FANSONLY = 18;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_FANSONLY = new AnchorPrivilegeType(18,_kANCHOR_PRIVILEGE_TYPE_FANSONLY,"kANCHOR_PRIVILEGE_TYPE_FANSONLY");
    public static final int _kANCHOR_PRIVILEGE_TYPE_BIRTHDAY = 19;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_BIRTHDAY = new AnchorPrivilegeType(19,_kANCHOR_PRIVILEGE_TYPE_BIRTHDAY,"kANCHOR_PRIVILEGE_TYPE_BIRTHDAY");
    public static final int _kANCHOR_PRIVILEGE_TYPE_ALERTBOX_TEXT_TO_SPEECH = 20;
    public static final AnchorPrivilegeType kANCHOR_PRIVILEGE_TYPE_ALERTBOX_TEXT_TO_SPEECH = new AnchorPrivilegeType(20,_kANCHOR_PRIVILEGE_TYPE_ALERTBOX_TEXT_TO_SPEECH,"kANCHOR_PRIVILEGE_TYPE_ALERTBOX_TEXT_TO_SPEECH");

    /**
     * Linear scan over the stored codes that returns the first match, or null when no instance
     * carries val; for example, convert(9) gives the TRANSCODE instance, while convert(21) or
     * convert(-1) gives null.
     */
    public static AnchorPrivilegeType convert(int val)
    {
        for(int i = 0; i < __values.length; i++) 
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches val against each instance's name with case-sensitive equals, so a null val never
     * matches and returns null, as does any string that is not exactly one of the 21 names.
     */
    public static AnchorPrivilegeType convert(String val)
    {
        for(int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * index picks the table slot and val the code, so a slot need not equal its code, though here
     * the two coincide. The name is assigned in the body, after the initializer of __T has run, so
     * the given name is what toString returns.
     */
    private AnchorPrivilegeType(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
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
     * This initializer runs before the constructor body whatever its position in the source, so
     * the empty string is replaced by the constructor's argument.
     */
    private String __T = new String();
}
