/*
 * Hand-rolled enum of the business identifiers used with user settings, each pairing an integer
 * code from 1 to 12 with its name; constructing the constants during class initialization fills a
 * static array that both convert methods scan linearly.
 */
package com.calnorel.wupbean.usersettingbase;

/** 关于UserSetting接口的业务标识 */
public final class UserSettingBiz
{
    public static final int _kALERT_BOX = 1;
    public static final int _kAIR_RAID = 2;
    public static final int _kMSGCENTER_SESSION_MUTE = 3;
    public static final int _kSTREAM_CAMP = 4;
    public static final int _kCHATBOT = 5;
    public static final int _kMSGCENTER = 6;
    public static final int _kEXTERNAL_RESTREAM = 7;
    public static final int _kAD_WATCH_TOGETHER = 8;
    public static final int _kVIRTUAL_PROPS = 9;
    /**
     * Spelled with an uppercase K unlike its neighbours; its name string matches that spelling, so
     * convert("kITEM_TALLY") would return null.
     */
    public static final int _KITEM_TALLY = 10;
    public static final int _kRANDOM_SYTATO = 11;
    public static final int _kUSER_INFO_CARD = 12;
    
    private String __T = new String();

    private int __value;

    /**
     * Twelve slots for twelve constants; a new constant needs a larger array and a new unique slot
     * index, or its constructor throws ArrayIndexOutOfBoundsException during class initialization.
     */
    private static UserSettingBiz[] __values = new UserSettingBiz[12];

    public static final UserSettingBiz kALERT_BOX    = new UserSettingBiz(0, _kALERT_BOX, "kALERT_BOX");
    public static final UserSettingBiz kAIR_RAID    = new UserSettingBiz(1, _kAIR_RAID, "kAIR_RAID");
    public static final UserSettingBiz kMSGCENTER_SESSION_MUTE    = new UserSettingBiz(2, _kMSGCENTER_SESSION_MUTE, "kMSGCENTER_SESSION_MUTE");
    public static final UserSettingBiz kSTREAM_CAMP    = new UserSettingBiz(3, _kSTREAM_CAMP, "kSTREAM_CAMP");
    public static final UserSettingBiz kCHATBOT   = new UserSettingBiz(4, _kCHATBOT, "kCHATBOT");
    public static final UserSettingBiz kMSGCENTER   = new UserSettingBiz(5, _kMSGCENTER, "kMSGCENTER");
    public static final UserSettingBiz kEXTERNAL_RESTREAM   = new UserSettingBiz(6, _kEXTERNAL_RESTREAM, "kEXTERNAL_RESTREAM");
    public static final UserSettingBiz kAD_WATCH_TOGETHER   = new UserSettingBiz(7, _kAD_WATCH_TOGETHER, "kAD_WATCH_TOGETHER");
    public static final UserSettingBiz kVIRTUAL_PROPS   = new UserSettingBiz(8, _kVIRTUAL_PROPS, "kVIRTUAL_PROPS");
    public static final UserSettingBiz KITEM_TALLY   = new UserSettingBiz(9, _KITEM_TALLY, "KITEM_TALLY");
    public static final UserSettingBiz kRANDOM_SYTATO   = new UserSettingBiz(10, _kRANDOM_SYTATO, "kRANDOM_SYTATO");
    public static final UserSettingBiz kUSER_INFO_CARD   = new UserSettingBiz(11, _kUSER_INFO_CARD, "kUSER_INFO_CARD");
    
    /**
     * Stores this instance at the given slot; index and code differ by one for every constant
     * here.
     */
    private UserSettingBiz(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    /**
     * Returns the first slot whose code equals val; for example convert(12) reaches slot 11 and
     * returns kUSER_INFO_CARD, while convert(13) returns null.
     */
    public static UserSettingBiz convert(int val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null; 
    }

    /**
     * Exact, case-sensitive match on the stored name; null or unknown names return null.
     */
    public static UserSettingBiz convert(String val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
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
}
