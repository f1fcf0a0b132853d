/*
 * Holds the reply to a configuration request: a result code, a message and two integer settings.
 * They are encoded as a JCE struct under tags 0 to 3, and the reply can be passed as a Parcelable.
 * Unlike the other structs here, its fields have no initializers, so both constructors assign
 * defaults before calling the setters. writeTo and readFrom must agree on the four tags, and the
 * Parcelable path wraps that encoding in a byte array. equals and hashCode use the same four
 * fields.
 */
package com.calnorel.wup.anchorassistbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetAnchorAssistConfigRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sMessage;
    public int iPermission;
    public int iShowMode;

    /**
     * Zero integers and an empty message are set explicitly; the setter calls that follow store
     * the same values again.
     */
    public GetAnchorAssistConfigRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.iPermission = 0;
        this.iShowMode = 0;
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setIPermission(this.iPermission);
        this.setIShowMode(this.iShowMode);
    }

    public String className() {
        return "Nimo.GetAnchorAssistConfigRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.anchorassistbase.GetAnchorAssistConfigRsp";
    }

    /**
     * Fields are first reset to defaults and then overwritten by the arguments. A null sMessage
     * argument therefore leaves the field null, and writeTo will skip tag 1.
     */
    public GetAnchorAssistConfigRsp(int iCode, String sMessage, int iPermission, int iShowMode) {
        this.iCode = 0;
        this.sMessage = "";
        this.iPermission = 0;
        this.iShowMode = 0;
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setIPermission(iPermission);
        this.setIShowMode(iShowMode);
    }

    /**
     * Returns the superclass clone, or null if it throws CloneNotSupportedException. The four
     * fields are ints or an immutable String.
     */
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            return copy;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
        displayer.display(this.iPermission, "iPermission");
        displayer.display(this.iShowMode, "iShowMode");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            GetAnchorAssistConfigRsp rsp = (GetAnchorAssistConfigRsp)other;
            // Compares in field order and returns false at the first difference; iShowMode decides
            // the result only when the first three fields match.
            if (!JceUtil.equals(this.iCode, rsp.iCode)) {
                return false;
            } else if (!JceUtil.equals(this.sMessage, rsp.sMessage)) {
                return false;
            } else if (!JceUtil.equals(this.iPermission, rsp.iPermission)) {
                return false;
            } else {
                return JceUtil.equals(this.iShowMode, rsp.iShowMode);
            }
        }
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIPermission() {
        return this.iPermission;
    }

    public int getIShowMode() {
        return this.iShowMode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int hashCode() {
        // Combines the four field hashes in the order equals uses, so equal responses hash alike.
        int[] hashes = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.iPermission), JceUtil.hashCode(this.iShowMode)};
        return java.util.Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream stream) {
        // Integer reads fall back to the current field value when the optional tag is absent, so a
        // default-constructed response keeps zero.
        this.setICode(stream.read(this.iCode, 0, false));
        // The message is read without a fallback argument, so the field takes whatever readString
        // returns for a missing tag.
        this.setSMessage(stream.readString(1, false));
        this.setIPermission(stream.read(this.iPermission, 2, false));
        this.setIShowMode(stream.read(this.iShowMode, 3, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIPermission(int iPermission) {
        this.iPermission = iPermission;
    }

    public void setIShowMode(int iShowMode) {
        this.iShowMode = iShowMode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void writeTo(JceOutputStream stream) {
        // iCode, iPermission and iShowMode are always written; only sMessage can be left out, when
        // it is null.
        stream.write(this.iCode, 0);
        if (null != this.sMessage) {
            stream.write(this.sMessage, 1);
        }

        stream.write(this.iPermission, 2);
        stream.write(this.iShowMode, 3);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetAnchorAssistConfigRsp> CREATOR = new Creator<GetAnchorAssistConfigRsp>() {
        public GetAnchorAssistConfigRsp createFromParcel(Parcel parcel) {
            // Builds a default response and fills it from the parcel's byte array through
            // readFrom, mirroring writeToParcel.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetAnchorAssistConfigRsp rsp = new GetAnchorAssistConfigRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public GetAnchorAssistConfigRsp[] newArray(int size) {
            return new GetAnchorAssistConfigRsp[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
