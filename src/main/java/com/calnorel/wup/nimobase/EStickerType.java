/*
 * Defines three sticker types with codes 1 to 3. The constructor registers each into a three-slot
 * array that the convert methods search by code or by name.
 */
package com.calnorel.wup.nimobase;

final public class EStickerType {
    public static final int _kSticker = 1;
    public static final int _kSpecialEffect = 2; //特效
    public static final int _kGestureMagic = 3; //动作魔法

    private static EStickerType[] values = new EStickerType[3];
    public static final EStickerType kSticker = new EStickerType(0,_kSticker, "kSticker");
    public static final EStickerType kSpecialEffect = new EStickerType(1,_kSpecialEffect, "kSpecialEffect");
    public static final EStickerType kGestureMagic = new EStickerType(2,_kGestureMagic, "kGestureMagic");
    private String name = new String();
    private int    value;

    /**
     * Runs only during static initialization, once per constant. index picks the array slot and
     * value is the code, which for each constant here is one more than its slot.
     */
    private EStickerType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    public static EStickerType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static EStickerType convert(String name){
        for(int i = 0; i < values.length; i++){
            if(values[i].toString().equals(name))
                return values[i];
        }
        return null;
    }
    /**
     * Returns the code that convert(int) matches on, such as 2 for kSpecialEffect.
     */
    public int    value() {
        return this.value;
    }

    public String toString(){
        return this.name;
    }
}
