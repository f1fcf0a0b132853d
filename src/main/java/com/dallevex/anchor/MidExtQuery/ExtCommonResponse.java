/*
 * Carries a result code res at JCE tag 0 and a message msg at tag 1. It reuses that encoding as
 * its Parcelable form by writing the JCE bytes as one byte array. equals, hashCode and display
 * cover both fields.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtCommonResponse extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds the response by decoding the Parcel's byte array with readFrom.
     */
    public static final Creator<ExtCommonResponse> CREATOR = new Creator<ExtCommonResponse>() {
        public ExtCommonResponse createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            ExtCommonResponse r = new ExtCommonResponse();
            r.readFrom(is);
            return r;
        }

        public ExtCommonResponse[] newArray(int size) {
            return new ExtCommonResponse[size];
        }
    };
    public int res = 0;
    public String msg = "";

    /**
     * A fresh response has res set to 0 and an empty msg.
     */
    public ExtCommonResponse() {
        setRes(this.res);
        setMsg(this.msg);
    }

    public ExtCommonResponse(int res, String msg) {
        setRes(res);
        setMsg(msg);
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.res, "res");
        _ds.display(this.msg, "msg");
    }

    /**
     * Requires the same class, and then both res and msg must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtCommonResponse that = (ExtCommonResponse) o;
        if (JceUtil.equals(this.res, that.res) && JceUtil.equals(this.msg, that.msg)) {
            return true;
        }
        return false;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getRes() {
        return this.res;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.res), JceUtil.hashCode(this.msg)});
    }

    /**
     * res passes its current value as the default, so a stream without tag 0 leaves it unchanged,
     * for example 0 on a fresh instance; msg is read as an optional string.
     */
    public void readFrom(JceInputStream _is) {
        setRes(_is.read(this.res, 0, false));
        setMsg(_is.readString(1, false));
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * Writes the writeTo encoding as one byte array; flags are unused.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    /**
     * res is always written, while msg is written only when non-null, so a null message leaves tag
     * 1 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.res, 0);
        String msg = this.msg;
        if (msg != null) {
            _os.write(msg, 1);
        }
    }

    /**
     * Returns null rather than throwing if super.clone refuses.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Literal names reported for the struct, independent of the Java package.
     */
    public String className() {
        return "MidExtQuery.ExtCommonResponse";
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.ExtCommonResponse";
    }
}
