/*
 * Carries one aggregated metric value and converts it to and from the JCE tagged binary form,
 * using tags 0 to 4 in field order: name, value, unit code, time stamp and the list of Dimension
 * entries. writeTo and readFrom must keep this numbering in step. equals and hashCode cover all
 * five fields, with the dimension list compared through JceUtil.
 */
package com.duowan.monitor.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A reported metric: its name, value and unit (an EUnit value), the time stamp (ms) and its dimensions.
 */
public class Metric extends JceStruct implements Cloneable {

    public String sMetricName = "";

    public double fValue = 0d;

    /**
     * Holds an EUnit code, such as 2 for milliseconds, as given by EUnit.value() or
     * MetricConstants.value(); the field itself accepts any int.
     */
    public int eUnit = 0;

    public long iTS = 0L;

    /**
     * Null until set, because the constructors do not create a list; callers adding dimensions
     * must supply one.
     */
    public ArrayList<Dimension> vDimension = null;

    public Metric() {
        setSMetricName(this.sMetricName);
        setFValue(this.fValue);
        setEUnit(this.eUnit);
        setITS(this.iTS);
        setVDimension(this.vDimension);
    }

    public Metric(String sMetricName, double fValue, int eUnit, long iTS, ArrayList<Dimension> vDimension) {
        setSMetricName(sMetricName);
        setFValue(fValue);
        setEUnit(eUnit);
        setITS(iTS);
        setVDimension(vDimension);
    }

    public String className() {
        return "MonitorCenter.Metric";
    }

    public String fullClassName() {
        return "com.duowan.monitor.jce.Metric";
    }

    /**
     * Shallow copy: the clone shares the same vDimension list and its Dimension objects with the
     * original.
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
        _os.display(this.sMetricName, "sMetricName");
        _os.display(this.fValue, "fValue");
        _os.display(this.eUnit, "eUnit");
        _os.display(this.iTS, "iTS");
        _os.display(this.vDimension, "vDimension");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        Metric t = (Metric) o;
        return JceUtil.equals(this.sMetricName, t.sMetricName)
                && JceUtil.equals(this.fValue, t.fValue)
                && JceUtil.equals(this.eUnit, t.eUnit)
                && JceUtil.equals(this.iTS, t.iTS)
                && JceUtil.equals(this.vDimension, t.vDimension);
    }

    public int hashCode() {
        int[] toReturn = new int[5];
        toReturn[0] = JceUtil.hashCode(this.sMetricName);
        toReturn[1] = JceUtil.hashCode(this.fValue);
        toReturn[2] = JceUtil.hashCode(this.eUnit);
        toReturn[3] = JceUtil.hashCode(this.iTS);
        toReturn[4] = JceUtil.hashCode(this.vDimension);
        return Arrays.hashCode(toReturn);
    }

    public String getSMetricName() {
        return this.sMetricName;
    }

    public void setSMetricName(String sMetricName) {
        this.sMetricName = sMetricName;
    }

    public double getFValue() {
        return this.fValue;
    }

    public void setFValue(double fValue) {
        this.fValue = fValue;
    }

    public int getEUnit() {
        return this.eUnit;
    }

    public void setEUnit(int eUnit) {
        this.eUnit = eUnit;
    }

    public long getITS() {
        return this.iTS;
    }

    public void setITS(long iTS) {
        this.iTS = iTS;
    }

    public ArrayList<Dimension> getVDimension() {
        return this.vDimension;
    }

    public void setVDimension(ArrayList<Dimension> vDimension) {
        this.vDimension = vDimension;
    }

    /**
     * Strings and the list are omitted when null, while the three primitives are always written. A
     * Metric built with the no-arg constructor therefore writes tags 0 to 3 (the name is an empty
     * string, not null) and omits tag 4.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sMetricName) {
            _os.write(this.sMetricName, 0);
        }
        _os.write(this.fValue, 1);
        _os.write(this.eUnit, 2);
        _os.write(this.iTS, 3);
        if (null != this.vDimension) {
            _os.write(this.vDimension, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.setSMetricName(_is.readString(0, false));
        this.setFValue(_is.read(this.fValue, 1, false));
        this.setEUnit(_is.read(this.eUnit, 2, false));
        this.setITS(_is.read(this.iTS, 3, false));
        // The JCE reader takes a sample list to know the element type. A static one-element list
        // holding an empty Dimension is built on first use and shared by every Metric.
        if (cache_vDimension == null) {
            cache_vDimension = new ArrayList<Dimension>();
            Dimension var_vDimension = new Dimension();
            cache_vDimension.add(var_vDimension);
        }
        // The result replaces whatever vDimension held before; the cast is unchecked.
        this.setVDimension((ArrayList<Dimension>) _is.read(cache_vDimension, 4, false));
    }

    /**
     * The shared template list built in readFrom; nothing in this class changes it after its
     * single Dimension is added.
     */
    static ArrayList<Dimension> cache_vDimension;
}
