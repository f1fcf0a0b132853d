/*
 * Holds a result code and an error message as a tagged JCE struct and moves them through byte
 * streams and Android parcels. readFrom and writeTo use tag 0 for iCode and tag 1 for sErrMsg, and
 * changing either side alone would make the other misread the fields. Parceling goes through the
 * same JCE encoding: writeToParcel stores the encoded bytes as one array, and CREATOR decodes that
 * array into a new default instance. equals, hashCode and display all cover the same two fields.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CancelRoomClubRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";

    public CancelRoomClubRsp() {
        // Runs the initial values, 0 and an empty string, through the setters, which leaves them
        // unchanged.
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public String className() {
        return "Nimo.CancelRoomClubRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.CancelRoomClubRsp";
    }

    public Object clone() {
        Object obj = null;
        try {
            // Yields null rather than an exception when cloning is refused.
            return (CancelRoomClubRsp) super.clone();
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public int hashCode() {
        // Hashes iCode first and then sErrMsg, in the same order that equals checks them.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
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
        CancelRoomClubRsp cancelRoomClubRsp = (CancelRoomClubRsp) obj;
        if (!JceUtil.equals(this.iCode, cancelRoomClubRsp.iCode) || !JceUtil.equals(this.sErrMsg, cancelRoomClubRsp.sErrMsg)) {
            return false;
        }
        return true;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iCode is passed in as the value to use when tag 0 is absent, so a fresh
        // instance keeps 0 in that case.
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // iCode is always written, even when it is 0, while sErrMsg at tag 1 is skipped when null;
        // for example iCode 3 with a null message encodes tag 0 alone.
        jceOutputStream.write(this.iCode, 0);
        String str = this.sErrMsg;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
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

    public CancelRoomClubRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<CancelRoomClubRsp> CREATOR = new Creator<CancelRoomClubRsp>() {
        public CancelRoomClubRsp createFromParcel(Parcel parcel) {
            // Expects exactly the byte array written by writeToParcel.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            CancelRoomClubRsp createWupStruct = new CancelRoomClubRsp();
            createWupStruct.readFrom(jceInputStream);
            return createWupStruct;
        }

        public CancelRoomClubRsp[] newArray(int size) {
            return new CancelRoomClubRsp[size];
        }
    };
}
