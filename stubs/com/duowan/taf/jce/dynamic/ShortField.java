// Stand-in for the JCE (TAF) runtime's dynamic ShortField, which is outside code that can't be had: a short field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class ShortField extends JceField {

    private final short data;

    ShortField(short data, int tag) {
        super(tag);
        this.data = data;
    }

    public short get() {
        return data;
    }
}
