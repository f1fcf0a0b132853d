/*
 * Holds a reply as an integer code and a message string. writeTo encodes them as JCE tags 0 and 1,
 * and readFrom reads them back. The parcel form stores those same bytes as one byte array, so the
 * two methods must keep using matching tags.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CancelOrderRsp extends JceStruct implements Cloneable, Parcelable {

    public int code = 0;

    public String msg = "";

    /**
     * createFromParcel starts from this constructor, so code stays 0 if the buffer lacks tag 0.
     */
    public CancelOrderRsp() {
        setCode(this.code);
        setMsg(this.msg);
    }

    public CancelOrderRsp(int code, String msg) {
        this.setCode(code);
        this.setMsg(msg);
    }

    /**
     * Returns super.clone(), or null when CloneNotSupportedException is thrown.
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
        return "NimoBuss.CancelOrderRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CancelOrderRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.code, "code");
        _ds.display(this.msg, "msg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Objects of different runtime classes never compare equal, and this includes subclasses.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        CancelOrderRsp t = (CancelOrderRsp) o;
        return (JceUtil.equals(this.code, t.code)) && (JceUtil.equals(this.msg, t.msg));
    }

    public int hashCode() {
        // Built from the same two fields that equals compares, which keeps the hash consistent
        // with equality.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.msg)});
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void writeTo(JceOutputStream _os) {
        // code is written even when it is 0, while a null msg is left out and tag 1 is then
        // absent.
        _os.write(this.code, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current code is the default for a missing tag 0, and both tags are optional.
        this.setCode(_is.read(this.code, 0, false));
        this.setMsg(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        // Only the encoded bytes enter the parcel; flags plays no part.
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CancelOrderRsp> CREATOR = new Creator<CancelOrderRsp>() {

        @Override
        public CancelOrderRsp createFromParcel(Parcel source) {
            byte[] _buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Wraps the stored array and decodes it into a default instance with readFrom, the
            // reverse of writeToParcel.
            _is.warp(_buf);
            CancelOrderRsp result = new CancelOrderRsp();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CancelOrderRsp[] newArray(int size) {
            return new CancelOrderRsp[size];
        }
    };
}
