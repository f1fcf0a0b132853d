/*
 * Two constants with codes 1 and 2, stored at slots 0 and 1 of __values, each paired with its
 * name, plus lookups from code or name.
 */
package com.calnorel.wup.checkinstruct;

public final class ECheckinActivityId {
    /**
     * The length must equal the number of constants: convert dereferences every slot, so an
     * unfilled slot would throw NullPointerException.
     */
    private static ECheckinActivityId[] __values = new ECheckinActivityId[2];
    public static final int _ECheckin_NewUser = 1;
    public static final ECheckinActivityId ECheckin_NewUser =
        new ECheckinActivityId(0, 1, "ECheckin_NewUser");
    public static final int _ECheckin_AnchorFansActive = 2;
    public static final ECheckinActivityId ECheckin_AnchorFansActive =
        new ECheckinActivityId(1, 2, "ECheckin_AnchorFansActive");

    public static ECheckinActivityId convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;
    }

    public static ECheckinActivityId convert(String name) {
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

    /**
     * Runs during static initialization, after __values exists. The __T field initializer runs
     * before this body, so the name passed in replaces the empty string.
     */
    private ECheckinActivityId(int index, int value, String s) {
        __T = s;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
