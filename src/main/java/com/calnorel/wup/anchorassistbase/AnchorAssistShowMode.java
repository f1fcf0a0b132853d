/*
 * Holds two display-mode codes, 1 and 2, as instances at slots 0 and 1 of a static array. convert
 * maps a code or an exact name back to its instance and returns null for anything else.
 */
package com.calnorel.wup.anchorassistbase;

/**
 * 主播小助手显示模式
 */
public final class AnchorAssistShowMode {

    public static final int _kAASM_RESIDENT_MODE = 1;; 
    public static final int _kAASM_TRIGGER_MODE = 2;; 

    private static AnchorAssistShowMode[] values = new AnchorAssistShowMode[2];
    public static final AnchorAssistShowMode kAASM_RESIDENT_MODE = new AnchorAssistShowMode(0 , _kAASM_RESIDENT_MODE , "kAASM_RESIDENT_MODE");   
    public static final AnchorAssistShowMode kAASM_TRIGGER_MODE = new AnchorAssistShowMode(1 , _kAASM_TRIGGER_MODE , "kAASM_TRIGGER_MODE");   

    public static AnchorAssistShowMode convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    /**
     * Compares against toString(), which returns the name passed to the constructor, so
     * convert("kAASM_TRIGGER_MODE") yields the instance with value 2.
     */
    public static AnchorAssistShowMode convert(String varName){
        for(int i=0; i<values.length; i++){
            if(values[i].toString().equals(varName)){
                return values[i];
            }
        }

        return null;
    }

    /**
     * Returns the wire code, not the array slot: kAASM_RESIDENT_MODE gives 1 even though it sits
     * at slot 0.
     */
    public int value(){
        return this.value;
    }

    public String toString(){
        return this.name;
    }

    private String name = new String();
    private int value;

    private AnchorAssistShowMode(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
