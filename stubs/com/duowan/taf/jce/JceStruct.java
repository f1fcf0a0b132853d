// Stand-in for the JCE (TAF) runtime's JceStruct, which is outside code that can't be had: the base of every
// protocol struct; a struct writes its fields with writeTo and reads them back with readFrom.
package com.duowan.taf.jce;

import java.io.Serializable;

public abstract class JceStruct implements Serializable {

    // Field types in the low 4 bits of a head byte.
    public static final byte BYTE = 0;
    public static final byte SHORT = 1;
    public static final byte INT = 2;
    public static final byte LONG = 3;
    public static final byte FLOAT = 4;
    public static final byte DOUBLE = 5;
    public static final byte STRING1 = 6;
    public static final byte STRING4 = 7;
    public static final byte MAP = 8;
    public static final byte LIST = 9;
    public static final byte STRUCT_BEGIN = 10;
    public static final byte STRUCT_END = 11;
    public static final byte ZERO_TAG = 12;
    public static final byte SIMPLE_LIST = 13;

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    public void display(StringBuilder sb, int level) {
    }

    /** The struct's name on the wire side ("Module.Name"); the structs give their own. */
    public String className() {
        return getClass().getSimpleName();
    }

    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
