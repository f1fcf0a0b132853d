/*
 * Holds a reply of an int code and a String message, and encodes it in the JCE tagged format with
 * iCode under tag 0 and sMessage under tag 1. readFrom reads back exactly what writeTo writes. The
 * Parcelable methods carry that encoding as a single byte array, which CREATOR decodes into a
 * fresh instance.
 */
package com.calnorel.wup.sayhellobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SayHelloRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode = 0;

    public String sMessage = "";

    /**
     * Sends the declared defaults through the setters, starting with iCode 0 and an empty
     * sMessage.
     */
    public SayHelloRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public SayHelloRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.SayHelloRsp";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.iCode, "iCode");
        ds.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SayHelloRsp sayHelloRsp = (SayHelloRsp) o;
        if (JceUtil.equals(this.iCode, sayHelloRsp.iCode) && JceUtil.equals(this.sMessage, sayHelloRsp.sMessage)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.sayhellobase.SayHelloRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSMessage(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            jceOutputStream.write(this.sMessage, 1);
        }
    }

    public static final Parcelable.Creator<SayHelloRsp> CREATOR = new Parcelable.Creator<SayHelloRsp>() {

        @Override
        public SayHelloRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SayHelloRsp rsp = new SayHelloRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        @Override
        public SayHelloRsp[] newArray(int size) {
            return new SayHelloRsp[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
