/*
 * Response holding a result code, an error message and two auth integers, encoded as a JCE struct
 * and carried between processes inside a Parcel as one byte array. writeTo emits the fields at
 * tags 0 to 3 in the order iCode, sErrMsg, iAuth, iAuthLevel, and readFrom pulls them back by the
 * same tags. The tag numbers in these two methods must stay identical when a field is added or
 * changed. The Parcel path goes only through these two methods and never writes fields directly.
 */
package com.calnorel.wup.personalplatformservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckUserAuthRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Wraps the parceled byte array in a JceInputStream and runs readFrom on a new instance, so it
     * reads back exactly what writeToParcel wrote.
     */
    public static final Parcelable.Creator<CheckUserAuthRsp> CREATOR = new Parcelable.Creator<CheckUserAuthRsp>() {
        @Override // android.os.Parcelable.Creator
        public CheckUserAuthRsp createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            CheckUserAuthRsp r = new CheckUserAuthRsp();
            r.readFrom(jis);
            return r;
        }

        @Override // android.os.Parcelable.Creator
        public CheckUserAuthRsp[] newArray(int size) {
            return new CheckUserAuthRsp[size];
        }
    };
    /**
     * Declared in a different order from their tags; the tag numbers in writeTo and readFrom, not
     * this order, decide the wire layout.
     */
    public int iAuth = 0;
    public int iAuthLevel = 0;
    public int iCode = 0;
    public String sErrMsg = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] ret = jos.toByteArray();
        _out.writeByteArray(ret);
    }

    public CheckUserAuthRsp() {
        // Each setter receives the field's own initializer, so a no-arg instance keeps its
        // declared defaults.
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setIAuth(this.iAuth);
        setIAuthLevel(this.iAuthLevel);
    }

    public CheckUserAuthRsp(int iCode, String sErrMsg, int iAuth, int iAuthLevel) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setIAuth(iAuth);
        setIAuthLevel(iAuthLevel);
    }

    public String className() {
        return "Nimo.CheckUserAuthRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.personalplatformservant.CheckUserAuthRsp";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
        _os.display(this.iAuth, "iAuth");
        _os.display(this.iAuthLevel, "iAuthLevel");
    }

    @Override // java.lang.Object, com.duowan.taf.jce.JceStruct
    public int hashCode() {
        // Arrays.hashCode combines the four per-field hashes in tag order, which agrees with
        // equals below because it compares the same four fields.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iAuth), JceUtil.hashCode(this.iAuthLevel)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // CheckUserAuthRsp.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckUserAuthRsp other = (CheckUserAuthRsp) o;
        return JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sErrMsg, other.sErrMsg) && JceUtil.equals(this.iAuth, other.iAuth) && JceUtil.equals(this.iAuthLevel, other.iAuthLevel);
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

    public int getIAuth() {
        return this.iAuth;
    }

    public void setIAuth(int iAuth) {
        this.iAuth = iAuth;
    }

    public int getIAuthLevel() {
        return this.iAuthLevel;
    }

    public void setIAuthLevel(int iAuthLevel) {
        this.iAuthLevel = iAuthLevel;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        String str = this.sErrMsg;
        // A null message is left out of the stream entirely, while the integer tags around it are
        // always written.
        if (str != null) {
            _os.write(str, 1);
        }
        _os.write(this.iAuth, 2);
        _os.write(this.iAuthLevel, 3);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each integer read passes the current field value as the default, so an absent tag leaves
        // that field unchanged. For example, a buffer holding only tag 0 with value 7 gives iCode
        // 7, while iAuth and iAuthLevel keep 0 on a fresh instance.
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        setIAuth(_is.read(this.iAuth, 2, false));
        setIAuthLevel(_is.read(this.iAuthLevel, 3, false));
    }
}
