/*
 * Maps nine rank kinds to fixed int codes and names. Each instance is built once in the static
 * block and registered in a shared array, and the two convert methods scan that array to turn a
 * code or a name back into its instance, returning null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class RankType {
    /**
     * Must be declared before the static block: static initialisers run in text order, and the
     * constructor writes into this array.
     */
    private static RankType[] __values = new RankType[9];
    public static final RankType RANK_TYPE_1_REVENUE;
    public static final RankType RANK_TYPE_2_REVENUE;
    public static final RankType RANK_TYPE_3_REVENUE;
    public static final RankType RANK_TYPE_4_REVENUE;
    public static final RankType RANK_TYPE_12_REVENUE;
    public static final RankType RANK_TYPE_AREA_RICH;
    public static final RankType RANK_TYPE_GLOBAL_RICH;
    public static final RankType RANK_TYPE_RACING_CAR;
    public static final RankType RANK_TYPE_ROOM;
    public static final int _RANK_TYPE_1_REVENUE = 5;
    public static final int _RANK_TYPE_2_REVENUE = 6;
    public static final int _RANK_TYPE_3_REVENUE = 7;
    public static final int _RANK_TYPE_4_REVENUE = 8;
    public static final int _RANK_TYPE_12_REVENUE = 4;
    public static final int _RANK_TYPE_AREA_RICH = 2;
    public static final int _RANK_TYPE_GLOBAL_RICH = 3;
    public static final int _RANK_TYPE_RACING_CAR = 9;
    public static final int _RANK_TYPE_ROOM = 1;
    private String __T = new String();
    private int __value;

    static {
        // The first argument is the array slot and the second the wire code; they differ here,
        // RANK_TYPE_ROOM sits in slot 0 but has code 1.
        RANK_TYPE_ROOM = new RankType(0, 1, "RANK_TYPE_ROOM");
        RANK_TYPE_AREA_RICH = new RankType(1, 2, "RANK_TYPE_AREA_RICH");
        RANK_TYPE_GLOBAL_RICH = new RankType(2, 3, "RANK_TYPE_GLOBAL_RICH");
        RANK_TYPE_12_REVENUE = new RankType(3, 4, "RANK_TYPE_12_REVENUE");
        RANK_TYPE_1_REVENUE = new RankType(4, 5, "RANK_TYPE_1_REVENUE");
        RANK_TYPE_2_REVENUE = new RankType(5, 6, "RANK_TYPE_2_REVENUE");
        RANK_TYPE_3_REVENUE = new RankType(6, 7, "RANK_TYPE_3_REVENUE");
        RANK_TYPE_4_REVENUE = new RankType(7, 8, "RANK_TYPE_4_REVENUE");
        RANK_TYPE_RACING_CAR = new RankType(8, 9, "RANK_TYPE_RACING_CAR");
    }

    private RankType(int index, int value, String strName) {
        this.__T = strName;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Scans slots in order, so convert(9) reaches slot 8 and returns RANK_TYPE_RACING_CAR, while
     * convert(0) or convert(10) returns null.
     */
    public static RankType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * The name must match toString exactly, case included; a null name matches nothing and returns
     * null.
     */
    public static RankType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }
}
