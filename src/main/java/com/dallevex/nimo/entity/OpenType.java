/*
 * Defines fixed OpenType constants, each pairing a numeric code, returned by value(), with a
 * label. Each constructor call also stores the instance in valuesArray at its slot, filling slots
 * 0 to 9 once each. Slot and code differ for most entries: INS sits in slot 3 while value()
 * returns 13.
 */
package com.dallevex.nimo.entity;

public final class OpenType
{
    public static final int _GG = 0;
    public static final int _FB = 1;
    public static final int _TW = 2;
    public static final int _INS = 13;
    public static final int _LINE = 14;
    public static final int _ZALO = 15;
    public static final int _APPLE = 24;
    public static final int _HUAWEI = 25;
    public static final int _VK = 21;
    public static final int _YANDEX = 37;

    /**
     * Must stay above the constants: static initializers run in source order, so the array has to
     * exist before each constructor writes into it.
     */
    private static OpenType[] valuesArray = new OpenType[10];

    public static final OpenType GG = new OpenType(_GG, 0, "GG");
    public static final OpenType FB = new OpenType(_FB, 1, "FB");
    public static final OpenType TW = new OpenType(_TW, 2, "TW");
    public static final OpenType INS = new OpenType(3, _INS, "INS");
    public static final OpenType LINE = new OpenType(4, _LINE, "LINE");
    public static final OpenType ZALO = new OpenType(5, _ZALO, "ZALO");
    public static final OpenType APPLE = new OpenType(6, _APPLE, "APPLE");
    public static final OpenType HUAWEI = new OpenType(9, _HUAWEI, "HUAWEI");
    public static final OpenType VK = new OpenType(7, _VK, "VK");
    public static final OpenType YANDEX = new OpenType(8, _YANDEX, "YANDEX");

    public int value()
    {
        return code;
    }

    private String name = new String();
    private int code;

    private OpenType(int index, int code, String name)
    {
        this.name = name;
        this.code = code;
        valuesArray[index] = this;
    }
}
