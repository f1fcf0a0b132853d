/*
 * Gift list sort orders, each carrying a fixed int code returned by getValue.
 */
package com.dallevex.nimo.gift;

public enum SortType{
    NORMAL(0), //默认顺序
    PRICE_ASC(1), //价格升序
    PRICE_DESC(2); // 价格降序

    private final int value;

    private SortType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
