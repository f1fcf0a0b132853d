/*
 * Two push-type constants, APP with code 0 and OBS with code 1, each exposing its label through
 * toString and its code through getValue.
 */
package com.calnorel.wup.nimobase;

public final class PushType {
    private String label;
    private int value;
    private static PushType[] VALUES = new PushType[2];
    public static final PushType APP = new PushType(0, 0, "EPUSH_APP");
    public static final PushType OBS = new PushType(1, 1, "EPUSH_OBS");

    private PushType(int _index, int _value, String _s) {
        this.label = new String();
        this.value = 0;
        this.label = _s;
        this.value = _value;
        VALUES[_index] = this;
    }

    public int getValue() {
        return this.value;
    }

    public String toString() {
        return this.label;
    }
}
