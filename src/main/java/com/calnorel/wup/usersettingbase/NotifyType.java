/*
 * Defines a fixed set of 44 notification type constants in the style of a type-safe enum, each
 * pairing a numeric code with a text label. Each constant goes through the private constructor,
 * which stores its code and label and files the instance into the static VALUES table at its index
 * slot. Every code is its slot index plus one, so slot 0 holds code 1 and slot 43 holds code 44.
 */
package com.calnorel.wup.usersettingbase;

public final class NotifyType {
    // Must be initialized before the constants below, which register themselves here.
    private static NotifyType[] VALUES = new NotifyType[44];
    /**
     * Constants are declared in name order, not index order. Only the first constructor argument
     * picks the slot, and each index from 0 to 43 is used exactly once, so every slot is filled.
     * For example, AIR_RAID sits in slot 1 with code 2.
     */
    public static final NotifyType ALERT_BOX = new NotifyType(0, 1, "kALERT_BOX");
    public static final NotifyType AD_WATCH_TOGETHER = new NotifyType(7, 8, "kAD_WATCH_TOGETHER");
    public static final NotifyType AIR_RAID = new NotifyType(1, 2, "kAIR_RAID");
    public static final NotifyType ANCHOR_ASSIST = new NotifyType(26, 27, "kANCHOR_ASSIST");
    public static final NotifyType ANCHOR_CHECKIN = new NotifyType(39, 40, "kANCHOR_CHECKIN");
    public static final NotifyType ANCHOR_LEVELUP_MSG = new NotifyType(14, 15, "kANCHOR_LEVELUP_MSG");
    public static final NotifyType ANCHOR_LEVEL_EXP_LIMIT = new NotifyType(15, 16, "kANCHOR_LEVEL_EXP_LIMIT");
    public static final NotifyType ANCHOR_LIVE_RECMD_PVSTAT = new NotifyType(41, 42, "kANCHOR_LIVE_RECMD_PVSTAT");
    public static final NotifyType ANCHOR_LIVE_STAT = new NotifyType(36, 37, "kANCHOR_LIVE_STAT");
    public static final NotifyType ANCHOR_UNREAD_PRIVILEGE = new NotifyType(13, 14, "kANCHOR_UNREAD_PRIVILEGE");
    public static final NotifyType ANCHOR_VIDEO_CONTROL = new NotifyType(20, 21, "kANCHOR_VIDEO_CONTROL");
    public static final NotifyType ANCHOR_WISH = new NotifyType(16, 17, "kANCHOR_WISH");
    public static final NotifyType BOX_LOTTERY = new NotifyType(27, 28, "kBOX_LOTTERY");
    public static final NotifyType CHATBOT = new NotifyType(4, 5, "kCHATBOT");
    public static final NotifyType CHECK_ROOM = new NotifyType(17, 18, "kCHECK_ROOM");
    public static final NotifyType ENTER_ROOM_STAT = new NotifyType(31, 32, "kENTER_ROOM_STAT");
    public static final NotifyType EXTERNAL_RESTREAM = new NotifyType(6, 7, "kEXTERNAL_RESTREAM");
    public static final NotifyType FLYKISS = new NotifyType(24, 25, "kFLYKISS");
    public static final NotifyType GAME_ENCOURAGE = new NotifyType(28, 29, "kGAME_ENCOURAGE");
    public static final NotifyType GAME_RECOMMOND = new NotifyType(33, 34, "kGAME_RECOMMOND");
    public static final NotifyType GAME_RECOMMOND_LIVE_STAT = new NotifyType(34, 35, "kGAME_RECOMMOND_LIVE_STAT");
    public static final NotifyType GUARDIAN_ACTIVITY = new NotifyType(32, 33, "kGUARDIAN_ACTIVITY");
    public static final NotifyType ITEM_TALLY = new NotifyType(9, 10, "KITEM_TALLY");
    public static final NotifyType SYTATO_INTERNAL = new NotifyType(10, 11, "kSYTATO_INTERNAL");
    public static final NotifyType SYTATO_SETTING = new NotifyType(42, 43, "kSYTATO_SETTING");
    public static final NotifyType LOGIN_PROTECTION_GUIDE = new NotifyType(35, 36, "kLOGIN_PROTECTION_GUIDE");
    public static final NotifyType MSGCENTER = new NotifyType(5, 6, "kMSGCENTER");
    public static final NotifyType MSGCENTER_SESSION_MUTE = new NotifyType(2, 3, "kMSGCENTER_SESSION_MUTE");
    public static final NotifyType NEW_USER_CHECKIN = new NotifyType(37, 38, "kNEW_USER_CHECKIN");
    public static final NotifyType NOBLE = new NotifyType(12, 13, "kNOBLE");
    public static final NotifyType PICKME_ENCOURAGE_AWARD = new NotifyType(21, 22, "kPICKME_ENCOURAGE_AWARD");
    public static final NotifyType SAY_HELLO = new NotifyType(18, 19, "kSAY_HELLO");
    public static final NotifyType SAY_HELLO_INTERNAL = new NotifyType(19, 20, "kSAY_HELLO_INTERNAL");
    public static final NotifyType SEND_PAT_ACTION = new NotifyType(38, 39, "kSEND_PAT_ACTION");
    public static final NotifyType SHOW_BEAUTY = new NotifyType(43, 44, "kSHOW_BEAUTY");
    public static final NotifyType SLOTMACHINE = new NotifyType(23, 24, "kSLOTMACHINE");
    public static final NotifyType STREAMER_EXPRESS_DAILY_PUSH = new NotifyType(40, 41, "kSTREAMER_EXPRESS_DAILY_PUSH");
    public static final NotifyType STREAM_CAMP = new NotifyType(3, 4, "kSTREAM_CAMP");
    public static final NotifyType UPGRADE_GIFT = new NotifyType(30, 31, "kUPGRADE_GIFT");
    public static final NotifyType USER_GAME_HALL = new NotifyType(22, 23, "kUSER_GAME_HALL");
    public static final NotifyType USER_GUARDIAN = new NotifyType(29, 30, "kUSER_GUARDIAN");
    public static final NotifyType USER_INFO = new NotifyType(25, 26, "kUSER_INFO");
    public static final NotifyType USER_INFO_CARD = new NotifyType(11, 12, "kUSER_INFO_CARD");
    public static final NotifyType VIRTUAL_PROPS = new NotifyType(8, 9, "kVIRTUAL_PROPS");
    /**
     * Numeric value returned by getCode; it is distinct from the table index.
     */
    private int code;
    /**
     * Text returned by toString, such as "kAIR_RAID" for AIR_RAID.
     */
    private String label;

    /**
     * Stores the new instance in VALUES[index]. Reusing an index would overwrite the earlier
     * constant in the table, so indices must stay unique.
     */
    private NotifyType(int index, int code, String label) {
        this.label = new String();
        this.label = label;
        this.code = code;
        VALUES[index] = this;
    }

    /**
     * Returns the code, not the slot. For CHATBOT that is 5, while its slot is 4.
     */
    public int getCode() {
        return this.code;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.label;
    }
}
