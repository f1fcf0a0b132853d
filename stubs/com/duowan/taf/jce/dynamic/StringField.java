// Stand-in for the JCE (TAF) runtime's dynamic StringField, which is outside code that can't be had: a string field
// read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class StringField extends JceField {

    private final String data;

    StringField(String data, int tag) {
        super(tag);
        this.data = data;
    }

    public String get() {
        return data;
    }
}
