/*
 * Models a closed set of three badge kinds as singleton objects, each pairing an int value with a
 * name, and looks them up by either key through convert.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

public final class BadgeType {

    private String name = new String();
    private int value;
    /**
     * Sized for exactly the three instances below, which register themselves by index. It is
     * declared before them so that it exists when their constructors run.
     */
    private static BadgeType[] values = new BadgeType[3];

    private BadgeType(int index, int value, String name) {
        this.name = name;
        this.value = value;
        values[index] = this;
    }

    /**
     * Searches linearly by value and returns null when nothing matches; for example, convert(3)
     * yields BadgeType_Achieve.
     */
    public static BadgeType convert(int i) {
        for (int j = 0; j < values.length; j++) {
            if (values[j].value() == i)
                return values[j];
        }
        return null;
    }

    public static BadgeType convert(String str) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(str))
                return values[i];
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }

    public int value() {
        return value;
    }

    public static final int _BadgeType_Honor = 1;
    public static final int _BadgeType_Act = 2;
    // 成就
    public static final int _BadgeType_Achieve = 3;

    public static final BadgeType BadgeType_Honor = new BadgeType(0, 1,
            "BadgeType_Honor");
    public static final BadgeType BadgeType_Act = new BadgeType(1, 2,
            "BadgeType_Act");
    // 成就
    public static final BadgeType BadgeType_Achieve = new BadgeType(2, 3,
            "BadgeType_Achieve");

}
