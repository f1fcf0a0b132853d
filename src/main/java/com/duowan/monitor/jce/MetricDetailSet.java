/*
 * Bundles a batch of MetricDetail records with the reporting user and an app id into one JCE
 * struct: the detail list goes under tag 0, the nested UserId under tag 1 and the app id string
 * under tag 2. Encoding and decoding recurse into each MetricDetail and the UserId through their
 * own writeTo and readFrom. equals and hashCode compare all three fields.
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
 * A batch of metric details reported at once, with the reporting user and the app id.
 */
public class MetricDetailSet extends JceStruct implements Cloneable {

    /**
     * Null until a list is set. The no-arg constructor leaves both this list and tId null, so a
     * fresh set encodes only sAppId.
     */
    public ArrayList<MetricDetail> vMetricDetail = null;

    public UserId tId = null;

    public String sAppId = "";

    public MetricDetailSet() {
        setVMetricDetail(this.vMetricDetail);
        setTId(this.tId);
        setSAppId(this.sAppId);
    }

    public MetricDetailSet(ArrayList<MetricDetail> vMetricDetail, UserId tId, String sAppId) {
        setVMetricDetail(vMetricDetail);
        setTId(tId);
        setSAppId(sAppId);
    }

    public String className() {
        return "MonitorCenter.MetricDetailSet";
    }

    public String fullClassName() {
        return "com.duowan.monitor.jce.MetricDetailSet";
    }

    /**
     * Shallow copy: the detail list, its MetricDetail entries and the UserId are shared with the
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
        _os.display(this.vMetricDetail, "vMetricDetail");
        _os.display(this.tId, "tId");
        _os.display(this.sAppId, "sAppId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        MetricDetailSet t = (MetricDetailSet) o;
        return JceUtil.equals(this.vMetricDetail, t.vMetricDetail)
                && JceUtil.equals(this.tId, t.tId)
                && JceUtil.equals(this.sAppId, t.sAppId);
    }

    public int hashCode() {
        int[] toReturn = new int[3];
        toReturn[0] = JceUtil.hashCode(this.vMetricDetail);
        toReturn[1] = JceUtil.hashCode(this.tId);
        toReturn[2] = JceUtil.hashCode(this.sAppId);
        return Arrays.hashCode(toReturn);
    }

    public ArrayList<MetricDetail> getVMetricDetail() {
        return this.vMetricDetail;
    }

    public void setVMetricDetail(ArrayList<MetricDetail> vMetricDetail) {
        this.vMetricDetail = vMetricDetail;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String getSAppId() {
        return this.sAppId;
    }

    public void setSAppId(String sAppId) {
        this.sAppId = sAppId;
    }

    /**
     * Every field is a reference and each is skipped when null, so a partly filled set encodes
     * only the tags it has.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.vMetricDetail) {
            _os.write(this.vMetricDetail, 0);
        }
        if (null != this.tId) {
            _os.write(this.tId, 1);
        }
        if (null != this.sAppId) {
            _os.write(this.sAppId, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // A one-element template list holding an empty MetricDetail tells the reader what to build
        // for each element. Like cache_tId, it is made on first use and shared by all instances.
        if (cache_vMetricDetail == null) {
            cache_vMetricDetail = new ArrayList<MetricDetail>();
            MetricDetail var_vMetricDetail = new MetricDetail();
            cache_vMetricDetail.add(var_vMetricDetail);
        }
        this.setVMetricDetail((ArrayList<MetricDetail>) _is.read(cache_vMetricDetail, 0, false));
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // The template UserId is passed so the reader knows the struct type at tag 1; the result
        // is cast back and stored.
        this.setTId((UserId) _is.read(cache_tId, 1, false));
        this.setSAppId(_is.readString(2, false));
    }

    static ArrayList<MetricDetail> cache_vMetricDetail;

    static UserId cache_tId;
}
