/*
 * Defines five event codes, 0 through 4, as fixed instances whose array slot equals their code.
 * convert(int) and convert(String) search the shared values array linearly, so callers always get
 * the same instance for a given code or name and can compare results with ==.
 */
package com.calnorel.wup.airraidbase;

/**
 * 飞机事件类型
 */
public final class AirRaidEventType {

    public static final int _kAREventNone = 0;; 
    public static final int _kCannelAirRaid = 1;; 
    public static final int _kStartWarmUp = 2;; 
    public static final int _kStartAirRaidPrepare = 3;; 
    public static final int _kStartAirRaid = 4;; 

    private static AirRaidEventType[] values = new AirRaidEventType[5];
    public static final AirRaidEventType kAREventNone = new AirRaidEventType(0 , _kAREventNone , "kAREventNone");   
    public static final AirRaidEventType kCannelAirRaid = new AirRaidEventType(1 , _kCannelAirRaid , "kCannelAirRaid");   
    public static final AirRaidEventType kStartWarmUp = new AirRaidEventType(2 , _kStartWarmUp , "kStartWarmUp");   
    public static final AirRaidEventType kStartAirRaidPrepare = new AirRaidEventType(3 , _kStartAirRaidPrepare , "kStartAirRaidPrepare");   
    public static final AirRaidEventType kStartAirRaid = new AirRaidEventType(4 , _kStartAirRaid , "kStartAirRaid");   

    /**
     * Linear scan over all five slots. A code outside 0 to 4, such as 7, falls through and returns
     * null, so callers must check the result.
     */
    public static AirRaidEventType convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    /**
     * Matches names exactly and case-sensitively via String.equals, so "kstartairraid" or a null
     * name returns null.
     */
    public static AirRaidEventType convert(String varName){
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

    private AirRaidEventType(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
