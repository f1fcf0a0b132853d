/*
 * Enumerates three popup styles as singleton instances carrying an int value and a name, and
 * resolves either back to the instance through the shared __values table that the private
 * constructor fills.
 */
package com.calnorel.wup.nimobase;

/**
 * (直播间入场特效样式)
 */

public final class EPopupStyle
{

    /**
     * @val <b>无</b>
    */
    public static final int _EPopupStyleNone = 0;

    /**
     * @val <b>蓝色皇冠</b>
    */
    public static final int _EPopupStyleCampBlue = 1;

    /**
     * @val <b>绿色皇冠</b>
    */
    public static final int _EPopupStyleCampRed = 2;

    /**
     * Sized to exactly the three instances, and declared ahead of them because static initializers
     * run in textual order.
     */
    private static EPopupStyle[] __values = new EPopupStyle[3];

    /**
     * @var EPopupStyleNone <b>无</b>
     */
    public final static EPopupStyle EPopupStyleNone = new EPopupStyle(0,_EPopupStyleNone,"EPopupStyleNone");

    /**
     * @var EPopupStyleCampBlue <b>蓝色皇冠</b>
     */
    public final static EPopupStyle EPopupStyleCampBlue = new EPopupStyle(1,_EPopupStyleCampBlue,"EPopupStyleCampBlue");

    /**
     * @var EPopupStyleCampRed <b>绿色皇冠</b>
     */
    public final static EPopupStyle EPopupStyleCampRed = new EPopupStyle(2,_EPopupStyleCampRed,"EPopupStyleCampRed");

    private EPopupStyle  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Scans the table in order; here value equals index, so convert(2) returns EPopupStyleCampRed,
     * while any value outside 0 to 2 returns null.
     */
    public static EPopupStyle convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    public static EPopupStyle convert(String val){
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
