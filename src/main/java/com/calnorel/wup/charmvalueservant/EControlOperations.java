/*
 * Three constants kStop, kStart and kReset with codes 0–2. Each constructor registers its instance
 * into __values at its slot, so convert can map a code or a name back to the single shared
 * instance.
 */
package com.calnorel.wup.charmvalueservant;

public final class EControlOperations {
    private static EControlOperations[] __values = new EControlOperations[3];
    public static final int _kStop = 0;
    public static final EControlOperations kStop = new EControlOperations(0, 0, "kStop");
    public static final int _kStart = 1;
    public static final EControlOperations kStart = new EControlOperations(1, 1, "kStart");
    public static final int _kReset = 2;
    public static final EControlOperations kReset = new EControlOperations(2, 2, "kReset");

    public static EControlOperations convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Compares against toString, so the match is exact and case-sensitive. A null name finds
     * nothing, since equals(null) is false, and the method returns null.
     */
    public static EControlOperations convert(String name) {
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

    private EControlOperations(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
