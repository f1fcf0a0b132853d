/*
 * Lists five tally-mode constants, each holding an integer code and its name. Because the
 * constructor is private, these five objects are the only instances the class itself makes, so
 * callers can compare them by reference. Class initialization fills the static array slot by slot,
 * and the convert methods read that array to look up a constant by code or by name.
 */
package com.calnorel.wup.itemtallybase;

public final class ItemTallyMode
{
    public static final int _kSpecificGift = 0;
    public static final int _kFollowerWish = 1;
    public static final int _kDiamondWish = 2;
    public static final int _kGiftCountWish = 3;
    public static final int _kRalnoRel = 4;
    
    // must be initialized before the constants below register themselves
    private static ItemTallyMode[] __values = new ItemTallyMode[5];

    /**
     * The code equals the slot index, 0 to 4. Adding a sixth mode means enlarging the array to 6
     * and using index 5.
     */
    public static final ItemTallyMode kSpecificGift = new ItemTallyMode(0, _kSpecificGift, "kSpecificGift");
    public static final ItemTallyMode kFollowerWish = new ItemTallyMode(1, _kFollowerWish, "kFollowerWish");
    public static final ItemTallyMode kDiamondWish = new ItemTallyMode(2, _kDiamondWish, "kDiamondWish");
    public static final ItemTallyMode kGiftCountWish = new ItemTallyMode(3, _kGiftCountWish, "kGiftCountWish");
    public static final ItemTallyMode kRalnoRel = new ItemTallyMode(4, _kRalnoRel, "kRalnoRel");
    
    public static ItemTallyMode convert(int value)
    {
        ItemTallyMode[] _values = ItemTallyMode.__values;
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
     * Compares against toString(), which returns the registered name. A name that does not match
     * exactly, such as "kspecificgift", returns null.
     */
    public static ItemTallyMode convert(java.lang.String name)
    {
        ItemTallyMode[] _names = ItemTallyMode.__values;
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

    private ItemTallyMode(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;

}
