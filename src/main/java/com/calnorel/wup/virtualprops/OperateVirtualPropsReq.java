/*
 * Carries a request made of a user, an integer operation code and a string id, encoded in JCE's
 * tagged binary form with tUser at tag 0, iOperate at tag 1 and sID at tag 2. writeTo and readFrom
 * must use the same tags and types, or a peer decodes the wrong fields. Parcelling reuses that
 * encoding: writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes it into
 * a fresh instance through readFrom.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class OperateVirtualPropsReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template for decoding tag 0, created on the first readFrom and reused by every
     * instance after that.
     */
    static UserId cache_tUser;
    public static final Creator<OperateVirtualPropsReq> CREATOR = new Creator<OperateVirtualPropsReq>() {
        public OperateVirtualPropsReq createFromParcel(Parcel parcel) {
            byte[] bodyBuffer = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bodyBuffer);
            OperateVirtualPropsReq req = new OperateVirtualPropsReq();
            req.readFrom(is);
            return req;
        }

        public OperateVirtualPropsReq[] newArray(int size) {
            return new OperateVirtualPropsReq[size];
        }
    };
    public int iOperate = 0;
    public String sID = "";
    public UserId tUser = null;

    /**
     * Leaves tUser null, so writeTo omits tag 0 until a user is set.
     */
    public OperateVirtualPropsReq() {
        setTUser(null);
        setIOperate(this.iOperate);
        setSID(this.sID);
    }

    public OperateVirtualPropsReq(UserId tUser, int iOperate, String sID) {
        setTUser(tUser);
        setIOperate(iOperate);
        setSID(sID);
    }

    /**
     * A null tUser or sID writes no tag 0 or tag 2, while iOperate at tag 1 is always written, as
     * 0 if never set.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.iOperate, 1);
        if (this.sID != null) {
            _os.write(this.sID, 2);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.iOperate, "iOperate");
        _ds.display(this.sID, "sID");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OperateVirtualPropsReq _o = (OperateVirtualPropsReq) o;
        if (JceUtil.equals(this.tUser, _o.tUser) && JceUtil.equals(this.iOperate, _o.iOperate) && JceUtil.equals(this.sID, _o.sID)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iOperate), JceUtil.hashCode(this.sID)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // The current iOperate is passed as the fallback for an absent tag 1.
        setIOperate(_is.read(this.iOperate, 1, false));
        setSID(_is.readString(2, false));
    }

    public String className() {
        return "Nimo.OperateVirtualPropsReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.virtualprops.OperateVirtualPropsReq";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIOperate() {
        return this.iOperate;
    }

    public void setIOperate(int iOperate) {
        this.iOperate = iOperate;
    }

    public String getSID() {
        return this.sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    /**
     * Returns 0 because only a byte array goes into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // CREATOR expects the parcel to hold exactly this one byte array.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
