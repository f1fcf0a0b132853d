/*
 * Holds a user identity and an anchor UID as a JCE struct, with tUser at tag 0 and lAnchorUID, a
 * long, at tag 1. writeTo and readFrom define that layout, and the Parcelable support wraps the
 * same encoding in one byte array. equals, hashCode and display compare, hash and print the same
 * two fields, so each of them has to change together with the stream methods.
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

public class GetAudienceSytaToWaitListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Restores an instance from the byte array stored by writeToParcel by running readFrom over
     * it.
     */
    public static final Creator<GetAudienceSytaToWaitListReq> CREATOR = new Creator<GetAudienceSytaToWaitListReq>() {
        public GetAudienceSytaToWaitListReq createFromParcel(Parcel src) {
            byte[] data = src.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            GetAudienceSytaToWaitListReq _req = new GetAudienceSytaToWaitListReq();
            _req.readFrom(is);
            return _req;
        }

        public GetAudienceSytaToWaitListReq[] newArray(int size) {
            return new GetAudienceSytaToWaitListReq[size];
        }
    };
    /**
     * Lazily created template, shared by every instance, that tells the stream which struct type
     * to decode at tag 0.
     */
    static UserId cache_tUser;
    public long lAnchorUID = 0;
    public UserId tUser = null;

    /**
     * Leaves tUser null and lAnchorUID 0, so writing a fresh instance emits only tag 1.
     */
    public GetAudienceSytaToWaitListReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
    }

    public GetAudienceSytaToWaitListReq(UserId tUser, long lAnchorUID) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
    }

    public String className() {
        return "Nimo.GetAudienceSytaToWaitListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetAudienceSytaToWaitListReq";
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
     * Shallow copy: the clone shares the original's UserId object.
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
        _ds.display(this.lAnchorUID, "lAnchorUID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAudienceSytaToWaitListReq _cmp = (GetAudienceSytaToWaitListReq) o;
        if (JceUtil.equals(this.tUser, _cmp.tUser) && JceUtil.equals(this.lAnchorUID, _cmp.lAnchorUID)) {
            return true;
        }
        return false;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * With field hashes h0=2 and h1=3, Arrays.hashCode yields 31*(31+2)+3 = 1026.
     */
    public int hashCode() {
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(this.tUser);
        arr[1] = JceUtil.hashCode(this.lAnchorUID);
        return Arrays.hashCode(arr);
    }

    /**
     * Reads follow tag order 0 then 1; passing false makes both tags optional, and the current
     * lAnchorUID serves as the fallback when tag 1 is missing.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Skips tUser when it is null; lAnchorUID is always written, zero included.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lAnchorUID, 1);
    }
}
