/*
 * Defines nine emoticon kinds: codes 1 to 8 sit in slots 0 to 7, and EMOTICON_TYPE_MAX with code
 * 62 sits in slot 8. Each constructor registers its instance in the static values array. The
 * convert overloads search that array by code or by exact name, returning null when none matches.
 */
package com.calnorel.wup.nimobase;

final public class EmoticonType {
    public static final int _EMOTICON_TYPE_COMMON = 1;
    public static final int _EMOTICON_TYPE_FANS = 2;
    public static final int _EMOTICON_TYPE_VIP_CUSTOM = 3;
    public static final int _EMOTICON_TYPE_VIP = 4;
    public static final int _EMOTICON_TYPE_PLATFORM_PAY = 5;
    public static final int _EMOTICON_TYPE_CUSTOM_PAY = 6;
    public static final int _EMOTICON_TYPE_GAME_PLAY = 7;
    public static final int _EMOTICON_TYPE_USERL_LEVEL = 8;//用户等级表情
    /**
     * Registered as an ordinary constant, so convert(62) returns EMOTICON_TYPE_MAX like any other
     * code.
     */
    public static final int _EMOTICON_TYPE_MAX = 62;

    /**
     * Nine slots, one for each constant below including the MAX entry. The array has to stay
     * declared above them because their constructors write into it.
     */
    private static EmoticonType[] values = new EmoticonType[9];
    public static final EmoticonType EMOTICON_TYPE_COMMON = new EmoticonType(0,_EMOTICON_TYPE_COMMON, "EMOTICON_TYPE_COMMON");
    public static final EmoticonType EMOTICON_TYPE_FANS = new EmoticonType(1,_EMOTICON_TYPE_FANS, "EMOTICON_TYPE_FANS");
    public static final EmoticonType EMOTICON_TYPE_VIP_CUSTOM = new EmoticonType(2,_EMOTICON_TYPE_VIP_CUSTOM, "EMOTICON_TYPE_VIP_CUSTOM");
    public static final EmoticonType EMOTICON_TYPE_VIP = new EmoticonType(3,_EMOTICON_TYPE_VIP, "EMOTICON_TYPE_VIP");
    public static final EmoticonType EMOTICON_TYPE_PLATFORM_PAY = new EmoticonType(4,_EMOTICON_TYPE_PLATFORM_PAY, "EMOTICON_TYPE_PLATFORM_PAY");
    public static final EmoticonType EMOTICON_TYPE_CUSTOM_PAY = new EmoticonType(5,_EMOTICON_TYPE_CUSTOM_PAY, "EMOTICON_TYPE_CUSTOM_PAY");
    public static final EmoticonType EMOTICON_TYPE_GAME_PLAY = new EmoticonType(6,_EMOTICON_TYPE_GAME_PLAY, "EMOTICON_TYPE_GAME_PLAY");
    public static final EmoticonType EMOTICON_TYPE_USERL_LEVEL = new EmoticonType(7,_EMOTICON_TYPE_USERL_LEVEL, "EMOTICON_TYPE_USERL_LEVEL");
    public static final EmoticonType EMOTICON_TYPE_MAX = new EmoticonType(8,_EMOTICON_TYPE_MAX, "EMOTICON_TYPE_MAX");
    private String name = new String();
    private int    value;

    private EmoticonType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Codes 9 through 61 fall in the gap before 62 and return null, and so does 0.
     */
    public static EmoticonType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * A name such as "EMOTICON_TYPE_FANS" returns the instance with code 2; names are compared
     * case-sensitively.
     */
    public static EmoticonType convert(String name){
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
