// Stand-in for the JCE (TAF) runtime's dynamic JceField, which is outside code that can't be had: one field
// read without a struct to say its type (DynamicInputStream), holding its tag and value.
package com.duowan.taf.jce.dynamic;

public abstract class JceField {

    private final int tag;

    JceField(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
