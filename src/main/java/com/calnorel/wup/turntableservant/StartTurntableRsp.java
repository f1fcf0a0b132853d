/*
 * Carries a reply made of an int error code, an error message and a turn id, encoded to and from
 * JCE tags 0, 1 and 2. writeTo and readFrom must keep the same tag for each field. writeToParcel
 * and CREATOR wrap that same encoding as a single Parcel byte array.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartTurntableRsp extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.StartTurntableRsp";
    }

    /**
     * The strings start as empty strings rather than null, so a reply built here writes all three
     * tags.
     */
    public StartTurntableRsp() {
        setIErrCode(0);
        setSErrMsg(sErrMsg);
        setSTurnId(sTurnId);
    }

    public StartTurntableRsp(int iErrCode, String sErrMsg, String sTurnId) {
        setIErrCode(iErrCode);
        setSErrMsg(sErrMsg);
        setSTurnId(sTurnId);
    }

    public int iErrCode = 0;
    public String sErrMsg = "";
    public String sTurnId = "";

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.StartTurntableRsp";
    }


    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (final CloneNotSupportedException ignore) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iErrCode, "iErrCode");
        _os.display(sErrMsg, "sErrMsg");
        _os.display(sTurnId, "sTurnId");
    }

    /**
     * Needs an exact class match, then compares the code and both strings through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (null == obj || getClass() != obj.getClass()) return false;

        StartTurntableRsp o = (StartTurntableRsp) obj;
        return JceUtil.equals(iErrCode, o.iErrCode) && JceUtil.equals(sErrMsg, o.sErrMsg) && JceUtil.equals(sTurnId, o.sTurnId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iErrCode), JceUtil.hashCode(sErrMsg), JceUtil.hashCode(sTurnId)});
    }

    public int getIErrCode() {
        return iErrCode;
    }


    public String getSErrMsg() {
        return sErrMsg;
    }


    public String getSTurnId() {
        return sTurnId;
    }


    /**
     * Only the int gets its current value as a fallback. The two strings go through readString
     * with no default argument.
     */
    public void readFrom(JceInputStream _is) {
        setIErrCode((_is.read(iErrCode, 0, false)));
        setSErrMsg((_is.readString(1, false)));
        setSTurnId((_is.readString(2, false)));
    }


    public void setIErrCode(int iErrCode_) {
        iErrCode = iErrCode_;
    }


    public void setSErrMsg(String sErrMsg_) {
        sErrMsg = sErrMsg_;
    }


    public void setSTurnId(String sTurnId_) {
        sTurnId = sTurnId_;
    }


    /**
     * A null sErrMsg or sTurnId is left out of the output, which the three-argument constructor
     * allows. iErrCode is always written, so tag 0 is present in every encoding.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iErrCode, 0);
        if (sErrMsg != null) {
            _os.write(sErrMsg, 1);
        }
        if (sTurnId != null) {
            _os.write(sTurnId, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream oos = new JceOutputStream();
        writeTo(oos);
        parcel.writeByteArray(oos.toByteArray());
    }

    /**
     * Decodes into a fresh default instance, so the parcel bytes must come from writeToParcel of
     * this same class for the tags to line up.
     */
    public static final Creator<StartTurntableRsp> CREATOR = new Creator<StartTurntableRsp>() {
        public StartTurntableRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream ios = new JceInputStream();
            ios.warp(data);
            StartTurntableRsp o = new StartTurntableRsp();
            o.readFrom(ios);
            return o;
        }

        public StartTurntableRsp[] newArray(int size) {
            return new StartTurntableRsp[size];
        }
    };

}
