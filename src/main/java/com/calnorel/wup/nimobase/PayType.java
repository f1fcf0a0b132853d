/*
 * Five payment-type constants, each with a label and a sparse integer code: GOLD 1002, SILVER
 * 1003, FREE 1018, F 1073 and BEAN 3008. Their codes do not follow the slot index used in VALUES.
 */
package com.calnorel.wup.nimobase;

public final class PayType {
    private String label;
    private int value;
    private static PayType[] VALUES = new PayType[5];
    public static final PayType GOLD = new PayType(0, 1002, "PAY_TYPE_GOLD");
    public static final PayType SILVER = new PayType(1, 1003, "PAY_TYPE_SILVER");
    public static final PayType FREE = new PayType(2, 1018, "PAY_TYPE_FREE");
    public static final PayType BEAN = new PayType(3, 3008, "PAY_TYPE_BEAN");
    public static final PayType F = new PayType(4, 1073, "PAY_TYPE_F");

    /**
     * _index picks the VALUES slot, 0 to 4, and is independent of _value.
     */
    private PayType(int _index, int _value, String _s) {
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
