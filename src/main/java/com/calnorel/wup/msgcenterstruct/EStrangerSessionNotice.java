/*
 * Pairs an off state with code 0 and an on state with code 1 as named singletons, registered in a
 * two-slot static array as they are constructed. Lookup by code or by exact name walks both slots
 * and returns null for anything else, such as code 2.
 */
package com.calnorel.wup.msgcenterstruct;

public final class EStrangerSessionNotice {
    public static final int _EStrangerSessionNoticeOff = 0;
    public static final int _EStrangerSessionNoticeOn = 1;
    /**
     * Declared before the two instances so it exists when their constructors write into it; placed
     * below them, static initialisation would throw.
     */
    private static EStrangerSessionNotice[] values = new EStrangerSessionNotice[2];
    public static final EStrangerSessionNotice EStrangerSessionNoticeOff = new EStrangerSessionNotice(0, 0, "EStrangerSessionNoticeOff");
    public static final EStrangerSessionNotice EStrangerSessionNoticeOn = new EStrangerSessionNotice(1, 1, "EStrangerSessionNoticeOn");
    private int intValue;
    private String name = new String();

    private EStrangerSessionNotice(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    public static EStrangerSessionNotice convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    public static EStrangerSessionNotice convert(String str) {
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
