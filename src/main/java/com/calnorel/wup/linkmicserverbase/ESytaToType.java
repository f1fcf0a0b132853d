/*
 * Models six constants, each with an integer code from 1 to 6 and a name. The private constructor
 * stores each instance in the static array by slot as the class initializes. The convert overloads
 * scan that array to map a code or a name back to one of the six shared instances.
 */
package com.calnorel.wup.linkmicserverbase;

public final class ESytaToType
{
    public static final int _kSYTATO_AUDIENCE = 1;
    public static final int _kSYTATO_PRESENTER = 2;
    public static final int _kSYTATO_PRESENTER_NEW = 3;
    public static final int _kSYTATO_MULTI = 4;
    public static final int _kSYTATO_AUDIENCE_NEW = 5;
    public static final int _kSYTATO_TEAM = 6;

    // must be initialized before the constants below register themselves
    private static ESytaToType[] __values = new ESytaToType[6];

    /**
     * Each slot is one less than its code, so slots 0 to 5 hold codes 1 to 6. Reordering these
     * lines does not change lookups, because the search is by code.
     */
    public static final ESytaToType kSYTATO_AUDIENCE = new ESytaToType(0, _kSYTATO_AUDIENCE, "kSYTATO_AUDIENCE");
    public static final ESytaToType kSYTATO_PRESENTER = new ESytaToType(1, _kSYTATO_PRESENTER, "kSYTATO_PRESENTER");
    public static final ESytaToType kSYTATO_PRESENTER_NEW = new ESytaToType(2, _kSYTATO_PRESENTER_NEW, "kSYTATO_PRESENTER_NEW");
    public static final ESytaToType kSYTATO_MULTI = new ESytaToType(3, _kSYTATO_MULTI, "kSYTATO_MULTI");
    public static final ESytaToType kSYTATO_AUDIENCE_NEW = new ESytaToType(4, _kSYTATO_AUDIENCE_NEW, "kSYTATO_AUDIENCE_NEW");
    public static final ESytaToType kSYTATO_TEAM = new ESytaToType(5, _kSYTATO_TEAM, "kSYTATO_TEAM");

    public static ESytaToType convert(int value)
    {
        ESytaToType[] _values = ESytaToType.__values;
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
     * The name match is exact. Null or any unknown name returns null rather than throwing.
     */
    public static ESytaToType convert(java.lang.String name)
    {
        ESytaToType[] _names = ESytaToType.__values;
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

    /**
     * Each call writes into __values[index], so two constants given the same index would leave
     * only the later one reachable.
     */
    private ESytaToType(int index, int value, java.lang.String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }



    private java.lang.String __T = new String();
    private int __value;

}
