/*
 * Holds one name/value pair of a metric and converts it to and from the JCE tagged binary form.
 * writeTo puts sName under tag 0 and sValue under tag 1, and readFrom reads the same tags back, so
 * the two methods must keep the same numbering. equals and hashCode cover the same two fields, so
 * Dimension objects compare by content.
 */
package com.duowan.monitor.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * One dimension of a reported metric: a name and its value.
 */
public class Dimension extends JceStruct implements Cloneable {

    public String sName = "";

    public String sValue = "";

    /**
     * Routes the field defaults through the setters, so a new Dimension starts with two empty
     * strings, not nulls.
     */
    public Dimension() {
        setSName(this.sName);
        setSValue(this.sValue);
    }

    public Dimension(String sName, String sValue) {
        setSName(sName);
        setSValue(sValue);
    }

    public String className() {
        return "MonitorCenter.Dimension";
    }

    public String fullClassName() {
        return "com.duowan.monitor.jce.Dimension";
    }

    /**
     * Object.clone makes a shallow copy. Because the class implements Cloneable, the catch is not
     * expected to run; only if it did would null be returned.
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
        _os.display(this.sValue, "sValue");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        Dimension t = (Dimension) o;
        return JceUtil.equals(this.sName, t.sName)
                && JceUtil.equals(this.sValue, t.sValue);
    }

    public int hashCode() {
        int[] toReturn = new int[2];
        toReturn[0] = JceUtil.hashCode(this.sName);
        toReturn[1] = JceUtil.hashCode(this.sValue);
        return Arrays.hashCode(toReturn);
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSValue() {
        return this.sValue;
    }

    public void setSValue(String sValue) {
        this.sValue = sValue;
    }

    /**
     * A null name or value is left out of the encoding instead of being written, and readFrom
     * treats both tags as optional.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sName) {
            _os.write(this.sName, 0);
        }
        if (null != this.sValue) {
            _os.write(this.sValue, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.setSName(_is.readString(0, false));
        this.setSValue(_is.readString(1, false));
    }
}
