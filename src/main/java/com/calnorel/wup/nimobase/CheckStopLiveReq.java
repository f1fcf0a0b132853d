/*
 * Wraps an optional UserId as a JCE struct that can travel in an Android Parcel: it is encoded to
 * JCE bytes and decoded back. The single field sits at tag 0. writeTo leaves it out when it is
 * null, and readFrom decodes it using a shared static UserId as the type template.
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

public class CheckStopLiveReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUserId = null;

    public CheckStopLiveReq() {
        this.setTUserId(null);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.CheckStopLiveReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.tUserId, "tUserId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CheckStopLiveReq t = (CheckStopLiveReq) o;
            return JceUtil.equals(this.tUserId, t.tUserId);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.CheckStopLiveReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId)});
    }

    public void readFrom(JceInputStream _is) {
        // cache_tUserId is created once and shared by every instance; it is the template handed to
        // the stream for the nested struct at tag 0.
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }

        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null tUserId writes nothing for tag 0, which readFrom reads as optional rather than
        // required.
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }

    }

    public CheckStopLiveReq(UserId tUserId) {
        this.setTUserId(tUserId);
    }

    /**
     * Created lazily by the first readFrom call and shared by all instances.
     */
    static UserId cache_tUserId;

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckStopLiveReq> CREATOR = new Creator<CheckStopLiveReq>() {
        public CheckStopLiveReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            CheckStopLiveReq _result = new CheckStopLiveReq();
            _result.readFrom(is);
            return _result;
        }

        public CheckStopLiveReq[] newArray(int size) {
            return new CheckStopLiveReq[size];
        }
    };


    /**
     * Encodes through writeTo and writes the resulting JCE bytes as one byte array, which CREATOR
     * reads back with createByteArray.
     */
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
}
