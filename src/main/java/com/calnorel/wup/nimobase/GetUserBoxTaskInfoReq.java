/*
 * Request struct with a user, a room id and two int options, encoded in the JCE tagged binary
 * format and also passed between Android components as a Parcel. writeTo puts each field under a
 * fixed tag from 0 to 3, and readFrom reads the same tags back, so the two methods must keep the
 * same tag numbers and types. Parceling reuses this path: writeToParcel stores the JCE bytes as
 * one byte array, and CREATOR feeds them to a new stream and calls readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUserBoxTaskInfoReq extends JceStruct implements Cloneable, Parcelable {
    public UserId user = null;
    public long lRoomId = 0;
    public int iReqVer = 0;
    public int iSurpriseBoxOnly = 0;

    public GetUserBoxTaskInfoReq() {
        // Each setter gives the field back its own initial value, so a new instance starts with a
        // null user and zero numbers.
        this.setUser(this.user);
        this.setLRoomId(this.lRoomId);
        this.setIReqVer(this.iReqVer);
        this.setISurpriseBoxOnly(this.iSurpriseBoxOnly);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.user, "user");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iReqVer, "iReqVer");
        _ds.display(this.iSurpriseBoxOnly, "iSurpriseBoxOnly");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetUserBoxTaskInfoReq t = (GetUserBoxTaskInfoReq) o;
            // Fields are compared in declaration order and the first mismatch returns false. The
            // class check uses getClass, so a subclass instance never equals this one.
            return !JceUtil.equals(this.user, t.user) ? false : (!JceUtil.equals(this.lRoomId, t.lRoomId) ? false : (!JceUtil.equals(this.iReqVer, t.iReqVer) ? false : JceUtil.equals(this.iSurpriseBoxOnly, t.iSurpriseBoxOnly)));
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.GetUserBoxTaskInfoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetUserBoxTaskInfoReq";
    }

    public int getIReqVer() {
        return this.iReqVer;
    }

    public int getISurpriseBoxOnly() {
        return this.iSurpriseBoxOnly;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getUser() {
        return this.user;
    }

    public int hashCode() {
        // Arrays.hashCode starts at 1 and, for each field hash, multiplies the running value by 31
        // and adds that hash, so instances that are equal under equals get equal hashes.
        int[] values = new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.iReqVer), JceUtil.hashCode(this.iSurpriseBoxOnly)};
        return Arrays.hashCode(values);
    }

    public void readFrom(JceInputStream _is) {
        // One template object, created on first use and shared by every instance, is handed to
        // read for tag 0; it is not the value stored in this instance.
        if (null == cache_user) {
            cache_user = new UserId();
        }

        // Each read passes false for required, so if a tag is absent the field keeps the fallback
        // passed in, which is its current value.
        this.setUser((UserId) _is.read(cache_user, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setIReqVer(_is.read(this.iReqVer, 2, false));
        this.setISurpriseBoxOnly(_is.read(this.iSurpriseBoxOnly, 3, false));
    }

    public void setIReqVer(int iReqVer) {
        this.iReqVer = iReqVer;
    }

    public void setISurpriseBoxOnly(int iSurpriseBoxOnly) {
        this.iSurpriseBoxOnly = iSurpriseBoxOnly;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setUser(UserId user) {
        this.user = user;
    }

    public void writeTo(JceOutputStream _os) {
        // A null user is not written, so tag 0 is absent; readFrom accepts this because that read
        // is not required.
        if (null != this.user) {
            _os.write(this.user, 0);
        }

        _os.write(this.lRoomId, 1);
        _os.write(this.iReqVer, 2);
        _os.write(this.iSurpriseBoxOnly, 3);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // The whole struct is written as one byte array, which createFromParcel reads back with
        // createByteArray, so these two calls must stay paired.
        parcel.writeByteArray(_os.toByteArray());
    }

    public GetUserBoxTaskInfoReq(UserId user, long lRoomId, int iReqVer, int iSurpriseBoxOnly) {
        this.setUser(user);
        this.setLRoomId(lRoomId);
        this.setIReqVer(iReqVer);
        this.setISurpriseBoxOnly(iSurpriseBoxOnly);
    }

    public int describeContents() {
        return 0;
    }

    static UserId cache_user;

    public static final Creator<GetUserBoxTaskInfoReq> CREATOR = new Creator<GetUserBoxTaskInfoReq>() {
        public GetUserBoxTaskInfoReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            GetUserBoxTaskInfoReq _tmp = new GetUserBoxTaskInfoReq();
            _tmp.readFrom(_is);
            return _tmp;
        }

        public GetUserBoxTaskInfoReq[] newArray(int size) {
            return new GetUserBoxTaskInfoReq[size];
        }
    };
}
