/*
 * Carries an int result code and an error message string, and moves them in and out of the JCE
 * tagged format under tags 0 and 1. readFrom and writeTo define that wire layout. The Parcelable
 * path wraps the same encoding in a byte array, so parceling and network encoding always agree.
 * equals, hashCode and display cover both fields.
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

public class UpdateMsgGroupInfoRsp extends JceStruct implements Cloneable, Parcelable {
    // Parcels carry the JCE-encoded bytes of the struct
    public static final Parcelable.Creator<UpdateMsgGroupInfoRsp> CREATOR = new Parcelable.Creator<UpdateMsgGroupInfoRsp>() {
        @Override
        public UpdateMsgGroupInfoRsp createFromParcel(Parcel parcel) {
            // Expects the single byte array written by writeToParcel, then decodes it by tag into
            // a new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UpdateMsgGroupInfoRsp updateMsgGroupInfoRsp = new UpdateMsgGroupInfoRsp();
            updateMsgGroupInfoRsp.readFrom(jceInputStream);
            return updateMsgGroupInfoRsp;
        }

        @Override
        public UpdateMsgGroupInfoRsp[] newArray(int size) {
            return new UpdateMsgGroupInfoRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Re-stores the initializer values, so a new response starts with code 0 and an empty message.
     */
    public UpdateMsgGroupInfoRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public UpdateMsgGroupInfoRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.UpdateMsgGroupInfoRsp";
    }

    /**
     * Yields null rather than an exception if cloning fails.
     */
    @Override
    public Object clone() {
        try {
            return (UpdateMsgGroupInfoRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    /**
     * Both fields must match through JceUtil, and the exact class must match too, so subclasses
     * never compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UpdateMsgGroupInfoRsp updateMsgGroupInfoRsp = (UpdateMsgGroupInfoRsp) obj;
        return JceUtil.equals(this.iCode, updateMsgGroupInfoRsp.iCode) && JceUtil.equals(this.sErrMsg, updateMsgGroupInfoRsp.sErrMsg);
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * Uses the same two fields as equals, keeping the equal-implies-same-hash rule.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    /**
     * Both tags are optional reads. Tag 0 is the code and tag 1 the message, matching writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    /**
     * The code is always written. The message is skipped when null, so a response with code 0 and
     * a null message encodes tag 0 only.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        String errMsg = this.sErrMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
    }

    /**
     * Encodes through writeTo and stores the bytes as one array. flags plays no part.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
