/*
 * Enum-like set of PK source kinds, built the same way as the other jce constant classes: int
 * constants for switching, one instance per kind registered in a private array during static
 * initialization, and convert methods that map a code or a name back to an instance, or to null if
 * none matches.
 */
package com.dallevex.link.common.session.jce;

public final class PKSourceType {
    public static final int _kNoneType = 0;
    public static final int _kRandomPK = 1;
    public static final int _kRankPK = 2;
    public static final int _kBrabeZa = 3;
    private static PKSourceType[] values = new PKSourceType[4];
    public static final PKSourceType kNoneType = new PKSourceType(0, 0, "kNoneType");
    public static final PKSourceType kRandomPK = new PKSourceType(1, 1, "kRandomPK");
    public static final PKSourceType kRankPK = new PKSourceType(2, 2, "kRankPK");
    public static final PKSourceType kBrabeZa = new PKSourceType(3, 3, "kBrabeZa");
    private String name = new String();
    private int code;

    private PKSourceType(int index, int code, String name) {
        this.name = name;
        this.code = code;
        values[index] = this;
    }

    /**
     * Here the slot and the code are equal, so convert(2) returns kRankPK from slot 2, and any
     * code outside 0 to 3 returns null.
     */
    public static PKSourceType convert(int code) {
        int i = 0;
        while (i < values.length) {
            if (values[i].value() != code) {
                i++;
            } else {
                return values[i];
            }
        }
        return null;
    }

    public static PKSourceType convert(String name) {
        int i = 0;
        while (i < values.length) {
            if (!values[i].toString().equals(name)) {
                i++;
            } else {
                return values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
