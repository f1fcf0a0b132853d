/*
 * Holds a request with a UserId, a long lAnchorUid and a boolean bFromAnchor, mapped to JCE tags
 * 0, 1 and 2. The nested UserId is written only when non-null and is decoded against a static
 * prototype made on the first read. The two primitives are always written and fall back to their
 * current values when absent. Android parcels carry the struct as a single JCE-encoded byte array,
 * produced by writeTo and consumed by readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class PKSummaryReq extends JceStruct implements Cloneable, Parcelable {
    public UserId user = null;
    public long lAnchorUid = 0L;
    /**
     * Defaults to true, which a freshly constructed or parcel-decoded request keeps unless tag 2
     * is present in the bytes.
     */
    public boolean bFromAnchor = true;

    public PKSummaryReq() {
        this.setUser(this.user);
        this.setLAnchorUid(this.lAnchorUid);
        this.setBFromAnchor(this.bFromAnchor);
    }

    public PKSummaryReq(UserId user, long lAnchorUid, boolean bFromAnchor) {
        this.setUser(user);
        this.setLAnchorUid(lAnchorUid);
        this.setBFromAnchor(bFromAnchor);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.PKSummaryReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user, "user");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.bFromAnchor, "bFromAnchor");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            PKSummaryReq t = (PKSummaryReq) o;
            // The user struct is compared first, then lAnchorUid, then bFromAnchor; the first
            // mismatch returns false.
            return !JceUtil.equals(this.user, t.user) ? false : (!JceUtil.equals(this.lAnchorUid, t.lAnchorUid) ? false : JceUtil.equals(this.bFromAnchor, t.bFromAnchor));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKSummaryReq";
    }

    public boolean getBFromAnchor() {
        return this.bFromAnchor;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        int result = 1;
        // From 1, the three steps give 29791 + 961 * h(user) + 31 * h(lAnchorUid) +
        // h(bFromAnchor).
        result = 31 * result + JceUtil.hashCode(this.user);
        result = 31 * result + JceUtil.hashCode(this.lAnchorUid);
        result = 31 * result + JceUtil.hashCode(this.bFromAnchor);
        return result;
    }

    public void readFrom(JceInputStream _is) {
        // The static field holds one UserId prototype, shared by all instances and created only on
        // the first decode.
        if (this.cache_user == null) {
            this.cache_user = new UserId();
        }

        this.setUser((UserId) _is.read(this.cache_user, 0, false));
        this.setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
        this.setBFromAnchor(_is.read(this.bFromAnchor, 2, false));
    }

    public void setBFromAnchor(boolean bFromAnchor) {
        this.bFromAnchor = bFromAnchor;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is left out, so tag 0 stays off the wire; lAnchorUid and bFromAnchor below
        // are written regardless.
        if (null != this.user) {
            _os.write(this.user, 0);
        }

        _os.write(this.lAnchorUid, 1);
        _os.write(this.bFromAnchor, 2);
    }

    static UserId cache_user;
    public static final Creator<PKSummaryReq> CREATOR = new Creator<PKSummaryReq>() {
        public PKSummaryReq createFromParcel(Parcel parcel) {
            byte[] recdata = parcel.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(recdata);
            // The fresh instance supplies the defaults, 0 and true, for any primitive tags absent
            // from the bytes.
            PKSummaryReq result = new PKSummaryReq();
            result.readFrom(jceInput);
            return result;
        }

        public PKSummaryReq[] newArray(int size) {
            return new PKSummaryReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jsos = new JceOutputStream();
        this.writeTo(jsos);
        parcel.writeByteArray(jsos.toByteArray());
    }
}
