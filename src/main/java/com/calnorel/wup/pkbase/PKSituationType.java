/*
 * Defines three PK situation types as singleton instances with codes 0 to 2. Each constructor
 * registers its instance in a shared array so that convert can return the instance for a code or
 * label.
 */
package com.calnorel.wup.pkbase;

public final class PKSituationType {
    public static final int _kPK_SITUATION_TYPE_LEADER_LE_65 = 0;
    public static final int _kPK_SITUATION_TYPE_LEADER_GT_65_TO_LEADER = 1;
    public static final int _kPK_SITUATION_TYPE_LEADER_GT_65_TO_PURSER = 2;
    /**
     * Allocated before the instances so that their constructors can store into it.
     */
    private static PKSituationType[] allValues = new PKSituationType[3];

    public String toString() {
        return this.label;
    }

    public int value() {
        return this.code;
    }

    public static PKSituationType convert(int val) {
        // convert(1) returns kPK_SITUATION_TYPE_LEADER_GT_65_TO_LEADER from slot 1, and any code
        // outside 0 to 2 returns null.
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].value() == val) {
                return allValues[i];
            }
        }

        return null;
    }

    public static PKSituationType convert(String val) {
        for(int i = 0; i < allValues.length; ++i) {
            if (allValues[i].toString().equals(val)) {
                return allValues[i];
            }
        }

        return null;
    }

    private String label = new String();
    private int code;

    /**
     * Runs once per static field below, in declaration order, filling slots 0, 1 and 2.
     */
    private PKSituationType(int index, int code, String name) {
        this.label = name;
        this.code = code;
        allValues[index] = this;
    }

    public static final PKSituationType kPK_SITUATION_TYPE_LEADER_LE_65 = new PKSituationType(0, 0, "kPK_SITUATION_TYPE_LEADER_LE_65");
    public static final PKSituationType kPK_SITUATION_TYPE_LEADER_GT_65_TO_LEADER = new PKSituationType(1, 1, "kPK_SITUATION_TYPE_LEADER_GT_65_TO_LEADER");
    public static final PKSituationType kPK_SITUATION_TYPE_LEADER_GT_65_TO_PURSER = new PKSituationType(2, 2, "kPK_SITUATION_TYPE_LEADER_GT_65_TO_PURSER");
}
