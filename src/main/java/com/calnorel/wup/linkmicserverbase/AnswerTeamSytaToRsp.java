/*
 * Holds a response made of an integer code and a message string. writeTo serializes them as JCE
 * tags 0 and 1, readFrom reads them back, and the parcel methods pass the same JCE bytes as a
 * single byte array. equals and hashCode both use these two fields.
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

public class AnswerTeamSytaToRsp extends JceStruct
        implements Cloneable, Parcelable {
    public int iCode;
    public String sMessage;

    /**
     * Defaults are code 0 and an empty message. A stream without tag 0 leaves the code at 0 after
     * readFrom.
     */
    public AnswerTeamSytaToRsp() {
        this.iCode = 0;
        this.sMessage = "";

        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    /**
     * A null message is accepted here. writeTo then emits only tag 0.
     */
    public AnswerTeamSytaToRsp(int code, String message) {
        this.iCode = 0;
        this.sMessage = "";

        setICode(code);
        setSMessage(message);
    }

    public String className() {
        return "Nimo.AnswerTeamSytaToRsp";
    }

    /**
     * Returns a shallow field copy from Object.clone, or null if that call throws.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
    }

    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        AnswerTeamSytaToRsp other = (AnswerTeamSytaToRsp) object;
        // Returns false as soon as the code or the message differs, and otherwise the preset true.
        // Code 0 with "ok" against code 0 with "ok" gives true.
        return !(JceUtil.equals(this.iCode, other.iCode)) || !(JceUtil.equals(this.sMessage, other.sMessage)) ? false : result;
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnswerTeamSytaToRsp";
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    /**
     * Combines the hashes of the two fields that equals compares, keeping the two methods
     * consistent.
     */
    public int hashCode() {
        int[] intValue = { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) };
        return Arrays.hashCode(intValue);
    }

    /**
     * The code read falls back to the current value when tag 0 is absent. Both tags are optional.
     */
    public void readFrom(JceInputStream inputStream) {
        setICode(inputStream.read(this.iCode, 0, false));
        setSMessage(inputStream.readString(1, false));
    }
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    /**
     * The code is always written and the message only when it is not null. For example, new
     * AnswerTeamSytaToRsp(0, null) produces just tag 0 = 0.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iCode, 0);
        if (this.sMessage != null) {
            outputStream.write(this.sMessage, 1);
        }
    }

    /**
     * Wraps the parcel's single byte array in a JCE stream and fills a fresh default response
     * through readFrom.
     */
    public static final Creator<AnswerTeamSytaToRsp> CREATOR = new Creator<AnswerTeamSytaToRsp>() {
        @Override
        public AnswerTeamSytaToRsp createFromParcel(Parcel source) {
            byte[] dataBuffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(dataBuffer);
            AnswerTeamSytaToRsp data = new AnswerTeamSytaToRsp();
            data.readFrom(inputStream);
            return data;
        }

        @Override
        public AnswerTeamSytaToRsp[] newArray(int size) {
            return new AnswerTeamSytaToRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the writeTo output as one byte array, matching the createByteArray call in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }
}
