/*
 * Holds a two-field reply, a result code and a message, and converts it to and from the tagged Jce
 * binary format under tags 0 and 1. writeTo and readFrom must keep those tags in step, and the
 * Parcelable methods pass the encoded bytes through a parcel as one byte array, which
 * createFromParcel decodes into a default-built object.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class InviteMeetingUpRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Keeps the initializer values, code 0 and an empty message, by passing them through the
     * setters.
     */
    public InviteMeetingUpRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public InviteMeetingUpRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InviteMeetingUpRsp other = (InviteMeetingUpRsp) o;
        // Compares both fields; hashCode combines the same two, so equal replies hash alike.
        if (!JceUtil.equals(this.iCode, other.iCode) || !JceUtil.equals(this.sMessage, other.sMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields are a primitive and an immutable String, so a field-by-field copy yields an
     * independent object.
     */
    public Object clone() {
        try {
            return (InviteMeetingUpRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    public String className() {
        return "Nimo.InviteMeetingUpRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.InviteMeetingUpRsp";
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

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    /**
     * The code is always written, and the message only when it is not null, so a null message
     * leaves tag 1 out of the bytes.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current code, 0 on a fresh object, is the fallback when tag 0 is missing from the
        // input.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // Serializes through writeTo so that the parcel and the network form share one encoding.
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<InviteMeetingUpRsp> CREATOR = new Parcelable.Creator<InviteMeetingUpRsp>() {

        @Override // android.os.Parcelable.Creator
        public InviteMeetingUpRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            // readFrom runs on a default-built object, so a missing code tag yields 0.
            InviteMeetingUpRsp rsp = new InviteMeetingUpRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override // android.os.Parcelable.Creator
        public InviteMeetingUpRsp[] newArray(int size) {
            return new InviteMeetingUpRsp[size];
        }
    };
}
