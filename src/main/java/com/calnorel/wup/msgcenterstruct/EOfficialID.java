/*
 * Maps the codes of eleven official senders to named singleton instances, with the _E int
 * constants repeating the same codes. Each private constructor call stores its instance in the
 * static values array at the slot given by its first argument, so the array must be declared
 * before the instances or static initialisation would throw. The two convert methods scan that
 * array in slot order and return the first match, or null when nothing matches.
 */
package com.calnorel.wup.msgcenterstruct;

public final class EOfficialID {
    public static final int _EFOLLOW = -9;
    public static final int _EGameNotify = -10;
    public static final int _EIDAssist = -1;
    public static final int _EIDAt = -8;
    public static final int _EIDClump = -6;
    public static final int _EIDCommentNotify = -3;
    public static final int _EIDExpress = -7;
    public static final int _EIDLikeNotify = -4;
    public static final int _EIDStreamerService = -2;
    public static final int _EIDSysNotify = 0;
    public static final int _EIDVipService = -5;
    /**
     * Slots 0 to 10 are each filled exactly once by the constructors below, so neither convert
     * loop meets an empty entry.
     */
    private static EOfficialID[] values = new EOfficialID[11];
    public static final EOfficialID EIDAssist = new EOfficialID(9, -1, "EIDAssist");
    public static final EOfficialID EIDClump = new EOfficialID(4, -6, "EIDClump");
    public static final EOfficialID EIDCommentNotify = new EOfficialID(7, -3, "EIDCommentNotify");
    public static final EOfficialID EIDExpress = new EOfficialID(3, -7, "EIDExpress");
    public static final EOfficialID EIDLikeNotify = new EOfficialID(6, -4, "EIDLikeNotify");
    public static final EOfficialID EIDStreamerService = new EOfficialID(8, -2, "EIDStreamerService");
    public static final EOfficialID EIDSysNotify = new EOfficialID(10, 0, "EIDSysNotify");
    public static final EOfficialID EIDVipService = new EOfficialID(5, -5, "EIDVipService");
    public static final EOfficialID EFOLLOW = new EOfficialID(1, -9, "EFOLLOW");
    public static final EOfficialID EGameNotify = new EOfficialID(0, -10, "EGameNotify");
    public static final EOfficialID EIDAt = new EOfficialID(2, -8, "EIDAt");
    private int intValue;
    private String name = new String();

    private EOfficialID(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    /**
     * For example, convert(-7) passes slots 0 to 2 and returns EIDExpress from slot 3, while a
     * code with no constant, such as 3, yields null.
     */
    public static EOfficialID convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * The match is exact and case-sensitive, and a null argument matches nothing.
     */
    public static EOfficialID convert(String str) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(str)) {
                return values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.intValue;
    }

    public String toString() {
        return this.name;
    }
}
