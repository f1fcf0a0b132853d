/*
 * Represents three pay-chat display styles as singleton instances that carry an int code and a
 * label. The constructors populate a shared array that convert searches.
 */
package com.calnorel.wup.paychat;

public final class EPayChatStyleType {
    public static final int _kPAYCHAT_FILLING = 1;
    public static final int _kPAYCHAT_CARD = 2;
    public static final int _kPAYCHAT_GUARDIAN = 3;
    /**
     * The size 3 matches the three instances, so adding a style needs both a larger array and a
     * new slot index.
     */
    private static EPayChatStyleType[] allValues = new EPayChatStyleType[3];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static EPayChatStyleType convert(int val) {
        // Codes start at 1: convert(3) returns kPAYCHAT_GUARDIAN from slot 2, and convert(0)
        // returns null.
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static EPayChatStyleType convert(String val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].toString().equals(val)) {
                return allValues[i];
            }
        }

        return null;
    }

    private String label = new String();
    private int code;

    /**
     * index picks the array slot, while code is the value returned by value().
     */
    private EPayChatStyleType(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final EPayChatStyleType kPAYCHAT_FILLING = new EPayChatStyleType(0, 1, "kPAYCHAT_FILLING");
    public static final EPayChatStyleType kPAYCHAT_CARD = new EPayChatStyleType(1, 2, "kPAYCHAT_CARD");
    public static final EPayChatStyleType kPAYCHAT_GUARDIAN = new EPayChatStyleType(2, 3, "kPAYCHAT_GUARDIAN");
}
