/*
 * Maps the single int code 1 to one named instance and back, in the style of an enum. The
 * constructor registers each instance into the static values array at its index, and both convert
 * methods scan that array linearly, returning null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class GiftEffectBroadcastSource {
    public static final int _kRAMDOM_GIFT_ANIMEFFECT = 1;
    /**
     * Must be declared before the constant below: static fields initialize in textual order, so
     * otherwise the constructor would store into a null array.
     */
    private   static  GiftEffectBroadcastSource[] values = new GiftEffectBroadcastSource[1];
    public static final GiftEffectBroadcastSource kRAMDOM_GIFT_ANIMEFFECT = new GiftEffectBroadcastSource(0, 1,"kRAMDOM_GIFT_ANIMEFFECT");

    private String label = new String();
    private int value;

    private GiftEffectBroadcastSource(int i, int value, String name) {
        this.label = name;
        this.value = value;
        values[i] = this;
    }

    public static GiftEffectBroadcastSource convert(int value) { //VALUE ==> ENUM
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) return values[i];
        }
        return null;
    }

    public static GiftEffectBroadcastSource convert(String label) { //LABEL ==> ENUM
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(label)) return values[i];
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
