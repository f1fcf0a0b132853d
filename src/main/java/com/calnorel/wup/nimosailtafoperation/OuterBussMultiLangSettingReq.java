/*
 * Holds a request made of a business code string and a ClientInfo, and converts it to and from the
 * JCE tagged binary form, with bussCode at tag 0 and clientInfo at tag 1. The Parcelable path
 * wraps the same encoding: writeToParcel stores the writeTo output as one byte array, and CREATOR
 * decodes it with readFrom into a new instance. A static ClientInfo template, built on the first
 * readFrom, is shared by all instances.
 */
package com.calnorel.wup.nimosailtafoperation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class OuterBussMultiLangSettingReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype passed to the decoder for tag 1; it is created once and reused by every later
     * read.
     */
    static ClientInfo cache_clientInfo;
    public String bussCode;
    public ClientInfo clientInfo;

    /**
     * Defaults are an empty bussCode and no clientInfo, which writeTo then omits.
     */
    public OuterBussMultiLangSettingReq() {
        this.bussCode = "";
        this.clientInfo = null;
        setBussCode(this.bussCode);
        setClientInfo(this.clientInfo);
    }

    /**
     * Shallow copy: the clone holds the same clientInfo object as the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.bussCode, "bussCode");
        jceDisplayer.display(this.clientInfo, "clientInfo");
    }

    /**
     * Only an object of exactly this class can be equal; both fields are compared through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OuterBussMultiLangSettingReq outerBussMultiLangSettingReq = (OuterBussMultiLangSettingReq) obj;
        return JceUtil.equals(this.bussCode, outerBussMultiLangSettingReq.bussCode) && JceUtil.equals(this.clientInfo, outerBussMultiLangSettingReq.clientInfo);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailtafoperation.OuterBussMultiLangSettingReq";
    }

    public String getBussCode() {
        return this.bussCode;
    }

    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.bussCode)), Integer.valueOf(JceUtil.hashCode(this.clientInfo))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional, so a stream written with a null field still decodes.
        setBussCode(jceInputStream.readString(0, false));
        if (cache_clientInfo == null) {
            cache_clientInfo = new ClientInfo();
        }
        setClientInfo((ClientInfo) jceInputStream.read(cache_clientInfo, 1, false));
    }

    public void setBussCode(String bussCode) {
        this.bussCode = bussCode;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped rather than written, so no tag for it appears in the output.
        if (this.bussCode != null) {
            jceOutputStream.write(this.bussCode, 0);
        }
        if (this.clientInfo != null) {
            jceOutputStream.write(this.clientInfo, 1);
        }
    }

    public static final Parcelable.Creator<OuterBussMultiLangSettingReq> CREATOR = new Parcelable.Creator<OuterBussMultiLangSettingReq>() {
        // Must mirror writeToParcel: one byte array that holds the full JCE encoding of the
        // request.
        public OuterBussMultiLangSettingReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            OuterBussMultiLangSettingReq req = new OuterBussMultiLangSettingReq();
            req.readFrom(stream);
            return req;
        }
        public OuterBussMultiLangSettingReq[] newArray(int size) {
            return new OuterBussMultiLangSettingReq[size];
        }
    };
    /**
     * Fields get their defaults first, then the given values replace them, null included.
     */
    public OuterBussMultiLangSettingReq(String bussCode, ClientInfo clientInfo) {
        this.bussCode = "";
        this.clientInfo = null;
        setBussCode(bussCode);
        setClientInfo(clientInfo);
    }
    public String className() {
        return "NimoSailTaf.OuterBussMultiLangSettingReq";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
