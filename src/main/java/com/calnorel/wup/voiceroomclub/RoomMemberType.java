/*
 * Room membership roles (non-member, normal member, owner, manager) as fixed instances carrying an
 * int code and a name. The constructor registers each role in a static table at load time. Convert
 * turns a code or name back into the registered instance, or returns null.
 */
package com.calnorel.wup.voiceroomclub;

public final class RoomMemberType
{
    public final static int _E_NOT_MEMBER = 0;
    public final static int _E_MEMBER_NORMAL = 1;
    public final static int _E_MEMBER_OWNER = 2;
    public final static int _E_MEMBER_MANAGER = 3;
    /**
     * Slot order follows declaration order, which also sets the scan order in both convert
     * methods.
     */
    private static RoomMemberType[] values = new RoomMemberType[4];
    public final static RoomMemberType E_NOT_MEMBER = new RoomMemberType(0,_E_NOT_MEMBER,"E_NOT_MEMBER");
    public final static RoomMemberType E_MEMBER_NORMAL = new RoomMemberType(1,_E_MEMBER_NORMAL,"E_MEMBER_NORMAL");
    public final static RoomMemberType E_MEMBER_OWNER = new RoomMemberType(2,_E_MEMBER_OWNER,"E_MEMBER_OWNER");
    public final static RoomMemberType E_MEMBER_MANAGER = new RoomMemberType(3,_E_MEMBER_MANAGER,"E_MEMBER_MANAGER");
    public int value()
    {
        return value;
    }
    /**
     * Codes 0 through 3 each resolve to one role, so 3 gives E_MEMBER_MANAGER. Any other code
     * gives null.
     */
    public static RoomMemberType convert(int value)
    {
        for (int i = 0; i < values.length; ++i)
        {
            if (values[i].value() == value)
            {
                return values[i];
            }
        }
        return null;
    }
    public static RoomMemberType convert(String value)
    {
        for (int i = 0; i < values.length; ++i)
        {
            if (values[i].toString().equals(value))
            {
                return values[i];
            }
        }
        return null;
    }
    /**
     * The returned name is the same string that convert(String) matches against.
     */
    public String toString()
    {
        return name;
    }
    private RoomMemberType(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
