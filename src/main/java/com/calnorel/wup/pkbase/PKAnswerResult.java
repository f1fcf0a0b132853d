/*
 * Encodes the five outcomes of answering a PK request as singleton instances with codes 0 to 4.
 * Each constructor stores its instance in a shared array while the class initializes. The convert
 * methods search that array and return null when neither a code nor a label matches.
 */
package com.calnorel.wup.pkbase;

public final class PKAnswerResult {
    public static final int _kPK_ANSWER_RESULT_ACCEPT = 0;
    public static final int _kPK_ANSWER_RESULT_REJECT = 1;
    public static final int _kPK_ANSWER_RESULT_TIMEOUT = 2;
    public static final int _kPK_ANSWER_RESULT_ASK_PK_DAILY_MAX_COUNT = 3;
    public static final int _kPK_ANSWER_RESULT_NOT_IN_LIVE_INTER = 4;
    /**
     * Must be declared before the instances; otherwise it is still null when the constructors
     * write to it, and class initialization fails.
     */
    private static PKAnswerResult[] allValues = new PKAnswerResult[5];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static PKAnswerResult convert(int val) {
        // The scan is linear: convert(3) checks slots 0 to 2 and then returns
        // kPK_ANSWER_RESULT_ASK_PK_DAILY_MAX_COUNT, while convert(5) returns null.
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static PKAnswerResult convert(String val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].toString().equals(val)) {
                return allValues[i];
            }
        }

        return null;
    }

    private String label = new String();
    private int code;

    private PKAnswerResult(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final PKAnswerResult kPK_ANSWER_RESULT_ACCEPT = new PKAnswerResult(0, 0, "kPK_ANSWER_RESULT_ACCEPT");
    public static final PKAnswerResult kPK_ANSWER_RESULT_REJECT = new PKAnswerResult(1, 1, "kPK_ANSWER_RESULT_REJECT");
    public static final PKAnswerResult kPK_ANSWER_RESULT_TIMEOUT = new PKAnswerResult(2, 2, "kPK_ANSWER_RESULT_TIMEOUT");
    public static final PKAnswerResult kPK_ANSWER_RESULT_ASK_PK_DAILY_MAX_COUNT = new PKAnswerResult(3, 3, "kPK_ANSWER_RESULT_ASK_PK_DAILY_MAX_COUNT");
    public static final PKAnswerResult kPK_ANSWER_RESULT_NOT_IN_LIVE_INTER = new PKAnswerResult(4, 4, "kPK_ANSWER_RESULT_NOT_IN_LIVE_INTER");
}
