/*
 * Holds a three-field response (an int code, an error message and an int recall flag) and converts
 * it to and from the tagged JCE binary form. writeTo and readFrom share tag numbers 0, 1 and 2.
 * The Parcelable path reuses them by wrapping the whole JCE encoding in one Parcel byte array, so
 * both methods must keep the same tags and types.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RecallNobleRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance by decoding the byte array that writeToParcel stored. It starts from a
     * default-constructed object, so an int tag missing from the bytes keeps its default of 0.
     */
    public static final Creator<RecallNobleRsp> CREATOR = new Creator<RecallNobleRsp>() {
        public RecallNobleRsp createFromParcel(Parcel _source) {
            byte[] bb = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bb);
            RecallNobleRsp r = new RecallNobleRsp();
            r.readFrom(_is);
            return r;
        }

        public RecallNobleRsp[] newArray(int size) {
            return new RecallNobleRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Not null after default construction; a null value is allowed, but writeTo then leaves tag 1
     * out.
     */
    public String sErrMsg = "";
    public int iIsRecall = 0;

    /**
     * Field initializers run before this body, so passing sErrMsg and iIsRecall here only
     * re-stores their initial values through the setters.
     */
    public RecallNobleRsp() {
        this.setICode(0);
        this.setSErrMsg(sErrMsg);
        this.setIIsRecall(iIsRecall);
    }

    public RecallNobleRsp(int iCode, String sErrMsg, int iIsRecall) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setIIsRecall(iIsRecall);
    }


    /**
     * Name used on the JCE side, distinct from the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.RecallNobleRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.noble.RecallNobleRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the result as a single byte array in the Parcel;
     * _flags is not used.
     */
    public void writeToParcel(Parcel _dest, int _flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] bb = _os.toByteArray();
        _dest.writeByteArray(bb);
    }

    /**
     * Shallow copy through Object.clone. The class implements Cloneable, so the catch is not
     * expected to run; if it did, null would be returned.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Fields go out in tag order 0, 1, 2; both ints are always written, the string only when it is
     * non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }

        _os.write(this.iIsRecall, 2);
    }

    public void readFrom(JceInputStream _is) {
        // The false argument marks each tag optional, and each int read passes the current value
        // as its default, so an absent tag leaves that field unchanged.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        this.setIIsRecall(_is.read(this.iIsRecall, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iIsRecall, "iIsRecall");
    }

    /**
     * The getClass comparison means a subclass instance never equals a RecallNobleRsp; each field
     * is compared with JceUtil.equals.
     */
    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            RecallNobleRsp _t = (RecallNobleRsp) _o;
            return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sErrMsg, _t.sErrMsg) && JceUtil.equals(this.iIsRecall, _t.iIsRecall);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the per-field hashes in the same field order that equals uses, so equal objects
        // get equal hashes.
        int ret = Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iIsRecall)});
        return ret;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public int getIIsRecall() {
        return this.iIsRecall;
    }

    public void setIIsRecall(int iIsRecall) {
        this.iIsRecall = iIsRecall;
    }
}
