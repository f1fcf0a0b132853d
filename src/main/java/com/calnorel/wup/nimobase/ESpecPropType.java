/*
 * Defines five spec property kinds with codes 0 to 4. They are kept in a static array that the
 * constructor fills and that both convert overloads scan linearly, returning null when no entry
 * matches.
 */
package com.calnorel.wup.nimobase;

final public class ESpecPropType {
    public static final int _ESPEC_PROP_ROOM = 0;
    public static final int _ESPEC_PROP_COUN_GAME = 1;
    public static final int _ESPEC_PROP_COUN = 2;
    public static final int _ESPEC_PROP_GAME = 3;
    public static final int _ESPEC_PROP_LANG = 4;

    /**
     * The length must equal the number of constants: a shorter array makes a constructor throw
     * during class initialization, and a longer one leaves null slots that convert would
     * dereference on an unmatched lookup.
     */
    private static ESpecPropType[] values = new ESpecPropType[5];
    public static final ESpecPropType ESPEC_PROP_ROOM = new ESpecPropType(0,_ESPEC_PROP_ROOM, "ESPEC_PROP_ROOM");
    public static final ESpecPropType ESPEC_PROP_COUN_GAME = new ESpecPropType(1,_ESPEC_PROP_COUN_GAME, "ESPEC_PROP_COUN_GAME");
    public static final ESpecPropType ESPEC_PROP_COUN = new ESpecPropType(2,_ESPEC_PROP_COUN, "ESPEC_PROP_COUN");
    public static final ESpecPropType ESPEC_PROP_GAME = new ESpecPropType(3,_ESPEC_PROP_GAME, "ESPEC_PROP_GAME");
    public static final ESpecPropType ESPEC_PROP_LANG = new ESpecPropType(4,_ESPEC_PROP_LANG, "ESPEC_PROP_LANG");
    private String name = new String();
    private int    value;

    private ESpecPropType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    public static ESpecPropType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * A name lookup such as convert("ESPEC_PROP_LANG") returns the instance with code 4, and an
     * unknown name returns null.
     */
    public static ESpecPropType convert(String name){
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
