/*
 * Same three-way mapping as the application types, here for how a decoration is shown: int
 * constants 0 to 2, one shared object per value registered in a three-slot array, and convert
 * methods that scan the array by value or by name, returning null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class EDecorationViewType {    // 挂饰视图类型
    public static final int _kDecorationViewTypeCustomized = 0; //自定义view，具体应用在客户端自己定义
    public static final int _kDecorationViewTypeText = 1; //文本
    public static final int _kDecorationViewTypeIcon = 2; //icon视图

    // must be initialized before the instances below register themselves
    private static EDecorationViewType[] values = new EDecorationViewType[3];

    /**
     * Here slot index and wire value coincide, but convert still scans instead of indexing, so 3
     * or -1 yields null rather than an exception.
     */
    public static final EDecorationViewType kDecorationViewTypeCustomized = new EDecorationViewType(0, _kDecorationViewTypeCustomized, "kDecorationViewTypeCustomized");
    public static final EDecorationViewType kDecorationViewTypeText = new EDecorationViewType(1, _kDecorationViewTypeText, "kDecorationViewTypeText");
    public static final EDecorationViewType kDecorationViewTypeIcon = new EDecorationViewType(2, _kDecorationViewTypeIcon, "kDecorationViewTypeIcon");

    private String name = new String();
    private int intValue;

    private EDecorationViewType(int i, int n, String s) {
        name = s;
        intValue = n;
        values[i] = this;
    }

    public int value() {
        return intValue;
    }

    public static EDecorationViewType convert(int n) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].value() == n)
                return values[i];
        }
        return null;
    }

    public static EDecorationViewType convert(String s) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].toString().equals(s))
                return values[i];
        }
        return null;
    }

    public String toString() {
        return name;
    }
}
