// Stand-in for the JCE (TAF) runtime's dynamic StructField, which is outside code that can't be had: a struct field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class StructField extends JceField {

    private final JceField[] data;

    StructField(JceField[] data, int tag) {
        super(tag);
        this.data = data;
    }

    public JceField[] get() {
        return data;
    }
}
