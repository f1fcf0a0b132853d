/*
 * Gives four broadcast kinds as int codes 1 to 4 and as named instances, which the constructor
 * registers into values at indexes 0 to 3. convert looks up an instance by code or by label
 * through a linear scan and returns null when nothing matches. The array length must stay equal to
 * the number of instances.
 */
package com.calnorel.wup.nimobase;

public final class MNLBoardcastType {
    public static final int _MNLNodeBegin = 1;
    public static final int _MNLDadaChange = 2;
    public static final int _MNLEnd = 3;
    public static final int _MNLNodeAchieve = 4;
    private   static  MNLBoardcastType[] values = new MNLBoardcastType[4];
    public static final MNLBoardcastType MNLNodeBegin = new MNLBoardcastType(0,
            1,"MNLNodeBegin");
    public static final MNLBoardcastType MNLDadaChange = new MNLBoardcastType(1,
            2,"MNLDadaChange");
    public static final MNLBoardcastType MNLEnd = new MNLBoardcastType(2,
            3,"MNLEnd");
    public static final MNLBoardcastType MNLNodeAchieve = new MNLBoardcastType(3,
            4,"MNLNodeAchieve");

    private String label = new String();
    private int value;

    private MNLBoardcastType(int i,int value,String name) {
        this.label = name;
        this.value = value;
        this.values[i] = this;
    }

    /**
     * For example, convert(4) reaches the last slot and returns MNLNodeAchieve, while convert(5)
     * falls through the loop and returns null.
     */
    public static MNLBoardcastType convert(int value) {
        for(int i=0;i<values.length;i++)
        {
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * toString returns the label, so the comparison is against the constant's name, e.g. "MNLEnd".
     */
    public static MNLBoardcastType convert(String label) {
        for(int i=0;i<values.length;i++)
        {
            if(values[i].toString().equals(label))
                return values[i];
        }
        return null;
    }

    public int value() {
        return this.value;
    }
    @Override
    public String toString() {
        return label;
    }
}
