/*
 * Defines a fixed set of three invite-type constants, each pairing an integer code with its own
 * name, using a private constructor and a static array as the registry. Class initialization runs
 * the static fields top to bottom. The array is created first, then each constructor call fills
 * its own slot. After that, both convert methods scan the array to map a code or a name back to
 * the shared constant.
 */
package com.calnorel.wup.gamehallbase;

public final class GameHallInviteType
{
    public static final int _GAME_HALL_INVITE_TYPE_ROOM_ONLINE = 1;
    public static final int _GAME_HALL_INVITE_TYPE_ROOM_MEMBER = 2;
    public static final int _GAME_HALL_INVITE_TYPE_RECENT_CONTACT = 3;
    
    // must be initialized before the constants below register themselves
    private static GameHallInviteType[] __values = new GameHallInviteType[3];

    /**
     * The first argument is the array slot and the second is the code, so slot 0 holds code 1. A
     * new constant needs the next free slot and a larger array; otherwise initialization throws.
     */
    public static final GameHallInviteType GAME_HALL_INVITE_TYPE_ROOM_ONLINE = new GameHallInviteType(0, _GAME_HALL_INVITE_TYPE_ROOM_ONLINE, "GAME_HALL_INVITE_TYPE_ROOM_ONLINE");
    public static final GameHallInviteType GAME_HALL_INVITE_TYPE_ROOM_MEMBER = new GameHallInviteType(1, _GAME_HALL_INVITE_TYPE_ROOM_MEMBER, "GAME_HALL_INVITE_TYPE_ROOM_MEMBER");
    public static final GameHallInviteType GAME_HALL_INVITE_TYPE_RECENT_CONTACT = new GameHallInviteType(2, _GAME_HALL_INVITE_TYPE_RECENT_CONTACT, "GAME_HALL_INVITE_TYPE_RECENT_CONTACT");
    
    /**
     * Checks slots in order; for example, 2 skips slot 0 (code 1) and returns ROOM_MEMBER, while 0
     * matches nothing and yields null.
     */
    public static GameHallInviteType convert(int value)
    {
        GameHallInviteType[] _values = GameHallInviteType.__values;
        for(int i=0; i<_values.length; ++i) 
        {
            if(_values[i].value() == value) 
            {
                return _values[i];
            }
        }
        return null;
    }
    public static GameHallInviteType convert(java.lang.String name)
    {
        GameHallInviteType[] _names = GameHallInviteType.__values;
        for(int i=0; i<_names.length; ++i) 
        {
            if(_names[i].toString().equals(name)) 
            {
                return _names[i];
            }
        }
        return null;
    }


    public int value()
    {
        return __value;
    }
    public String toString()
    {
        return __T;
    }

    private GameHallInviteType(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
