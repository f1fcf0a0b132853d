/*
 * Defines four named int constants, each with an instance that maps between its numeric value and
 * its name. Each private constructor stores its instance in __values at its index, and the two
 * convert methods scan that array in order, returning null when nothing matches.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class EGetStreamNameType {
    public final static int _ESTREAM_NORMAL = 0;
    public final static int _ESTREAM_3DVIRTUAL = 1;
    public final static int _ESTREAM_SYTATO = 2;
    public final static int _ESTREAM_MULTIVOICE = 3;
    // Must be initialized before the instances below, whose constructors register themselves here
    private static EGetStreamNameType[] __values = new EGetStreamNameType[4];
    public final static EGetStreamNameType ESTREAM_NORMAL = new EGetStreamNameType(0, _ESTREAM_NORMAL, "ESTREAM_NORMAL");
    public final static EGetStreamNameType ESTREAM_3DVIRTUAL = new EGetStreamNameType(1, _ESTREAM_3DVIRTUAL, "ESTREAM_3DVIRTUAL");
    public final static EGetStreamNameType ESTREAM_SYTATO = new EGetStreamNameType(2, _ESTREAM_SYTATO, "ESTREAM_SYTATO");
    public final static EGetStreamNameType ESTREAM_MULTIVOICE = new EGetStreamNameType(3, _ESTREAM_MULTIVOICE, "ESTREAM_MULTIVOICE");
    private String __T = new String();
    private int __value;

    /**
     * Compares value() rather than the array index, so it still works if an index and a value
     * differ; for example, convert(2) returns ESTREAM_SYTATO and convert(7) returns null.
     */
    public static EGetStreamNameType convert(int value) {
        int index = 0;
        while (true) {
            EGetStreamNameType[] types = __values;
            if (index >= types.length) {
                return null;
            }
            if (types[index].value() == value) {
                return __values[index];
            }
            index++;
        }
    }

    private EGetStreamNameType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Matching is exact and case-sensitive; a null name matches nothing because
     * String.equals(null) is false, so null is returned.
     */
    public static EGetStreamNameType convert(String name) {
        int i = 0;
        while (true) {
            EGetStreamNameType[] types = __values;
            if (i >= types.length) {
                return null;
            }
            if (types[i].toString().equals(name)) {
                return __values[i];
            }
            i++;
        }
    }
}
