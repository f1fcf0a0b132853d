/*
 * Defines three invite-mode constants with codes 0 to 2, and each constant keeps its own name.
 * Each constant registers itself in the static array at construction. convert turns a code or a
 * name back into the shared instance, or returns null when nothing matches.
 */
package com.calnorel.wup.linkmicserverbase;

public final class SytaToInviteMode
{
    public static final int _kEVERYONE = 0;
    public static final int _kFRIENDS = 1;
    public static final int _kNONE = 2;

    // must be initialized before the constants below register themselves
    private static SytaToInviteMode[] __values = new SytaToInviteMode[3];

    /**
     * Slot and code are equal here, 0 through 2.
     */
    public static final SytaToInviteMode kEVERYONE = new SytaToInviteMode(0, _kEVERYONE, "kEVERYONE");
    public static final SytaToInviteMode kFRIENDS = new SytaToInviteMode(1, _kFRIENDS, "kFRIENDS");
    public static final SytaToInviteMode kNONE = new SytaToInviteMode(2, _kNONE, "kNONE");

    /**
     * For example, 1 returns kFRIENDS, while a value such as 3 or -1 returns null.
     */
    public static SytaToInviteMode convert(int value)
    {
        SytaToInviteMode[] _values = SytaToInviteMode.__values;
        for(int i=0; i<_values.length; ++i) 
        {
            if(_values[i].value() == value) 
            {
                return _values[i];
            }
        }
        return null;
    }
    public static SytaToInviteMode convert(java.lang.String name)
    {
        SytaToInviteMode[] _names = SytaToInviteMode.__values;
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
    public java.lang.String toString()
    {
        return __T;
    }

    private SytaToInviteMode(int index, int value, java.lang.String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private java.lang.String __T = new String();
    private int __value;

}
