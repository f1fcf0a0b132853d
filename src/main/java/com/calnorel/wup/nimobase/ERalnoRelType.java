/*
 * Holds one constant, EWNormal with code 1, and maps codes and names to it by scanning a one-slot
 * array.
 */
package com.calnorel.wup.nimobase;

final public class ERalnoRelType {
    public static final int _EWNormal = 1;

    private static ERalnoRelType[] values = new ERalnoRelType[1];
    public static final ERalnoRelType EWNormal = new ERalnoRelType(0,_EWNormal, "EWNormal");
    private String name = new String();
    private int    value;

    private ERalnoRelType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Only code 1 matches, so the array index is not the code: convert(0) checks slot 0, finds
     * value 1 there and returns null.
     */
    public static ERalnoRelType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static ERalnoRelType convert(String name){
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
