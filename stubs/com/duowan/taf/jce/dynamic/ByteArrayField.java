// Stand-in for the JCE (TAF) runtime's dynamic ByteArrayField, which is outside code that can't be had: a byte array (simple list) field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class ByteArrayField extends JceField {

    private final byte[] data;

    ByteArrayField(byte[] data, int tag) {
        super(tag);
        this.data = data;
    }

    public byte[] get() {
        return data;
    }
}
