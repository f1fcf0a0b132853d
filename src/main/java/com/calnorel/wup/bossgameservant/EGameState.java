/*
 * Fixed set of five named constants, each pairing an int code with its name string, with static
 * lookups by code or by name. Each constructor call registers its instance in the shared __values
 * array at the given slot, and both convert methods scan that array. The array must therefore
 * exist before any constant is built, which its declaration order ensures.
 */
package com.calnorel.wup.bossgameservant;

public final class EGameState {
    private static EGameState[] __values = new EGameState[5];
    public static final int _EGameState_Ongoing = 0;
    public static final EGameState EGameState_Ongoing = new EGameState(0, 0, "EGameState_Ongoing");
    public static final int _EGameState_Settle = 1;
    public static final EGameState EGameState_Settle =
        new EGameState(1, 1, "EGameState_Settle");
    public static final int _EGameState_Pass = 2;
    public static final EGameState EGameState_Pass = new EGameState(2, 2, "EGameState_Pass");
    public static final int _EGameState_NoPass = 3;
    public static final EGameState EGameState_NoPass =
        new EGameState(3, 3, "EGameState_NoPass");
    public static final int _EGameState_Open = 4;
    public static final EGameState EGameState_Open = new EGameState(4, 4, "EGameState_Open");

    /**
     * Linear scan over every slot. Here codes equal slots, so convert(3) returns
     * EGameState_NoPass, and any code outside 0–4 gives null.
     */
    public static EGameState convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static EGameState convert(String name) {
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

    private EGameState(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
