/*
 * Two quick prop types as singleton instances pairing an int value with a name; the constructor
 * registers each into __values, and convert finds one by value or by name.
 */
package com.calnorel.wup.nimobase;

/**
 * 礼物飙屏
 */

public final class EQuickPropType
{

    public static final int _EQUICK_PROP_COUN = 0;

    public static final int _EQUICK_PROP_LANG = 1;

    private static EQuickPropType[] __values = new EQuickPropType[2];

    public final static EQuickPropType EQUICK_PROP_COUN = new EQuickPropType(0,_EQUICK_PROP_COUN,"EQUICK_PROP_COUN");

    public final static EQuickPropType EQUICK_PROP_LANG = new EQuickPropType(1,_EQUICK_PROP_LANG,"EQUICK_PROP_LANG");

    private EQuickPropType  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Returns the first slot whose value matches: convert(1) gives EQUICK_PROP_LANG, while
     * convert(2) gives null.
     */
    public static EQuickPropType convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Unknown or null names return null rather than throwing.
     */
    public static EQuickPropType convert(String val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].toString().equals(val))
        return __values[i];
        return null;
    }

    public int value(){
        return __value;
    }

    public String toString(){
        return __T;
    }

    private int __value;

    private String __T = new String();
}
