/*
 * Holds four reward-status constants, each an integer code plus a name, built by a private
 * constructor. Each constructor call stores its instance in the static array at the given slot
 * while the class is initializing. The two convert methods then search that array to turn a code
 * or a name back into the matching constant, or null when nothing matches.
 */
package com.calnorel.wup.gamepromoteservant;

public final class ERewardStatus
{
    public static final int _ERewardStatus_None = 0;
    public static final int _ERewardStatus_NotAccepted = 1;
    public static final int _ERewardStatus_Accepted = 2;
    public static final int _ERewardStatus_Exhaust = 3;

    // must be initialized before the constants below register themselves
    private static ERewardStatus[] __values = new ERewardStatus[4];

    /**
     * Here the code and the slot are equal, 0 through 3. If the array were ever longer than the
     * number of constants, convert would reach an empty slot and throw NullPointerException.
     */
    public static final ERewardStatus ERewardStatus_None = new ERewardStatus(0, _ERewardStatus_None, "ERewardStatus_None");
    public static final ERewardStatus ERewardStatus_NotAccepted = new ERewardStatus(1, _ERewardStatus_NotAccepted, "ERewardStatus_NotAccepted");
    public static final ERewardStatus ERewardStatus_Accepted = new ERewardStatus(2, _ERewardStatus_Accepted, "ERewardStatus_Accepted");
    public static final ERewardStatus ERewardStatus_Exhaust = new ERewardStatus(3, _ERewardStatus_Exhaust, "ERewardStatus_Exhaust");

    public static ERewardStatus convert(int value)
    {
        ERewardStatus[] _values = ERewardStatus.__values;
        for(int i=0; i<_values.length; ++i) 
        {
            if(_values[i].value() == value) 
            {
                return _values[i];
            }
        }
        return null;
    }
    /**
     * The match is exact and case-sensitive. A null name returns null, because equals(null) is
     * false for every stored name.
     */
    public static ERewardStatus convert(java.lang.String name)
    {
        ERewardStatus[] _names = ERewardStatus.__values;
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

    private ERewardStatus(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;
}
