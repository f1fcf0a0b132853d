/*
 * Carries a request made of a user identity, a numeric id lPid and an integer cost, encoded as a
 * JCE struct under tags 0, 1 and 2. writeTo and readFrom define that layout and must keep the same
 * tags. writeToParcel and CREATOR reuse them, so an Android Parcel holds just the JCE bytes as one
 * byte array. equals, hashCode and display cover the same three fields.
 */
package com.calnorel.wup.liveroomauthservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class PayViewerReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom. It only serves as the prototype
     * that tells the stream which struct type to decode for tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lPid = 0;
    public int iCost = 0;

    public PayViewerReq() {
        this.tUser = null;
        this.lPid = 0;
        this.iCost = 0;
        setTUser(this.tUser);
        setLPid(this.lPid);
        setICost(this.iCost);
    }
    /**
     * Assigns through the setters, which store the arguments unchanged; tUser is kept by
     * reference, not copied.
     */
    public PayViewerReq(UserId tUser, long lPid, int iCost) {
        this.tUser = null;
        this.lPid = 0;
        this.iCost = 0;
        setTUser(tUser);
        setLPid(lPid);
        setICost(iCost);
    }
    public String className() {
        return "Nimo.PayViewerReq";
    }
    /**
     * The result of super.clone is returned as is; on CloneNotSupportedException the caller gets
     * null rather than an exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUser, "tUser");
        jd.display(this.lPid, "lPid");
        jd.display(this.iCost, "iCost");
    }
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PayViewerReq t = (PayViewerReq) o;
        return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lPid, t.lPid) && JceUtil.equals(this.iCost, t.iCost);
    }
    public String fullClassName() {
        return "com.calnorel.wup.liveroomauthservant.PayViewerReq";
    }
    public int getICost() {
        return this.iCost;
    }
    public long getLPid() {
        return this.lPid;
    }
    public UserId getTUser() {
        return this.tUser;
    }
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.iCost)});
    }
    /**
     * Each field is read as optional, so a missing tag does not throw. For lPid and iCost, the
     * current value passed in is what the stream falls back to.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLPid(_is.read(this.lPid, 1, false));
        setICost(_is.read(this.iCost, 2, false));
    }
    public void setICost(int iCost) {
        this.iCost = iCost;
    }
    public void setLPid(long lPid) {
        this.lPid = lPid;
    }
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }
    public void writeTo(JceOutputStream _os) {
        // A null user is left out of the encoding entirely, while lPid and iCost are always
        // written, even when zero.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lPid, 1);
        _os.write(this.iCost, 2);
    }
    public int describeContents() {
        return 0;
    }
    /**
     * flags is ignored. The parcel gets a single length-prefixed byte array, which
     * createFromParcel below reads back with createByteArray.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] bs = os.toByteArray();
        out.writeByteArray(bs);
    }
    public static final Parcelable.Creator<PayViewerReq> CREATOR = new Parcelable.Creator<PayViewerReq>() {
        public PayViewerReq createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bs);
            PayViewerReq result = new PayViewerReq();
            result.readFrom(is);
            return result;
        }
        public PayViewerReq[] newArray(int size) {
            return new PayViewerReq[size];
        }
    };
}
