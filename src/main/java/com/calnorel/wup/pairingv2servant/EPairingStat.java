/*
 * Represents the five pairing progress states as singleton instances with codes 0 to 4.
 * Construction fills a shared array in declaration order, and convert maps a code or label back to
 * the instance, returning null when nothing matches.
 */
package com.calnorel.wup.pairingv2servant;

public final class EPairingStat {
    public static final int _EStatNotStart = 0;     ///< 还未开始
    public static final int _EStatWaiting = 1;      ///< 等待
    public static final int _EStatPickUp = 2;
    public static final int _EStatPublishing = 3;
    public static final int _EStatEnd = 4;          ///< 匹配结束
    /**
     * The length 5 has to equal the number of instances constructed below, because a larger array
     * leaves null slots that the convert loops would dereference.
     */
    private static EPairingStat [] allValues = new EPairingStat[5];
    public String toString()
    {
        return label;
    }
    public int value()
    {
        return code;
    }
    public static EPairingStat convert(int val)
    {
        for (int i = 0; i<allValues.length; i++)
        {
            if (EPairingStat.allValues[i].value()==val)
                return EPairingStat.allValues[i];
        }
        return null;
    }
    public static EPairingStat convert(String val)
    {
        for (int i = 0; i<allValues.length; i++)
        {
            // Labels are compared with equals, so "estatend" or null finds nothing and yields
            // null.
            if (EPairingStat.allValues[i].toString().equals(val))
                return EPairingStat.allValues[i];
        }
        return null;
    }

    private String label = new String();
    private int code;
    private EPairingStat(int index, int code, String name)
    {
        label = name;
        this.code = code;
        allValues[index] = this;
    }
    public static final EPairingStat EStatNotStart = new EPairingStat(0,0,"EStatNotStart");
    public static final EPairingStat EStatWaiting = new EPairingStat(1,1,"EStatWaiting");
    public static final EPairingStat EStatPickUp = new EPairingStat(2,2,"EStatPickUp");
    public static final EPairingStat EStatPublishing = new EPairingStat(3,3,"EStatPublishing");
    public static final EPairingStat EStatEnd = new EPairingStat(4,4,"EStatEnd");
}
