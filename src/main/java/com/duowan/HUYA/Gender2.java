/*
 * Two fixed gender constants, each pairing an integer code with a display name.
 */
package com.duowan.HUYA;

public final class Gender2 {
    /**
     * Must stay above the constants, since static fields initialize in order and the constructor
     * writes into this array.
     */
    private static Gender2[] __values = new Gender2[2];
    public static final Gender2 male = new Gender2(0, 0, "MALE");
    public static final Gender2 female = new Gender2(1, 1, "FEMALE");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    private Gender2(int index, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[index] = this;
    }
}
