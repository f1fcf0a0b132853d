/*
 * Holds a three-field request message (a UserId, a session string and a long) and converts it
 * between JCE tagged binary form and Android Parcels. writeTo and readFrom use matching tags 0, 1
 * and 2. writeToParcel wraps the bytes from writeTo in a single byte array, and CREATOR reverses
 * this by feeding those bytes to readFrom on an instance built with the no-argument constructor.
 * equals and hashCode both cover the same three fields.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ApplyMeetingDownReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser = null;
    public String sSessionID = "";
    public long lAnchorUID = 0;

    /**
     * Each setter receives the field's own initializer value, so a new instance ends with tUser
     * null, sSessionID empty and lAnchorUID 0.
     */
    public ApplyMeetingDownReq() {
        this.setTUser(null);
        this.setSSessionID(this.sSessionID);
        this.setLAnchorUID(this.lAnchorUID);
    }

    /**
     * Object.clone makes a shallow field copy, so the copy and the original share one UserId
     * object. Because the class implements Cloneable the catch is not expected to run; if it did,
     * the result would stay null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sSessionID, "sSessionID");
        _ds.display(this.lAnchorUID, "lAnchorUID");
    }

    /**
     * The getClass comparison makes an instance of a subclass unequal to this class even when all
     * fields match.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o == null) {
            return false;
        } else if (this.getClass() != _o.getClass()) {
            return false;
        } else {
            ApplyMeetingDownReq _t = (ApplyMeetingDownReq) _o;
            return JceUtil.equals(this.tUser, _t.tUser) && JceUtil.equals(this.sSessionID, _t.sSessionID) && JceUtil.equals(this.lAnchorUID, _t.lAnchorUID);
        }
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public String getSSessionID() {
        return this.sSessionID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        int[] _h = new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sSessionID), JceUtil.hashCode(this.lAnchorUID)};
        return Arrays.hashCode(_h);
    }

    /**
     * cache_tUser is built lazily once and then shared by every instance as the argument for tag
     * 0. The long read passes the current lAnchorUID as its fallback, so decoding into a fresh
     * instance a buffer without tag 2 leaves it at 0.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId) _is.read(cache_tUser, 0, false));
        this.setSSessionID(_is.readString(1, false));
        this.setLAnchorUID(_is.read(this.lAnchorUID, 2, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setSSessionID(String sSessionID) {
        this.sSessionID = sSessionID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * A null tUser or sSessionID is skipped, so its tag is missing from the output, while tag 2 is
     * always written. Tag numbers here must stay in step with readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUser) {
            _os.write(this.tUser, 0);
        }

        if (null != this.sSessionID) {
            _os.write(this.sSessionID, 1);
        }

        _os.write(this.lAnchorUID, 2);
    }

    public ApplyMeetingDownReq(UserId tUser, String sSessionID, long lAnchorUID) {
        this.setTUser(tUser);
        this.setSSessionID(sSessionID);
        this.setLAnchorUID(lAnchorUID);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        this.writeTo(out);
        parcel.writeByteArray(out.toByteArray());
    }

    /**
     * Expects exactly the one byte array written by writeToParcel, so both sides must keep that
     * single-array layout.
     */
    public static final Creator<ApplyMeetingDownReq> CREATOR = new Creator<ApplyMeetingDownReq>() {
        public ApplyMeetingDownReq createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(b);
            ApplyMeetingDownReq _Instance = new ApplyMeetingDownReq();
            _Instance.readFrom(in);
            return _Instance;
        }

        public ApplyMeetingDownReq[] newArray(int size) {
            return new ApplyMeetingDownReq[size];
        }
    };

    public String className() {
        return "Nimo.ApplyMeetingDownReq";
    }

    public String fullClassName() {
        return ApplyMeetingDownReq.class.getName();
    }

    /**
     * Static, so one instance is shared by all ApplyMeetingDownReq objects and threads; readFrom
     * creates it only while it is null.
     */
    static UserId cache_tUser;
}
