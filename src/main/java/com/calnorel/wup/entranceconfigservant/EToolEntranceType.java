/*
 * Two constants, with codes 1 and 2 at slots 0 and 1 of __values, each carrying its own name.
 * convert maps either form back to the shared instance.
 */
package com.calnorel.wup.entranceconfigservant;

public final class EToolEntranceType {
    private static EToolEntranceType[] __values = new EToolEntranceType[2];
    public static final int _TOOL_GAME_PLAY_TYPE = 1;
    public static final EToolEntranceType TOOL_GAME_PLAY_TYPE =
        new EToolEntranceType(0, 1, "TOOL_GAME_PLAY_TYPE");
    public static final int _TOOL_ROOM_MANAGE_TYPE = 2;
    public static final EToolEntranceType TOOL_ROOM_MANAGE_TYPE =
        new EToolEntranceType(1, 2, "TOOL_ROOM_MANAGE_TYPE");

    public static EToolEntranceType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches the exact string returned by toString, such as "TOOL_ROOM_MANAGE_TYPE"; a
     * differently cased name or null returns null.
     */
    public static EToolEntranceType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Returns the int code, which for both constants here is one higher than the array slot passed
     * to the constructor.
     */
    public int value() {
        return __value;
    }

    public String toString() {
        return __T;
    }

    private EToolEntranceType(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
