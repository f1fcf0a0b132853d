/*
 * Maps the four pay-chat source codes, 0 through 3, to singleton instances. Each constructor
 * writes its instance into a shared array at class initialization, and the two convert methods
 * walk that array by code or by label.
 */
package com.calnorel.wup.paychat;

public final class EPayChatSourceType {
    public static final int _kPAYCHAT_NORMAL = 0;
    public static final int _kPAYCHAT_SUBVIP = 1;
    public static final int _kPAYCHAT_FANSUP = 2;
    public static final int _kPAYCHAT_GUARDIAN_SOURCE = 3;
    /**
     * Declared above the instances so it is already allocated when their constructors run.
     */
    private static EPayChatSourceType[] allValues = new EPayChatSourceType[4];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static EPayChatSourceType convert(int val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static EPayChatSourceType convert(String val) {
        for(int i = 0; i < allValues.length; ++i) {
            // Uses an exact, case-sensitive label comparison and returns the first match, or null
            // for unknown or null input.
            if (allValues[i].toString().equals(val)) {
                return allValues[i];
            }
        }

        return null;
    }

    private String label = new String();
    private int code;

    private EPayChatSourceType(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final EPayChatSourceType kPAYCHAT_NORMAL = new EPayChatSourceType(0, 0, "kPAYCHAT_NORMAL");
    public static final EPayChatSourceType kPAYCHAT_SUBVIP = new EPayChatSourceType(1, 1, "kPAYCHAT_SUBVIP");
    public static final EPayChatSourceType kPAYCHAT_FANSUP = new EPayChatSourceType(2, 2, "kPAYCHAT_FANSUP");
    public static final EPayChatSourceType kPAYCHAT_GUARDIAN_SOURCE = new EPayChatSourceType(3, 3, "kPAYCHAT_GUARDIAN_SOURCE");
}
