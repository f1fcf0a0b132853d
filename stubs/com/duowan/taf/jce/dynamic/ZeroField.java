// Stand-in for the JCE (TAF) runtime's dynamic ZeroField, which is outside code that can't be had: a field
// of the zero type (a number whose value is 0) read by DynamicInputStream.
package com.duowan.taf.jce.dynamic;

public class ZeroField extends JceField {

    ZeroField(int tag) {
        super(tag);
    }
}
