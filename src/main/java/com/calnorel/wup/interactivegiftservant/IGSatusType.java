/*
 * Provides four status constants, with codes 0 to 3 and names that match the field names. Each
 * constant registers itself in the static array when it is constructed. Both convert overloads do
 * a linear search of that array, and they return null for unknown input.
 */
package com.calnorel.wup.interactivegiftservant;

public final class IGSatusType
{
    public static final int _IGNoStartActive = 0;
    public static final int _IGStartLottery = 1;
    public static final int _IGEndLottery = 2;
    public static final int _IGEndActive = 3;
    
    // must be initialized before the constants below register themselves
    private static IGSatusType[] __values = new IGSatusType[4];

    public static final IGSatusType IGNoStartActive = new IGSatusType(0, _IGNoStartActive, "IGNoStartActive");
    public static final IGSatusType IGStartLottery = new IGSatusType(1, _IGStartLottery, "IGStartLottery");
    public static final IGSatusType IGEndLottery = new IGSatusType(2, _IGEndLottery, "IGEndLottery");
    public static final IGSatusType IGEndActive = new IGSatusType(3, _IGEndActive, "IGEndActive");
    
    /**
     * Returns the constant whose code matches, for example 2 gives IGEndLottery. Any value outside
     * 0 to 3 gives null.
     */
    public static IGSatusType convert(int value)
    {
        IGSatusType[] _values = IGSatusType.__values;
        for(int i=0; i<_values.length; ++i) 
        {
            if(_values[i].value() == value) 
            {
                return _values[i];
            }
        }
        return null;
    }
    public static IGSatusType convert(java.lang.String name)
    {
        IGSatusType[] _names = IGSatusType.__values;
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

    /**
     * The field initializer for __T runs before this body, so the name passed in here replaces
     * that initial value.
     */
    private IGSatusType(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    private String __T = new String();
    private int __value;

}
