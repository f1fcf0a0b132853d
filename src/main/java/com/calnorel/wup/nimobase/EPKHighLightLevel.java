/*
 * Fixed set of three highlight levels, each holding an int value and a name, with lookups from
 * either back to the instance. Construction fills the __values table by index, and convert walks
 * it in order, returning null when nothing matches.
 */
package com.calnorel.wup.nimobase;

/**
 * LPK送礼高光动画枚举
 */

public final class EPKHighLightLevel
{

    public static final int _EPKHighLightALevel = 1;

    public static final int _EPKHighLightSLevel = 2;

    public static final int _EPKHighLightSSLevel = 3;

    private static EPKHighLightLevel[] __values = new EPKHighLightLevel[3];

    /**
     * @var EPKHighLightALevel 20充 50mp  100mp
     */
    public final static EPKHighLightLevel EPKHighLightALevel = new EPKHighLightLevel(0,_EPKHighLightALevel,"EPKHighLightALevel");

    /**
     * @var EPKHighLightSLevel  同门开黑  为你而唱   休闲急速
     */
    public final static EPKHighLightLevel EPKHighLightSLevel = new EPKHighLightLevel(1,_EPKHighLightSLevel,"EPKHighLightSLevel");

    /**
     * @var EPKHighLightSSLevel 50mp  100mp 同门开黑  为你而唱   休闲急速同样出现
     */
    public final static EPKHighLightLevel EPKHighLightSSLevel = new EPKHighLightLevel(2,_EPKHighLightSSLevel,"EPKHighLightSSLevel");

    /**
     * Table index and wire value differ here: index 0 holds value 1, so convert(1) returns
     * EPKHighLightALevel and convert(0) returns null.
     */
    private EPKHighLightLevel  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    public static EPKHighLightLevel convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Compares names case-sensitively with equals; a null argument matches nothing and yields
     * null.
     */
    public static EPKHighLightLevel convert(String val){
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
