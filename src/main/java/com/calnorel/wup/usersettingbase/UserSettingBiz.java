/*
 * Forty-three user-setting business kinds as enum-like constants, each holding an int code from 1
 * to 43 and its own name. Every constructor call stores its instance into the shared __values
 * table, partly from field initializers and partly from the static block; after both have run, all
 * 43 slots are filled. convert(int) and convert(String) scan that table from slot 0 and return the
 * shared instance or null, so value() and toString() are the keys that round-trip through them.
 */
package com.calnorel.wup.usersettingbase;

public final class UserSettingBiz
{
    /**
     * These int copies of the codes are compile-time constants that callers inline. Changing one
     * here without recompiling those callers leaves the old value in their code.
     */
    public static final int _KITEM_TALLY = 10;
    public static final int _kAD_WATCH_TOGETHER = 8;
    public static final int _kAIR_RAID = 2;
    public static final int _kALERT_BOX = 1;
    public static final int _kANCHOR_ASSIST = 27;
    public static final int _kANCHOR_CHECKIN = 40;
    public static final int _kANCHOR_LEVELUP_MSG = 15;
    public static final int _kANCHOR_LEVEL_EXP_LIMIT = 16;
    public static final int _kANCHOR_LIVE_RECMD_PVSTAT = 42;
    public static final int _kANCHOR_LIVE_STAT = 37;
    public static final int _kANCHOR_UNREAD_PRIVILEGE = 14;
    public static final int _kANCHOR_VIDEO_CONTROL = 21;
    public static final int _kANCHOR_WISH = 17;
    public static final int _kBOX_LOTTERY = 28;
    public static final int _kCHATBOT = 5;
    public static final int _kCHECK_ROOM = 18;
    public static final int _kENTER_ROOM_STAT = 32;
    public static final int _kEXTERNAL_RESTREAM = 7;
    public static final int _kFLYKISS = 25;
    public static final int _kGAME_ENCOURAGE = 29;
    public static final int _kGAME_RECOMMOND = 34;
    public static final int _kGAME_RECOMMOND_LIVE_STAT = 35;
    public static final int _kGUARDIAN_ACTIVITY = 33;
    public static final int _kSYTATO_INTERNAL = 11;
    public static final int _kSYTATO_SETTING = 43;
    public static final int _kLOGIN_PROTECTION_GUIDE = 36;
    public static final int _kMSGCENTER = 6;
    public static final int _kMSGCENTER_SESSION_MUTE = 3;
    public static final int _kNEW_USER_CHECKIN = 38;
    public static final int _kNOBLE = 13;
    public static final int _kPICKME_ENCOURAGE_AWARD = 22;
    public static final int _kSAY_HELLO = 19;
    public static final int _kSAY_HELLO_INTERNAL = 20;
    public static final int _kSEND_PAT_ACTION = 39;
    public static final int _kSLOTMACHINE = 24;
    public static final int _kSTREAMER_EXPRESS_DAILY_PUSH = 41;
    public static final int _kSTREAM_CAMP = 4;
    public static final int _kUPGRADE_GIFT = 31;
    public static final int _kUSER_GAME_HALL = 23;
    public static final int _kUSER_GUARDIAN = 30;
    public static final int _kUSER_INFO = 26;
    public static final int _kUSER_INFO_CARD = 12;
    public static final int _kVIRTUAL_PROPS = 9;
    /**
     * Sized to exactly 43, so a constant given index 43 or more would throw
     * ArrayIndexOutOfBoundsException during class initialization. It is declared before the
     * constants so that it exists when their constructors run.
     */
    private static UserSettingBiz[] __values = new UserSettingBiz[43];
    /**
     * The slot index is always the value minus one. kALERT_BOX takes slot 0 with value 1, and
     * kSYTATO_SETTING takes slot 42 with value 43. A new constant takes the next slot and a
     * larger array, and the int constants above mirror these values.
     */
    public static final UserSettingBiz kALERT_BOX = new UserSettingBiz(0, 1, "kALERT_BOX");
    public static final UserSettingBiz kANCHOR_ASSIST = new UserSettingBiz(26, 27, "kANCHOR_ASSIST");
    public static final UserSettingBiz kANCHOR_CHECKIN = new UserSettingBiz(39, 40, "kANCHOR_CHECKIN");
    /**
     * Left without an initializer and assigned in the static block below. A static final field
     * like this must be assigned exactly once there, or the class does not compile.
     */
    public static final UserSettingBiz kANCHOR_LEVELUP_MSG;
    public static final UserSettingBiz kANCHOR_LEVEL_EXP_LIMIT;
    public static final UserSettingBiz kANCHOR_LIVE_RECMD_PVSTAT = new UserSettingBiz(41, 42, "kANCHOR_LIVE_RECMD_PVSTAT");
    public static final UserSettingBiz kANCHOR_LIVE_STAT = new UserSettingBiz(36, 37, "kANCHOR_LIVE_STAT");
    public static final UserSettingBiz kANCHOR_UNREAD_PRIVILEGE = new UserSettingBiz(13, 14, "kANCHOR_UNREAD_PRIVILEGE");
    public static final UserSettingBiz kANCHOR_VIDEO_CONTROL;
    public static final UserSettingBiz kANCHOR_WISH = new UserSettingBiz(16, 17, "kANCHOR_WISH");
    public static final UserSettingBiz kAD_WATCH_TOGETHER = new UserSettingBiz(7, 8, "kAD_WATCH_TOGETHER");
    public static final UserSettingBiz kAIR_RAID = new UserSettingBiz(1, 2, "kAIR_RAID");
    public static final UserSettingBiz kBOX_LOTTERY = new UserSettingBiz(27, 28, "kBOX_LOTTERY");
    public static final UserSettingBiz kCHATBOT = new UserSettingBiz(4, 5, "kCHATBOT");
    public static final UserSettingBiz kCHECK_ROOM;
    public static final UserSettingBiz kENTER_ROOM_STAT = new UserSettingBiz(31, 32, "kENTER_ROOM_STAT");
    public static final UserSettingBiz kEXTERNAL_RESTREAM = new UserSettingBiz(6, 7, "kEXTERNAL_RESTREAM");
    public static final UserSettingBiz kFLYKISS = new UserSettingBiz(24, 25, "kFLYKISS");
    public static final UserSettingBiz kGAME_ENCOURAGE = new UserSettingBiz(28, 29, "kGAME_ENCOURAGE");
    public static final UserSettingBiz kGAME_RECOMMOND = new UserSettingBiz(33, 34, "kGAME_RECOMMOND");
    public static final UserSettingBiz kGAME_RECOMMOND_LIVE_STAT = new UserSettingBiz(34, 35, "kGAME_RECOMMOND_LIVE_STAT");
    public static final UserSettingBiz kGUARDIAN_ACTIVITY = new UserSettingBiz(32, 33, "kGUARDIAN_ACTIVITY");
    public static final UserSettingBiz kSYTATO_INTERNAL = new UserSettingBiz(10, 11, "kSYTATO_INTERNAL");
    public static final UserSettingBiz kSYTATO_SETTING = new UserSettingBiz(42, 43, "kSYTATO_SETTING");
    public static final UserSettingBiz kLOGIN_PROTECTION_GUIDE = new UserSettingBiz(35, 36, "kLOGIN_PROTECTION_GUIDE");
    public static final UserSettingBiz kMSGCENTER;
    public static final UserSettingBiz kMSGCENTER_SESSION_MUTE = new UserSettingBiz(2, 3, "kMSGCENTER_SESSION_MUTE");
    public static final UserSettingBiz kNEW_USER_CHECKIN = new UserSettingBiz(37, 38, "kNEW_USER_CHECKIN");
    public static final UserSettingBiz kNOBLE = new UserSettingBiz(12, 13, "kNOBLE");
    public static final UserSettingBiz kPICKME_ENCOURAGE_AWARD = new UserSettingBiz(21, 22, "kPICKME_ENCOURAGE_AWARD");
    public static final UserSettingBiz kSAY_HELLO;
    public static final UserSettingBiz kSAY_HELLO_INTERNAL;
    public static final UserSettingBiz kSEND_PAT_ACTION = new UserSettingBiz(38, 39, "kSEND_PAT_ACTION");
    public static final UserSettingBiz kSLOTMACHINE = new UserSettingBiz(23, 24, "kSLOTMACHINE");
    public static final UserSettingBiz kSTREAMER_EXPRESS_DAILY_PUSH = new UserSettingBiz(40, 41, "kSTREAMER_EXPRESS_DAILY_PUSH");
    public static final UserSettingBiz kSTREAM_CAMP = new UserSettingBiz(3, 4, "kSTREAM_CAMP");
    public static final UserSettingBiz kUPGRADE_GIFT = new UserSettingBiz(30, 31, "kUPGRADE_GIFT");
    public static final UserSettingBiz kUSER_GAME_HALL = new UserSettingBiz(22, 23, "kUSER_GAME_HALL");
    public static final UserSettingBiz kUSER_GUARDIAN = new UserSettingBiz(29, 30, "kUSER_GUARDIAN");
    public static final UserSettingBiz kUSER_INFO = new UserSettingBiz(25, 26, "kUSER_INFO");
    public static final UserSettingBiz kUSER_INFO_CARD = new UserSettingBiz(11, 12, "kUSER_INFO_CARD");
    public static final UserSettingBiz kVIRTUAL_PROPS;
    /**
     * Spelled with an upper-case K, unlike the others, so convert(String) finds it only under
     * exactly KITEM_TALLY.
     */
    public static final UserSettingBiz KITEM_TALLY;
    /**
     * Every constructor overwrites this placeholder with the constant's name, which toString
     * returns.
     */
    private String __T = new String();
    private int __value;
    
