/*
 * Defines four screen-recording operations with codes 1 to 4 and maps codes and names back to the
 * matching instance, returning null for anything unknown.
 */
package com.calnorel.wup.nimobase;

public final class RecordScreenOpType {
    private static RecordScreenOpType[] __values = new RecordScreenOpType[4];
    public static final RecordScreenOpType E_OP_RECORD_DEL;
    public static final RecordScreenOpType E_OP_RECORD_SAVE;
    public static final RecordScreenOpType E_OP_RECORD_START;
    public static final RecordScreenOpType E_OP_RECORD_STOP;
    public static final int _E_OP_RECORD_DEL = 4;
    public static final int _E_OP_RECORD_SAVE = 3;
    public static final int _E_OP_RECORD_START = 1;
    public static final int _E_OP_RECORD_STOP = 2;
    private String __T = new String();
    private int __value;

    static {
        // Each entry sits one slot below its code, so E_OP_RECORD_START is slot 0 with code 1.
        E_OP_RECORD_START = new RecordScreenOpType(0, 1, "E_OP_RECORD_START");
        E_OP_RECORD_STOP = new RecordScreenOpType(1, 2, "E_OP_RECORD_STOP");
        E_OP_RECORD_SAVE = new RecordScreenOpType(2, 3, "E_OP_RECORD_SAVE");
        E_OP_RECORD_DEL = new RecordScreenOpType(3, 4, "E_OP_RECORD_DEL");
    }

    private RecordScreenOpType(int index, int value, String strName) {
        this.__T = strName;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * For example convert(3) reaches slot 2 and returns E_OP_RECORD_SAVE; convert(0) or convert(5)
     * scans all four slots and returns null.
     */
    public static RecordScreenOpType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive, against the names given in the static block.
     */
    public static RecordScreenOpType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }
}
