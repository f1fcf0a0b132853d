/*
 * An enum-like type with two resource kinds, text (value 1) and image (value 2). Each kind has a
 * name and can be looked up by its numeric value or by that name.
 */
package com.dallevex.mint.common.cloudmix.jce;

public final class ResourceType {
    public static final int _ERT_TEXT = 1;
    public static final int _ERT_IMG = 2;

    /**
     * This must be declared before the constants, because their constructors store themselves here
     * by index. Declared later, the array would still be null while they run.
     */
    private static ResourceType[] __values = new ResourceType[2];

    public static final ResourceType ERT_TEXT = new ResourceType(0, _ERT_TEXT, "ERT_TEXT");
    public static final ResourceType ERT_IMG = new ResourceType(1, _ERT_IMG, "ERT_IMG");


    public int value() {
        return __value;
    }

    public String toString() {
        return __T;
    }

    /**
     * Linear search that returns null for any value other than 1 or 2.
     */
    public static ResourceType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }

    /**
     * The name must match exactly, including case; an unknown name or null gives null.
     */
    public static ResourceType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value))
                return __values[i];
        }
        return null;
    }

    private ResourceType(int index, int value, String name) {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();

    private int __value;
}
