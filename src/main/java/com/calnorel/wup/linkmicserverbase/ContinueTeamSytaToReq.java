/*
 * Holds a user identity and an integer start flag as a JCE struct that can also cross Android
 * process boundaries as a Parcelable. writeTo and readFrom fix the wire layout by tag number,
 * tUser at tag 0 and iAutoStart at tag 1, and the Parcel path reuses them by wrapping the encoded
 * bytes in a single byte array. equals, hashCode and display walk the same two fields, so a new
 * field has to be added to all of them and to both stream methods.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ContinueTeamSytaToReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance by decoding, through readFrom, the single byte array that writeToParcel
     * stored, so the two stream methods must stay symmetric or values land on the wrong tags.
     */
    public static final Creator<ContinueTeamSytaToReq> CREATOR = new Creator<ContinueTeamSytaToReq>() {
        public ContinueTeamSytaToReq createFromParcel(Parcel src) {
            byte[] data = src.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            ContinueTeamSytaToReq _req = new ContinueTeamSytaToReq();
            _req.readFrom(is);
            return _req;
        }

        public ContinueTeamSytaToReq[] newArray(int size) {
            return new ContinueTeamSytaToReq[size];
        }
    };
    /**
     * Shared decode template for tag 0, created lazily on the first readFrom; the stream uses it
     * to learn which struct type to build.
     */
    static UserId cache_tUser;
    public int iAutoStart = 0;
    public UserId tUser = null;

    public ContinueTeamSytaToReq() {
        setTUser(this.tUser);
        setIAutoStart(this.iAutoStart);
    }

    public ContinueTeamSytaToReq(UserId tUser, int iAutoStart) {
        setTUser(tUser);
        setIAutoStart(iAutoStart);
    }

    public String className() {
        return "Nimo.ContinueTeamSytaToReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.ContinueTeamSytaToReq";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy through Object.clone, so the clone points at the same UserId object as the
     * original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iAutoStart, "iAutoStart");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContinueTeamSytaToReq _cmp = (ContinueTeamSytaToReq) o;
        if (JceUtil.equals(this.tUser, _cmp.tUser) && JceUtil.equals(this.iAutoStart, _cmp.iAutoStart)) {
            return true;
        }
        return false;
    }

    public int getIAutoStart() {
        return this.iAutoStart;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Combines the per-field hashes with Arrays.hashCode, which is 31*(31+h0)+h1; with h0=0 and
     * h1=1 that gives 962.
     */
    public int hashCode() {
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(this.tUser);
        arr[1] = JceUtil.hashCode(this.iAutoStart);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Both reads pass false for required, so a missing tag does not fail the decode; for
        // iAutoStart the current field value is passed as the fallback.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setIAutoStart(_is.read(this.iAutoStart, 1, false));
    }

    public void setIAutoStart(int iAutoStart) {
        this.iAutoStart = iAutoStart;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        // A null tUser is omitted rather than written, so a reader sees tag 0 as absent.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iAutoStart, 1);
    }
}
