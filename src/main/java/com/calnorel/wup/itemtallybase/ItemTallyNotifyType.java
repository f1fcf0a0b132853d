/*
 * Defines seven notification-type constants whose codes run from 1 to 7, and each constant is also
 * given a name. Every constructor call writes its instance into the static array at a zero-based
 * slot. The two convert methods walk the array in slot order, so lookups only work once all seven
 * slots are filled.
 */
package com.calnorel.wup.itemtallybase;

public final class ItemTallyNotifyType
{
    public static final int _EITStart = 1;
    public static final int _EITEnd = 2;
    public static final int _EITInfoUpdate = 3;
    public static final int _EITProgressRate = 4;
    public static final int _EITRemind = 5;
    public static final int _EITFirstSender = 6;
    public static final int _EITWeekStarFinish = 7;
    
    // must be initialized before the constants below register themselves
    private static ItemTallyNotifyType[] __values = new ItemTallyNotifyType[7];

    /**
     * The slot is always one less than the code; for example, EITWeekStarFinish has code 7 and
     * slot 6, the last index of the seven-element array.
     */
    public static final ItemTallyNotifyType EITStart = new ItemTallyNotifyType(0, _EITStart, "EITStart");
    public static final ItemTallyNotifyType EITEnd = new ItemTallyNotifyType(1, _EITEnd, "EITEnd");
    public static final ItemTallyNotifyType EITInfoUpdate = new ItemTallyNotifyType(2, _EITInfoUpdate, "EITInfoUpdate");
    public static final ItemTallyNotifyType EITProgressRate = new ItemTallyNotifyType(3, _EITProgressRate, "EITProgressRate");
    public static final ItemTallyNotifyType EITRemind = new ItemTallyNotifyType(4, _EITRemind, "EITRemind");
    public static final ItemTallyNotifyType EITFirstSender = new ItemTallyNotifyType(5, _EITFirstSender, "EITFirstSender");
    public static final ItemTallyNotifyType EITWeekStarFinish = new ItemTallyNotifyType(6, _EITWeekStarFinish, "EITWeekStarFinish");
    
    /**
     * For example, convert(4) checks codes 1, 2 and 3, then returns EITProgressRate. Values 0 and
     * 8 run through all seven slots and return null.
     */
    public static ItemTallyNotifyType convert(int value)
    {
        ItemTallyNotifyType[] _values = ItemTallyNotifyType.__values;
        for(int i=0; i<_values.length; ++i) 
        {
            if(_values[i].value() == value) 
            {
                return _values[i];
            }
        }
        return null;
    }
    public static ItemTallyNotifyType convert(java.lang.String name)
    {
        ItemTallyNotifyType[] _names = ItemTallyNotifyType.__values;
        for(int i=0; i<_names.length; ++i) 
        {
            if(_names[i].toString().equals(name)) 
            {
                return _names[i];
            }
        }
        return null;
    }


    /**
     * This returns the integer code, not the array slot. Use it when sending the type as a number.
     */
    public int value()
    {
        return __value;
    }
    public java.lang.String toString()
    {
        return __T;
    }

    private ItemTallyNotifyType(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private java.lang.String __T = new String();
    private int __value;

}
