/*
 * Pairs an RcrtAwardConfInfo with an integer status as a JCE struct. writeTo emits the nested
 * struct under tag 0 when it is present and the int under tag 1. readFrom decodes both, using a
 * static prototype for the nested type.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class RcrtAwardUserInfo extends JceStruct implements Cloneable {
    public RcrtAwardUserInfo() {
        tAward = null;
        iStat = 0;
    }

    public RcrtAwardConfInfo tAward = null;
    public int iStat = 0;

    public void setTAward(RcrtAwardConfInfo tAward) {
        this.tAward = tAward;
    }

    public RcrtAwardConfInfo getTAward() {
        return this.tAward;
    }

    public void setIStat(int iStat) {
        this.iStat = iStat;
    }

    public int getIStat() {
        return this.iStat;
    }

    /**
     * Stores the given award object itself, not a copy, so later changes to it show through this
     * struct.
     */
    public RcrtAwardUserInfo(RcrtAwardConfInfo tAward, int iStat) {
        this.tAward = tAward;
        this.iStat = iStat;
    }

    public String className() {
        return "Nimo.RcrtAwardUserInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.RcrtAwardUserInfo";
    }

    /**
     * Static prototype that tells the input stream which struct type tag 0 holds. It is created on
     * the first readFrom and shared by every instance.
     */
    static RcrtAwardConfInfo cache_tAward;

    /**
     * A null tAward is left out entirely, while iStat is always written, even when 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tAward) {
            _os.write(tAward, 0);
        }
        _os.write(iStat, 1);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tAward, "tAward");
        _ds.display(iStat, "iStat");
    }

    /**
     * The class is final, so only an exact RcrtAwardUserInfo can match. The nested award struct
     * and the status are both compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RcrtAwardUserInfo.class != o.getClass()) return false;
        RcrtAwardUserInfo t = (RcrtAwardUserInfo) o;
        return (JceUtil.equals(tAward, t.tAward))
                && (JceUtil.equals(iStat, t.iStat));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * If super.clone throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void readFrom(JceInputStream _is) {
        // The prototype is created once and only reused after that. The decoded value is what gets
        // assigned to tAward.
        if (null == cache_tAward) cache_tAward = new RcrtAwardConfInfo();
        this.setTAward((RcrtAwardConfInfo) _is.read(cache_tAward, 0, false));
        // A missing tag 1 leaves iStat at its current value, which is 0 on a fresh instance.
        this.setIStat(_is.read(iStat, 1, false));
    }
}
