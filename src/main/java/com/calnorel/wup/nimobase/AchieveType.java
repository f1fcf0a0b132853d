/*
 * Fixed set of achievement constants, each pairing a label returned by toString with an integer
 * code from getValue. Codes run 1 to 7, one above each constant's slot in VALUES.
 */
package com.calnorel.wup.nimobase;

public final class AchieveType {
    private String label;
    private int value;
    /**
     * Declared before the constants because static fields initialise in text order. Moved below
     * them, it would still be null when each constructor stores itself.
     */
    private static AchieveType[] VALUES = new AchieveType[7];
    public static final AchieveType FIRST_LIVE = new AchieveType(0, 1, "EAchieve_FirstLive");
    public static final AchieveType FOLLOW = new AchieveType(1, 2, "EAchieve_Follow");
    public static final AchieveType FANS = new AchieveType(2, 3, "EAchieve_Fans");
    public static final AchieveType ATTENDEE = new AchieveType(3, 4, "EAchieve_Attendee");
    public static final AchieveType GIFT = new AchieveType(4, 5, "EAchieve_GIFT");
    public static final AchieveType PK = new AchieveType(5, 6, "EAchieve_PK");
    public static final AchieveType WISH = new AchieveType(6, 7, "EAchieve_WISH");

    private AchieveType(int _index, int _value, String _s) {
        this.label = new String();
        this.value = 0;
        this.label = _s;
        this.value = _value;
        VALUES[_index] = this;
    }

    public int getValue() {
        return this.value;
    }

    public String toString() {
        return this.label;
    }
}
