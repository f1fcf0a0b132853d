/*
 * Two push URL types as fixed instances with an int value and a name, resolvable back from either
 * by scanning __values.
 */
package com.calnorel.wup.nimobase;

/**
 * 推流URL枚举
 */

public final class EPushUrlType
{

    public static final int _EPUSH_APP = 0;

    public static final int _EPUSH_OBS = 1;

    /**
     * Declared before the instances so their constructors can fill it.
     */
    private static EPushUrlType[] __values = new EPushUrlType[2];

    public final static EPushUrlType EPUSH_APP = new EPushUrlType(0,_EPUSH_APP,"EPUSH_APP");

    public final static EPushUrlType EPUSH_OBS = new EPushUrlType(1,_EPUSH_OBS,"EPUSH_OBS");

    private EPushUrlType  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Value equals index here: convert(0) returns EPUSH_APP, convert(1) returns EPUSH_OBS, and any
     * other int returns null.
     */
    public static EPushUrlType convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Exact, case-sensitive name match; no match yields null.
     */
    public static EPushUrlType convert(String val){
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
