/*
 * Holds the reply to a user-level lookup: a result code, an error message and a level, encoded as
 * JCE tags 0, 1 and 2. readFrom and writeTo must use the same tag for each field, and the
 * Parcelable methods depend on them because they wrap the JCE bytes in a single byte array. The
 * default constructor gives code 0, an empty message and level 0.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUserLevelInnerRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    public int iLevel = 0;

    /**
     * The setters are called with the field initialisers' own values, so a default reply holds
     * code 0, message "" and level 0.
     */
    public GetUserLevelInnerRsp() {
        setICode(0);
        setSErrMsg(this.sErrMsg);
        setILevel(this.iLevel);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public String className() {
        return "Nimo.GetUserLevelInnerRsp";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iLevel, "iLevel");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserLevelInnerRsp other = (GetUserLevelInnerRsp) obj;
        // All three fields must match. The string is compared through JceUtil like the ints, so
        // the same call form is used for every field.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sErrMsg, other.sErrMsg) && JceUtil.equals(this.iLevel, other.iLevel)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.GetUserLevelInnerRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public int getILevel() {
        return this.iLevel;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        // Combines the three field hashes in tag order, so two replies that are equal by equals
        // produce the same value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iLevel)});
    }

    public void readFrom(JceInputStream _is) {
        // The int reads pass the current value as the default, so a missing tag 0 or tag 2 keeps
        // what the constructor set.
        setICode(_is.read(this.iCode, 0, false));
        // Unlike the int reads, the string read takes no default argument, so this line does not
        // fall back on the current sErrMsg.
        setSErrMsg(_is.readString(1, false));
        setILevel(_is.read(this.iLevel, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is left out of the stream, so the receiver sees tag 1 as absent. Tags 0
        // and 2 are always written, even when they are zero.
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.iLevel, 2);
    }

    public static final Creator<GetUserLevelInnerRsp> CREATOR = new Creator<GetUserLevelInnerRsp>() {
        public GetUserLevelInnerRsp createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GetUserLevelInnerRsp _t = new GetUserLevelInnerRsp();
            _t.readFrom(jis);
            return _t;
        }

        public GetUserLevelInnerRsp[] newArray(int size) {
            return new GetUserLevelInnerRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * Stores the three values as given. A null sErrMsg is accepted here and only affects what
     * writeTo emits.
     */
    public GetUserLevelInnerRsp(int iCode, String sErrMsg, int iLevel) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setILevel(iLevel);
    }
}
