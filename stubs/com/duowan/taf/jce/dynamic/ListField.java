// Stand-in for the JCE (TAF) runtime's dynamic ListField, which is outside code that can't be had: a list field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class ListField extends JceField {

    private final JceField[] data;

    ListField(JceField[] data, int tag) {
        super(tag);
        this.data = data;
    }

    public JceField[] get() {
        return data;
    }
}
