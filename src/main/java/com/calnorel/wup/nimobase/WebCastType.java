/*
 * Five webcast-type constants, NORMAL through TAF, whose integer codes 0 to 4 match their slots in
 * VALUES. toString gives the label and getValue the code.
 */
package com.calnorel.wup.nimobase;

public final class WebCastType {
    private String label;
    private int value;
    private static WebCastType[] VALUES = new WebCastType[5];
    public static final WebCastType NORMAL = new WebCastType(0, 0, "EWCNormal");
    public static final WebCastType WEB = new WebCastType(1, 1, "EWCWeb");
    public static final WebCastType APP = new WebCastType(2, 2, "EWCApp");
    public static final WebCastType BACK = new WebCastType(3, 3, "EWCBack");
    public static final WebCastType TAF = new WebCastType(4, 4, "EWCTAF");

    /**
     * Slot and code are passed separately even though they are equal here, so VALUES[_index] and
     * getValue agree for every constant.
     */
    private WebCastType(int _index, int _value, String _s) {
        this.label = new String();
        this.value = 0;
        this.label = _s;
        this.value = _value;
        VALUES[_index] = this;
    }

    public int getValue() {
        return this.value;
    }

    public String toString() {
        return this.label;
    }
}
