/*
 * Holds a result code and error text and converts them to and from JCE bytes under tags 0 and 1,
 * and to and from Android parcels. CREATOR is assigned in its declaration rather than in a static
 * block, with the same result: it decodes the parcel's byte array into a new instance via
 * readFrom.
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

public class JoinRoomClubRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";
    /**
     * Initialized when the class loads; createFromParcel expects the single byte array that
     * writeToParcel writes.
     */
    public static final Creator<JoinRoomClubRsp> CREATOR = new Creator<JoinRoomClubRsp>() {
        public JoinRoomClubRsp createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            JoinRoomClubRsp result = new JoinRoomClubRsp();
            result.readFrom(stream);
            return result;
        }

        public JoinRoomClubRsp[] newArray(int size) {
            return new JoinRoomClubRsp[size];
        }
    };

    /**
     * Passes the defaults through the setters, leaving iCode 0 and sErrMsg empty.
     */
    public JoinRoomClubRsp() {
        this.setICode(this.iCode);
        this.setSErrMsg(this.sErrMsg);
    }

    public Object clone() {
        try {
            // A CloneNotSupportedException yields null instead of a copy.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            JoinRoomClubRsp other = (JoinRoomClubRsp)o;
            return !JceUtil.equals(this.iCode, other.iCode) ? false : JceUtil.equals(this.sErrMsg, other.sErrMsg);
        } else {
            return false;
        }
    }
    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares.
        int[] hashes = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)};
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        this.setICode(stream.read(this.iCode, 0, false));
        // No current value is passed for the string, so the value readString returns for a missing
        // tag 1 replaces sErrMsg.
        this.setSErrMsg(stream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // A null sErrMsg is skipped, leaving tag 1 absent; iCode is always written.
        if (this.sErrMsg != null)
            stream.write(this.sErrMsg, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the whole struct becomes one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public JoinRoomClubRsp(int iCode, String sErrMsg) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
    }

    /**
     * Returns fixed type names, the short prefixed form here and the Java class path below.
     */
    public String className() {
        return "Nimo.JoinRoomClubRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.JoinRoomClubRsp";
    }
}
