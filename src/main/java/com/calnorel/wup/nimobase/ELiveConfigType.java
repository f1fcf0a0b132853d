/*
 * Defines seven live configuration constants as shared instances, each pairing an int code with a
 * name. The private constructor records each one in the static __values table as class
 * initialization proceeds. The convert methods look up codes or names in that table and return
 * null for unknown input.
 */
package com.calnorel.wup.nimobase;

public final class ELiveConfigType
 {
    private String __T = new String();
    private int __value;
    private static ELiveConfigType[] __values = new ELiveConfigType[7];
    public static final int _ESHOW_PUSH_720P = 0;
    public static final ELiveConfigType ESHOW_PUSH_720P = new ELiveConfigType(0,_ESHOW_PUSH_720P,"ESHOW_PUSH_720P");
    public static final int _EGAME_ANCHOR_LIVE_CONFIG = 1;
    public static final ELiveConfigType EGAME_ANCHOR_LIVE_CONFIG = new ELiveConfigType(1,_EGAME_ANCHOR_LIVE_CONFIG,"EGAME_ANCHOR_LIVE_CONFIG");
    public static final int _ESHOW_ANCHOR_LIVE_CONFIG = 2;
    public static final ELiveConfigType ESHOW_ANCHOR_LIVE_CONFIG = new ELiveConfigType(2,_ESHOW_ANCHOR_LIVE_CONFIG,"ESHOW_ANCHOR_LIVE_CONFIG");
    public static final int _ESHOW_SUPER_RESOLUTION = 3;
    public static final ELiveConfigType ESHOW_SUPER_RESOLUTION = new ELiveConfigType(3,_ESHOW_SUPER_RESOLUTION,"ESHOW_SUPER_RESOLUTION");
    public static final int _ESHOW_STICKER_CONFIG = 4;
    public static final ELiveConfigType ESHOW_STICKER_CONFIG = new ELiveConfigType(4,_ESHOW_STICKER_CONFIG,"ESHOW_STICKER_CONFIG");
    public static final int _ESHOW_STICKER_CONFIG_NEW = 5;
    public static final ELiveConfigType ESHOW_STICKER_CONFIG_NEW = new ELiveConfigType(5,_ESHOW_STICKER_CONFIG_NEW,"ESHOW_STICKER_CONFIG_NEW");
    /**
     * Codes are not contiguous: this constant sits in slot 6 but carries code 10, so codes 6
     * through 9 have no constant and convert(7) returns null.
     */
    public static final int _ESHOW_CLOUD_AI_CONFIG = 10;
    public static final ELiveConfigType ESHOW_CLOUD_AI_CONFIG = new ELiveConfigType(6,_ESHOW_CLOUD_AI_CONFIG,"ESHOW_CLOUD_AI_CONFIG");

    /**
     * Scans slots in order and returns the first one whose code matches. For 10 it fails on slots
     * 0 to 5 and matches at slot 6, the last one.
     */
    public static ELiveConfigType convert(int value)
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
     * The name match is exact and case-sensitive: "ESHOW_CLOUD_AI_CONFIG" resolves, while
     * "eshow_cloud_ai_config" returns null.
     */
    public static ELiveConfigType convert(String str)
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

    private ELiveConfigType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
