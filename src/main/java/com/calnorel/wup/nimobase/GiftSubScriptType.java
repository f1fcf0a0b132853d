/*
 * Defines three gift subscript kinds as int codes and as named instances. It uses the same
 * registration pattern, where the constructor stores each instance in values[i]. Here each index
 * equals its code: 0, 1 and 2.
 */
package com.calnorel.wup.nimobase;

public final class GiftSubScriptType {           //礼物角标类型
    public static final int _GIFT_SUBSCRIPT_NONE                   = 0x0;      //	无角标
    public static final int _GIFT_SUBSCRIPT_TIME_LIMIT            = 0x1;      //	限时角标
    public static final int _GIFT_SUBSCRIPT_CUSTOMIZED            = 0x2;      //	定制角标
    /**
     * Sized for exactly three instances and declared before them so it exists when the
     * constructors run.
     */
    private   static  GiftSubScriptType[] values = new GiftSubScriptType[3];
    public static final GiftSubScriptType GIFT_SUBSCRIPT_NONE = new GiftSubScriptType(0, 0,"GIFT_SUBSCRIPT_NONE");
    public static final GiftSubScriptType GIFT_SUBSCRIPT_TIME_LIMIT = new GiftSubScriptType(1, 1,"GIFT_SUBSCRIPT_TIME_LIMIT");
    public static final GiftSubScriptType GIFT_SUBSCRIPT_CUSTOMIZED = new GiftSubScriptType(2, 2,"GIFT_SUBSCRIPT_CUSTOMIZED");

    private String label = new String();
    private int value;

    private GiftSubScriptType(int i, int value, String name) {
        this.label = name;
        this.value = value;
        values[i] = this;
    }

    /**
     * Returns the instance whose code equals the argument, or null. For example, convert(2)
     * returns GIFT_SUBSCRIPT_CUSTOMIZED and convert(3) returns null.
     */
    public static GiftSubScriptType convert(int value) { //VALUE ==> ENUM
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) return values[i];
        }
        return null;
    }

    /**
     * Compares with String.equals, so matching is exact and case-sensitive; a null label matches
     * nothing and yields null.
     */
    public static GiftSubScriptType convert(String label) { //LABEL ==> ENUM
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
