/*
 * Holds a result of two fields, an int res at JCE tag 0 and a string msg at tag 1. writeTo always
 * writes res but writes msg only when it is not null. readFrom reads both tags as optional, and
 * the Parcelable methods carry the same JCE bytes as one byte array.
 */
package com.dallevex.anchor.MidExtCommonQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Cloneable lets clone() call super.clone() without hitting the exception.
 */
public class ExtCommonResponse extends JceStruct implements Cloneable, Parcelable {

    public int    res = 0;
    public String msg = "";

    /**
     * Gives res the value 0 and keeps msg as its empty initial string.
     */
    public ExtCommonResponse() {
        this.setRes(0);
        this.setMsg(this.msg);
    }

    public ExtCommonResponse(int res, String msg) {
        this.setRes(res);
        this.setMsg(msg);
    }

    public String className() {
        return "MidExtCommonQuery.ExtCommonResponse";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * res is an int, so tag 0 is always written; msg is written only when it is not null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.res, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }

    }


    /**
     * Passes the current res as the fallback value, so if tag 0 is missing, res keeps the value it
     * held before the call.
     */
    public void readFrom(JceInputStream _is) {
        this.setRes(_is.read(this.res, 0, false));
        this.setMsg(_is.readString(1, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.res, "res");
        _ds.display(this.msg, "msg");
    }

    /**
     * Two objects are equal only if both are exactly this class and have the same res and msg.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            ExtCommonResponse t = (ExtCommonResponse) o;
            return JceUtil.equals(this.res, t.res) && JceUtil.equals(this.msg, t.msg);
        } else {
            return false;
        }
    }

    /**
     * For field hashes a and b the result is 31*(31+a)+b, in tag order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.res), JceUtil.hashCode(this.msg)});
    }

    public int getRes() {
        return this.res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the JCE encoding as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.MidExtCommonQuery.ExtCommonResponse";
    }

    /**
     * Rebuilds an instance from the byte array that writeToParcel wrote.
     */
    public static final Creator<ExtCommonResponse> CREATOR = new Creator<ExtCommonResponse>() {
        public ExtCommonResponse createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(temp);
            ExtCommonResponse response = new ExtCommonResponse();
            response.readFrom(is);
            return response;
        }

        public ExtCommonResponse[] newArray(int i) {
            return new ExtCommonResponse[i];
        }
    };
}
