/*
 * Holds the two pay-chat rule types as singleton instances whose constructors register them in a
 * shared array. This lets convert map a code (1 or 2) or a label back to its instance.
 */
package com.calnorel.wup.paychat;

public final class EPayChatRuleType {
    public static final int _kPAYCHAT_RULE_COMMON = 1;
    public static final int _kPAYCHAT_RULE_FANSUP = 2;
    private static EPayChatRuleType[] allValues = new EPayChatRuleType[2];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static EPayChatRuleType convert(int val) {
        // Slot differs from code by one: convert(2) returns kPAYCHAT_RULE_FANSUP from slot 1, and
        // 0 or 3 returns null.
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static EPayChatRuleType convert(String val) {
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
     * Called only by the static fields below, each with a distinct slot.
     */
    private EPayChatRuleType(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final EPayChatRuleType kPAYCHAT_RULE_COMMON = new EPayChatRuleType(0, 1, "kPAYCHAT_RULE_COMMON");
    public static final EPayChatRuleType kPAYCHAT_RULE_FANSUP = new EPayChatRuleType(1, 2, "kPAYCHAT_RULE_FANSUP");
}
