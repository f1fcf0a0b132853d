/*
 * Enumerates twelve session action constants as shared instances, each carrying an int code and a
 * name equal to its field name. Each private constructor call stores its instance in the static
 * __values table while the class initializes. The convert methods scan that table to map a code or
 * a name back to the instance, and return null on no match. Callers can compare results with ==
 * because no other instances are created.
 */
package com.calnorel.wup.nimobase;

public final class ESytaToSessionAction
 {
    private String __T = new String();
    private int __value;
    /**
     * Created before the constants because static initializers run in textual order. Moved below
     * them, it would still be null when the constructors write into it.
     */
    private static ESytaToSessionAction[] __values = new ESytaToSessionAction[12];
    public static final int _SYTATO_INVITE_USER = 1;
    /**
     * Codes start at 1 while slots start at 0, so each constant sits one slot below its code, as
     * with SYTATO_INVITE_USER in slot 0 with code 1.
     */
    public static final ESytaToSessionAction SYTATO_INVITE_USER = new ESytaToSessionAction(0,_SYTATO_INVITE_USER,"SYTATO_INVITE_USER");
    public static final int _SYTATO_INVITE_ACCEPT = 2;
    public static final ESytaToSessionAction SYTATO_INVITE_ACCEPT = new ESytaToSessionAction(1,_SYTATO_INVITE_ACCEPT,"SYTATO_INVITE_ACCEPT");
    public static final int _SYTATO_INVITE_REJECET = 3;
    public static final ESytaToSessionAction SYTATO_INVITE_REJECET = new ESytaToSessionAction(2,_SYTATO_INVITE_REJECET,"SYTATO_INVITE_REJECET");
    public static final int _SYTATO_INVITE_HOLD = 4;
    public static final ESytaToSessionAction SYTATO_INVITE_HOLD = new ESytaToSessionAction(3,_SYTATO_INVITE_HOLD,"SYTATO_INVITE_HOLD");
    public static final int _SYTATO_INVITE_CANCEL = 5;
    public static final ESytaToSessionAction SYTATO_INVITE_CANCEL = new ESytaToSessionAction(4,_SYTATO_INVITE_CANCEL,"SYTATO_INVITE_CANCEL");
    public static final int _SYTATO_INVITE_TIMEOUT = 6;
    public static final ESytaToSessionAction SYTATO_INVITE_TIMEOUT = new ESytaToSessionAction(5,_SYTATO_INVITE_TIMEOUT,"SYTATO_INVITE_TIMEOUT");
    public static final int _SYTATO_SESSION_OPEN = 7;
    public static final ESytaToSessionAction SYTATO_SESSION_OPEN = new ESytaToSessionAction(6,_SYTATO_SESSION_OPEN,"SYTATO_SESSION_OPEN");
    public static final int _SYTATO_SESSION_CLOSE = 8;
    public static final ESytaToSessionAction SYTATO_SESSION_CLOSE = new ESytaToSessionAction(7,_SYTATO_SESSION_CLOSE,"SYTATO_SESSION_CLOSE");
    public static final int _SYTATO_KICK_USER = 9;
    public static final ESytaToSessionAction SYTATO_KICK_USER = new ESytaToSessionAction(8,_SYTATO_KICK_USER,"SYTATO_KICK_USER");
    public static final int _SYTATO_HEARTBEAT = 10;
    public static final ESytaToSessionAction SYTATO_HEARTBEAT = new ESytaToSessionAction(9,_SYTATO_HEARTBEAT,"SYTATO_HEARTBEAT");
    public static final int _SYTATO_USER_HANDUP = 11;
    public static final ESytaToSessionAction SYTATO_USER_HANDUP = new ESytaToSessionAction(10,_SYTATO_USER_HANDUP,"SYTATO_USER_HANDUP");
    public static final int _SYTATO_HEARTBEAT_TIMEOUT = 12;
    public static final ESytaToSessionAction SYTATO_HEARTBEAT_TIMEOUT = new ESytaToSessionAction(11,_SYTATO_HEARTBEAT_TIMEOUT,"SYTATO_HEARTBEAT_TIMEOUT");

    /**
     * Linear scan in slot order. For example, convert(12) walks all twelve slots to reach
     * SYTATO_HEARTBEAT_TIMEOUT, while convert(0) or convert(13) returns null.
     */
    public static ESytaToSessionAction convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches names exactly with String.equals. "SYTATO_HEARTBEAT" returns SYTATO_HEARTBEAT and
     * never SYTATO_HEARTBEAT_TIMEOUT, while null or lower-case input returns null.
     */
    public static ESytaToSessionAction convert(String str)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(str))
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Returns the code passed as the constructor's second argument, not the slot index;
     * SYTATO_USER_HANDUP.value() is 11 though it sits in slot 10.
     */
    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    private ESytaToSessionAction(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
