/*
 * Enum-like type for two body types: whole body with wire value 1 and half body with wire value 2.
 * Each can be looked up by value or by name through a shared registry array.
 */
package com.dallevex.live.HUYA.virtualbean;

public final class EVirtualResourceBodyType {
    private String __T = new String();
    private int __value;
    public static final int _EVirtualResourceWholeBody = 1;
    public static final int _EVirtualResourceHalfBody = 2;

    /**
     * Must be declared before the constants, because their constructors write into it during class
     * initialization. Its length must equal the number of constants, because convert reads every
     * slot.
     */
    private static EVirtualResourceBodyType[] __values = new EVirtualResourceBodyType[2];
    public static final EVirtualResourceBodyType EVirtualResourceWholeBody = new EVirtualResourceBodyType(0, _EVirtualResourceWholeBody, "EVirtualResourceWholeBody");
    public static final EVirtualResourceBodyType EVirtualResourceHalfBody = new EVirtualResourceBodyType(1, _EVirtualResourceHalfBody, "EVirtualResourceHalfBody");

    /**
     * Matches on the wire value, not the array index. For example, convert(2) returns
     * EVirtualResourceHalfBody, while convert(0) returns null.
     */
    public static EVirtualResourceBodyType convert(int val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == val) {
                return __values[i];
            }
        }

        return null;
    }

    public static EVirtualResourceBodyType convert(String val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
        }

        return null;
    }


    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    private EVirtualResourceBodyType(int index, int value, String desc) {
        this.__T = desc;
        this.__value = value;
        __values[index] = this;
    }
}
