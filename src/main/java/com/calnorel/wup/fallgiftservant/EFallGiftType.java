/*
 * Two constants, EFGTime and EFGLoopTime, with codes 1 and 2. The private constructor registers
 * them at slots 0 and 1 of __values so convert can find them by code or name.
 */
package com.calnorel.wup.fallgiftservant;

public final class EFallGiftType {
    private static EFallGiftType[] __values = new EFallGiftType[2];
    public static final int _EFGTime = 1;
    public static final EFallGiftType EFGTime = new EFallGiftType(0, 1, "EFGTime");
    public static final int _EFGLoopTime = 2;
    public static final EFallGiftType EFGLoopTime = new EFallGiftType(1, 2, "EFGLoopTime");

    /**
     * Returns the first slot whose code matches: convert(2) yields EFGLoopTime, while convert(3)
     * scans both slots and returns null.
     */
    public static EFallGiftType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static EFallGiftType convert(String name) {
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

    private EFallGiftType(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
