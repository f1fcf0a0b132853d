/*
 * Encodes three light states, 0 to 2, as fixed instances whose array slot equals their code. The
 * constructor registers each one into the values array, and convert searches that array by code or
 * by name.
 */
package com.calnorel.wup.badgewallservantstruct;

/**
 * 是否点亮
 */
public final class BadgeLightStat {

    public static final int _BadgeLightStat_Unget = 0;; 
    public static final int _BadgeLightStat_UnLight = 1;; 
    public static final int _BadgeLightStat_Lighted = 2;; 

    private static BadgeLightStat[] values = new BadgeLightStat[3];
    public static final BadgeLightStat BadgeLightStat_Unget = new BadgeLightStat(0 , _BadgeLightStat_Unget , "BadgeLightStat_Unget");   
    public static final BadgeLightStat BadgeLightStat_UnLight = new BadgeLightStat(1 , _BadgeLightStat_UnLight , "BadgeLightStat_UnLight");   
    public static final BadgeLightStat BadgeLightStat_Lighted = new BadgeLightStat(2 , _BadgeLightStat_Lighted , "BadgeLightStat_Lighted");   

    /**
     * convert(2) yields BadgeLightStat_Lighted, and any code outside 0 to 2 returns null rather
     * than throwing.
     */
    public static BadgeLightStat convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static BadgeLightStat convert(String varName){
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
     * Runs once per constant during static initialization. The constructor is private, so no
     * instances beyond the three declared ones are created through it.
     */
    private BadgeLightStat(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
