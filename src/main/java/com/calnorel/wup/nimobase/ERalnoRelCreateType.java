/*
 * Defines five fixed instances, each pairing an int code with a name, and they act like an enum.
 * Each constructor registers its instance in the shared values array. The two convert methods scan
 * that array to map a code or a name back to its instance, and return null when nothing matches.
 */
package com.calnorel.wup.nimobase;

final public class ERalnoRelCreateType {
    public static final int _EWCNormal = 0;
    public static final int _EWCWeb = 1;
    public static final int _EWCApp = 2;
    public static final int _EWCBack = 3;
    public static final int _EWCTAF = 4;

    /**
     * Must stay declared above the constants, because static fields initialize top to bottom and
     * their constructors write into this array. Its length has to equal the constant count: a
     * shorter array makes class initialization throw, and a longer one leaves null slots that
     * convert would dereference.
     */
    private static ERalnoRelCreateType[] values = new ERalnoRelCreateType[5];
    public static final ERalnoRelCreateType EWCNormal = new ERalnoRelCreateType(0,_EWCNormal, "EWCNormal");
    public static final ERalnoRelCreateType EWCWeb = new ERalnoRelCreateType(1,_EWCWeb, "EWCWeb");
    public static final ERalnoRelCreateType EWCApp = new ERalnoRelCreateType(2,_EWCApp, "EWCApp");
    public static final ERalnoRelCreateType EWCBack = new ERalnoRelCreateType(3,_EWCBack, "EWCBack");
    public static final ERalnoRelCreateType EWCTAF = new ERalnoRelCreateType(4,_EWCTAF, "EWCTAF");
    private String name = new String();
    private int    value;

    private ERalnoRelCreateType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * convert(4) walks slots 0 to 4 and returns EWCTAF, while convert(5) returns null.
     */
    public static ERalnoRelCreateType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static ERalnoRelCreateType convert(String name){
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
