/*
 * Five kinds of virtual prop, with codes 1 through 5, exposed as fixed instances that convert to
 * and from their int code and name. Each constructor stores its instance at the given index in a
 * shared table during class initialization. Both convert methods scan that table and return null
 * when nothing matches.
 */
package com.calnorel.wup.virtualprops;

public final class EVirtualPropsType
{
    public final static int _kVirtualPropsAvatarBox = 1;
    public final static int _kVirtualPropsEnterEffect = 2;
    public final static int _kVirtualPropsBadge = 3;
    public final static int _kVirtualPropsChatBubble = 4;
    public final static int _kVirtualPropsCardBackground = 5;
    /**
     * Must be declared above the constants because static initializers run top to bottom, and a
     * null table would make each constructor fail.
     */
    private static EVirtualPropsType[] values = new EVirtualPropsType[5];
    public final static EVirtualPropsType kVirtualPropsAvatarBox = new EVirtualPropsType(0,_kVirtualPropsAvatarBox,"kVirtualPropsAvatarBox");
    public final static EVirtualPropsType kVirtualPropsEnterEffect = new EVirtualPropsType(1,_kVirtualPropsEnterEffect,"kVirtualPropsEnterEffect");
    public final static EVirtualPropsType kVirtualPropsBadge = new EVirtualPropsType(2,_kVirtualPropsBadge,"kVirtualPropsBadge");
    public final static EVirtualPropsType kVirtualPropsChatBubble = new EVirtualPropsType(3,_kVirtualPropsChatBubble,"kVirtualPropsChatBubble");
    public final static EVirtualPropsType kVirtualPropsCardBackground = new EVirtualPropsType(4,_kVirtualPropsCardBackground,"kVirtualPropsCardBackground");
    public int value()
    {
        return value;
    }
    /**
     * Index and code are offset by one: kVirtualPropsBadge sits at index 2 but has code 3, so
     * convert(3) finds it and convert(0) returns null.
     */
    public static EVirtualPropsType convert(int value)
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
    /**
     * Matches the name that toString returns, such as "kVirtualPropsChatBubble".
     */
    public static EVirtualPropsType convert(String value)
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
     * The index only picks the table slot, while the value is the code that convert(int) compares.
     */
    private EVirtualPropsType(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
