/*
 * Single constant EEntranceAnchorShowType with code 100 at slot 0 of __values, plus lookups from
 * code or name that return that instance or null.
 */
package com.calnorel.wup.entranceconfigservant;

public final class EEntranceType {
    private static EEntranceType[] __values = new EEntranceType[1];
    public static final int _EEntranceAnchorShowType = 100;
    public static final EEntranceType EEntranceAnchorShowType =
        new EEntranceType(0, 100, "EEntranceAnchorShowType");

    /**
     * With one slot, the scan checks only code 100; any other value, including 0, returns null.
     */
    public static EEntranceType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static EEntranceType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public int value() {
        return __value;
    }

    public String toString() {
        return __T;
    }

    private EEntranceType(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    /**
     * Overwritten by the constructor, so the empty string never survives into a constant.
     */
    private String __T = new String();
    private int __value;
}
