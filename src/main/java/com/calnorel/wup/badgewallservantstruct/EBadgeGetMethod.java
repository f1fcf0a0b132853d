/*
 * Represents three badge source codes, 1 to 3, as instances stored at slots 0 to 2 of a shared
 * array. convert(int) and convert(String) scan that array to resolve a code or a name, and return
 * null when nothing matches.
 */
package com.calnorel.wup.badgewallservantstruct;

/**
 * 获取勋章的来源方式
 */
public final class EBadgeGetMethod {

    public static final int _EBadgeGetMethod_Act = 1;; 
    public static final int _EBadgeGetMethod_Op = 2;; 
    public static final int _EBadgeGetMethod_Task = 3;; 

    private static EBadgeGetMethod[] values = new EBadgeGetMethod[3];
    public static final EBadgeGetMethod EBadgeGetMethod_Act = new EBadgeGetMethod(0 , _EBadgeGetMethod_Act , "EBadgeGetMethod_Act");   
    public static final EBadgeGetMethod EBadgeGetMethod_Op = new EBadgeGetMethod(1 , _EBadgeGetMethod_Op , "EBadgeGetMethod_Op");   
    public static final EBadgeGetMethod EBadgeGetMethod_Task = new EBadgeGetMethod(2 , _EBadgeGetMethod_Task , "EBadgeGetMethod_Task");   

    /**
     * For example, convert(2) checks slot 0 (value 1), then slot 1 (value 2), and returns
     * EBadgeGetMethod_Op.
     */
    public static EBadgeGetMethod convert(int varValue){
        for(int i=0; i<values.length; i++){
            if(values[i].value() == varValue){
                return values[i];
            }
        }

        return null;
    }

    public static EBadgeGetMethod convert(String varName){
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

    /**
     * Returns the constant's name, which is exactly what convert(String) matches against, so
     * converting a toString() result gives back the same instance.
     */
    public String toString(){
        return this.name;
    }

    private String name = new String();
    private int value;

    private EBadgeGetMethod(int index , int value , String name){
        this.name = name;
        this.value = value;
        values[index] = this;
    }
}
