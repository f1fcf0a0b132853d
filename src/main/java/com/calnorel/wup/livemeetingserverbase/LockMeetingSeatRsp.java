/*
 * Carries a result made of an integer code under tag 0 and a message string under tag 1, encoded
 * with JCE. readFrom mirrors writeTo tag by tag, and the Parcelable path wraps that same encoding
 * in a byte array, so the parcel form and the JCE form stay identical. equals and hashCode both
 * cover the two fields.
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

public class LockMeetingSeatRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the byte array that writeToParcel stored by wrapping it in a JceInputStream and
     * passing it to readFrom.
     */
    public static final Creator<LockMeetingSeatRsp> CREATOR = new Creator<LockMeetingSeatRsp>() {
        public LockMeetingSeatRsp createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buf);
            LockMeetingSeatRsp jceStruct = new LockMeetingSeatRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        public LockMeetingSeatRsp[] newArray(int size) {
            return new LockMeetingSeatRsp[size];
        }
    };
    public int iCode = 0;
    public String sMessage = "";

    /**
     * Runs the initializers through the setters, leaving iCode at 0 and sMessage empty.
     */
    public LockMeetingSeatRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public LockMeetingSeatRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.LockMeetingSeatRsp";
    }

    public String className() {
        return "Nimo.LockMeetingSeatRsp";
    }

    /**
     * iCode is always written. A null sMessage is skipped, so tag 1 is simply absent from the
     * output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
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
        // Equal only for the same class with matching iCode and sMessage.
        if (o == null || getClass() != o.getClass() || !JceUtil.equals(this.iCode, ((LockMeetingSeatRsp) o).iCode) || !JceUtil.equals(this.sMessage, ((LockMeetingSeatRsp) o).sMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    /**
     * The tags must match those in writeTo. Both reads are optional, and the current iCode is
     * passed in as the fallback value.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the output of writeTo as one parcel byte array, the form that CREATOR expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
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
}
