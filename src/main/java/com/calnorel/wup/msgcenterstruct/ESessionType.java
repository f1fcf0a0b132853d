/*
 * Defines the eight session kinds as named singletons with codes 1 through 8, mirrored by the _E
 * int constants. Each constructor places its instance at the array slot given by its index
 * argument, which for every constant here is its code minus one. The convert methods scan the
 * slots in order to resolve a code or an exact name, returning null when none matches.
 */
package com.calnorel.wup.msgcenterstruct;

public final class ESessionType {
    public static final int _EAssit = 1;
    public static final int _EGroup = 5;
    public static final int _ENormalIM = 3;
    public static final int _EOfficial = 7;
    public static final int _EOfficialComm = 6;
    public static final int _EStranger = 4;
    public static final int _ESysNotify = 2;
    public static final int _EVipService = 8;
    private static ESessionType[] values = new ESessionType[8];
    public static final ESessionType EGroup = new ESessionType(4, 5, "EGroup");
    public static final ESessionType EAssit = new ESessionType(0, 1, "EAssit");
    public static final ESessionType ENormalIM = new ESessionType(2, 3, "ENormalIM");
    public static final ESessionType EOfficial = new ESessionType(6, 7, "EOfficial");
    public static final ESessionType EOfficialComm = new ESessionType(5, 6, "EOfficialComm");
    public static final ESessionType EStranger = new ESessionType(3, 4, "EStranger");
    public static final ESessionType ESysNotify = new ESessionType(1, 2, "ESysNotify");
    public static final ESessionType EVipService = new ESessionType(7, 8, "EVipService");
    private int intValue;
    private String name = new String();

    private ESessionType(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    /**
     * For example, convert(5) stops at slot 4 and returns EGroup, while convert(0) and convert(9)
     * fall outside 1 to 8 and return null.
     */
    public static ESessionType convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Each stored name is compared with equals, so "egroup" or null returns null.
     */
    public static ESessionType convert(String str) {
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
