/*
 * Carries one message notice as a JCE struct with four tagged fields: a rich-text message at tag
 * 0, a gift icon string at tag 1, a gift count at tag 2 and a type code at tag 3. writeTo and
 * readFrom must use the same tag numbers, because the stream matches fields by tag rather than by
 * position. Android parceling reuses the same encoding: writeToParcel stores the JCE bytes as one
 * byte array, and CREATOR wraps that array in a JceInputStream and calls readFrom on a fresh
 * instance.
 */
package com.calnorel.wup.vindicatewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.RichText;

import java.util.Arrays;

public class ConfessionMessageNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template passed to the stream when decoding tag 0. It is created on the first readFrom
     * and then shared by every instance.
     */
    static RichText cache_tMessage;
    public RichText tMessage = null;
    public String sGiftIcon = "";
    public int iGiftNum = 0;
    public int iConfessType = 0;

    /**
     * Leaves every field at its initializer value: a null message, an empty icon string and zero
     * for both ints.
     */
    public ConfessionMessageNotice() {
        setTMessage(tMessage);
        setSGiftIcon(sGiftIcon);
        setIGiftNum(iGiftNum);
        setIConfessType(iConfessType);
    }

    /**
     * Returns null instead of throwing when the superclass refuses to clone, so callers must check
     * the result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Appends each field with its name to the builder at the given indent level, in tag order.
     */
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.tMessage, "tMessage");
        localJceDisplayer.display(this.sGiftIcon, "sGiftIcon");
        localJceDisplayer.display(this.iGiftNum, "iGiftNum");
        localJceDisplayer.display(this.iConfessType, "iConfessType");
    }

    public boolean equals( Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        ConfessionMessageNotice  localConfessionMessageNotice = (ConfessionMessageNotice) paramObject;
        // Compares all four fields through JceUtil. hashCode below combines the same four fields,
        // so objects that are equal here also hash alike.
        return (JceUtil.equals(this.tMessage, localConfessionMessageNotice.tMessage)) && (JceUtil.equals(this.sGiftIcon, localConfessionMessageNotice.sGiftIcon)) && (JceUtil.equals(this.iGiftNum, localConfessionMessageNotice.iGiftNum)) && (JceUtil.equals(this.iConfessType, localConfessionMessageNotice.iConfessType));
    }





    public int getIConfessType() {
        return this.iConfessType;
    }

    public int getIGiftNum() {
        return this.iGiftNum;
    }

    public String getSGiftIcon() {
        return this.sGiftIcon;
    }

    public RichText getTMessage() {
        return this.tMessage;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tMessage), JceUtil.hashCode(this.sGiftIcon), JceUtil.hashCode(this.iGiftNum), JceUtil.hashCode(this.iConfessType)});
    }

    public void readFrom( JceInputStream paramJceInputStream) {
        if (cache_tMessage == null) {
            cache_tMessage = new RichText();
        }
        // Every read passes false for required, so a missing tag does not fail the decode. For the
        // two int reads the current field value is the default, which is zero on a new instance.
        setTMessage((RichText) paramJceInputStream.read(cache_tMessage, 0, false));
        setSGiftIcon(paramJceInputStream.readString(1, false));
        setIGiftNum(paramJceInputStream.read(this.iGiftNum, 2, false));
        setIConfessType(paramJceInputStream.read(this.iConfessType, 3, false));
    }

    public void setIConfessType(int iConfessType) {
        this.iConfessType = iConfessType;
    }

    public void setIGiftNum(int iGiftNum) {
        this.iGiftNum = iGiftNum;
    }

    public void setSGiftIcon(String sGiftIcon) {
        this.sGiftIcon = sGiftIcon;
    }

    public void setTMessage(RichText tMessage) {
        this.tMessage = tMessage;
    }

    public void writeTo( JceOutputStream paramJceOutputStream) {
        // Null object fields are left out of the stream entirely, while the two ints are always
        // written.
        if (this.tMessage != null) {
            paramJceOutputStream.write(this.tMessage, 0);
        }
        if (this.sGiftIcon != null) {
            paramJceOutputStream.write(this.sGiftIcon, 1);
        }
        paramJceOutputStream.write(this.iGiftNum, 2);
        paramJceOutputStream.write(this.iConfessType, 3);
    }

    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        // The whole struct travels as one length-prefixed byte array, which createFromParcel reads
        // back with createByteArray.
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public static final Creator<ConfessionMessageNotice> CREATOR = new Creator<ConfessionMessageNotice>()
    {
        public ConfessionMessageNotice createFromParcel( Parcel paramAnonymousParcel)
        {
            byte[] arrayOfByte = paramAnonymousParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            ConfessionMessageNotice localConfessionMessageNotice = new ConfessionMessageNotice();
            localConfessionMessageNotice.readFrom(localJceInputStream);
            return localConfessionMessageNotice;
        }

        public ConfessionMessageNotice[] newArray(int paramAnonymousInt)
        {
            return new ConfessionMessageNotice[paramAnonymousInt];
        }
    };

    /**
     * Stores the given values as they are. A null message or icon is accepted, and writeTo then
     * skips it.
     */
    public ConfessionMessageNotice(RichText tMessage, String sGiftIcon, int iGiftNum, int iConfessType)
    {
        setTMessage(tMessage);
        setSGiftIcon(sGiftIcon);
        setIGiftNum(iGiftNum);
        setIConfessType(iConfessType);
    }

    /**
     * Returns the struct name with its protocol namespace prefix, while fullClassName returns the
     * Java class name.
     */
    public String className()
    {
        return "Nimo.ConfessionMessageNotice";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice";
    }
}
