/*
 * Nine live-space constants, each pairing a label with an integer code from getValue. Codes run 1
 * to 9, one more than each constant's index into VALUES. No lookup from code back to constant is
 * defined here, so callers use the constants directly.
 */
package com.calnorel.wup.nimobase;

public final class LiveSpaceType {
    private String label;
    private int value;
    private static LiveSpaceType[] VALUES = new LiveSpaceType[9];
    public static final LiveSpaceType GIFT_RANK = new LiveSpaceType(0, 1, "E_LS_GIFTRANK");
    public static final LiveSpaceType ACHIEVEMENT_FIRST_LIVE = new LiveSpaceType(1, 2, "E_LS_ACHIEVEMENT_FIRSTLIVE");
    public static final LiveSpaceType ACHIEVEMENT_FOLLOW = new LiveSpaceType(2, 3, "E_LS_ACHIEVEMENT_FOLLOW");
    public static final LiveSpaceType ACHIEVEMENT_FANS = new LiveSpaceType(3, 4, "E_LS_ACHIEVEMENT_FANS");
    public static final LiveSpaceType ACHIEVEMENT_ATTENDEE = new LiveSpaceType(4, 5, "E_LS_ACHIEVEMENT_ATTENDEE");
    public static final LiveSpaceType HIGHLIGHT_GIFT = new LiveSpaceType(5, 6, "E_LS_HIGHLIGHT_GIFT");
    public static final LiveSpaceType HIGHLIGHT_PK = new LiveSpaceType(6, 7, "E_LS_HIGHLIGHT_PK");
    public static final LiveSpaceType HIGHLIGHT_WISH = new LiveSpaceType(7, 8, "E_LS_HIGHLIGHT_WISH");
    public static final LiveSpaceType ACHIEVEMENT = new LiveSpaceType(8, 9, "E_LS_ACHIEVEMENT");

    /**
     * The label and value are first set to an empty string and 0, then overwritten with the
     * arguments, so only the arguments' values remain.
     */
    private LiveSpaceType(int _index, int _value, String _s) {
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
