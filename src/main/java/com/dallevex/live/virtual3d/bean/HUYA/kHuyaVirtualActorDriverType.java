/*
 * Enum-like set of six driver-type constants, each kept both as a public int and as a singleton
 * instance carrying that int and its name. Each private constructor call stores the new instance
 * into the static __values table at the given index. The two convert methods scan that table
 * linearly, by value or by name, and return null when nothing matches. __values is declared before
 * the instances, so the table already exists when static initialization runs their constructors.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class kHuyaVirtualActorDriverType {
    public static final int _kHuyaVirtualActorDriverType_AndroidPoints106 = 3;
    public static final int _kHuyaVirtualActorDriverType_Unkonwn = 0;
    public static final int _kHuyaVirtualActorDriverType_WindowsPoints106 = 4;
    public static final int _kHuyaVirtualActorDriverType_WindowsPoints240 = 5;
    public static final int _kHuyaVirtualActorDriverType_iOSAppleAR = 2;
    public static final int _kHuyaVirtualActorDriverType_iOSPoints106 = 1;
    /**
     * Six slots, indexes 0 to 5; each slot is filled by exactly one constant below, with index
     * equal to value.
     */
    private static kHuyaVirtualActorDriverType[] __values = new kHuyaVirtualActorDriverType[6];
    public static final kHuyaVirtualActorDriverType kHuyaVirtualActorDriverType_AndroidPoints106 = new kHuyaVirtualActorDriverType(3, 3, "kHuyaVirtualActorDriverType_AndroidPoints106");
    public static final kHuyaVirtualActorDriverType kHuyaVirtualActorDriverType_Unkonwn = new kHuyaVirtualActorDriverType(0, 0, "kHuyaVirtualActorDriverType_Unkonwn");
    public static final kHuyaVirtualActorDriverType kHuyaVirtualActorDriverType_WindowsPoints106 = new kHuyaVirtualActorDriverType(4, 4, "kHuyaVirtualActorDriverType_WindowsPoints106");
    public static final kHuyaVirtualActorDriverType kHuyaVirtualActorDriverType_WindowsPoints240 = new kHuyaVirtualActorDriverType(5, 5, "kHuyaVirtualActorDriverType_WindowsPoints240");
    public static final kHuyaVirtualActorDriverType kHuyaVirtualActorDriverType_iOSAppleAR = new kHuyaVirtualActorDriverType(2, 2, "kHuyaVirtualActorDriverType_iOSAppleAR");
    public static final kHuyaVirtualActorDriverType kHuyaVirtualActorDriverType_iOSPoints106 = new kHuyaVirtualActorDriverType(1, 1, "kHuyaVirtualActorDriverType_iOSPoints106");
    /**
     * Name returned by toString and matched by convert(String).
     */
    private String __T = new String();
    private int __value;

    /**
     * A reused index would overwrite an earlier slot and hide that constant from convert.
     */
    private kHuyaVirtualActorDriverType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear scan by numeric value; for example, convert(4) checks indexes 0 to 4 and returns
     * WindowsPoints106, while convert(6) falls off the end and returns null.
     */
    public static kHuyaVirtualActorDriverType convert(int value) {
        int index = 0;
        while (true) {
            kHuyaVirtualActorDriverType[] types = __values;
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
     * Compares each stored name with equals, so a null name or an unknown name returns null.
     */
    public static kHuyaVirtualActorDriverType convert(String name) {
        int i = 0;
        while (true) {
            kHuyaVirtualActorDriverType[] types = __values;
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
