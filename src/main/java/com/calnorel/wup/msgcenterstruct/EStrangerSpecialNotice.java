/*
 * Lists four stranger notice levels with codes 0 to 3, and each constructor stores its instance at
 * the slot equal to its code. Because slot and code coincide, convert(2) checks slots 0, 1 and 2
 * before returning the AllRoyal instance. Codes outside 0 to 3 and unknown names give null.
 */
package com.calnorel.wup.msgcenterstruct;

public final class EStrangerSpecialNotice {
    public static final int _EStrangerSpecialNoticeAllRoyal = 2;
    public static final int _EStrangerSpecialNoticeFans = 1;
    public static final int _EStrangerSpecialNoticeNone = 0;
    public static final int _EStrangerSpecialNoticeVIPRoyal3 = 3;
    /**
     * Its length must equal the number of constants, because convert calls value() on every slot
     * it reaches and an empty slot would throw.
     */
    private static EStrangerSpecialNotice[] values = new EStrangerSpecialNotice[4];
    public static final EStrangerSpecialNotice EStrangerSpecialNoticeAllRoyal = new EStrangerSpecialNotice(2, 2, "EStrangerSpecialNoticeAllRoyal");
    public static final EStrangerSpecialNotice EStrangerSpecialNoticeFans = new EStrangerSpecialNotice(1, 1, "EStrangerSpecialNoticeFans");
    public static final EStrangerSpecialNotice EStrangerSpecialNoticeNone = new EStrangerSpecialNotice(0, 0, "EStrangerSpecialNoticeNone");
    public static final EStrangerSpecialNotice EStrangerSpecialNoticeVIPRoyal3 = new EStrangerSpecialNotice(3, 3, "EStrangerSpecialNoticeVIPRoyal3");
    private int intValue;
    private String name = new String();

    private EStrangerSpecialNotice(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    public static EStrangerSpecialNotice convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * The full prefixed name is required: "EStrangerSpecialNoticeFans" matches, while "Fans"
     * returns null.
     */
    public static EStrangerSpecialNotice convert(String str) {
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
