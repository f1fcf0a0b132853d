/*
 * Seven instances pair codes 1 to 7 with their names. Each constructor call stores its instance in
 * a static table at a slot one below its code, and the convert methods search that table by code
 * or by exact name, returning null on a miss.
 */
package com.calnorel.wup.nimobase;

public final class EAchievementType
{
    private int __value;
    /**
     * Slot i holds the instance with code i + 1, so slot 0 holds code 1 and slot 6 holds code 7;
     * the length 7 must track the number of constants.
     */
    private static EAchievementType[] __values = new EAchievementType[7];
    public static final int _EAchieve_FirstLive = 1;
    public static final EAchievementType EAchieve_FirstLive = new EAchievementType(0,_EAchieve_FirstLive,"EAchieve_FirstLive");
    public static final int _EAchieve_Follow = 2;
    public static final EAchievementType EAchieve_Follow = new EAchievementType(1,_EAchieve_Follow,"EAchieve_Follow");
    public static final int _EAchieve_Fans = 3;
    public static final EAchievementType EAchieve_Fans = new EAchievementType(2,_EAchieve_Fans,"EAchieve_Fans");
    public static final int _EAchieve_Attendee = 4;
    public static final EAchievementType EAchieve_Attendee = new EAchievementType(3,_EAchieve_Attendee,"EAchieve_Attendee");
    public static final int _EAchieve_GIFT = 5;
    public static final EAchievementType EAchieve_GIFT = new EAchievementType(4,_EAchieve_GIFT,"EAchieve_GIFT");
    public static final int _EAchieve_PK = 6;
    public static final EAchievementType EAchieve_PK = new EAchievementType(5,_EAchieve_PK,"EAchieve_PK");
    public static final int _EAchieve_WISH = 7;
    public static final EAchievementType EAchieve_WISH = new EAchievementType(6,_EAchieve_WISH,"EAchieve_WISH");

    /**
     * Compares codes, not slots: convert(7) returns EAchieve_WISH from slot 6, while convert(0)
     * returns null.
     */
    public static EAchievementType convert(int val)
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

    /**
     * Matching is case-sensitive, so "EAchieve_GIFT" finds an instance but "EAchieve_Gift" returns
     * null.
     */
    public static EAchievementType convert(String val)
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

    private EAchievementType(int index, int val, String s)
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
