/*
 * Enum-like fixed set of six third-party login platforms, each with a lookup name and a numeric
 * value. Each constant's private constructor stores the new instance into the static __values
 * array at its own slot. getOpenType can then find a constant by scanning that array for its name.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean;

import java.io.Serializable;

/**
 * Third-party domain categories
 *
 */
public final class OpenType implements Serializable {
    /**
     * Must be declared above the constants: static initializers run in text order, so the array
     * has to exist before each constructor writes into it.
     */
    public static OpenType[] __values = new OpenType[6];

    private String __T = new String();
    private int __value;

    public static final int _GG = 0;
    public static final OpenType GG = new OpenType(0, _GG, "google");

    public static final int _FB = 1;
    public static final OpenType FB = new OpenType(1, _FB, "facebook");

    public static final int _TW = 2;
    public static final OpenType TW = new OpenType(2, _TW, "twitter");

    public static final int _INS = 13;
    /**
     * Array slot 3 and value 13 differ here, as they also do for LINE and ZALO, so the slot index
     * and value() cannot be swapped for one another.
     */
    public static final OpenType INS = new OpenType(3, _INS, "instagram");

    public static final int _LINE = 14;
    public static final OpenType LINE = new OpenType(4, _LINE, "line");

    public static final int _ZALO = 15;
    public static final OpenType ZALO = new OpenType(5, _ZALO, "zalo");


    private OpenType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    public static OpenType getOpenType(String name) {
        for (int i = 0; i < __values.length; i++) {
            // Exact, case-sensitive match, so "Google" finds nothing. When no name matches, the
            // loop ends and null is returned.
            if (__values[i].__T.equals(name))
                return __values[i];
        }
        return null;
    }

    public String openTypeName() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
