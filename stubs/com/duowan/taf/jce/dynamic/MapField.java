// Stand-in for the JCE (TAF) runtime's dynamic MapField, which is outside code that can't be had: a map
// field read by DynamicInputStream, its keys and values in pairs.
package com.duowan.taf.jce.dynamic;

public class MapField extends JceField {

    private final JceField[] keys;
    private final JceField[] values;

    MapField(JceField[] keys, JceField[] values, int tag) {
        super(tag);
        this.keys = keys;
        this.values = values;
    }

    public JceField[] getKeys() {
        return keys;
    }

    public JceField getKey(int i) {
        return keys[i];
    }

    public JceField getValue(int i) {
        return values[i];
    }
}
