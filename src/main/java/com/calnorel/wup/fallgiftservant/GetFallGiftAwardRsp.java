/*
 * Holds a result code and an error message as a JCE struct, with iCode at tag 0 and sErrMsg at tag
 * 1. writeTo and readFrom fix that tag layout. The Parcelable methods wrap the same encoded bytes
 * in a Parcel, so a round trip goes writeTo, then byte array, then readFrom in CREATOR.
 */
package com.calnorel.wup.fallgiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetFallGiftAwardRsp extends JceStruct implements Cloneable , Parcelable {
    public int iCode = 0;
    /**
     * Tag 1. It starts as an empty string, but setSErrMsg accepts null, which writeTo then skips.
     */
    public String sErrMsg = "";

    public GetFallGiftAwardRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public GetFallGiftAwardRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same encoding as writeTo; the flags argument has no effect.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.GetFallGiftAwardRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    /**
     * Two responses are equal only when both the code and the message match through
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetFallGiftAwardRsp getFallGiftAwardRsp = (GetFallGiftAwardRsp) obj;
        if (JceUtil.equals(this.iCode, getFallGiftAwardRsp.iCode) && JceUtil.equals(this.sErrMsg, getFallGiftAwardRsp.sErrMsg)) {
            return true;
        }
        return false;
    }

    /**
     * Built from the same two fields as equals, so equal responses hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The code read passes the current iCode as the fallback. The message is read by tag alone
        // with readString.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // iCode is always written, while a null message is left out. For example, code 3 with a
        // null message yields only tag 0.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.fallgiftservant.GetFallGiftAwardRsp";
    }

    public static final Parcelable.Creator<GetFallGiftAwardRsp> CREATOR = new Parcelable.Creator<GetFallGiftAwardRsp>() {

        public GetFallGiftAwardRsp[] newArray(int size) {
            return new GetFallGiftAwardRsp[size];
        }

        // Unwraps the byte array written by writeToParcel into a fresh default response and fills
        // it by tag.
        public GetFallGiftAwardRsp createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            GetFallGiftAwardRsp getFallGiftAwardRsp = new GetFallGiftAwardRsp();
            getFallGiftAwardRsp.readFrom(jceInputStream);
            return getFallGiftAwardRsp;
        }
    };
}
