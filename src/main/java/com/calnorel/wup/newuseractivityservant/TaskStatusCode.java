/*
 * Represents three task states, unfinished, unawarded and awarded, as singletons with codes 0, 1
 * and 2 held at matching slots of a static array. The convert methods turn a code or an exact name
 * back into the shared instance, so results can be compared with == against the public constants,
 * and they return null for anything else, such as 3 or -1.
 */
package com.calnorel.wup.newuseractivityservant;

public final class TaskStatusCode {
    public static final int _E_STAT_AWARDED = 2;
    public static final int _E_STAT_UNAWARDED = 1;
    public static final int _E_STAT_UNFINISHED = 0;
    private static TaskStatusCode[] values = new TaskStatusCode[3];
    public static final TaskStatusCode E_STAT_AWARDED = new TaskStatusCode(2, 2, "E_STAT_AWARDED");
    public static final TaskStatusCode E_STAT_UNAWARDED = new TaskStatusCode(1, 1, "E_STAT_UNAWARDED");
    public static final TaskStatusCode E_STAT_UNFINISHED = new TaskStatusCode(0, 0, "E_STAT_UNFINISHED");
    private int intValue;
    private String name = new String();

    private TaskStatusCode(int index, int value, String str) {
        this.name = str;
        this.intValue = value;
        values[index] = this;
    }

    /**
     * For example, convert(1) checks slot 0 and then returns E_STAT_UNAWARDED from slot 1.
     */
    public static TaskStatusCode convert(int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    public static TaskStatusCode convert(String str) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(str)) {
                return values[i];
            }
        }
        return null;
    }

    public int value() {
        return this.intValue;
    }

    public String toString() {
        return this.name;
    }
}
