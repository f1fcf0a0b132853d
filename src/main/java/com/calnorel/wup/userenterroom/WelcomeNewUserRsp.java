/*
 * Holds a result made of an int code and a message string under JCE tags 0 and 1, with a
 * Parcelable form that carries the same JCE bytes. writeTo always emits the code, and emits the
 * message only when it is non-null. readFrom reads both as optional tags. writeToParcel and
 * CREATOR wrap and unwrap that encoding through a byte array, and equals and hashCode compare both
 * fields.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WelcomeNewUserRsp extends JceStruct implements Cloneable, Parcelable {
    public WelcomeNewUserRsp() {
        // Re-assigns the initializer defaults: code 0 and the initial message.
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // Do nothing
        }
        // Left null if the superclass refuses to clone.
        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object other) {
        boolean bool = false;
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        other = (WelcomeNewUserRsp) other;
        // Both the code and the message must match; hashCode combines the same pair in the same
        // order.
        if ((JceUtil.equals(this.iCode, ((WelcomeNewUserRsp) other).iCode)) && (JceUtil.equals(this.sErrMsg, ((WelcomeNewUserRsp) other).sErrMsg))) {
            bool = true;
        }
        return bool;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream stream) {
        // The code falls back to its current value when tag 0 is missing.
        setICode(stream.read(this.iCode, 0, false));
        // The message has no fallback argument and takes whatever the stream yields for tag 1.
        setSErrMsg(stream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        // A null message is not written, so in that case the encoded form holds only tag 0.
        if (this.sErrMsg != null) {
            stream.write(this.sErrMsg, 1);
        }
    }

    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Accepts a null message; writeTo then drops it from the encoding.
     */
    public WelcomeNewUserRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public static final Parcelable.Creator<WelcomeNewUserRsp> CREATOR = new Parcelable.Creator<WelcomeNewUserRsp>() {
        public WelcomeNewUserRsp createFromParcel(Parcel parcel) {
            // Reads back the byte array written by writeToParcel.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            WelcomeNewUserRsp rsp = new WelcomeNewUserRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public WelcomeNewUserRsp[] newArray(int size) {
            return new WelcomeNewUserRsp[size];
        }
    };

    public String className() {
        return "Nimo.WelcomeNewUserRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userenterroom.WelcomeNewUserRsp";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // flags are ignored; the parcel holds just the encoded byte array.
        parcel.writeByteArray(stream.toByteArray());
    }
}
