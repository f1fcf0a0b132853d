/*
 * Holds a reply of an int code and a message string, encoded under JCE tags 0 and 1. readFrom and
 * writeTo use the same tag numbers, and the Parcelable half carries the JCE bytes as one Parcel
 * byte array rather than writing fields one by one.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AddUserToMsgGroupRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * The message starts as an empty string rather than null, so a default reply still writes tag
     * 1.
     */
    public AddUserToMsgGroupRsp() {
        this.iCode = 0;
        setICode(0);
        this.sErrMsg = "";
        setSErrMsg(this.sErrMsg);
    }

    public AddUserToMsgGroupRsp(int iCode, String sErrMsg) {
        this.iCode = 0;
        setICode(iCode);
        this.sErrMsg = "";
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.AddUserToMsgGroupRsp";
    }

    /**
     * Delegates to super.clone and yields null if that throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddUserToMsgGroupRsp addUserToMsgGroupRsp = (AddUserToMsgGroupRsp) obj;
        // Equal only when both the code and the message match under JceUtil.equals.
        return !JceUtil.equals(this.iCode, addUserToMsgGroupRsp.iCode) || !JceUtil.equals(this.sErrMsg, addUserToMsgGroupRsp.sErrMsg) ? false : true;
    }

    public int describeContents() {
        return 0;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupRsp";
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current code serves as the default if tag 0 is missing; the message comes from tag 1
        // through readString.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is always written; the message only when it is not null, so a reply built with
        // a null message encodes just tag 0.
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel holds exactly the JCE encoding, which createFromParcel decodes with readFrom.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<AddUserToMsgGroupRsp> CREATOR = new Creator<AddUserToMsgGroupRsp>() {
        public AddUserToMsgGroupRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decodes into a default instance, so a parcel whose bytes lack tag 0 yields a code of
            // 0.
            AddUserToMsgGroupRsp addUserToMsgGroupRsp = new AddUserToMsgGroupRsp();
            addUserToMsgGroupRsp.readFrom(jceInputStream);
            return addUserToMsgGroupRsp;
        }

        public AddUserToMsgGroupRsp[] newArray(int size) {
            return new AddUserToMsgGroupRsp[size];
        }
    };
    public int iCode;
    public String sErrMsg;
}
