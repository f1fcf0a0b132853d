/*
 * Holds a response with an int code at JCE tag 0 and a message string at tag 1. writeTo and
 * readFrom use these tags in the same order. The parcel path wraps that encoding: writeToParcel
 * stores the bytes from writeTo as one array, and CREATOR runs readFrom over them on a new
 * instance.
 */
package com.calnorel.wup.sendpat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SendPatRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * The field initializers already give 0 and the empty string, so these calls leave those
     * defaults in place.
     */
    public SendPatRsp() {
        setICode(0);
        setSMessage(this.sMessage);
    }

    public SendPatRsp(int iCode, String sMessage) {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className() {
        return "Nimo.SendPatRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder,
                level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;
        SendPatRsp rsp = (SendPatRsp) other;
        // Equal only when both the code and the message match under JceUtil.equals.
        return !((!JceUtil.equals(this.iCode, rsp.iCode))
                || (!JceUtil.equals(this.sMessage, rsp.sMessage)));
    }

    public String fullClassName() {
        return "com.calnorel.wup.sendpat.SendPatRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        // Combines the hashes of the two compared fields, so equal responses hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage)});
    }

    public void readFrom(JceInputStream stream) {
        // A missing tag 0 returns the passed-in current value, so a fresh instance reading bytes
        // without that tag keeps iCode at 0.
        setICode(stream.read(this.iCode, 0, false));
        setSMessage(stream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream stream) {
        // The code is always written, but a null message is left out, which gives an encoding with
        // only tag 0.
        stream.write(this.iCode, 0);
        if (this.sMessage != null)
            stream.write(this.sMessage, 1);
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] bytes = stream.toByteArray();
        parcel.writeByteArray(bytes);
    }

    // The parcel carries the JCE-encoded bytes of the struct.
    public static final Creator<SendPatRsp> CREATOR = new Creator<SendPatRsp>() {
        // Decodes into a default-constructed instance, so its defaults remain for any tag the
        // bytes lack.
        public SendPatRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SendPatRsp rsp = new SendPatRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public SendPatRsp[] newArray(int size) {
            return new SendPatRsp[size];
        }
    };
    public int iCode = 0;

    public String sMessage = "";

}
