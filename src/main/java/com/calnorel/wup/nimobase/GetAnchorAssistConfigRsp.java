/*
 * Holds the reply for the anchor assistant display config: a result code, a message, a permission
 * value and a show mode. writeTo and readFrom map these to JCE tags 0 through 3 in declaration
 * order. The Parcelable methods reuse that same encoding by putting the JCE bytes into a Parcel as
 * a single byte array and decoding them back through readFrom. equals, hashCode and display cover
 * the same four fields. No static read template is kept, since every field is an int or a String.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 主播助手显示配置项返回*
 */
public class GetAnchorAssistConfigRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode;
    public String sMessage;
    public int iPermission;
    public int iShowMode;

    /**
     * Defaults are zero for the numbers and an empty string for sMessage, so a fresh response
     * writes all four tags.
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

    /**
     * Arguments are stored without checks; a null sMessage is kept and then omitted by writeTo.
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

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(iCode, "iCode");
        localJceDisplayer.display(sMessage, "sMessage");
        localJceDisplayer.display(iPermission, "iPermission");
        localJceDisplayer.display(iShowMode, "iShowMode");
    }

    /**
     * Requires the same class and matching values in all four fields; hashCode combines the same
     * four fields, so equal responses hash alike.
     */
    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (null == paramObject || this.getClass() != paramObject.getClass()) {
            return false;
        }
        GetAnchorAssistConfigRsp rsp = (GetAnchorAssistConfigRsp) paramObject;
        return JceUtil.equals(iCode, rsp.iCode) &&
                JceUtil.equals(sMessage, rsp.sMessage) &&
                JceUtil.equals(iPermission, rsp.iPermission) &&
                JceUtil.equals(iShowMode, rsp.iShowMode);
    }

    public int getICode() {
        return iCode;
    }

    public int getIPermission() {
        return iPermission;
    }

    public int getIShowMode() {
        return iShowMode;
    }

    public String getSMessage() {
        return sMessage;
    }

    @Override
    public int hashCode() {
        int[] arrayOfInt = new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sMessage), JceUtil.hashCode(iPermission), JceUtil.hashCode(iShowMode)};
        return Arrays.hashCode(arrayOfInt);
    }

    /**
     * Integer reads pass the current value as the default, so a missing tag leaves that field
     * unchanged; sMessage takes whatever readString returns for tag 1, as no default is passed.
     */
    @Override
    public void readFrom(JceInputStream jinputstream) {
        setICode(jinputstream.read(iCode, 0, false));
        setSMessage(jinputstream.readString(1, false));
        setIPermission(jinputstream.read(iPermission, 2, false));
        setIShowMode(jinputstream.read(iShowMode, 3, false));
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

    /**
     * Tag 1 is skipped when sMessage is null; the order and tags must match readFrom for the round
     * trip through writeToParcel and CREATOR to restore the same values.
     */
    @Override
    public void writeTo(JceOutputStream parcelOutputStream) {
        parcelOutputStream.write(iCode, 0);
        if (null != this.sMessage) {
            parcelOutputStream.write(sMessage, 1);
        }
        parcelOutputStream.write(iPermission, 2);
        parcelOutputStream.write(iShowMode, 3);
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a new stream and stores the result as one byte array; flags is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetAnchorAssistConfigRsp";
    }

    public String className() {
        return "Nimo.GetAnchorAssistConfigRsp";
    }

    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and fills a
     * default-constructed response through readFrom, so an absent integer tag keeps its
     * constructor default of zero.
     */
    public static final Creator<GetAnchorAssistConfigRsp> CREATOR = new Creator<GetAnchorAssistConfigRsp>() {
        @Override
        public GetAnchorAssistConfigRsp createFromParcel(Parcel paramParcel){
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetAnchorAssistConfigRsp rsp = new GetAnchorAssistConfigRsp();
            rsp.readFrom(localJceInputStream);
            return rsp;
        }

        @Override
        public GetAnchorAssistConfigRsp[] newArray(int size) {
            return new GetAnchorAssistConfigRsp[size];
        }
    };
}
