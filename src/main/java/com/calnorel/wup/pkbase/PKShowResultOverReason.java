/*
 * Lists four reasons a PK result display ended as singleton instances, each with an int code and a
 * label. The constructors record the instances in a shared array during class initialization, and
 * both convert methods look them up there.
 */
package com.calnorel.wup.pkbase;

public final class PKShowResultOverReason {
    public static final int _kPK_SHOW_RESULT_OVER_REASON_NORMAL = 0;
    public static final int _kPK_SHOW_RESULT_OVER_REASON_FROM_FLEE = 1;
    public static final int _kPK_SHOW_RESULT_OVER_REASON_TO_FLEE = 2;
    public static final int _kPK_SHOW_RESULT_OVER_REASON_UNKNOWN = 3;
    /**
     * The length of 4 must match the instance count, because the convert loops call methods on
     * every slot they reach.
     */
    private static PKShowResultOverReason[] allValues = new
            PKShowResultOverReason[4];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static PKShowResultOverReason convert(int val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    /**
     * Looks up the label by exact equals: convert("kPK_SHOW_RESULT_OVER_REASON_UNKNOWN") returns
     * the slot 3 instance, while null or an unlisted string returns null.
     */
    public static PKShowResultOverReason convert(String val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].toString().equals(val)) {
                return allValues[i];
            }
        }

        return null;
    }

    private String label = new String();
    private int code;

    private PKShowResultOverReason(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    /**
     * The constructor arguments are slot, code and label, and slot and code coincide for all four
     * instances.
     */
    public static final PKShowResultOverReason kPK_SHOW_RESULT_OVER_REASON_NORMAL = new
            PKShowResultOverReason(0, 0, "kPK_SHOW_RESULT_OVER_REASON_NORMAL");
    public static final PKShowResultOverReason kPK_SHOW_RESULT_OVER_REASON_FROM_FLEE = new
            PKShowResultOverReason(1, 1, "kPK_SHOW_RESULT_OVER_REASON_FROM_FLEE");
    public static final PKShowResultOverReason kPK_SHOW_RESULT_OVER_REASON_TO_FLEE = new
            PKShowResultOverReason(2, 2, "kPK_SHOW_RESULT_OVER_REASON_TO_FLEE");
    public static final PKShowResultOverReason kPK_SHOW_RESULT_OVER_REASON_UNKNOWN = new
            PKShowResultOverReason(3, 3, "kPK_SHOW_RESULT_OVER_REASON_UNKNOWN");
}
