/*
 * Eleven anchor-task constants, each with a label and an integer code, with fromValue mapping a
 * received code back to its constant. Codes equal slot indexes from 0 to 10. COUNT is itself
 * stored in VALUES, so fromValue(10) returns it rather than null.
 */
package com.calnorel.wup.nimobase;

public final class AnchorTaskType {
    private String label = new String();
    private int value = 0;
    /**
     * Needs at least as many slots as there are constants below, since each constructor writes
     * into its own slot. It must also be declared above them so it exists when they are built.
     */
    private static AnchorTaskType[] VALUES = new AnchorTaskType[11];
    public static final AnchorTaskType GAIN_GIFT_GOLD = new AnchorTaskType(0, 0, "kANCHOR_TASK_TYPE_GAIN_GIFT_GOLD");
    public static final AnchorTaskType DAILY_TASK_LIVE_TIME_SUM = new AnchorTaskType(1, 1, "kANCHOR_TASK_TYPE_DAILY_TASK_LIVE_TIME_SUM");
    public static final AnchorTaskType DAILY_TASK_LIVE_TIME_ONCE = new AnchorTaskType(2, 2, "kANCHOR_TASK_TYPE_DAILY_TASK_LIVE_TIME_ONCE");
    public static final AnchorTaskType GAIN_GIFT_GEM = new AnchorTaskType(3, 3, "kANCHOR_TASK_TYPE_GAIN_GIFT_GEM");
    public static final AnchorTaskType DAILY_SHARE_LIVE_ROOM = new AnchorTaskType(4, 4, "kANCHOR_TASK_TYPE_DAILY_SHARE_LIVE_ROOM");
    public static final AnchorTaskType NEW_FOLLOWER = new AnchorTaskType(5, 5, "kANCHOR_TASK_TYPE_NEW_FOLLOWER");
    public static final AnchorTaskType LIVE_COMMENT = new AnchorTaskType(6, 6, "kANCHOR_TASK_TYPE_LIVE_COMMENT");
    public static final AnchorTaskType UPDATE_STREAM_TITLE = new AnchorTaskType(7, 7, "kANCHOR_TASK_TYPE_UPDATE_STREAM_TITLE");
    public static final AnchorTaskType SCHEDULE_STREAM = new AnchorTaskType(8, 8, "kANCHOR_TASK_TYPE_SCHEDULE_STREAM");
    public static final AnchorTaskType AUTO_POST = new AnchorTaskType(9, 9, "kANCHOR_TASK_TYPE_AUTO_POST");
    public static final AnchorTaskType COUNT = new AnchorTaskType(10, 10, "kANCHOR_TASK_TYPE_COUNT");

    private AnchorTaskType(int _index, int _value, String _s) {
        this.label = _s;
        this.value = _value;
        VALUES[_index] = this;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Linear search over all eleven slots. Any code outside 0 to 10, such as -1 or 11, falls
     * through and yields null, so callers must handle a missing match.
     */
    public static AnchorTaskType fromValue(int value) {
        int i = 0;
        while (true) {
            if (i >= VALUES.length) {
                break;
            } else if (VALUES[i].getValue() == value) {
                return VALUES[i];
            } else {
                i++;
            }
        }
        return null;
    }

    public String toString() {
        return this.label;
    }
}
