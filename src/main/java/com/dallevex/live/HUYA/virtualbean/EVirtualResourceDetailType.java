/*
 * Enum-like type for three detail kinds: female, male and animal, with wire values 1, 2 and 3.
 * Each constant registers itself in a static array that both convert methods scan.
 */
package com.dallevex.live.HUYA.virtualbean;

public final class EVirtualResourceDetailType {
    private String __T = new String();
    private int __value;
    public static final int _EVirtualResourceDetailFemale = 1;
    public static final int _EVirtualResourceDetailMale = 2;
    public static final int _EVirtualResourceDetailAnimal = 3;

    private static EVirtualResourceDetailType[] __values = new EVirtualResourceDetailType[3];
    public static final EVirtualResourceDetailType EVirtualResourceDetailFemale = new EVirtualResourceDetailType(0, _EVirtualResourceDetailFemale, "EVirtualResourceDetailFemale");
    public static final EVirtualResourceDetailType EVirtualResourceDetailMale = new EVirtualResourceDetailType(1, _EVirtualResourceDetailMale, "EVirtualResourceDetailMale");
    public static final EVirtualResourceDetailType EVirtualResourceDetailAnimal = new EVirtualResourceDetailType(2, _EVirtualResourceDetailAnimal, "EVirtualResourceDetailAnimal");

    public static EVirtualResourceDetailType convert(int val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == val) {
                return __values[i];
            }
        }

        return null;
    }

    /**
     * Matches the exact, case-sensitive name string. convert("EVirtualResourceDetailMale") returns
     * the male constant, while a null or unknown name returns null.
     */
    public static EVirtualResourceDetailType convert(String val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
        }

        return null;
    }


    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Stores this constant at the given index. Indexes 0 to 2 must stay distinct and below the
     * array length of 3; otherwise a constant would be overwritten or class initialization would
     * fail.
     */
    private EVirtualResourceDetailType(int index, int value, String desc) {
        this.__T = desc;
        this.__value = value;
        __values[index] = this;
    }
}
