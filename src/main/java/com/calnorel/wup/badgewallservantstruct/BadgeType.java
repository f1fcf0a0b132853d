/*
 * Defines three badge category codes, 1 to 3, as instances at slots 0 to 2 of a static array.
 * Scanning that array converts a code or a name back into its instance.
 */
package com.calnorel.wup.badgewallservantstruct;

/**
 * 勋章类别分类
 */
public final class BadgeType {

    public static final int _BadgeType_Honor = 1;; 
    public static final int _BadgeType_Act = 2;; 
    public static final int _BadgeType_Achieve = 3;; 

    private static BadgeType[] values = new BadgeType[3];
    public static final BadgeType BadgeType_Honor = new BadgeType(0 , _BadgeType_Honor , "BadgeType_Honor");   
    public static final BadgeType BadgeType_Act = new BadgeType(1 , _BadgeType_Act , "BadgeType_Act");   
    public static final BadgeType BadgeType_Achieve = new BadgeType(2 , _BadgeType_Achieve , "BadgeType_Achieve");   

    /**
     * Searches by value because slot and code differ by one. convert(3) returns BadgeType_Achieve
     * from slot 2, while convert(0) returns null.
     */
    public static BadgeType convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static BadgeType convert(String varName){
        for(int i=0; i<values.length; i++){
            if(values[i].toString().equals(varName)){
                return values[i];
            }
        }

        return null;
    }

    /**
     * Returns the code given at construction, which is the number convert(int) matches against.
     */
    public int value(){
        return this.value;
    }

    public String toString(){
        return this.name;
    }

    private String name = new String();
    private int value;

    private BadgeType(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
