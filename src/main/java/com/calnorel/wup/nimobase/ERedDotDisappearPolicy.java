/*
 * Two red-dot disappear policies as fixed instances holding an int value and a name, with lookups
 * from either back to the instance by scanning __values.
 */
package com.calnorel.wup.nimobase;

/**
 * 消失策略
 */

public final class ERedDotDisappearPolicy
{

    public static final int _POLICY_CLICK = 0;

    public static final int _POLICY_GAME_PLAY = 1;

    /**
     * Length two must match the instances, since convert dereferences every slot.
     */
    private static ERedDotDisappearPolicy[] __values = new ERedDotDisappearPolicy[2];

    public final static ERedDotDisappearPolicy POLICY_CLICK = new ERedDotDisappearPolicy(0,_POLICY_CLICK,"POLICY_CLICK");

    public final static ERedDotDisappearPolicy POLICY_GAME_PLAY = new ERedDotDisappearPolicy(1,_POLICY_GAME_PLAY,"POLICY_GAME_PLAY");

    private ERedDotDisappearPolicy  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Value matches index: convert(0) returns POLICY_CLICK, convert(1) returns POLICY_GAME_PLAY,
     * and other values return null.
     */
    public static ERedDotDisappearPolicy convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    public static ERedDotDisappearPolicy convert(String val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].toString().equals(val))
        return __values[i];
        return null;
    }

    /**
     * The int used for transport, distinct from the name that toString gives.
     */
    public int value(){
        return __value;
    }

    public String toString(){
        return __T;
    }

    private int __value;

    private String __T = new String();
}
