/*
 * Carries a user identity, a long UID and an integer flag as a JCE struct, at tags 0, 1 and 2.
 * writeTo and readFrom fix this tag layout, and the Parcelable support reuses it by storing the
 * encoded bytes as one byte array. equals, hashCode and display cover the same three fields, so
 * adding a field means touching each of them and both stream methods.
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

public class GetSytaToListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array saved by writeToParcel back into an instance through readFrom.
     */
    public static final Creator<GetSytaToListReq> CREATOR = new Creator<GetSytaToListReq>() {
        public GetSytaToListReq createFromParcel(Parcel src) {
            byte[] data = src.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            GetSytaToListReq _req = new GetSytaToListReq();
            _req.readFrom(is);
            return _req;
        }

        public GetSytaToListReq[] newArray(int size) {
            return new GetSytaToListReq[size];
        }
    };
    /**
     * Template shared by every instance and created on the first readFrom; it tells the stream
     * which struct type to decode at tag 0.
     */
    static UserId cache_tUser;
    public int iNeedOldMCInfo = 0;
    public long lUID = 0;
    public UserId tUser = null;

    /**
     * Leaves tUser null and both numbers 0, so writing a fresh instance emits only tags 1 and 2.
     */
    public GetSytaToListReq() {
        setTUser(this.tUser);
        setLUID(this.lUID);
        setINeedOldMCInfo(this.iNeedOldMCInfo);
    }

    public GetSytaToListReq(UserId tUser, long lUID, int iNeedOldMCInfo) {
        setTUser(tUser);
        setLUID(lUID);
        setINeedOldMCInfo(iNeedOldMCInfo);
    }

    public String className() {
        return "Nimo.GetSytaToListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.GetSytaToListReq";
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
     * Shallow copy: the clone and the original share one UserId object.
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
        _ds.display(this.lUID, "lUID");
        _ds.display(this.iNeedOldMCInfo, "iNeedOldMCInfo");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSytaToListReq _cmp = (GetSytaToListReq) o;
        if (JceUtil.equals(this.tUser, _cmp.tUser) && JceUtil.equals(this.lUID, _cmp.lUID) && JceUtil.equals(this.iNeedOldMCInfo, _cmp.iNeedOldMCInfo)) {
            return true;
        }
        return false;
    }

    public int getINeedOldMCInfo() {
        return this.iNeedOldMCInfo;
    }

    public long getLUID() {
        return this.lUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    /**
     * Arrays.hashCode over three field hashes is 31*(31*(31+h0)+h1)+h2; for h0=0, h1=1 and h2=1
     * that is 31*32+1 = 993.
     */
    public int hashCode() {
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(this.tUser);
        arr[1] = JceUtil.hashCode(this.lUID);
        arr[2] = JceUtil.hashCode(this.iNeedOldMCInfo);
        return Arrays.hashCode(arr);
    }

    /**
     * Each read is optional (false), and the current lUID and iNeedOldMCInfo values serve as
     * fallbacks, so a stream missing tag 2 leaves the flag at its prior value.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLUID(_is.read(this.lUID, 1, false));
        setINeedOldMCInfo(_is.read(this.iNeedOldMCInfo, 2, false));
    }

    public void setINeedOldMCInfo(int iNeedOldMCInfo) {
        this.iNeedOldMCInfo = iNeedOldMCInfo;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * tUser is skipped when null; lUID and iNeedOldMCInfo are written every time, zeros included.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lUID, 1);
        _os.write(this.iNeedOldMCInfo, 2);
    }
}
