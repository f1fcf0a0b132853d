/*
 * Defines four room-share types with codes 0 to 3 and converts a code or a name back to its
 * instance by scanning a shared array, returning null when none matches.
 */
package com.calnorel.wup.nimobase;

public final class ShareRoomType {
    private static ShareRoomType[] __values = new ShareRoomType[4];
    public static final ShareRoomType SHARE_TYPE_NONE;
    public static final ShareRoomType SHARE_TYPE_SCEEN;
    public static final ShareRoomType SHARE_TYPE_SYSTEM_ACTIVE;
    public static final ShareRoomType SHARE_TYPE_USER_ACTIVE;
    public static final int _SHARE_TYPE_NONE = 0;
    public static final int _SHARE_TYPE_SCEEN = 3;
    public static final int _SHARE_TYPE_SYSTEM_ACTIVE = 2;
    public static final int _SHARE_TYPE_USER_ACTIVE = 1;
    private String __T = new String();
    private int __value;

    static {
        // Slot and code are equal, 0 to 3, so the array order matches the code order.
        SHARE_TYPE_NONE = new ShareRoomType(0, 0, "SHARE_TYPE_NONE");
        SHARE_TYPE_USER_ACTIVE = new ShareRoomType(1, 1, "SHARE_TYPE_USER_ACTIVE");
        SHARE_TYPE_SYSTEM_ACTIVE = new ShareRoomType(2, 2, "SHARE_TYPE_SYSTEM_ACTIVE");
        SHARE_TYPE_SCEEN = new ShareRoomType(3, 3, "SHARE_TYPE_SCEEN");
    }

    private ShareRoomType(int index, int value, String strName) {
        this.__T = strName;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * For example convert(2) returns SHARE_TYPE_SYSTEM_ACTIVE after checking three slots, and
     * convert(-1) returns null.
     */
    public static ShareRoomType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches the names exactly as written in the static block, case included.
     */
    public static ShareRoomType convert(String name) {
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
