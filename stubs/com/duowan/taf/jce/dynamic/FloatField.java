// Stand-in for the JCE (TAF) runtime's dynamic FloatField, which is outside code that can't be had: a float field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class FloatField extends JceField {

    private final float data;

    FloatField(float data, int tag) {
        super(tag);
        this.data = data;
    }

    public float get() {
        return data;
    }
}
