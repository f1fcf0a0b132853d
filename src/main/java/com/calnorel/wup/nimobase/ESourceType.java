/*
 * Defines six source kinds whose codes are not contiguous: 0, 1, then 10 to 13. Each constructor
 * places its instance in the values array by position, and the convert methods map a code or a
 * name back to that instance.
 */
package com.calnorel.wup.nimobase;

final public class ESourceType {
    public static final int _ESNormal = 0;
    public static final int _ESWeekStar = 1;
    public static final int _EAnchorGrowthBronzeFinish = 10;
    public static final int _EAnchorGrowthBronzeStart = 11;
    public static final int _EAnchorGrowthSilverStart = 12;
    public static final int _EAnchorGrowthSilverEnd = 13;

    private static ESourceType[] values = new ESourceType[6];
    public static final ESourceType ESNormal = new ESourceType(0,_ESNormal, "ESNormal");
    public static final ESourceType ESWeekStar = new ESourceType(1,_ESWeekStar, "ESWeekStar");
    /**
     * Slot 2 holds code 10, so from here on the array position and the code differ.
     */
    public static final ESourceType EAnchorGrowthBronzeFinish = new ESourceType(2,_EAnchorGrowthBronzeFinish, "EAnchorGrowthBronzeFinish");
    public static final ESourceType EAnchorGrowthBronzeStart = new ESourceType(3,_EAnchorGrowthBronzeStart, "EAnchorGrowthBronzeStart");
    public static final ESourceType EAnchorGrowthSilverStart = new ESourceType(4,_EAnchorGrowthSilverStart, "EAnchorGrowthSilverStart");
    public static final ESourceType EAnchorGrowthSilverEnd = new ESourceType(5,_EAnchorGrowthSilverEnd, "EAnchorGrowthSilverEnd");
    private String name = new String();
    private int    value;

    private ESourceType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Compares codes, not slots: convert(10) passes slots 0 and 1 and returns
     * EAnchorGrowthBronzeFinish from slot 2, while convert(2) returns null.
     */
    public static ESourceType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * Matches only the exact constant name, for example "ESWeekStar"; any other spelling or case
     * returns null.
     */
    public static ESourceType convert(String name){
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
