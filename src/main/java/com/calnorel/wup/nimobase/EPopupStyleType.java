/*
 * Two popup style types as fixed instances with int values and names, convertible back from either
 * through a scan of __values.
 */
package com.calnorel.wup.nimobase;

/**
 * (直播间入场特效类型)
 */

public final class EPopupStyleType
{

    public static final int _ETeletext = 1;

    public static final int _ENested = 2;

    private static EPopupStyleType[] __values = new EPopupStyleType[2];

    public final static EPopupStyleType ETeletext = new EPopupStyleType(0,_ETeletext,"ETeletext");

    public final static EPopupStyleType ENested = new EPopupStyleType(1,_ENested,"ENested");

    private EPopupStyleType  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Values start at 1 while indices start at 0: convert(1) returns ETeletext, convert(2) returns
     * ENested, and convert(0) returns null.
     */
    public static EPopupStyleType convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    public static EPopupStyleType convert(String val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].toString().equals(val))
        return __values[i];
        return null;
    }

    public int value(){
        return __value;
    }

    /**
     * Returns the constant's own name, so convert(String) on this result gives back the same
     * instance.
     */
    public String toString(){
        return __T;
    }

    private int __value;

    private String __T = new String();
}
