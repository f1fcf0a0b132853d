/*
 * Lists thirteen share origins with codes 0 to 12 and converts between these instances, their int
 * codes and their names. All instances are created in the static block, each registering itself in
 * a shared array that both convert methods scan.
 */
package com.calnorel.wup.nimobase;

public final class ShareOriginID {
    /**
     * The length must equal the number of constants, since the static block must fill every slot
     * before convert dereferences each one.
     */
    private static ShareOriginID[] __values = new ShareOriginID[13];
    public static final ShareOriginID E_BIRTHDAY_PARTY;
    public static final ShareOriginID E_CLIP;
    public static final ShareOriginID E_DAILY_LOTTERY;
    public static final ShareOriginID E_FANS_TASK;
    public static final ShareOriginID E_FIVE_ANNIVERSARIES;
    public static final ShareOriginID E_GROUP_UP;
    public static final ShareOriginID E_LIVE_SHARE;
    public static final ShareOriginID E_MATCH_SHARE_LOTTERY;
    public static final ShareOriginID E_NONE;
    public static final ShareOriginID E_PICKME_SHARE_TASK;
    public static final ShareOriginID E_SCREEN;
    public static final ShareOriginID E_STREAM_MANAGER;
    public static final ShareOriginID E_SUPERSTAR_JUNE;
    public static final int _E_BIRTHDAY_PARTY = 11;
    public static final int _E_CLIP = 9;
    public static final int _E_DAILY_LOTTERY = 1;
    public static final int _E_FANS_TASK = 7;
    public static final int _E_FIVE_ANNIVERSARIES = 12;
    public static final int _E_GROUP_UP = 6;
    public static final int _E_LIVE_SHARE = 4;
    public static final int _E_MATCH_SHARE_LOTTERY = 2;
    public static final int _E_NONE = 0;
    public static final int _E_PICKME_SHARE_TASK = 3;
    public static final int _E_SCREEN = 5;
    public static final int _E_STREAM_MANAGER = 10;
    public static final int _E_SUPERSTAR_JUNE = 8;
    private String __T = new String();
    private int __value;

    static {
        // Slot index and code are equal for every entry here, from E_NONE at 0 to
        // E_FIVE_ANNIVERSARIES at 12.
        E_NONE = new ShareOriginID(0, 0, "E_NONE");
        E_DAILY_LOTTERY = new ShareOriginID(1, 1, "E_DAILY_LOTTERY");
        E_MATCH_SHARE_LOTTERY = new ShareOriginID(2, 2, "E_MATCH_SHARE_LOTTERY");
        E_PICKME_SHARE_TASK = new ShareOriginID(3, 3, "E_PICKME_SHARE_TASK");
        E_LIVE_SHARE = new ShareOriginID(4, 4, "E_LIVE_SHARE");
        E_SCREEN = new ShareOriginID(5, 5, "E_SCREEN");
        E_GROUP_UP = new ShareOriginID(6, 6, "E_GROUP_UP");
        E_FANS_TASK = new ShareOriginID(7, 7, "E_FANS_TASK");
        E_SUPERSTAR_JUNE = new ShareOriginID(8, 8, "E_SUPERSTAR_JUNE");
        E_CLIP = new ShareOriginID(9, 9, "E_CLIP");
        E_STREAM_MANAGER = new ShareOriginID(10, 10, "E_STREAM_MANAGER");
        E_BIRTHDAY_PARTY = new ShareOriginID(11, 11, "E_BIRTHDAY_PARTY");
        E_FIVE_ANNIVERSARIES = new ShareOriginID(12, 12, "E_FIVE_ANNIVERSARIES");
    }

    private ShareOriginID(int index, int value, String strName) {
        this.__T = strName;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Although slot and code coincide, the method still scans linearly: convert(12) checks all
     * thirteen slots before returning E_FIVE_ANNIVERSARIES, and convert(13) returns null.
     */
    public static ShareOriginID convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Compares against toString, so only the exact constant names such as "E_CLIP" match; anything
     * else, including null, returns null.
     */
    public static ShareOriginID convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }
}
