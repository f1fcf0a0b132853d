/*
 * Defines five error codes, 1 to 5, as fixed instances stored in a static array. Lookups by
 * numeric code or by name return null for anything not listed.
 */
package com.calnorel.wup.nimobase;

final public class ETErrCode {
    public static final int _ERR_PKTILLEGAL = 1;
    public static final int _ERR_UNKNOWN = 2;
    public static final int _ERR_NOLOGIN = 3;
    public static final int _ERR_NOSUB = 4;
    public static final int _ERR_REPEATLOGIN = 5;

    private static ETErrCode[] values = new ETErrCode[5];
    public static final ETErrCode ERR_PKTILLEGAL = new ETErrCode(0,_ERR_PKTILLEGAL, "ERR_PKTILLEGAL");
    public static final ETErrCode ERR_UNKNOWN = new ETErrCode(1,_ERR_UNKNOWN, "ERR_UNKNOWN");
    public static final ETErrCode ERR_NOLOGIN = new ETErrCode(2,_ERR_NOLOGIN, "ERR_NOLOGIN");
    public static final ETErrCode ERR_NOSUB = new ETErrCode(3,_ERR_NOSUB, "ERR_NOSUB");
    public static final ETErrCode ERR_REPEATLOGIN = new ETErrCode(4,_ERR_REPEATLOGIN, "ERR_REPEATLOGIN");
    private String name = new String();
    private int    value;

    private ETErrCode(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * A linear scan in slot order: convert(3) reaches slot 2 and returns ERR_NOLOGIN, while
     * convert(0) or convert(6) return null rather than any default error.
     */
    public static ETErrCode convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    public static ETErrCode convert(String name){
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
     * Gives the constant name, such as "ERR_NOSUB", which convert(String) matches exactly.
     */
    public String toString(){
        return this.name;
    }
}
