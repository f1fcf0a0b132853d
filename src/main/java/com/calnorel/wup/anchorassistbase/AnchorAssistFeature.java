/*
 * Lists seven feature codes, 1 through 7, as fixed instances stored in a static array at slots 0
 * through 6, so each slot is its code minus one. convert turns a wire code or a constant's name
 * back into the matching instance, or returns null if none matches.
 */
package com.calnorel.wup.anchorassistbase;

/**
 * 主播小助手功能类型
 */
public final class AnchorAssistFeature {

    public static final int _kAAF_PK = 1;; 
    public static final int _kAAF_MUSIC = 2;; 
    public static final int _kAAF_FANS = 3;; 
    public static final int _kAAF_PICK_ME = 4;; 
    public static final int _kAAF_SPECIAL_EFFECT = 5;; 
    public static final int _kAAF_ONLY_WORDS = 6;; 
    public static final int _kAAF_SHARE_PANEL = 7;; 

    /**
     * The length 7 must match the number of constructor calls below. An index of 7 or more would
     * throw ArrayIndexOutOfBoundsException during class loading. An unused slot would stay null
     * and make convert throw NullPointerException when the scan reaches it.
     */
    private static AnchorAssistFeature[] values = new AnchorAssistFeature[7];
    public static final AnchorAssistFeature kAAF_PK = new AnchorAssistFeature(0 , _kAAF_PK , "kAAF_PK");   
    public static final AnchorAssistFeature kAAF_MUSIC = new AnchorAssistFeature(1 , _kAAF_MUSIC , "kAAF_MUSIC");   
    public static final AnchorAssistFeature kAAF_FANS = new AnchorAssistFeature(2 , _kAAF_FANS , "kAAF_FANS");   
    public static final AnchorAssistFeature kAAF_PICK_ME = new AnchorAssistFeature(3 , _kAAF_PICK_ME , "kAAF_PICK_ME");   
    public static final AnchorAssistFeature kAAF_SPECIAL_EFFECT = new AnchorAssistFeature(4 , _kAAF_SPECIAL_EFFECT , "kAAF_SPECIAL_EFFECT");   
    public static final AnchorAssistFeature kAAF_ONLY_WORDS = new AnchorAssistFeature(5 , _kAAF_ONLY_WORDS , "kAAF_ONLY_WORDS");   
    public static final AnchorAssistFeature kAAF_SHARE_PANEL = new AnchorAssistFeature(6 , _kAAF_SHARE_PANEL , "kAAF_SHARE_PANEL");   

    /**
     * Because slots are offset by one, the lookup compares value() rather than indexing directly,
     * so convert(0) returns null.
     */
    public static AnchorAssistFeature convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static AnchorAssistFeature convert(String varName){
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

    private AnchorAssistFeature(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
