/*
 * Defines a closed set of five protocol identifiers as an enum-like class. Each constant pairs a
 * name with an int value and registers itself in the static __values array at a fixed index. Both
 * convert methods map an int value or a name back to its constant by linear search.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class ProtocolID
{
    private ProtocolID(int index, int value, String name)
    {
        this.__T = new String();
        this.__T = name;
        this.__value = value;
        // Runs during static initialization, so __values must be declared before the constants and
        // sized for all five indexes, or this store fails.
        __values[index] = this;
    }

    public static ProtocolID convert(int value)
    {
        for (int i = 0; i < ProtocolID.__values.length; ++i)
        {
            if (ProtocolID.__values[i].value() == value)
            {
                return ProtocolID.__values[i];
            }
        }
        // Reached when no constant has the value, for example convert(999); a match such as
        // convert(1002) returns PROTOCOL_STA_CLOUD_DELAY_TIME from index 2.
        return null;
    }

    public static ProtocolID convert(String name)
    {
        for (int i = 0; i < ProtocolID.__values.length; ++i)
        {
            // Matching is exact and case-sensitive, and a null name matches nothing, so the method
            // returns null.
            if (ProtocolID.__values[i].toString().equals(name))
            {
                return ProtocolID.__values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() { return this.__T; }

    public int value() { return this.__value; }

    private String __T;
    private int __value;
    private static ProtocolID[] __values = new ProtocolID[5];

    /**
     * These plain int copies of the values are compile-time constants, usable as switch case
     * labels.
     */
    public static final int _PROTOCOL_COMMAND_CONTROL = 1000;

    public static final int _PROTOCOL_ENCODE_PARAMS = 1001;

    public static final int _PROTOCOL_STA_CLOUD_DELAY_TIME = 1002;

    public static final int _PROTOCOL_STA_USER_DELAY_TIME = 1003;

    public static final int _PROTOCOL_VIRTUAL_ACTOR = 1004;

    public static final ProtocolID PROTOCOL_COMMAND_CONTROL = new ProtocolID(0, 1000, "PROTOCOL_COMMAND_CONTROL");

    public static final ProtocolID PROTOCOL_ENCODE_PARAMS = new ProtocolID(1, 1001, "PROTOCOL_ENCODE_PARAMS");

    public static final ProtocolID PROTOCOL_STA_CLOUD_DELAY_TIME = new ProtocolID(2, 1002, "PROTOCOL_STA_CLOUD_DELAY_TIME");

    public static final ProtocolID PROTOCOL_STA_USER_DELAY_TIME = new ProtocolID(3, 1003, "PROTOCOL_STA_USER_DELAY_TIME");

    public static final ProtocolID PROTOCOL_VIRTUAL_ACTOR = new ProtocolID(4, 1004, "PROTOCOL_VIRTUAL_ACTOR");
}
