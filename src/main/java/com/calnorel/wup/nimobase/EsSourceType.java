/*
 * Defines two source kinds, normal with code 0 and week star with code 1. They are kept in a
 * two-slot array that convert scans by code or by name.
 */
package com.calnorel.wup.nimobase;

final public class EsSourceType {
    public static final int _EPNormal = 0;
    public static final int _EPWeekStar = 1;

    private static EsSourceType[] values = new EsSourceType[2];
    public static final EsSourceType EPNormal = new EsSourceType(0,_EPNormal, "EPNormal");
    public static final EsSourceType EPWeekStar = new EsSourceType(1,_EPWeekStar, "EPWeekStar");
    private String name = new String();
    private int    value;

    /**
     * Called once per constant during class initialization. Here the index and the code are equal,
     * but convert(int) compares codes, not positions.
     */
    private EsSourceType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    public static EsSourceType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static EsSourceType convert(String name){
        for(int i = 0; i < values.length; i++){
            if(values[i].toString().equals(name))
                return values[i];
        }
        return null;
    }

    public int    value() {
        return this.value;
    }

    public String toString(){
        return this.name;
    }
}
