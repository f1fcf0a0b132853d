/*
 * Maps the action codes 1 and 2 to fixed instances and back. Each private constructor call stores
 * its instance in the shared values array, and both convert methods scan that array, by code or by
 * exact name, returning null when nothing matches.
 */
package com.calnorel.wup.airraidbase;

/**
 * 飞屏活动操作
 */
public final class AirRaidActionType {

    public static final int _kARActionCannel = 1;; 
    public static final int _kARActionStart = 2;; 

    /**
     * Declared before the instances because static fields initialize in text order. If it were
     * placed after them, it would still be null when each constructor writes its slot, and class
     * loading would fail.
     */
    private static AirRaidActionType[] values = new AirRaidActionType[2];
    public static final AirRaidActionType kARActionCannel = new AirRaidActionType(0 , _kARActionCannel , "kARActionCannel");   
    public static final AirRaidActionType kARActionStart = new AirRaidActionType(1 , _kARActionStart , "kARActionStart");   

    public static AirRaidActionType convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static AirRaidActionType convert(String varName){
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

    private AirRaidActionType(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
