/*
 * Carries a request with a UserId struct, an int switch value and a long anchor id, and converts
 * it to and from the tagged JCE binary form. writeTo emits tags 0, 1 and 2, and readFrom reads
 * them back with a lazily created static UserId as the template for tag 0. Parcel transport reuses
 * that encoding as a single byte array, so the tag numbers and field types must stay identical in
 * writeTo and readFrom.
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

public class ControlPairingSwitchReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<ControlPairingSwitchReq> CREATOR = new Creator<ControlPairingSwitchReq>() {
        // Builds a default instance and fills it from the stored JCE bytes; fields whose tags are
        // missing keep their defaults, which is 0 for iSwitch and lAnchorUid.
        public ControlPairingSwitchReq createFromParcel(Parcel _source) {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            ControlPairingSwitchReq r = new ControlPairingSwitchReq();
            r.readFrom(_is);
            return r;
        }

        public ControlPairingSwitchReq[] newArray(int size) {
            return new ControlPairingSwitchReq[size];
        }
    };
    /**
     * One prototype shared by the whole class; it is created on first decode and carries no
     * per-request values.
     */
    static UserId cache_tUser;
    /**
     * Optional on the wire: a null value produces no tag 0 in the encoding.
     */
    public UserId tUser = null;
    public int iSwitch = 0;
    public long lAnchorUid = 0L;

    /**
     * The setters receive the fields' own initializer values, so this constructor leaves tUser
     * null and both numbers at 0.
     */
    public ControlPairingSwitchReq() {
        this.setTUser(null);
        this.setISwitch(iSwitch);
        this.setLAnchorUid(lAnchorUid);
    }

    public ControlPairingSwitchReq(UserId tUser, int iSwitch, long lAnchorUid) {
        this.setTUser(tUser);
        this.setISwitch(iSwitch);
        this.setLAnchorUid(lAnchorUid);
    }


    /**
     * Returns the JCE-side struct name; fullClassName returns the Java name.
     */
    public String className() {
        return "Nimo.ControlPairingSwitchReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.ControlPairingSwitchReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo so the Parcel and JCE forms never diverge; _flags is ignored.
     */
    public void writeToParcel(Parcel _dest, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bb = _os.toByteArray();
        _dest.writeByteArray(bb);
    }

    /**
     * Shallow copy: tUser is shared between the copy and the original.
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
     * The int and long are always written, even when they are 0; only tUser may be skipped.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.iSwitch, 1);
        _os.write(this.lAnchorUid, 2);
    }

    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        // The cached UserId is handed to the stream as the type template, and the decoded value is
        // cast and stored in tUser.
        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        // With false marking the tag optional and the current value as the default, an absent tag
        // 1 leaves iSwitch unchanged.
        this.setISwitch(_is.read(this.iSwitch, 1, false));
        this.setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iSwitch, "iSwitch");
        _ds.display(this.lAnchorUid, "lAnchorUid");
    }

    /**
     * Compares tUser, iSwitch and lAnchorUid through JceUtil.equals once getClass confirms the
     * exact same class.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            ControlPairingSwitchReq _t = (ControlPairingSwitchReq) _o;
            return JceUtil.equals(this.tUser, _t.tUser) && JceUtil.equals(this.iSwitch, _t.iSwitch) && JceUtil.equals(this.lAnchorUid, _t.lAnchorUid);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal requests hash alike.
        int ret = Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iSwitch), JceUtil.hashCode(this.lAnchorUid)});
        return ret;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getISwitch() {
        return this.iSwitch;
    }

    public void setISwitch(int iSwitch) {
        this.iSwitch = iSwitch;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }
}
