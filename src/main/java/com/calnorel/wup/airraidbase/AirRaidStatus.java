/*
 * Represents four status codes, 0 to 3, as singleton instances kept in a static array. The
 * constructor fills the array during class initialization, and the two convert methods read it to
 * turn a code or a name back into an instance.
 */
package com.calnorel.wup.airraidbase;

/**
 * 主播当前的飞机状态
 */
public final class AirRaidStatus {

    public static final int _kARStatusNone = 0;; 
    public static final int _kARStatusProcessing = 1;; 
    public static final int _kARStatusRefuse = 2;; 
    public static final int _kARStatusOnlyFriends = 3;; 

    private static AirRaidStatus[] values = new AirRaidStatus[4];
    public static final AirRaidStatus kARStatusNone = new AirRaidStatus(0 , _kARStatusNone , "kARStatusNone");   
    public static final AirRaidStatus kARStatusProcessing = new AirRaidStatus(1 , _kARStatusProcessing , "kARStatusProcessing");   
    public static final AirRaidStatus kARStatusRefuse = new AirRaidStatus(2 , _kARStatusRefuse , "kARStatusRefuse");   
    public static final AirRaidStatus kARStatusOnlyFriends = new AirRaidStatus(3 , _kARStatusOnlyFriends , "kARStatusOnlyFriends");   

    /**
     * Returns the first entry whose value matches. For example, convert(3) reaches slot 3 and
     * yields kARStatusOnlyFriends, while -1 or 4 returns null.
     */
    public static AirRaidStatus convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static AirRaidStatus convert(String varName){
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

    /**
     * Starts as an empty string, but the constructor always overwrites it with the given name,
     * which toString returns.
     */
    private String name = new String();
    private int value;

    private AirRaidStatus(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
