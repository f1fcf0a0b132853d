/*
 * Holds a result code and a message as a JCE struct that also travels through an Android Parcel as
 * one encoded byte array. iCode is tag 0 and sMessage is tag 1, and writeTo, readFrom, equals,
 * hashCode and display each cover exactly these two fields.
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

public class ContinueTeamSytaToRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array written by writeToParcel back through readFrom, so both directions
     * share one wire format.
     */
    public static final Creator<ContinueTeamSytaToRsp> CREATOR = new Creator<ContinueTeamSytaToRsp>() {
        public ContinueTeamSytaToRsp createFromParcel(Parcel src) {
            byte[] data = src.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            ContinueTeamSytaToRsp _rsp = new ContinueTeamSytaToRsp();
            _rsp.readFrom(is);
            return _rsp;
        }

        public ContinueTeamSytaToRsp[] newArray(int size) {
            return new ContinueTeamSytaToRsp[size];
        }
    };
    public int iCode = 0;
    /**
     * Starts as the empty string rather than null, so a fresh instance still writes tag 1; setting
     * null later makes writeTo skip it.
     */
    public String sMessage = "";

    public ContinueTeamSytaToRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public ContinueTeamSytaToRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.ContinueTeamSytaToRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ContinueTeamSytaToRsp";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy; both fields are an int and an immutable String, so the clone cannot be changed
     * through the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContinueTeamSytaToRsp _cmp = (ContinueTeamSytaToRsp) o;
        if (JceUtil.equals(this.iCode, _cmp.iCode) && JceUtil.equals(this.sMessage, _cmp.sMessage)) {
            return true;
        }
        return false;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Arrays.hashCode over the two field hashes gives 31*(31+h0)+h1, for example 31*(31+5)+0 =
     * 1116 when h0=5 and h1=0.
     */
    public int hashCode() {
        int[] arr = new int[2];
        arr[0] = JceUtil.hashCode(this.iCode);
        arr[1] = JceUtil.hashCode(this.sMessage);
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is) {
        // Tags must match writeTo, 0 then 1; both reads are optional, so a peer that sends only
        // iCode still decodes.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream _os) {
        // iCode is written even when it is zero; only a null sMessage is left out.
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }
}
