/*
 * Three filter options for popup styles, each a fixed instance holding an int value and a name;
 * the private constructor registers each in __values, and convert maps ints or names back by
 * scanning that table.
 */
package com.calnorel.wup.nimobase;

/**
 * 入场特效样式，过滤相关
 */

public final class EPopupStyleFilter
{

    public static final int _EPopupStyleFilter_None = 0;

    public static final int _EPopupStyleFilter_Teletext = 1;

    public static final int _EPopupStyleFilter_ENested = 2;

    private static EPopupStyleFilter[] __values = new EPopupStyleFilter[3];

    public final static EPopupStyleFilter EPopupStyleFilter_None = new EPopupStyleFilter(0,_EPopupStyleFilter_None,"EPopupStyleFilter_None");

    public final static EPopupStyleFilter EPopupStyleFilter_Teletext = new EPopupStyleFilter(1,_EPopupStyleFilter_Teletext,"EPopupStyleFilter_Teletext");

    public final static EPopupStyleFilter EPopupStyleFilter_ENested = new EPopupStyleFilter(2,_EPopupStyleFilter_ENested,"EPopupStyleFilter_ENested");

    /**
     * Runs once per constant during class initialization, replacing the empty default of __T with
     * the given name before the instance is reachable.
     */
    private EPopupStyleFilter  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    public static EPopupStyleFilter convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Matches the exact text returned by toString, so convert("EPopupStyleFilter_Teletext")
     * returns the instance with value 1.
     */
    public static EPopupStyleFilter convert(String val){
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
