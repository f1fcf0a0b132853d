/*
 * Wraps a GetUserInfoReq together with a room id and encodes them in JCE tagged form as tag 0 and
 * tag 1. writeTo and readFrom must agree on those tags. The Parcelable methods reuse that
 * encoding: writeToParcel stores the bytes as a single byte array, and createFromParcel in CREATOR
 * decodes it into a new instance.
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

public class GetShowUserInfoReq extends JceStruct implements Cloneable, Parcelable  {
    /**
     * Static GetUserInfoReq passed to the stream as the template for tag 0. It is made on the
     * first readFrom and reused by every later read from any instance.
     */
    static GetUserInfoReq cache_tReq;
    public static final Creator<GetShowUserInfoReq> CREATOR =
            new Creator<GetShowUserInfoReq>() {
                public GetShowUserInfoReq createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    GetShowUserInfoReq req = new GetShowUserInfoReq();
                    req.readFrom(stream);
                    return req;
                }

                public GetShowUserInfoReq[] newArray(int size) {
                    return new GetShowUserInfoReq[size];
                }
            };
    public GetUserInfoReq tReq = null;
    public long lRoomId = 0L;

    /**
     * Leaves tReq null and lRoomId 0, so such an instance writes only tag 1.
     */
    public GetShowUserInfoReq() {
        this.setTReq(this.tReq);
        this.setLRoomId(this.lRoomId);
    }

    public GetShowUserInfoReq(GetUserInfoReq tReq, long lRoomId) {
        this.setTReq(tReq);
        this.setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.GetShowUserInfoReq";
    }

    /**
     * Shallow copy: the clone shares the same tReq object, so changes made through either copy's
     * tReq are seen by both.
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
        _ds.display(this.tReq, "tReq");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equal only for exactly the same class, with tReq and lRoomId both matching as judged by
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            GetShowUserInfoReq t = (GetShowUserInfoReq) o;
            return JceUtil.equals(this.tReq, t.tReq) && JceUtil.equals(this.lRoomId, t.lRoomId);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetShowUserInfoReq";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public GetUserInfoReq getTReq() {
        return this.tReq;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tReq),
                JceUtil.hashCode(this.lRoomId)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tReq == null) {
            cache_tReq = new GetUserInfoReq();
        }

        this.setTReq((GetUserInfoReq) _is.read(cache_tReq, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTReq(GetUserInfoReq tReq) {
        this.tReq = tReq;
    }

    /**
     * The nested request is written as a struct at tag 0 and is skipped entirely when it is null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tReq != null) {
            _os.write(this.tReq, 0);
        }

        _os.write(this.lRoomId, 1);
    }

    /**
     * Pairs with createFromParcel: one byte array goes in and the same array comes out, with no
     * other parcel entries.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
