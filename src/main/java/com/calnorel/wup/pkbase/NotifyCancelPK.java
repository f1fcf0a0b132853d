/*
 * Carries a PK ID under JCE tag 0 and an optional PKUserBase under tag 1, with equals and display
 * covering both fields. Unlike the other structs here it is not Parcelable, so it only travels
 * through writeTo and readFrom.
 */
package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class NotifyCancelPK extends JceStruct
        implements Cloneable {

    /**
     * The setters run after the field initializers, leaving lPKID 0 and from null.
     */
    public NotifyCancelPK() {
        setLPKID(this.lPKID);
        setFrom(this.from);
    }

    public NotifyCancelPK(long lPKID, PKUserBase from) {
        setLPKID(lPKID);
        setFrom(from);
    }

    public long        lPKID = 0L;
    public PKUserBase from = null;

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.from, "from");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotifyCancelPK other = (NotifyCancelPK)o;

        return ((JceUtil.equals(this.lPKID, other.lPKID)) && (JceUtil.equals(this.from, other.from)));
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public PKUserBase getFrom() {
        return this.from;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * A lazily created, static type sample for reading tag 1; one instance serves all
     * NotifyCancelPK objects.
     */
    static PKUserBase cachedFrom;

    public void readFrom(JceInputStream _is) {
        // A missing tag 0 keeps the current lPKID, because the stream returns the value passed in
        // when the tag is absent and not required.
        setLPKID(_is.read(this.lPKID, 0, false));
        if (cachedFrom == null) {
            cachedFrom = new PKUserBase();
        }
        setFrom((PKUserBase)_is.read(cachedFrom, 1, false));
    }

    public void setFrom(PKUserBase from) {
        this.from = from;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);
        // Only tag 0 is written when from is null, so readers see tag 1 as absent.
        if (this.from != null)
            _os.write(this.from, 1);
    }
    public String className() {
        return "Nimo.NotifyCancelPK";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NotifyCancelPK";
    }
}
