/*
 * Defines two room kinds, common with code 0 and voice with code 1. Each is registered in a
 * two-slot array that the convert methods search by code or by name.
 */
package com.calnorel.wup.nimobase;

final public class ERoomType {
    public static final int _kROOM_TYPE_COMMON = 0;
    public static final int _kROOM_TYPE_VOICE = 1;

    private static ERoomType[] values = new ERoomType[2];
    public static final ERoomType kROOM_TYPE_COMMON = new ERoomType(0,_kROOM_TYPE_COMMON, "kROOM_TYPE_COMMON");
    public static final ERoomType kROOM_TYPE_VOICE = new ERoomType(1,_kROOM_TYPE_VOICE, "kROOM_TYPE_VOICE");
    private String name = new String();
    private int    value;

    private ERoomType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Returns null for any code other than 0 or 1, so callers must handle an unknown code coming
     * from input.
     */
    public static ERoomType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static ERoomType convert(String name){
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
