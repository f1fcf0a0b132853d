/*
 * Maps the four PK source codes, 0 to 3, to singleton instances. The constructors fill a shared
 * array at class initialization, and the convert methods search it by code or label.
 */
package com.calnorel.wup.pkbase;

public final class PKSourceType {
    public static final int _kNoneType = 0;
    public static final int _kRandomPK = 1;
    public static final int _kRankPK = 2;
    public static final int _kBrabeZa = 3;
    /**
     * Has to precede the instance constants, since they write into it while the class initializes.
     */
    private static PKSourceType[] allValues = new PKSourceType[4];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static PKSourceType convert(int val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static PKSourceType convert(String val) {
        // The match is case-sensitive: "krankpk" or null returns null, while "kRankPK" returns the
        // slot 2 instance.
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].toString().equals(val)) {
                return allValues[i];
            }
        }

        return null;
    }

    private String label = new String();
    private int code;

    /**
     * Slot index and code are equal for every instance here.
     */
    private PKSourceType(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final PKSourceType kNoneType = new PKSourceType(0, 0, "kNoneType");
    public static final PKSourceType kRandomPK = new PKSourceType(1, 1, "kRandomPK");
    public static final PKSourceType kRankPK = new PKSourceType(2, 2, "kRankPK");
    public static final PKSourceType kBrabeZa = new PKSourceType(3, 3, "kBrabeZa");
}
