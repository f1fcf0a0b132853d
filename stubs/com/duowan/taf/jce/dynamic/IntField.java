// Stand-in for the JCE (TAF) runtime's dynamic IntField, which is outside code that can't be had: a int field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class IntField extends JceField {

    private final int data;

    IntField(int data, int tag) {
        super(tag);
        this.data = data;
    }

    public int get() {
        return data;
    }
}
