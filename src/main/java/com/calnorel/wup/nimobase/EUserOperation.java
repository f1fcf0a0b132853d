/*
 * Defines two user operations, in with code 1 and out with code 2. They are stored in a two-slot
 * array that the convert methods scan by code or by name.
 */
package com.calnorel.wup.nimobase;

final public class EUserOperation {
    public static final int _OP_USER_IN = 1;
    public static final int _OP_USER_OUT = 2;

    private static EUserOperation[] values = new EUserOperation[2];
    public static final EUserOperation OP_USER_IN = new EUserOperation(0,_OP_USER_IN, "OP_USER_IN");
    public static final EUserOperation OP_USER_OUT = new EUserOperation(1,_OP_USER_OUT, "OP_USER_OUT");
    private String name = new String();
    private int    value;

    private EUserOperation(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Returns null for any code other than 1 and 2, including 0, so a missing or default code maps
     * to neither operation.
     */
    public static EUserOperation convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static EUserOperation convert(String name){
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
