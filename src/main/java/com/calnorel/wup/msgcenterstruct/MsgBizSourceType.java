/*
 * Wraps the single source code 1 as a named singleton stored in slot 0 of a one-slot static array.
 * Only code 1 or the exact name kMsgBizSourcePaidPotential resolve; everything else, including 0,
 * returns null.
 */
package com.calnorel.wup.msgcenterstruct;

public final class MsgBizSourceType {
    public static final int _kMsgBizSourcePaidPotential = 1;
    /**
     * A second constant needs a larger array, or its constructor write to values[1] would be out
     * of bounds.
     */
    private static MsgBizSourceType[] values = new MsgBizSourceType[1];
    public static final MsgBizSourceType kMsgBizSourcePaidPotential = new MsgBizSourceType(0, 1, "kMsgBizSourcePaidPotential");
    private int intValue;
    private String name = new String();

    private MsgBizSourceType(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    public static MsgBizSourceType convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    public static MsgBizSourceType convert(String str) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(str)) {
                return values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.intValue;
    }

    public String toString() {
        return this.name;
    }
}
