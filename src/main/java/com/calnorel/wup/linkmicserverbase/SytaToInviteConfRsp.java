/*
 * Carries a reply made of an int code, a message string and an int mode, encoded in JCE tagged
 * binary as tags 0, 1 and 2. writeTo and readFrom must keep those tag numbers in step, since
 * Parcel transport reuses them: writeToParcel stores the writeTo bytes as one byte array and
 * CREATOR decodes that array into a new default instance. equals and hashCode run over all three
 * fields.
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

/**
 * 连麦邀请回复
 */
public class SytaToInviteConfRsp extends JceStruct implements Cloneable, Parcelable {

    public int iCode;
    public String sMessage;
    public int iInviteMode;
    /**
     * sMessage starts as an empty string rather than null, so a default-built reply still writes
     * tag 1.
     */
    public SytaToInviteConfRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.iInviteMode = 0;
        setICode(iCode);
        setSMessage(sMessage);
        setIInviteMode(iInviteMode);
    }

    public String className() {
        return "Nimo.SytaToInviteConfRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SytaToInviteConfRsp";
    }

    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.iCode, "iCode");
        localJceDisplayer.display(this.sMessage, "sMessage");
        localJceDisplayer.display(this.iInviteMode, "iInviteMode");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        return JceUtil.equals(this.iCode, ((SytaToInviteConfRsp)paramObject).iCode) &&
            JceUtil.equals(this.sMessage, ((SytaToInviteConfRsp)paramObject).sMessage) &&
            JceUtil.equals(this.iInviteMode, ((SytaToInviteConfRsp)paramObject).iInviteMode);
    }

    /**
     * Shallow copy from super.clone; a thrown CloneNotSupportedException is swallowed and null is
     * returned.
     */
    @Override
    public Object clone() {
        Object localObject = null;
        try {
            Object localObject2 = super.clone();
            localObject = localObject2;
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return localObject;
    }


    /**
     * Stores sMessage as given, so passing null here makes writeTo omit tag 1.
     */
    public SytaToInviteConfRsp(int iCode, String sMessage, int iInviteMode) {
        setICode(iCode);
        setSMessage(sMessage);
        setIInviteMode(iInviteMode);
    }
    public int describeContents() {
        return 0;
    }


    public void setICode(int _iCode) {
        this.iCode = _iCode;
    }

    public void setSMessage(String _sMessage) {
        this.sMessage = _sMessage;
    }

    public void setIInviteMode(int _iInviteMode) {
        this.iInviteMode = _iInviteMode;
    }





    /**
     * Arrays.hashCode over each field's JceUtil hash, matching the fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]
                { Integer.valueOf(JceUtil.hashCode(this.iCode)), Integer.valueOf(JceUtil.hashCode(this.sMessage)),Integer.valueOf(JceUtil.hashCode(this.iInviteMode))});
    }

    /**
     * The int reads pass the current field value as the fallback for a missing tag, while
     * readString for tag 1 takes no fallback argument.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        setICode(paramJceInputStream.read(this.iCode, 0, false));
        setSMessage(paramJceInputStream.readString(1, false));
        setIInviteMode(paramJceInputStream.read(this.iInviteMode, 2, false));
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.iCode, 0);
        // Example: new SytaToInviteConfRsp(0, null, 1) writes tags 0 and 2 only.
        if (this.sMessage != null) paramJceOutputStream.write(this.sMessage, 1);
        paramJceOutputStream.write(this.iInviteMode, 2);
    }



    /**
     * Encodes the whole reply with writeTo and writes the bytes as one Parcel byte array; flags is
     * ignored.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        byte[] arrayOfByte = localJceOutputStream.toByteArray();
        paramParcel.writeByteArray(arrayOfByte);
    }


    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public int getIInviteMode() {
        return this.iInviteMode;
    }

    /**
     * Reads the byte array written by writeToParcel, wraps it in a JceInputStream and fills a
     * default-constructed reply through readFrom.
     */
    public static final Parcelable.Creator<SytaToInviteConfRsp> CREATOR = new Parcelable.Creator<SytaToInviteConfRsp>() {
        public SytaToInviteConfRsp createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            SytaToInviteConfRsp __result = new SytaToInviteConfRsp();
            __result.readFrom(localJceInputStream);
            return __result;
        }

        public SytaToInviteConfRsp[] newArray(int size) {
            return new SytaToInviteConfRsp[size];
        }
    };
}
