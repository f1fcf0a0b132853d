/*
 * Uses the same int-backed enum pattern for two prop scenes, with codes 0 and 1 stored in the
 * matching table slots. convert returns null for any other code or name.
 */
package com.dallevex.nimo.minebase.bean;

// <EnumStructBegin>
public final class EPropsScene {
    public final static int _EPropsScene_ALL = 0; //全部生效
    public final static int _EPropsScene_VOICE = 1; //开黑房生效

    private EPropsScene(int index, int __value, String __T) {
        this.__T = __T;
        this.__value = __value;
        __values[index] = this;
    }

    /**
     * For example, convert(1) returns EPropsScene_VOICE and convert(2) returns null.
     */
    public static EPropsScene convert(int value) {
        for (int i = 0; i < __values.length; i ++) {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }
    public static EPropsScene convert(String str) {
        for (int i = 0; i < __values.length; i ++) {
            if (__values[i].toString().equals(str))
                return __values[i];
        }
        return null;
    }

    @Override
    public String toString() {
        return __T;
    }
    public int value() {
        return __value;
    }
    private String __T = new String();
    private int __value;

    /**
     * Declared before the two constants so the constructor finds the array in place; its length of
     * 2 must match the number of constants.
     */
    private static EPropsScene[] __values = new EPropsScene[2];
    public static final  EPropsScene EPropsScene_ALL = new EPropsScene(0, _EPropsScene_ALL, "EPropsScene_ALL");
    public static final  EPropsScene EPropsScene_VOICE = new EPropsScene(1, _EPropsScene_VOICE, "EPropsScene_VOICE");
}
// <EnumStructEnd>
