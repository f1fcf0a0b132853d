/*
 * Ten share-type constants, each holding a label and an integer code from getValue. Codes run 1 to
 * 10, one above each constant's VALUES slot, so OTHER is code 10 in slot 9.
 */
package com.calnorel.wup.nimobase;

public final class ShareType {
    private String label = new String();
    private int value = 0;
    /**
     * Needs at least ten slots, one per constant. With fewer, storing OTHER would throw during
     * class initialisation.
     */
    private static ShareType[] VALUES = new ShareType[10];
    public static final ShareType LIVE_CHANNEL = new ShareType(0, 1, "LIVE_CHANNEL");
    public static final ShareType ANCHOR_SHARE = new ShareType(1, 2, "ANCHOR_SHARE");
    public static final ShareType PICK_ME = new ShareType(2, 3, "PICK_ME");
    public static final ShareType VIDEO_CLIP = new ShareType(3, 4, "VIDEO_CLIP");
    public static final ShareType H5_ACTIVITY = new ShareType(4, 5, "H5_ACTIVITY");
    public static final ShareType USER_REFERAL = new ShareType(5, 6, "USER_REFERAL");
    public static final ShareType COMPETITION_DRAW = new ShareType(6, 7, "COMPETITION_DRAW");
    public static final ShareType AUTO_SHARE = new ShareType(7, 8, "AUTO_SHARE");
    public static final ShareType RE_STREAM = new ShareType(8, 9, "RE_STREAM");
    public static final ShareType OTHER = new ShareType(9, 10, "OTHER");

    /**
     * The field initialisers on label and value run first, then these assignments replace them.
     */
    private ShareType(int _index, int _value, String _s) {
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
