/*
 * Defines two sticker categories, text with code 1 and image with code 2, and converts between
 * codes, names and instances through a two-slot array.
 */
package com.calnorel.wup.nimobase;

final public class EStickerCategory {
    public static final int _kText = 1;
    public static final int _kImage = 2;

    private static EStickerCategory[] values = new EStickerCategory[2];
    public static final EStickerCategory kText = new EStickerCategory(0,_kText, "kText");
    public static final EStickerCategory kImage = new EStickerCategory(1,_kImage, "kImage");
    private String name = new String();
    private int    value;

    private EStickerCategory(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Codes start at 1, so convert(0) returns null and convert(1) returns kText from slot 0.
     */
    public static EStickerCategory convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static EStickerCategory convert(String name){
        for(int i = 0; i < values.length; i++){
            if(values[i].toString().equals(name))
                return values[i];
        }
        return null;
    }

    public int    value() {
        return this.value;
    }

    /**
     * Returns the constant name, which is the string that convert(String) compares against.
     */
    public String toString(){
        return this.name;
    }
}
