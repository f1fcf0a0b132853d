/*
 * Fixed set of three bonus-source constants built like an enum, each pairing an int code with its
 * own name. The constructor registers each instance in __values at its slot, and both convert
 * methods scan that table, so convert(value()) and convert(toString()) hand back the same shared
 * instance.
 */
package com.calnorel.wup.userenterroom;

public final class NewUserBonusSource
{
    public static final int _kBonusSourceBeginLive = 2;
    public static final int _kBonusSourceIM = 1;
    public static final int _kBonusSourceOther = 0;
    /**
     * Must stay declared above the constants: static initializers run in text order, and a
     * constructor writing into a still-null array would throw during class loading.
     */
    private static NewUserBonusSource[] __values = new NewUserBonusSource[3];
    public static final NewUserBonusSource kBonusSourceBeginLive = new NewUserBonusSource(2, 2, "kBonusSourceBeginLive");
    public static final NewUserBonusSource kBonusSourceIM = new NewUserBonusSource(1, 1, "kBonusSourceIM");
    public static final NewUserBonusSource kBonusSourceOther = new NewUserBonusSource(0, 0, "kBonusSourceOther");
    private String __T = new String();
    private int __value;
    
    private NewUserBonusSource(int index, int val, String s)
    {
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }
    
    public static NewUserBonusSource convert(int val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                // An unknown code, such as 5, falls through every slot and gives null rather than
                // an exception.
                return null;
            }
            if (__values[i].value() == val) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public static NewUserBonusSource convert(String val)
    {
        int i = 0;
        while (true)
        {
            if (i >= __values.length) {
                return null;
            }
            if (__values[i].toString().equals(val)) {
                return __values[i];
            }
            i += 1;
        }
    }
    
    public int value()
    {
        return this.__value;
    }
    
    public String toString()
    {
        return this.__T;
    }
}
