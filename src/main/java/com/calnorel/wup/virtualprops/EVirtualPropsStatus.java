/*
 * Four wear states for a virtual prop, each an instance holding an int code and its name. Class
 * initialization builds the instances in order, and each constructor stores itself at its index in
 * a shared table, which the convert lookups then search. Callers get back the same instances, so
 * == comparison works.
 */
package com.calnorel.wup.virtualprops;

public final class EVirtualPropsStatus
{
    public final static int _kVirtualPropsNotChoose = 0;
    public final static int _kVirtualPropsWearing = 1;
    public final static int _kVirtualPropsNotWear = 2;
    public final static int _kVirtualPropsSpecialWearing = 3;
    /**
     * Sized for exactly four entries, so adding a fifth constant without enlarging it would throw
     * ArrayIndexOutOfBoundsException during class initialization.
     */
    private static EVirtualPropsStatus[] values = new EVirtualPropsStatus[4];
    public final static EVirtualPropsStatus kVirtualPropsNotChoose = new EVirtualPropsStatus(0,_kVirtualPropsNotChoose,"kVirtualPropsNotChoose");
    public final static EVirtualPropsStatus kVirtualPropsWearing = new EVirtualPropsStatus(1,_kVirtualPropsWearing,"kVirtualPropsWearing");
    public final static EVirtualPropsStatus kVirtualPropsNotWear = new EVirtualPropsStatus(2,_kVirtualPropsNotWear,"kVirtualPropsNotWear");
    public final static EVirtualPropsStatus kVirtualPropsSpecialWearing = new EVirtualPropsStatus(3,_kVirtualPropsSpecialWearing,"kVirtualPropsSpecialWearing");
    public int value()
    {
        return value;
    }
    /**
     * Returns the first entry whose code matches, so 3 gives kVirtualPropsSpecialWearing. A code
     * of 4 or a negative code gives null, so callers must check.
     */
    public static EVirtualPropsStatus convert(int value)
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
    public static EVirtualPropsStatus convert(String value)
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
    public String toString()
    {
        return name;
    }
    /**
     * Private, so the four constants above are the only instances.
     */
    private EVirtualPropsStatus(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
