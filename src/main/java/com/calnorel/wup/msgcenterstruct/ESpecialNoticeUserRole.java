/*
 * Names four user roles with codes 0, 1, 2 and 4, and each constructor stores its instance at a
 * fixed slot of the static values array. The convert methods scan those slots in order and return
 * the matching instance or null.
 */
package com.calnorel.wup.msgcenterstruct;

public final class ESpecialNoticeUserRole {
    public static final int _AllRoyal = 2;
    public static final int _Fans = 1;
    public static final int _None = 0;
    public static final int _VIPRoyal3 = 4;
    private static ESpecialNoticeUserRole[] values = new ESpecialNoticeUserRole[4];
    public static final ESpecialNoticeUserRole AllRoyal = new ESpecialNoticeUserRole(2, 2, "AllRoyal");
    public static final ESpecialNoticeUserRole Fans = new ESpecialNoticeUserRole(1, 1, "Fans");
    public static final ESpecialNoticeUserRole None = new ESpecialNoticeUserRole(0, 0, "None");
    /**
     * Slot 3 holds code 4, so here the slot index and the code differ: convert(3) finds no match
     * and returns null, while convert(4) returns VIPRoyal3.
     */
    public static final ESpecialNoticeUserRole VIPRoyal3 = new ESpecialNoticeUserRole(3, 4, "VIPRoyal3");
    private int intValue;
    private String name = new String();

    private ESpecialNoticeUserRole(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    public static ESpecialNoticeUserRole convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    public static ESpecialNoticeUserRole convert(String str) {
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
