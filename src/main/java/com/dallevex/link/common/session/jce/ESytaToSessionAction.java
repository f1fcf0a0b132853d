/*
 * Defines a closed set of session actions as an enum-like class: each action has a public int
 * constant and a matching singleton instance that carries that code and a display name. Static
 * initialization builds every instance and stores it in a private lookup array. Callers switch on
 * the int constants or map raw codes and names back to instances through the two convert methods,
 * which return null when nothing matches.
 */
package com.dallevex.link.common.session.jce;

public final class ESytaToSessionAction {
    public static final int _SYTATO_CLIENT_DATA_UPDATE = 15;
    public static final int _SYTATO_HEARTBEAT = 10;
    public static final int _SYTATO_HEARTBEAT_TIMEOUT = 12;
    public static final int _SYTATO_INVITE_ACCEPT = 2;
    public static final int _SYTATO_INVITE_CANCEL = 5;
    public static final int _SYTATO_INVITE_HOLD = 4;
    public static final int _SYTATO_INVITE_REJECET = 3;
    public static final int _SYTATO_INVITE_TIMEOUT = 6;
    public static final int _SYTATO_INVITE_USER = 1;
    public static final int _SYTATO_KICK_BY_SERVER = 16;
    public static final int _SYTATO_KICK_USER = 9;
    public static final int _SYTATO_OPTION_CHANGE = 13;
    public static final int _SYTATO_SESSION_CLOSE = 8;
    public static final int _SYTATO_SESSION_OPEN = 7;
    public static final int _SYTATO_USER_HANDUP = 11;
    public static final int _SYTATO_USER_POS_CHANGE = 14;
    /**
     * The array must be declared above the instances, because static fields start in textual order
     * and each constructor writes into it. Its length of 16 must equal the number of instances,
     * since both convert methods read every slot up to the array length.
     */
    private static ESytaToSessionAction[] values = new ESytaToSessionAction[16];
    /**
     * The first argument is the array slot and the second is the wire code, so each code is its
     * slot plus one; for example, SYTATO_SESSION_OPEN sits in slot 6 with code 7.
     */
    public static final ESytaToSessionAction SYTATO_INVITE_USER = new ESytaToSessionAction(0, 1, "SYTATO_INVITE_USER");
    public static final ESytaToSessionAction SYTATO_INVITE_ACCEPT = new ESytaToSessionAction(1, 2, "SYTATO_INVITE_ACCEPT");
    public static final ESytaToSessionAction SYTATO_INVITE_REJECET = new ESytaToSessionAction(2, 3, "SYTATO_INVITE_REJECET");
    public static final ESytaToSessionAction SYTATO_INVITE_HOLD = new ESytaToSessionAction(3, 4, "SYTATO_INVITE_HOLD");
    public static final ESytaToSessionAction SYTATO_INVITE_CANCEL = new ESytaToSessionAction(4, 5, "SYTATO_INVITE_CANCEL");
    public static final ESytaToSessionAction SYTATO_INVITE_TIMEOUT = new ESytaToSessionAction(5, 6, "SYTATO_INVITE_TIMEOUT");
    public static final ESytaToSessionAction SYTATO_SESSION_OPEN = new ESytaToSessionAction(6, 7, "SYTATO_SESSION_OPEN");
    public static final ESytaToSessionAction SYTATO_SESSION_CLOSE = new ESytaToSessionAction(7, 8, "SYTATO_SESSION_CLOSE");
    public static final ESytaToSessionAction SYTATO_KICK_USER = new ESytaToSessionAction(8, 9, "SYTATO_KICK_USER");
    public static final ESytaToSessionAction SYTATO_HEARTBEAT = new ESytaToSessionAction(9, 10, "SYTATO_HEARTBEAT");
    public static final ESytaToSessionAction SYTATO_USER_HANDUP = new ESytaToSessionAction(10, 11, "SYTATO_USER_HANDUP");
    public static final ESytaToSessionAction SYTATO_HEARTBEAT_TIMEOUT = new ESytaToSessionAction(11, 12, "SYTATO_HEARTBEAT_TIMEOUT");
    public static final ESytaToSessionAction SYTATO_OPTION_CHANGE = new ESytaToSessionAction(12, 13, "SYTATO_OPTION_CHANGE");
    public static final ESytaToSessionAction SYTATO_USER_POS_CHANGE = new ESytaToSessionAction(13, 14, "SYTATO_USER_POS_CHANGE");
    public static final ESytaToSessionAction SYTATO_CLIENT_DATA_UPDATE = new ESytaToSessionAction(14, 15, "SYTATO_CLIENT_DATA_UPDATE");
    public static final ESytaToSessionAction SYTATO_KICK_BY_SERVER = new ESytaToSessionAction(15, 16, "SYTATO_KICK_BY_SERVER");
    private String name = new String();
    private int code;

    /**
     * Private, so only the static fields above create instances, and each one registers itself in
     * its slot as it is built.
     */
    private ESytaToSessionAction(int index, int code, String name) {
        this.name = name;
        this.code = code;
        values[index] = this;
    }

    /**
     * Scans the slots in order and returns the first instance whose code equals the argument. For
     * example, convert(16) returns SYTATO_KICK_BY_SERVER from slot 15, and convert(0) or
     * convert(17) returns null.
     */
    public static ESytaToSessionAction convert(int code) {
        int i = 0;
        while (i < values.length) {
            if (values[i].value() != code) {
                i++;
            } else {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive name held in the instance, so "sytato_heartbeat" returns
     * null; a null argument also returns null.
     */
    public static ESytaToSessionAction convert(String name) {
        int i = 0;
        while (i < values.length) {
            if (!values[i].toString().equals(name)) {
                i++;
            } else {
                return values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
