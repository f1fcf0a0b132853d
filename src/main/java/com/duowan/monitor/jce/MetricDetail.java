/*
 * Describes one detailed metric event and converts it to and from the JCE tagged binary form,
 * using tags 0 to 4 in field order: name, time stamp, dimensions, Field measurements and extra
 * dimensions. writeTo skips any null string or list, and readFrom reads every tag as optional.
 * equals and hashCode compare all five fields. MetricDetailSet batches these, and
 * MonitorReporter.setDetailVersion adds a version entry to vExtraDimension.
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
 * A reported metric detail: its name, the time stamp (ms), its dimensions and fields, and the extra
 * dimensions that go with it.
 */
public class MetricDetail extends JceStruct implements Cloneable {

    public String sMetricName = "";

    public long iTS = 0L;

    /**
     * All three lists start as null. A caller adding entries must first make sure the list exists,
     * as MonitorReporter.setDetailVersion does for vExtraDimension.
     */
    public ArrayList<Dimension> vDimension = null;

    /**
     * The measured values of the detail, each a name with a double; MonitorReporter.report, for
     * example, adds a cost Field holding the milliseconds an operation took.
     */
    public ArrayList<Field> vFiled = null;

    /**
     * Dimensions kept apart from vDimension and sent under their own tag 4.
     */
    public ArrayList<Dimension> vExtraDimension = null;

    public MetricDetail() {
        setSMetricName(this.sMetricName);
        setITS(this.iTS);
        setVDimension(this.vDimension);
        setVFiled(this.vFiled);
        setVExtraDimension(this.vExtraDimension);
    }

    public MetricDetail(String sMetricName, long iTS, ArrayList<Dimension> vDimension, ArrayList<Field> vFiled, ArrayList<Dimension> vExtraDimension) {
        setSMetricName(sMetricName);
        setITS(iTS);
        setVDimension(vDimension);
        setVFiled(vFiled);
        setVExtraDimension(vExtraDimension);
    }

    public String className() {
        return "MonitorCenter.MetricDetail";
    }

    public String fullClassName() {
        return "com.duowan.monitor.jce.MetricDetail";
    }

    /**
     * Shallow copy: the clone shares all three lists and their elements with the original, so
     * editing a list through either object shows in both.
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
        _os.display(this.iTS, "iTS");
        _os.display(this.vDimension, "vDimension");
        _os.display(this.vFiled, "vFiled");
        _os.display(this.vExtraDimension, "vExtraDimension");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        MetricDetail t = (MetricDetail) o;
        return JceUtil.equals(this.sMetricName, t.sMetricName)
                && JceUtil.equals(this.iTS, t.iTS)
                && JceUtil.equals(this.vDimension, t.vDimension)
                && JceUtil.equals(this.vFiled, t.vFiled)
                && JceUtil.equals(this.vExtraDimension, t.vExtraDimension);
    }

    public int hashCode() {
        int[] toReturn = new int[5];
        toReturn[0] = JceUtil.hashCode(this.sMetricName);
        toReturn[1] = JceUtil.hashCode(this.iTS);
        toReturn[2] = JceUtil.hashCode(this.vDimension);
        toReturn[3] = JceUtil.hashCode(this.vFiled);
        toReturn[4] = JceUtil.hashCode(this.vExtraDimension);
        return Arrays.hashCode(toReturn);
    }

    public String getSMetricName() {
        return this.sMetricName;
    }

    public void setSMetricName(String sMetricName) {
        this.sMetricName = sMetricName;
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

    public ArrayList<Field> getVFiled() {
        return this.vFiled;
    }

    public void setVFiled(ArrayList<Field> vFiled) {
        this.vFiled = vFiled;
    }

    public ArrayList<Dimension> getVExtraDimension() {
        return this.vExtraDimension;
    }

    public void setVExtraDimension(ArrayList<Dimension> vExtraDimension) {
        this.vExtraDimension = vExtraDimension;
    }

    /**
     * Only the long time stamp is written unconditionally, so a detail with a name and nothing
     * else encodes tags 0 and 1 alone.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.sMetricName) {
            _os.write(this.sMetricName, 0);
        }
        _os.write(this.iTS, 1);
        if (null != this.vDimension) {
            _os.write(this.vDimension, 2);
        }
        if (null != this.vFiled) {
            _os.write(this.vFiled, 3);
        }
        if (null != this.vExtraDimension) {
            _os.write(this.vExtraDimension, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.setSMetricName(_is.readString(0, false));
        this.setITS(_is.read(this.iTS, 1, false));
        // Each list tag gets its own static template, a one-element list whose sole entry shows
        // the reader which struct to build for each element. The templates are created on first
        // use and then shared by every MetricDetail.
        if (cache_vDimension == null) {
            cache_vDimension = new ArrayList<Dimension>();
            Dimension var_vDimension = new Dimension();
            cache_vDimension.add(var_vDimension);
        }
        this.setVDimension((ArrayList<Dimension>) _is.read(cache_vDimension, 2, false));
        if (cache_vFiled == null) {
            cache_vFiled = new ArrayList<Field>();
            Field var_vFiled = new Field();
            cache_vFiled.add(var_vFiled);
        }
        this.setVFiled((ArrayList<Field>) _is.read(cache_vFiled, 3, false));
        if (cache_vExtraDimension == null) {
            cache_vExtraDimension = new ArrayList<Dimension>();
            Dimension var_vExtraDimension = new Dimension();
            cache_vExtraDimension.add(var_vExtraDimension);
        }
        // Tag 4 uses a separate template from tag 2, even though both lists hold Dimension
        // objects.
        this.setVExtraDimension((ArrayList<Dimension>) _is.read(cache_vExtraDimension, 4, false));
    }

    /**
     * Static templates, one per list tag, filled in readFrom and not changed afterwards.
     */
    static ArrayList<Dimension> cache_vDimension;

    static ArrayList<Field> cache_vFiled;

    static ArrayList<Dimension> cache_vExtraDimension;
}