    /**
     * Runs after every field initializer above, so slots 5, 8, 9, 14, 15, 17, 18, 19 and 20 are
     * the last to be filled. The order inside the block does not matter, because each call writes
     * only its own slot.
     */
    static
    {
        KITEM_TALLY = new UserSettingBiz(9, 10, "KITEM_TALLY");
        kSAY_HELLO = new UserSettingBiz(18, 19, "kSAY_HELLO");
        kANCHOR_LEVEL_EXP_LIMIT = new UserSettingBiz(15, 16, "kANCHOR_LEVEL_EXP_LIMIT");
        kCHECK_ROOM = new UserSettingBiz(17, 18, "kCHECK_ROOM");
        kMSGCENTER = new UserSettingBiz(5, 6, "kMSGCENTER");
        kVIRTUAL_PROPS = new UserSettingBiz(8, 9, "kVIRTUAL_PROPS");
        kSAY_HELLO_INTERNAL = new UserSettingBiz(19, 20, "kSAY_HELLO_INTERNAL");
        kANCHOR_LEVELUP_MSG = new UserSettingBiz(14, 15, "kANCHOR_LEVELUP_MSG");
        kANCHOR_VIDEO_CONTROL = new UserSettingBiz(20, 21, "kANCHOR_VIDEO_CONTROL");
    }
    
    private UserSettingBiz(int index, int val, String s)
    {
        // These assignments run after the field initializers of __T and __value, so the values set
        // here are the ones kept.
        this.__T = s;
        this.__value = val;
        // Each index from 0 to 42 must be used exactly once. A repeated index would overwrite the
        // earlier constant, and an unused slot would stay null, which both convert methods
        // dereference and would throw on.
        __values[index] = this;
    }
    
    /**
     * Linear scan over 43 entries: for example, convert(16) checks slots 0 to 15 and returns
     * kANCHOR_LEVEL_EXP_LIMIT from slot 15.
     */
    public static UserSettingBiz convert(int val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                // Codes outside 1 to 43, such as 0 or 44, reach here and return null, so callers
                // must check the result.
                return null;
            }
            if (__values[i].value() == val) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public static UserSettingBiz convert(String val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
            // The name match is exact and case-sensitive, so convert("kitem_tally") returns null.
            // A null argument never equals a name, so it also yields null.
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    /**
     * Gives the code, not the slot: for KITEM_TALLY this is 10 while its slot is 9, and it is this
     * code that convert(int) expects.
     */
    public int value()
    {
        return this.__value;
    }
    
    public String toString()
    {
        return this.__T;
    }
}
