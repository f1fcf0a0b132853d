/*
 * Holds a two-field reply, a result code and a message, and converts it to and from the tagged Jce
 * binary format under tags 0 and 1. writeTo and readFrom must use the same tags, and the
 * Parcelable methods wrap the encoded bytes in one parcel byte array, which createFromParcel
 * decodes into a default-built object.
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

public class KickMeetingUserRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Sends the initializer values, code 0 and an empty message, through the setters.
     */
    public KickMeetingUserRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public KickMeetingUserRsp(int iCode, String sMessage) {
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
        KickMeetingUserRsp other = (KickMeetingUserRsp) o;
        // Compares both fields; hashCode uses the same two, so the pair stays consistent.
        if (!JceUtil.equals(this.iCode, other.iCode) || !JceUtil.equals(this.sMessage, other.sMessage)) {
            return false;
        }
        return true;
    }

    /**
     * With only an int and a String, a field-by-field copy gives an independent object.
     */
    public Object clone() {
        try {
            return (KickMeetingUserRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    public String className() {
        return "Nimo.KickMeetingUserRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.KickMeetingUserRsp";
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
     * The code is always encoded, and the message only when it is not null, so a null message
     * leaves tag 1 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current code, 0 on a new object, is the fallback when tag 0 is missing.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reuses writeTo, so the parcel and the wire share a single encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<KickMeetingUserRsp> CREATOR = new Parcelable.Creator<KickMeetingUserRsp>() {

        @Override // android.os.Parcelable.Creator
        public KickMeetingUserRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            // readFrom fills a default-built object, so a missing code tag leaves 0.
            KickMeetingUserRsp rsp = new KickMeetingUserRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        @Override // android.os.Parcelable.Creator
        public KickMeetingUserRsp[] newArray(int size) {
            return new KickMeetingUserRsp[size];
        }
    };
}
