// Stand-in for the JCE (TAF) runtime's dynamic DoubleField, which is outside code that can't be had: a double field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class DoubleField extends JceField {

    private final double data;

    DoubleField(double data, int tag) {
        super(tag);
        this.data = data;
    }

    public double get() {
        return data;
    }
}
