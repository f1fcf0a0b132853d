/*
 * Holds three mode codes, 0 to 2, as fixed instances. Each constructor registers its instance into
 * the values array at a slot equal to its code, and lookups by code or by name walk that array.
 */
package com.calnorel.wup.airraidbase;

/**
 * 当前用户飞机模式
 */
public final class AirRaidMode {

    public static final int _kARModeAllowAll = 0;; 
    public static final int _kARModeFriends = 1;; 
    public static final int _kARModeRefuseAll = 2;; 

    private static AirRaidMode[] values = new AirRaidMode[3];
    public static final AirRaidMode kARModeAllowAll = new AirRaidMode(0 , _kARModeAllowAll , "kARModeAllowAll");   
    public static final AirRaidMode kARModeFriends = new AirRaidMode(1 , _kARModeFriends , "kARModeFriends");   
    public static final AirRaidMode kARModeRefuseAll = new AirRaidMode(2 , _kARModeRefuseAll , "kARModeRefuseAll");   

    public static AirRaidMode convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static AirRaidMode convert(String varName){
        for(int i=0; i<values.length; i++){
            if(values[i].toString().equals(varName)){
                return values[i];
            }
        }

        return null;
    }

    public int value(){
        return this.value;
    }

    public String toString(){
        return this.name;
    }

    private String name = new String();
    private int value;

    /**
     * The index argument picks the array slot and is separate from value. Two instances given the
     * same index would overwrite each other, leaving one unreachable by convert.
     */
    private AirRaidMode(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
