/*
 * Gives five gift pay types both as raw int codes and as named instances that convert between
 * code, label and instance. Each constructor call writes itself into values at the given index, so
 * the array length and the indexes 0 to 4 must match the instance list exactly; an empty slot
 * would make both convert loops throw on a null entry.
 */
package com.calnorel.wup.nimobase;

public final class GiftPayType {               //礼物的支付类型
    /**
     * The _PAY_TYPE_ ints repeat the codes passed to the constructors below, so a changed code
     * must be updated in both places.
     */
    public static final int _PAY_TYPE_GOLD           = 1002;
    public static final int _PAY_TYPE_SILVER         = 1003;
    public static final int _PAY_TYPE_FREE           = 1018;          //   免费
    public static final int _PAY_TYPE_BEAN           = 3008;
    public static final int _PAY_TYPE_F              = 1073;
    private   static  GiftPayType[] values = new GiftPayType[5];
    public static final GiftPayType PAY_TYPE_GOLD = new GiftPayType(0, 1002,"PAY_TYPE_GOLD");
    public static final GiftPayType PAY_TYPE_SILVER = new GiftPayType(1, 1003,"PAY_TYPE_SILVER");
    public static final GiftPayType PAY_TYPE_FREE = new GiftPayType(2, 1018,"PAY_TYPE_FREE");
    public static final GiftPayType PAY_TYPE_BEAN = new GiftPayType(3, 3008,"PAY_TYPE_BEAN");
    public static final GiftPayType PAY_TYPE_F = new GiftPayType(4, 1073,"PAY_TYPE_F");

    private String label = new String();
    private int value;

    private GiftPayType(int i, int value, String name) {
        this.label = name;
        this.value = value;
        values[i] = this;
    }

    /**
     * Scans in index order and returns the first match. For example, convert(1018) checks 1002 and
     * 1003, then returns PAY_TYPE_FREE, while an unknown code such as 1000 returns null.
     */
    public static GiftPayType convert(int value) { //VALUE ==> ENUM
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) return values[i];
        }
        return null;
    }

    public static GiftPayType convert(String label) { //LABEL ==> ENUM
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(label)) return values[i];
        }
        return null;
    }

    public int value() {
        return this.value;
    }

    @Override
    public String toString() {
        return label;
    }
}
