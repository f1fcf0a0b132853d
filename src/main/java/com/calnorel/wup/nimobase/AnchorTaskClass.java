/*
 * Two task-class constants, each with a label and an integer code, plus fromValue to map a code
 * back to its constant. Here each code equals its slot index.
 */
package com.calnorel.wup.nimobase;

public final class AnchorTaskClass {
    private String label = new String();
    private int value = 0;
    private static AnchorTaskClass[] VALUES = new AnchorTaskClass[2];
    public static final AnchorTaskClass BASE = new AnchorTaskClass(0, 0, "kANCHOR_TASK_CLASS_BASE");
    public static final AnchorTaskClass OTHER = new AnchorTaskClass(1, 1, "kANCHOR_TASK_CLASS_OTHER");

    private AnchorTaskClass(int _index, int _value, String _s) {
        this.label = _s;
        this.value = _value;
        VALUES[_index] = this;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Scans VALUES in order and returns the first constant whose code matches, or null when none
     * does. For example, fromValue(1) gives OTHER and fromValue(2) gives null.
     */
    public static AnchorTaskClass fromValue(int value) {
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

    @Override // java.lang.Object
    public String toString() {
        return this.label;
    }
}
