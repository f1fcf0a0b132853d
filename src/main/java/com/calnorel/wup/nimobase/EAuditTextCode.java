/*
 * Seven instances carry codes 0 to 6, each at the table slot equal to its code, and can be found
 * again from the code or from the exact name. Two further plain int constants sit beside them with
 * no instance of their own.
 */
package com.calnorel.wup.nimobase;

public final class EAuditTextCode
{
    private int __value;
    private static EAuditTextCode[] __values = new EAuditTextCode[7];
    public static final int _kAuditTextSuccess = 0;
    public static final EAuditTextCode kAuditTextSuccess = new EAuditTextCode(0,_kAuditTextSuccess,"kAuditTextSuccess");
    public static final int _kAuditTextIllClient = 1;
    public static final EAuditTextCode kAuditTextIllClient = new EAuditTextCode(1,_kAuditTextIllClient,"kAuditTextIllClient");
    public static final int _kAuditTextUrlFailed = 2;
    public static final EAuditTextCode kAuditTextUrlFailed = new EAuditTextCode(2,_kAuditTextUrlFailed,"kAuditTextUrlFailed");
    public static final int _kAuditTextRepeated = 3;
    public static final EAuditTextCode kAuditTextRepeated = new EAuditTextCode(3,_kAuditTextRepeated,"kAuditTextRepeated");
    public static final int _kAuditTextIllWord = 4;
    public static final EAuditTextCode kAuditTextIllWord = new EAuditTextCode(4,_kAuditTextIllWord,"kAuditTextIllWord");
    public static final int _kAuditTextBan = 5;
    public static final EAuditTextCode kAuditTextBan = new EAuditTextCode(5,_kAuditTextBan,"kAuditTextBan");
    public static final int _kAuditTextCD = 6;
    public static final EAuditTextCode kAuditTextCD = new EAuditTextCode(6,_kAuditTextCD,"kAuditTextCD");
    /**
     * No instance is built for this code or the next one, so convert(7) and convert(305) both
     * return null; these two exist only as raw int values.
     */
    public static final int PUBLIC_CHAT_SEND_MESSAGE_LIMITED = 7;
    public static final int PUBLIC_CHAT_MODE_FANS_ONLY = 305;

    /**
     * Scans the seven stored codes in order; for example, convert(4) returns kAuditTextIllWord,
     * and any value outside 0 to 6 returns null.
     */
    public static EAuditTextCode convert(int val)
    {
        for(int i = 0; i < __values.length; i++) 
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null;
    }

    public static EAuditTextCode convert(String val)
    {
        for(int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Writes the instance into the static table at index; the table has seven slots, so an index
     * of 7 or more would fail class initialization.
     */
    private EAuditTextCode(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    private String __T = new String();
}
