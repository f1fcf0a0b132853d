/*
 * Enum-style set of five title ids with values 1 to 5. Each instance holds its name and number and
 * registers itself in a shared lookup array when it is constructed. The two convert methods scan
 * that array by number or by name and return null when nothing matches.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

/**
 * 徽章墙 Title id
 */

public final class BadgeWallTitleId {
    private String __T = new String();
    private int __value = 0;
    /**
     * Must stay declared before the instances, because static fields initialize in order and each
     * constructor stores into this array. Its length of 5 equals the instance count, and convert
     * reads every slot.
     */
    private static BadgeWallTitleId[] __values = new BadgeWallTitleId[5];
    public final static int _BadgeWallTitleId_1 = 1;

    public final static BadgeWallTitleId BadgeWallTitleId_1 = new BadgeWallTitleId(0, _BadgeWallTitleId_1, "BadgeWallTitleId_1");
    public final static int _BadgeWallTitleId_2 = 2;
    public final static BadgeWallTitleId BadgeWallTitleId_2 = new BadgeWallTitleId(1, _BadgeWallTitleId_2, "BadgeWallTitleId_2");
    public final static int _BadgeWallTitleId_3 = 3;
    public final static BadgeWallTitleId BadgeWallTitleId_3 = new BadgeWallTitleId(2, _BadgeWallTitleId_3, "BadgeWallTitleId_3");
    public final static int _BadgeWallTitleId_4 = 4;
    public final static BadgeWallTitleId BadgeWallTitleId_4 = new BadgeWallTitleId(3, _BadgeWallTitleId_4, "BadgeWallTitleId_4");
    public final static int _BadgeWallTitleId_5 = 5;
    public final static BadgeWallTitleId BadgeWallTitleId_5 = new BadgeWallTitleId(4, _BadgeWallTitleId_5, "BadgeWallTitleId_5");

    /**
     * Linear scan over the array. For example, convert(3) returns BadgeWallTitleId_3 from slot 2,
     * while convert(0) or convert(6) returns null.
     */
    public static BadgeWallTitleId convert(int value) {
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static BadgeWallTitleId convert(String name) {
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    private BadgeWallTitleId(int index, int value, String name) {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }
};
