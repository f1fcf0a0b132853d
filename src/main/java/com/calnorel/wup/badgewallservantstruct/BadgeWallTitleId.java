/*
 * Gives five title IDs, 1 to 5, as fixed instances at slots 0 to 4 of the static values array.
 * Each constructor call registers its instance there, and the two convert methods scan the array
 * to map a numeric ID or an exact name back to its instance.
 */
package com.calnorel.wup.badgewallservantstruct;

public final class BadgeWallTitleId {

    public static final int _BadgeWallTitleId_1 = 1;; 
    public static final int _BadgeWallTitleId_2 = 2;; 
    public static final int _BadgeWallTitleId_3 = 3;; 
    public static final int _BadgeWallTitleId_4 = 4;; 
    public static final int _BadgeWallTitleId_5 = 5;; 

    /**
     * Sized for exactly five entries. Adding a sixth constant requires growing this length, or the
     * constructor's write to slot 5 throws during class loading.
     */
    private static BadgeWallTitleId[] values = new BadgeWallTitleId[5];
    public static final BadgeWallTitleId BadgeWallTitleId_1 = new BadgeWallTitleId(0 , _BadgeWallTitleId_1 , "BadgeWallTitleId_1");   
    public static final BadgeWallTitleId BadgeWallTitleId_2 = new BadgeWallTitleId(1 , _BadgeWallTitleId_2 , "BadgeWallTitleId_2");   
    public static final BadgeWallTitleId BadgeWallTitleId_3 = new BadgeWallTitleId(2 , _BadgeWallTitleId_3 , "BadgeWallTitleId_3");   
    public static final BadgeWallTitleId BadgeWallTitleId_4 = new BadgeWallTitleId(3 , _BadgeWallTitleId_4 , "BadgeWallTitleId_4");   
    public static final BadgeWallTitleId BadgeWallTitleId_5 = new BadgeWallTitleId(4 , _BadgeWallTitleId_5 , "BadgeWallTitleId_5");   

    public static BadgeWallTitleId convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    /**
     * The name match is exact, so convert("BadgeWallTitleId_3") returns the third instance while
     * "3" returns null.
     */
    public static BadgeWallTitleId convert(String varName){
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

    private BadgeWallTitleId(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
