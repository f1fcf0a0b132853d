// Stand-in for the JCE (TAF) runtime's dynamic LongField, which is outside code that can't be had: a long field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class LongField extends JceField {

    private final long data;

    LongField(long data, int tag) {
        super(tag);
        this.data = data;
    }

    public long get() {
        return data;
    }
}
