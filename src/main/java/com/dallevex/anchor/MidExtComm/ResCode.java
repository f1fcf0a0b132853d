/*
 * Defines eight fixed, named result codes as singleton instances and looks them up by name or by
 * int value.
 */
package com.dallevex.anchor.MidExtComm;

public final class ResCode
{
    /**
     * This array must stay declared before the constants, because each constructor stores itself
     * here and so the array has to exist first. Its length must also grow with any added constant,
     * since both convert methods read every slot.
     */
    private static ResCode[] __values = new ResCode[8];

    public static final int _success = 0;
    public static final ResCode success = new ResCode(0, 0, "success");

    public static final int _paramError = 1;
    public static final ResCode paramError = new ResCode(1, 1, "paramError");

    public static final int _fail = 2;
    public static final ResCode fail = new ResCode(2, 2, "fail");

    public static final int _unknown = 3;
    public static final ResCode unknown = new ResCode(3, 3, "unknown");

    public static final int _loginError = 4;
    public static final ResCode loginError = new ResCode(4, 4, "loginError");

    public static final int _authorizeError = 5;
    public static final ResCode authorizeError = new ResCode(5, 5, "authorizeError");

    public static final int _objNotFound = 6;
    public static final ResCode objNotFound = new ResCode(6, 6, "objNotFound");

    public static final int _objAlreadyExist = 7;
    public static final ResCode objAlreadyExist = new ResCode(7, 7, "objAlreadyExist");


    public String toString()
    {
        return this.__T;
    }

    public int value()
    {
        return this.__value;
    }

    public static ResCode convert(String name)
    {
        // Matching is exact and case-sensitive, so "fail" returns fail but "Fail" returns null.
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public static ResCode convert(int value)
    {
        // Scans the slots in order, so convert(5) returns authorizeError and convert(8) returns
        // null.
        for (int i = 0; i < __values.length; ++i) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * index picks the slot in __values and value is what value() reports, and every constant here
     * passes the same number for both.
     */
    private ResCode(int index, int value, String name)
    {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
