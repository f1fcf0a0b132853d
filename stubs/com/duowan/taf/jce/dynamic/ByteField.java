// Stand-in for the JCE (TAF) runtime's dynamic ByteField, which is outside code that can't be had: a byte field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class ByteField extends JceField {

    private final byte data;

    ByteField(byte data, int tag) {
        super(tag);
        this.data = data;
    }

    public byte get() {
        return data;
    }
}
