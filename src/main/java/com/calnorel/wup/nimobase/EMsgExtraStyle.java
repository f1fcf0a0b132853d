/*
 * Defines a closed set of four extra message styles as fixed instances, each pairing an int wire
 * value with its name, and maps ints or names back to those instances. The private constructor
 * stores each instance in the shared __values table at its index as the static fields initialize,
 * and both convert overloads scan that table in order.
 */
package com.calnorel.wup.nimobase;

/**
 * 公屏弹幕相关
 */

public final class EMsgExtraStyle
{

    public static final int _kEXTRA_STYLE_NONE = 0;

    public static final int _kEXTRA_STYLE_PICKME_NORMAL = 1;

    public static final int _kEXTRA_STYLE_PICKME_SPECIAL = 2;

    public static final int _kEXTRA_STYLE_PICKME_SUPER = 3;

    /**
     * Must be declared before the instances below so the array exists when their constructors run;
     * its length must equal the number of instances, since convert reads every slot.
     */
    private static EMsgExtraStyle[] __values = new EMsgExtraStyle[4];

    public final static EMsgExtraStyle kEXTRA_STYLE_NONE = new EMsgExtraStyle(0,_kEXTRA_STYLE_NONE,"kEXTRA_STYLE_NONE");

    public final static EMsgExtraStyle kEXTRA_STYLE_PICKME_NORMAL = new EMsgExtraStyle(1,_kEXTRA_STYLE_PICKME_NORMAL,"kEXTRA_STYLE_PICKME_NORMAL");

    public final static EMsgExtraStyle kEXTRA_STYLE_PICKME_SPECIAL = new EMsgExtraStyle(2,_kEXTRA_STYLE_PICKME_SPECIAL,"kEXTRA_STYLE_PICKME_SPECIAL");

    public final static EMsgExtraStyle kEXTRA_STYLE_PICKME_SUPER = new EMsgExtraStyle(3,_kEXTRA_STYLE_PICKME_SUPER,"kEXTRA_STYLE_PICKME_SUPER");

    private EMsgExtraStyle  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    public static EMsgExtraStyle convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    public static EMsgExtraStyle convert(String val){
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
