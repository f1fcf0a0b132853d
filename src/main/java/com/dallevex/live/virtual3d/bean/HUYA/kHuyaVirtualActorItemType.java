/*
 * Enum-like set of thirteen avatar item-type constants with values 1 to 13, each kept as a public
 * int and as a singleton instance carrying that int and its name. The private constructor stores
 * each instance into the static __values table at an index one below its value. The two convert
 * methods scan the table linearly, by value or by name, and return null when nothing matches.
 * Because __values is declared ahead of the instance fields, static initialization creates the
 * table before any constructor writes into it.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class kHuyaVirtualActorItemType {
    public static final int _kHuyaVirtualActorItemType_Background = 12;
    public static final int _kHuyaVirtualActorItemType_Body = 9;
    public static final int _kHuyaVirtualActorItemType_Cloth = 10;
    public static final int _kHuyaVirtualActorItemType_Decoration = 11;
    public static final int _kHuyaVirtualActorItemType_Ear = 6;
    public static final int _kHuyaVirtualActorItemType_Eye = 4;
    public static final int _kHuyaVirtualActorItemType_EyeBall = 5;
    public static final int _kHuyaVirtualActorItemType_Eyebrow = 3;
    public static final int _kHuyaVirtualActorItemType_Face = 1;
    public static final int _kHuyaVirtualActorItemType_Hair = 2;
    public static final int _kHuyaVirtualActorItemType_Mouth = 8;
    public static final int _kHuyaVirtualActorItemType_Nose = 7;
    public static final int _kHuyaVirtualActorItemType_Restore = 13;
    /**
     * Thirteen slots, indexes 0 to 12, each filled exactly once; every constant sits at index
     * value minus 1, for example Background with value 12 at index 11.
     */
    private static kHuyaVirtualActorItemType[] __values = new kHuyaVirtualActorItemType[13];
    /**
     * Constants are declared alphabetically, but their slots follow value order because each
     * passes its own index explicitly.
     */
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Background = new kHuyaVirtualActorItemType(11, 12, "kHuyaVirtualActorItemType_Background");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Body = new kHuyaVirtualActorItemType(8, 9, "kHuyaVirtualActorItemType_Body");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Cloth = new kHuyaVirtualActorItemType(9, 10, "kHuyaVirtualActorItemType_Cloth");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Decoration = new kHuyaVirtualActorItemType(10, 11, "kHuyaVirtualActorItemType_Decoration");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Ear = new kHuyaVirtualActorItemType(5, 6, "kHuyaVirtualActorItemType_Ear");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Eye = new kHuyaVirtualActorItemType(3, 4, "kHuyaVirtualActorItemType_Eye");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_EyeBall = new kHuyaVirtualActorItemType(4, 5, "kHuyaVirtualActorItemType_EyeBall");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Eyebrow = new kHuyaVirtualActorItemType(2, 3, "kHuyaVirtualActorItemType_Eyebrow");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Face = new kHuyaVirtualActorItemType(0, 1, "kHuyaVirtualActorItemType_Face");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Hair = new kHuyaVirtualActorItemType(1, 2, "kHuyaVirtualActorItemType_Hair");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Mouth = new kHuyaVirtualActorItemType(7, 8, "kHuyaVirtualActorItemType_Mouth");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Nose = new kHuyaVirtualActorItemType(6, 7, "kHuyaVirtualActorItemType_Nose");
    public static final kHuyaVirtualActorItemType kHuyaVirtualActorItemType_Restore = new kHuyaVirtualActorItemType(12, 13, "kHuyaVirtualActorItemType_Restore");
    /**
     * Name returned by toString and matched by convert(String).
     */
    private String __T = new String();
    private int __value;

    /**
     * A repeated index would overwrite an earlier slot and drop that constant from lookups.
     */
    private kHuyaVirtualActorItemType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear scan by value. For example, convert(13) walks all thirteen slots and returns Restore
     * at index 12; convert(0) returns null because no constant has value 0.
     */
    public static kHuyaVirtualActorItemType convert(int value) {
        int index = 0;
        while (true) {
            kHuyaVirtualActorItemType[] types = __values;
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
     * Matches the full stored name, such as "kHuyaVirtualActorItemType_Hair", with equals; a null
     * or unmatched name returns null.
     */
    public static kHuyaVirtualActorItemType convert(String name) {
        int i = 0;
        while (true) {
            kHuyaVirtualActorItemType[] types = __values;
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
