/*
 * Carries a result code and a message text as a JCE struct with tags 0 and 1, and also as an
 * Android Parcelable. Parceling encodes the struct with writeTo into one byte array, and CREATOR
 * decodes that array with readFrom into a default instance, so both paths share one field layout.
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

public class SendGameRecommendMessageRsp extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Field initialisers run first, so the setters store 0 and an empty message back.
     */
    public SendGameRecommendMessageRsp()
    {
        setICode(this.iCode);
        setSMessage(this.sMessage);

    }

    public SendGameRecommendMessageRsp(int iCode, String sMessage)
    {
        setICode(iCode);
        setSMessage(sMessage);

    }

    public String className()
    {
        return "Nimo.SendGameRecommendMessageRsp";

    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.SendGameRecommendMessageRsp";

    }

    /**
     * The code is a primitive and always goes out under tag 0; a null message is skipped, which
     * leaves tag 1 out.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iCode, 0);

        if (this.sMessage != null)
        {
            stream.write(this.sMessage, 1);

        }

    }

    /**
     * The code read falls back to the current iCode when tag 0 is missing, so a fresh instance
     * reports 0. readString has no fallback, so sMessage does not keep its previous text.
     */
    public void readFrom(JceInputStream stream)
    {
        setICode(stream.read(this.iCode, 0, false));
        setSMessage(stream.readString(1, false));

    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");

    }

    public int describeContents()
    {
        return 0;

    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());

    }

    /**
     * Both fields feed Arrays.hashCode, which computes 31 * (31 * 1 + h(iCode)) + h(sMessage),
     * using the same fields that equals compares.
     */
    public int hashCode()
    {
        int[] hashes = { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) };

        return Arrays.hashCode(hashes);
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            if (getClass() != o.getClass())
                return false;
            SendGameRecommendMessageRsp other = (SendGameRecommendMessageRsp)o;
            return (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.sMessage, other.sMessage));

        }

        return false;
    }

    /**
     * If super.clone() fails, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;

    }

    public int getICode()
    {
        return this.iCode;

    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;

    }

    public String getSMessage()
    {
        return this.sMessage;

    }

    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;

    }

    public int iCode = 0;
    public String sMessage = "";
    /**
     * createFromParcel must read the bytes in the form writeToParcel wrote them: writeByteArray
     * stores one length-prefixed array, and createByteArray reads it back.
     */
    public static final Parcelable.Creator<SendGameRecommendMessageRsp> CREATOR = new Parcelable.Creator()
    {
        public SendGameRecommendMessageRsp createFromParcel(Parcel parcel)
        {
            SendGameRecommendMessageRsp rsp = new SendGameRecommendMessageRsp();
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            rsp.readFrom(stream);
            return rsp;

        }

        public SendGameRecommendMessageRsp[] newArray(int size)
        {
            return new SendGameRecommendMessageRsp[size];

        }

    };

}
