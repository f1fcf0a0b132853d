/*
 * Defines three fixed effect levels. Each instance pairs an int value from 1 to 3 with its name.
 * The static block builds them in order, and the private constructor stores each one in __values
 * at its index. Both convert methods scan that array to map a value or a name back to its
 * instance.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

public final class PKEffectType {
    public static final int _kPKEffectTypeLevel_1 = 1;
    public static final int _kPKEffectTypeLevel_2 = 2;
    public static final int _kPKEffectTypeLevel_3 = 3;
    public static final PKEffectType kPKEffectTypeLevel_1;
    public static final PKEffectType kPKEffectTypeLevel_2;
    public static final PKEffectType kPKEffectTypeLevel_3;
    private static PKEffectType[] __values;
    private String __T = new String();
    private int __value;

    static {
        // The array must exist before the constructor registers each instance in it.
        __values = new PKEffectType[3];
        kPKEffectTypeLevel_1 = new PKEffectType(0, _kPKEffectTypeLevel_1, "kPKEffectTypeLevel_1");
        kPKEffectTypeLevel_2 = new PKEffectType(1, _kPKEffectTypeLevel_2, "kPKEffectTypeLevel_2");
        kPKEffectTypeLevel_3 = new PKEffectType(2, _kPKEffectTypeLevel_3, "kPKEffectTypeLevel_3");
    }

    private PKEffectType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Scans the three instances by value. For example, convert(2) yields kPKEffectTypeLevel_2,
     * while 0 or 4 match nothing and return null.
     */
    public static PKEffectType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive name that toString returns; an unknown or null name
     * returns null.
     */
    public static PKEffectType convert(String name) {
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
