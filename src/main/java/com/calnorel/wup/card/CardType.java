/*
 * Three constants whose int codes 1–3 differ from their slots 0–2 in __values, with lookups from
 * code or name back to the shared instance. Constructors fill the array during class
 * initialization, so it is declared first.
 */
package com.calnorel.wup.card;

public final class CardType {
    private static CardType[] __values = new CardType[3];
    public static final int _live_room = 1;
    public static final CardType live_room = new CardType(0, 1, "live_room");
    public static final int _video = 2;
    public static final CardType video = new CardType(1, 2, "video");
    public static final int _video_list = 3;
    public static final CardType video_list = new CardType(2, 3, "video_list");

    /**
     * Matches on the code, not the slot: convert(2) checks slot 0 (code 1), then slot 1, and
     * returns video, while convert(0) returns null.
     */
    public static CardType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static CardType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public int value() {
        return __value;
    }

    public String toString() {
        return __T;
    }

    private CardType(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
