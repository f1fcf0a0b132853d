/*
 * Eleven constants whose int codes are 1 through 9 and then 55 and 56, stored in slots 0 through
 * 10 of the shared __values array. Each constructor registers its instance by slot while the class
 * initializes. The two convert methods walk that array to turn a code or a name back into the same
 * instance, returning null when nothing matches. Because the codes are not contiguous, neither
 * slot nor code can be used to compute the other.
 */
package com.calnorel.wup.entranceconfigservant;

public final class EEntranceDefine {
    /**
     * Sized to the eleven constants. Adding one means raising this length and giving the new
     * constant the next free slot, 11, since convert reads every slot.
     */
    private static EEntranceDefine[] __values = new EEntranceDefine[11];
    public static final int _ENTRANCE_GAME_PK = 1;
    public static final EEntranceDefine ENTRANCE_GAME_PK =
        new EEntranceDefine(0, 1, "ENTRANCE_GAME_PK");
    public static final int _ENTRNACE_GAME_WISH = 2;
    public static final EEntranceDefine ENTRNACE_GAME_WISH =
        new EEntranceDefine(1, 2, "ENTRNACE_GAME_WISH");
    public static final int _ENTRNACE_GAME_RICH_SEAT = 3;
    public static final EEntranceDefine ENTRNACE_GAME_RICH_SEAT =
        new EEntranceDefine(2, 3, "ENTRNACE_GAME_RICH_SEAT");
    public static final int _ENTRNACE_GAME_LUCKY_CAROUSEL = 4;
    public static final EEntranceDefine ENTRNACE_GAME_LUCKY_CAROUSEL =
        new EEntranceDefine(3, 4, "ENTRNACE_GAME_LUCKY_CAROUSEL");
    public static final int _ENTRNACE_GAME_INTERACT_CARROUSEL = 5;
    public static final EEntranceDefine ENTRNACE_GAME_INTERACT_CARROUSEL =
        new EEntranceDefine(4, 5, "ENTRNACE_GAME_INTERACT_CARROUSEL");
    public static final int _ENTRANCE_GAME_DICE = 6;
    public static final EEntranceDefine ENTRANCE_GAME_DICE =
        new EEntranceDefine(5, 6, "ENTRANCE_GAME_DICE");
    public static final int _ENTRANCE_GAME_MORA = 7;
    public static final EEntranceDefine ENTRANCE_GAME_MORA =
        new EEntranceDefine(6, 7, "ENTRANCE_GAME_MORA");
    public static final int _ENTRANCE_GAME_INTERACT_BET = 8;
    public static final EEntranceDefine ENTRANCE_GAME_INTERACT_BET =
        new EEntranceDefine(7, 8, "ENTRANCE_GAME_INTERACT_BET");
    public static final int _ENTRANCE_GAME_PICK_ME = 9;
    public static final EEntranceDefine ENTRANCE_GAME_PICK_ME =
        new EEntranceDefine(8, 9, "ENTRANCE_GAME_PICK_ME");
    /**
     * Code 55 is stored at slot 9, so slot and code diverge by more than one from here on.
     */
    public static final int _ENTRANCE_MANAGE_PAID_POTENTIAL_LIST = 55;
    public static final EEntranceDefine ENTRANCE_MANAGE_PAID_POTENTIAL_LIST =
        new EEntranceDefine(9, 55, "ENTRANCE_MANAGE_PAID_POTENTIAL_LIST");
    public static final int _ENTRANCE_MANAGE_ONLINE_LIST_TAB = 56;
    public static final EEntranceDefine ENTRANCE_MANAGE_ONLINE_LIST_TAB =
        new EEntranceDefine(10, 56, "ENTRANCE_MANAGE_ONLINE_LIST_TAB");

    /**
     * Searches by code: convert(56) checks slots 0–10 and returns the last constant, while
     * convert(10) matches no slot and returns null.
     */
    public static EEntranceDefine convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static EEntranceDefine convert(String name) {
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

    private EEntranceDefine(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
