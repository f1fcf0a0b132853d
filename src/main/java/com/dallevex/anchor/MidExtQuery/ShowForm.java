/*
 * Fixed set of two named constants, PANEL with value 1 and POPUP with value 2, each stored in a
 * static array and found by numeric value or by name.
 */
package com.dallevex.anchor.MidExtQuery;

public final class ShowForm {
    public static final ShowForm PANEL;
    public static final ShowForm POPUP;
    public static final int _PANEL = 1;
    public static final int _POPUP = 2;
    /**
     * Each constant is stored here at its constructor index. The array must exist before the
     * static block runs, which its position above that block ensures.
     */
    private static ShowForm[] __values = new ShowForm[2];

    static {
        PANEL = new ShowForm(0, 1, "PANEL");
        POPUP = new ShowForm(1, 2, "POPUP");
    }

    private int __value;
    private String __T;

    private ShowForm(int index, int value, String s) {
        this.__T = new String();
        this.__T = s;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear search by value: convert(2) returns POPUP, and any value other than 1 or 2 returns
     * null.
     */
    public static ShowForm convert(int value) {
        int i = 0;
        while (i < __values.length) {
            if (__values[i].value() == value) {
                return __values[i];
            }
            i++;
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive name, so "PANEL" returns PANEL while "panel" returns null.
     */
    public static ShowForm convert(String s) {
        int i = 0;
        while (i < __values.length) {
            if (__values[i].toString().equals(s)) {
                return __values[i];
            }
            i++;
        }
        return null;
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
