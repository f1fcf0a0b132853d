/*
 * Defines four pairing action options as singleton instances that pair an int code with a label.
 * Each constructor records its instance in a shared array, which the convert methods search by
 * code or by label.
 */
package com.calnorel.wup.pairingv2servant;

public final class EPairingOption {
    public static final int _EPickUp = 1;
    public static final int _EBack = 2;     ///< 返回
    public static final int _EPublishing = 3;
    public static final int _ENext = 4;     ///< 下一步
    /**
     * Has to be initialized before the instance constants below, since static initializers run top
     * to bottom.
     */
    private static EPairingOption [] allValues = new EPairingOption[4];
    public String toString()
    {
        return label;
    }
    public int value()
    {
        return code;
    }
    public static EPairingOption convert(int val)
    {
        // Codes start at 1, so convert(4) scans slots 0 to 2 and returns ENext from slot 3, while
        // convert(0) returns null.
        for (int i = 0; i<allValues.length; i++)
        {
            if (EPairingOption.allValues[i].value()==val)
                return EPairingOption.allValues[i];
        }
        return null;
    }
    public static EPairingOption convert(String val)
    {
        for (int i = 0; i<allValues.length; i++)
        {
            if (EPairingOption.allValues[i].toString().equals(val))
                return EPairingOption.allValues[i];
        }
        return null;
    }

    private String label = new String();
    private int code;
    private EPairingOption(int index, int code, String name)
    {
        label = name;
        this.code = code;
        allValues[index] = this;
    }
    public static final EPairingOption EPickUp = new EPairingOption(0,1,"EPickUp");
    public static final EPairingOption EBack = new EPairingOption(1,2,"EBack");
    public static final EPairingOption EPublishing = new EPairingOption(2,3,"EPublishing");
    public static final EPairingOption ENext = new EPairingOption(3,4,"ENext");
}
