/*
 * Carries a request with a UserId struct, an int option and a long anchor id, and converts it to
 * and from the tagged JCE binary form at tags 0, 1 and 2. A static UserId prototype, created on
 * the first readFrom, tells the stream which type to decode at tag 0. The Parcelable methods wrap
 * the JCE encoding in one Parcel byte array, so writeTo, readFrom and CREATOR all rely on the same
 * tag layout.
 */
package com.calnorel.wup.pairingv2servant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ControlPairingProgressReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<ControlPairingProgressReq> CREATOR = new Creator<ControlPairingProgressReq>() {
        // Default-constructs and then decodes, so the int and long fields fall back to 0 if their
        // tags are missing.
        public ControlPairingProgressReq createFromParcel(Parcel _source) {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            ControlPairingProgressReq r = new ControlPairingProgressReq();
            r.readFrom(_is);
            return r;
        }

        public ControlPairingProgressReq[] newArray(int size) {
            return new ControlPairingProgressReq[size];
        }
    };
    /**
     * Shared across instances and never holds request data; it serves only as the decoding
     * template for tag 0.
     */
    static UserId cache_tUser;
    /**
     * While this is null, writeTo skips tag 0 entirely.
     */
    public UserId tUser = null;
    public int iOption = 0;
    public long lAnchorUid = 0L;

    /**
     * iOption and lAnchorUid are still 0 from their initializers when they are passed to the
     * setters.
     */
    public ControlPairingProgressReq() {
        this.setTUser(null);
        this.setIOption(iOption);
        this.setLAnchorUid(lAnchorUid);
    }

    public ControlPairingProgressReq(UserId tUser, int iOption, long lAnchorUid) {
        this.setTUser(tUser);
        this.setIOption(iOption);
        this.setLAnchorUid(lAnchorUid);
    }


    /**
     * JCE-side name; fullClassName gives the Java class name instead.
     */
    public String className() {
        return "Nimo.ControlPairingProgressReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.ControlPairingProgressReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reuses writeTo so the Parcel payload is exactly the JCE encoding; _flags is unused.
     */
    public void writeToParcel(Parcel _dest, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bb = _os.toByteArray();
        _dest.writeByteArray(bb);
    }

    /**
     * The copy shares the same UserId object with the original, because Object.clone does not copy
     * referenced objects.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Fields are written in tag order, and only the struct is conditional.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.iOption, 1);
        _os.write(this.lAnchorUid, 2);
    }

    public void readFrom(JceInputStream _is) {
        // Created only once, then reused by every later readFrom on this class.
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Each int or long read passes the field's current value as its default, so a missing tag
        // leaves that field as it was.
        this.setIOption(_is.read(this.iOption, 1, false));
        this.setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iOption, "iOption");
        _ds.display(this.lAnchorUid, "lAnchorUid");
    }

    /**
     * All three fields must match, and the getClass equality check excludes subclasses.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            ControlPairingProgressReq _t = (ControlPairingProgressReq) _o;
            return JceUtil.equals(this.tUser, _t.tUser) && JceUtil.equals(this.iOption, _t.iOption) && JceUtil.equals(this.lAnchorUid, _t.lAnchorUid);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Mirrors equals by hashing the same three fields in the same order.
        int ret = Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iOption), JceUtil.hashCode(this.lAnchorUid)});
        return ret;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIOption() {
        return this.iOption;
    }

    public void setIOption(int iOption) {
        this.iOption = iOption;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }
}
