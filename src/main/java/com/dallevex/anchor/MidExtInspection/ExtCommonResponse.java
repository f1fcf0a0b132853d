/*
 * Holds a result code and a message as a two-field JCE struct, and moves it between processes by
 * reusing its JCE encoding. writeTo puts res at tag 0 and msg at tag 1, and readFrom reads the
 * same tags back. writeToParcel and CREATOR wrap those bytes in a Parcel byte array, so the tag
 * numbers must stay in step across all four methods. equals, hashCode and display cover both
 * fields.
 */
package com.dallevex.anchor.MidExtInspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 通用返回结果
 */
public class ExtCommonResponse extends JceStruct implements Cloneable, Parcelable {
    public int res = 0;

    public String msg = "";

    public static final Parcelable.Creator<ExtCommonResponse> CREATOR = new Parcelable.Creator<ExtCommonResponse>() {
        public ExtCommonResponse createFromParcel(Parcel source) {
            JceInputStream jis = new JceInputStream();
            byte[] data = source.createByteArray();
            jis.warp(data);
            ExtCommonResponse jceStruct = new ExtCommonResponse();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public ExtCommonResponse[] newArray(int size) {
            return new ExtCommonResponse[size];
        }
    };

    public ExtCommonResponse() {
        this.setRes(this.res);
        this.setMsg(this.msg);
    }

    public ExtCommonResponse(int res, String msg) {
        this.setRes(res);
        this.setMsg(msg);
    }

    public void setRes(int res) {
        this.res = res;
    }


    public int getRes() {
        return this.res;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public String getMsg() {
        return this.msg;
    }


    /**
     * Both tags are optional; a missing res falls back to the current value of res passed as the
     * default, so a fresh object yields 0.
     */
    public void readFrom(JceInputStream _is) {
        this.setRes(_is.read(this.res, 0, false));
        this.setMsg(_is.readString(1, false));
    }


    public void writeTo(JceOutputStream _os) {
        _os.write(this.res, 0);
        // A null msg is left out of the stream rather than written, so a reader sees tag 1 as
        // absent.
        if (this.msg != null) {
            _os.write(this.msg, 1);
        }

    }


    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.res, "res");
        _ds.display(this.msg, "msg");

    }


    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            ExtCommonResponse _t = (ExtCommonResponse) _o;
            return !JceUtil.equals(this.res, _t.res) ? false : (!JceUtil.equals(this.msg, _t.msg) ? false : true);
        } else {
            return false;
        }
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.res), JceUtil.hashCode(this.msg)});
    }

    /**
     * Returns a shallow copy; since the class implements Cloneable, super.clone is not expected to
     * throw, and the catch would otherwise make this return null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }


    public String className() {
        return "MidExtInspection.ExtCommonResponse";
    }


    /**
     * The protocol name is returned as a literal and does not match this Java package, so it
     * cannot be derived from getClass.
     */
    public String fullClassName() {
        return "com.duowan.MidExtInspection.ExtCommonResponse";
    }


    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        byte[] data = jceOutputStream.toByteArray();
        parcel.writeByteArray(data);
    }
}
