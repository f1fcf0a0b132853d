/*
 * An enum-like class with twelve fixed gift channel constants. Each constant pairs an int value
 * with its own name, and each is stored in a static lookup array when the class is initialised.
 * The two convert methods search that array linearly by value or by name and return null when
 * nothing matches.
 */
package com.calnorel.wup.nimobase;

// 礼物类别
public final class GiftChannelType {

    /**
     * This array must be declared before the constants, because static fields start in source
     * order and each constructor writes into it. Adding a constant without enlarging the array
     * would throw ArrayIndexOutOfBoundsException when the class starts.
     */
    private static GiftChannelType[] __values = new GiftChannelType[12];
    private int __value;
    /**
     * The empty string given here is always replaced by the name passed to the constructor.
     */
    private String __T = new String();

    public static final int _CHANNEL_TYPE_HOT = 0;
    public static final GiftChannelType CHANNEL_TYPE_HOT = new GiftChannelType(0, _CHANNEL_TYPE_HOT,
            "CHANNEL_TYPE_HOT");

    public static final int _CHANNEL_TYPE_BACKPACK = 1;
    public static final GiftChannelType CHANNEL_TYPE_BACKPACK = new GiftChannelType(1, _CHANNEL_TYPE_BACKPACK,
            "CHANNEL_TYPE_BACKPACK");

    public static final int _CHANNEL_TYPE_EMOJIPAY = 2;
    public static final GiftChannelType CHANNEL_TYPE_EMOJIPAY = new GiftChannelType(2, _CHANNEL_TYPE_EMOJIPAY,
            "CHANNEL_TYPE_EMOJIPAY");

    public static final int _CHANNEL_TYPE_GOLDBEAN = 3;
    public static final GiftChannelType CHANNEL_TYPE_GOLDBEAN = new GiftChannelType(3, _CHANNEL_TYPE_GOLDBEAN,
            "CHANNEL_TYPE_GOLDBEAN");

    public static final int _CHANNEL_TYPE_PAYCHAT = 4;
    public static final GiftChannelType CHANNEL_TYPE_PAYCHAT = new GiftChannelType(4, _CHANNEL_TYPE_PAYCHAT,
            "CHANNEL_TYPE_PAYCHAT");

    public static final int _CHANNEL_TYPE_PK_RIDICULE = 5;
    public static final GiftChannelType CHANNEL_TYPE_PK_RIDICULE = new GiftChannelType(5, _CHANNEL_TYPE_PK_RIDICULE,
            "CHANNEL_TYPE_PK_RIDICULE");

    public static final int _CHANNEL_TYPE_WORLD_CUP = 6;
    public static final GiftChannelType CHANNEL_TYPE_WORLD_CUP = new GiftChannelType(6, _CHANNEL_TYPE_WORLD_CUP,
            "CHANNEL_TYPE_WORLD_CUP");

    public static final int _CHANNEL_TYPE_PAYVIEW = 7;
    public static final GiftChannelType CHANNEL_TYPE_PAYVIEW = new GiftChannelType(7, _CHANNEL_TYPE_PAYVIEW,
            "CHANNEL_TYPE_PAYVIEW");

    public static final int _CHANNEL_TYPE_FLY_KISS = 8;
    public static final GiftChannelType CHANNEL_TYPE_FLY_KISS = new GiftChannelType(8, _CHANNEL_TYPE_FLY_KISS,
            "CHANNEL_TYPE_FLY_KISS");

    public static final int _CHANNEL_TYPE_GUARDIAN = 9;
    public static final GiftChannelType CHANNEL_TYPE_GUARDIAN = new GiftChannelType(9, _CHANNEL_TYPE_GUARDIAN,
            "CHANNEL_TYPE_GUARDIAN");

    public static final int _CHANNEL_TYPE_GIFT_WALL = 10;
    public static final GiftChannelType CHANNEL_TYPE_GIFT_WALL = new GiftChannelType(10, _CHANNEL_TYPE_GIFT_WALL,
            "CHANNEL_TYPE_GIFT_WALL");

    public static final int _CHANNEL_TYPE_PAT = 11;
    public static final GiftChannelType CHANNEL_TYPE_PAT = new GiftChannelType(11, _CHANNEL_TYPE_PAT, "CHANNEL_TYPE_PAT");

    private GiftChannelType(int index, int value, String s) {
        this.__T = s;
        this.__value = value;
        // Each constant stores itself at its own index. Indexes 0 to 11 are all used, so the array
        // has no null slots.
        __values[index] = this;
    }

    /**
     * Walks the array in index order and returns the first match. For example, convert(5) returns
     * CHANNEL_TYPE_PK_RIDICULE, and convert(12) returns null.
     */
    public static GiftChannelType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches the exact constant name, case-sensitively. A null argument matches nothing, because
     * equals(null) is false, so the method returns null.
     */
    public static GiftChannelType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }

    public int value() {
        return __value;
    }

    public String toString() {
        return this.__T;
    }
}
