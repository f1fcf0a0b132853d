/*
 * Holds one named numeric measurement of a MetricDetail and converts it to and from the JCE tagged
 * binary form. sName goes under tag 0 and the double fValue under tag 1. equals and hashCode use
 * the same two fields, so Field objects compare by content.
 */
package com.duowan.monitor.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * One measured field of a reported metric detail: a name and its value.
 */
public class Field extends JceStruct implements Cloneable {

    public String sName = "";

    public double fValue = 0d;

    public Field() {
        setSName(this.sName);
        setFValue(this.fValue);
    }

    public Field(String sName, double fValue) {
        setSName(sName);
        setFValue(fValue);
    }

    public String className() {
        return "MonitorCenter.Field";
    }

    public String fullClassName() {
        return "com.duowan.monitor.jce.Field";
    }

    /**
     * Makes a shallow copy through Object.clone; because Cloneable is implemented, the catch
     * branch is not expected to run.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.sName, "sName");
        _os.display(this.fValue, "fValue");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        Field t = (Field) o;
        return JceUtil.equals(this.sName, t.sName)
                && JceUtil.equals(this.fValue, t.fValue);
    }

    public int hashCode() {
        int[] toReturn = new int[2];
        toReturn[0] = JceUtil.hashCode(this.sName);
        toReturn[1] = JceUtil.hashCode(this.fValue);
        return Arrays.hashCode(toReturn);
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public double getFValue() {
        return this.fValue;
    }

    public void setFValue(double fValue) {
        this.fValue = fValue;
    }

    /**
     * Only the name is skipped when null; the double is a primitive and is written every time,
     * even when it is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sName) {
            _os.write(this.sName, 0);
        }
        _os.write(this.fValue, 1);
    }

    /**
     * The current fValue is passed to the reader along with tag 1. Both tags are read with the
     * required flag set to false, so neither has to be present.
     */
    public void readFrom(JceInputStream _is) {
        this.setSName(_is.readString(0, false));
        this.setFValue(_is.read(this.fValue, 1, false));
    }
}
