/*
 * Enum-like set of four position-type constants with values 1 to 4, each kept as a public int and
 * as a singleton instance carrying that int and its name. The constructor stores each instance
 * into the static __values table at an index one below its value. convert scans that table by
 * value or by name and returns null on no match.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class kHuyaVirtualActorPositionType {
    public static final int _kHuyaVirtualActorPositionType_Rotate = 4;
    public static final int _kHuyaVirtualActorPositionType_Scale = 3;
    public static final int _kHuyaVirtualActorPositionType_X = 1;
    public static final int _kHuyaVirtualActorPositionType_Y = 2;
    /**
     * Four slots, indexes 0 to 3; for example, Rotate with value 4 sits at index 3.
     */
    private static kHuyaVirtualActorPositionType[] __values = new kHuyaVirtualActorPositionType[4];
    public static final kHuyaVirtualActorPositionType kHuyaVirtualActorPositionType_Rotate = new kHuyaVirtualActorPositionType(3, 4, "kHuyaVirtualActorPositionType_Rotate");
    public static final kHuyaVirtualActorPositionType kHuyaVirtualActorPositionType_Scale = new kHuyaVirtualActorPositionType(2, 3, "kHuyaVirtualActorPositionType_Scale");
    public static final kHuyaVirtualActorPositionType kHuyaVirtualActorPositionType_X = new kHuyaVirtualActorPositionType(0, 1, "kHuyaVirtualActorPositionType_X");
    public static final kHuyaVirtualActorPositionType kHuyaVirtualActorPositionType_Y = new kHuyaVirtualActorPositionType(1, 2, "kHuyaVirtualActorPositionType_Y");
    private String __T = new String();
    private int __value;

    /**
     * Registers the instance in __values, which must be declared first so the table exists when
     * this runs.
     */
    private kHuyaVirtualActorPositionType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear scan by value; convert(3) returns Scale from index 2, and any value outside 1 to 4
     * returns null.
     */
    public static kHuyaVirtualActorPositionType convert(int value) {
        int index = 0;
        while (true) {
            kHuyaVirtualActorPositionType[] types = __values;
            if (index >= types.length) {
                return null;
            }
            if (types[index].value() == value) {
                return __values[index];
            }
            index++;
        }
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }

    /**
     * Exact name match with equals; null or unknown names return null.
     */
    public static kHuyaVirtualActorPositionType convert(String name) {
        int i = 0;
        while (true) {
            kHuyaVirtualActorPositionType[] types = __values;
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
