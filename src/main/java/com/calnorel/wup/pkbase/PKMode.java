/*
 * Two fixed mode constants, each pairing an int value with a name string returned by toString.
 */
package com.calnorel.wup.pkbase;

/// pk mode type
public final class PKMode {
    /**
     * Declared before the constants so it exists when their constructors store into it; it needs
     * one slot per constant.
     */
    private static PKMode[] values = new PKMode[2];

    public static final PKMode DIAMOND = new PKMode(0, 0, "kPK_Mode_Diamond");

    public static final PKMode COIN = new PKMode(1, 1, "kPK_Mode_Coin");

    public int getValue() {
        return value;
    }

    public String toString() {
        return name;
    }

    // ////////// private impl //////////
    private PKMode(int index, int value, String sEnumName) {
        name = sEnumName;
        this.value = value;
        values[index] = this;
    }

    private String name = new String();
    private int value;
}
