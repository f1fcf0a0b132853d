/*
 * Defines a response message with an integer code and a message string, encoded as JCE tags 0 and
 * 1 and passed between Android components as parcels holding those bytes. The codec methods and
 * the equals, hashCode and display methods all cover the same two fields. createFromParcel needs
 * the default constructor's values in place before readFrom, because the int read falls back to
 * the current field value.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StartTeamSytaToRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * A primitive, so this is always written and never null.
     */
    public int iCode = 0;
    public String sMessage = "";

    /**
     * These defaults (0 and an empty message) are the starting state that readFrom decodes over.
     */
    public StartTeamSytaToRsp() {
        this.iCode = 0;
        this.sMessage = "";
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public StartTeamSytaToRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.StartTeamSytaToRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.StartTeamSytaToRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The code is always written at tag 0. The message at tag 1 is written only when non-null.
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current iCode serves as the fallback if tag 0 is missing, so a new object keeps 0.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartTeamSytaToRsp other = (StartTeamSytaToRsp) o;
        // Both fields must match through JceUtil.equals. Instances of other classes never compare
        // equal.
        if (JceUtil.equals(this.iCode, other.iCode) && JceUtil.equals(this.sMessage, other.sMessage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With element hashes h0 and h1, the result is (31 + h0) * 31 + h1. For example, h0=5 and
        // h1=0 give 36 * 31 = 1116.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is written as one JCE byte array. The flags argument is unused.
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Creator<StartTeamSytaToRsp> CREATOR = new Creator<StartTeamSytaToRsp>() {

        @Override // android.os.Parcelable.Creator
        public StartTeamSytaToRsp createFromParcel(Parcel parcel) {
            // The byte array is read back and decoded into a fresh default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartTeamSytaToRsp result = new StartTeamSytaToRsp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public StartTeamSytaToRsp[] newArray(int size) {
            return new StartTeamSytaToRsp[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
