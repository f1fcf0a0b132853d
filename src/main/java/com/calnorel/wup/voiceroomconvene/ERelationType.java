/*
 * Three relation kinds (friend, fans, family) with codes 0 to 2, held as fixed instances that a
 * static table lets callers look up by code or by name.
 */
package com.calnorel.wup.voiceroomconvene;

public final class ERelationType
{
    public final static int _kRelation_FRIEND = 0;
    public final static int _kRelation_FANS = 1;
    public final static int _kRelation_FAMILY = 2;
    private static ERelationType[] values = new ERelationType[3];
    public final static ERelationType kRelation_FRIEND = new ERelationType(0,_kRelation_FRIEND,"kRelation_FRIEND");
    public final static ERelationType kRelation_FANS = new ERelationType(1,_kRelation_FANS,"kRelation_FANS");
    public final static ERelationType kRelation_FAMILY = new ERelationType(2,_kRelation_FAMILY,"kRelation_FAMILY");
    public int value()
    {
        return value;
    }
    /**
     * Scans at most three entries, so convert(2) returns kRelation_FAMILY. Unknown codes return
     * null rather than throwing.
     */
    public static ERelationType convert(int value)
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
     * Uses exact string equality on the name, so "kRelation_friend" or null returns null.
     */
    public static ERelationType convert(String value)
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
     * Writes into the table while the class is still initializing, which is why the table field
     * comes before the constants.
     */
    private ERelationType(int __index, int __value, String __name)
    {
        name = __name;
        value = __value;
        values[__index] = this;
    }
    private String name = new String();
    private int value;
}
