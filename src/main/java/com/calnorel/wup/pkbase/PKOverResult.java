/*
 * Models the five ways a PK can end as singleton instances, each holding a code and a label equal
 * to its field name. The constructors register them in a shared array in declaration order, and
 * convert maps an int or a label back to the instance.
 */
package com.calnorel.wup.pkbase;

public final class PKOverResult {
    public static final int _kPK_OVER_RESULT_FROM_WON = 0;
    public static final int _kPK_OVER_RESULT_FROM_LOST = 1;
    public static final int _kPK_OVER_RESULT_DROWN = 2;
    public static final int _kPK_OVER_RESULT_FROM_FLEE = 3;
    public static final int _kPK_OVER_RESULT_TO_FLEE = 4;
    private static PKOverResult[] allValues = new PKOverResult[5];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    /**
     * Slot equals code here, so convert(2) returns kPK_OVER_RESULT_DROWN on the third check.
     * Negative or out-of-range codes return null.
     */
    public static PKOverResult convert(int val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static PKOverResult convert(String val) {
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
     * Each call fills the slot named by index, so two instances with the same index would
     * overwrite each other.
     */
    private PKOverResult(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final PKOverResult kPK_OVER_RESULT_FROM_WON = new PKOverResult(0, 0, "kPK_OVER_RESULT_FROM_WON");
    public static final PKOverResult kPK_OVER_RESULT_FROM_LOST = new PKOverResult(1, 1, "kPK_OVER_RESULT_FROM_LOST");
    public static final PKOverResult kPK_OVER_RESULT_DROWN = new PKOverResult(2, 2, "kPK_OVER_RESULT_DROWN");
    public static final PKOverResult kPK_OVER_RESULT_FROM_FLEE = new PKOverResult(3, 3, "kPK_OVER_RESULT_FROM_FLEE");
    public static final PKOverResult kPK_OVER_RESULT_TO_FLEE = new PKOverResult(4, 4, "kPK_OVER_RESULT_TO_FLEE");
}
