/*
 * Wraps the two pairing on/off codes in singleton instances that register themselves in a shared
 * array at class initialization, so convert can turn a code or a label back into its instance.
 */
package com.calnorel.wup.pairingservant;

public final class EPairingStatus {
    public static final int _PairingClose = 0;  ///< 配对关闭
    public static final int _PairingOpen = 1;   ///< 配对开启
    /**
     * Must precede the instances, which store into it from their constructors. Its size matches
     * the two instances.
     */
    private static EPairingStatus [] allValues = new EPairingStatus[2];
    public String toString()
    {
        return label;
    }
    public int value()
    {
        return code;
    }
    public static EPairingStatus convert(int val)
    {
        // Slot and code coincide here: convert(1) returns PairingOpen from slot 1, and any other
        // value returns null.
        for (int i = 0; i<allValues.length; i++)
        {
            if (EPairingStatus.allValues[i].value()==val)
                return EPairingStatus.allValues[i];
        }
        return null;
    }
    public static EPairingStatus convert(String val)
    {
        for (int i = 0; i<allValues.length; i++)
        {
            if (EPairingStatus.allValues[i].toString().equals(val))
                return EPairingStatus.allValues[i];
        }
        return null;
    }

    private String label = new String();
    private int code;
    private EPairingStatus(int index, int code, String name)
    {
        label = name;
        this.code = code;
        allValues[index] = this;
    }
    public static final EPairingStatus PairingClose = new EPairingStatus(0,0,"PairingClose");
    public static final EPairingStatus PairingOpen = new EPairingStatus(1,1,"PairingOpen");
}
