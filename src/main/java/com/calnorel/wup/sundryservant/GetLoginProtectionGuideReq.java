/*
 * Carries a single optional user identity as a JCE-serializable request struct that can also
 * travel through an Android Parcel. writeTo and readFrom map tUser to tag 0, and the Parcel path
 * wraps those same methods: writeToParcel encodes the struct into a byte array, and CREATOR
 * decodes that array into a fresh instance. A static UserId, shared by all instances, is handed to
 * the stream as the read template for tag 0.
 */
package com.calnorel.wup.sundryservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetLoginProtectionGuideReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null until set, and writeTo skips tag 0 while it stays null.
     */
    public UserId tUser = null;

    public GetLoginProtectionGuideReq() {
        setTUser((UserId)null);
    }

    public GetLoginProtectionGuideReq(UserId tUser) {
        this.setTUser(tUser);
    }

    /**
     * Returns whatever super.clone yields; if that throws CloneNotSupportedException, the catch
     * swallows it and the method returns null.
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
        _ds.display((JceStruct)this.tUser, "tUser");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            GetLoginProtectionGuideReq t = (GetLoginProtectionGuideReq)o;
            return JceUtil.equals(this.tUser, t.tUser);
        } else {
            return false;
        }
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // For a one-element array, Arrays.hashCode gives 31 plus the field hash, so only tUser
        // matters, just as in equals.
        int[] value = new int[]{JceUtil.hashCode((JceStruct)this.tUser)};
        return Arrays.hashCode(value);
    }

    /**
     * Creates the shared template on first use before reading. Tag 0 is optional, so a stream that
     * lacks it does not fail.
     */
    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream _os) {
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

    }

    static UserId cache_tUser;
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The Parcel holds only the JCE bytes, which CREATOR must read back with
     * createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.GetLoginProtectionGuideReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.sundryservant.GetLoginProtectionGuideReq";
    }

    public static final Creator<GetLoginProtectionGuideReq> CREATOR = new Creator() {
        public GetLoginProtectionGuideReq createFromParcel(Parcel p) {
            byte[] temp = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            GetLoginProtectionGuideReq _t = new GetLoginProtectionGuideReq();
            _t.readFrom(_is);
            return _t;
        }

        public GetLoginProtectionGuideReq[] newArray(int size) {
            return new GetLoginProtectionGuideReq[size];
        }
    };
}
