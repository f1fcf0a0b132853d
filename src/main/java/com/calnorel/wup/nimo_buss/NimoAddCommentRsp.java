/*
 * Carries the reply to an add-comment request: a message string at JCE tag 0 and comment info at
 * tag 1. readFrom and writeTo share those two tags. writeToParcel and CREATOR move the object
 * through an Android Parcel by storing its JCE encoding as a single byte array. equals, hashCode
 * and display cover both fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NimoAddCommentRsp extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Decodes a response from the byte array written by writeToParcel. Each call builds a new
     * instance and fills it through readFrom.
     */
    public static final Parcelable.Creator<NimoAddCommentRsp> CREATOR = new Parcelable.Creator<NimoAddCommentRsp>()
    {
        @Override
        public NimoAddCommentRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            NimoAddCommentRsp rsp = new NimoAddCommentRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        @Override
        public NimoAddCommentRsp[] newArray(int size)
        {
            return new NimoAddCommentRsp[size];
        }
    };
    public String className()
    {
        return "NimoBuss.NimoAddCommentRsp";
    }

    /**
     * Returns the result of super.clone(), or null when CloneNotSupportedException is thrown.
     */
    @Override
    public Object clone()
    {
        Object result = null;
        try
        {
            Object cloned = super.clone();
            result = cloned;
            return result;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    @Override
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sMessage, "sMessage");
        displayer.display(this.nimoCommentInfo, "nimoCommentInfo");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Equal only for the same runtime class with matching sMessage and nimoCommentInfo under
     * JceUtil.equals, which are the same two fields hashCode uses.
     */
    @Override
    public boolean equals(Object o)
    {
        boolean bool = true;
        if (this == o)
        {
            bool = true;
            return bool;
        }
        if ((o == null) || (getClass() != o.getClass()))
        {
            bool = false;
            return bool;
        }

        NimoAddCommentRsp other = (NimoAddCommentRsp)o;
        if ((JceUtil.equals(this.sMessage, other.sMessage)) && (JceUtil.equals(this.nimoCommentInfo, other.nimoCommentInfo)))
        {
            bool = true;
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.NimoAddCommentRsp";
    }

    public NimoCommentInfo getNimoCommentInfo()
    {
        return this.nimoCommentInfo;
    }

    public String getSMessage()
    {
        return this.sMessage;
    }

    @Override
    public int hashCode()
    {
        Object hashes[] = new Object[2];
        hashes[0] = JceUtil.hashCode(this.sMessage);
        hashes[1] = JceUtil.hashCode(this.nimoCommentInfo);
        return Arrays.hashCode(hashes);
    }

    /**
     * Both tags are optional. The static cache_nimoCommentInfo is created on first use and handed
     * to the stream as the template for decoding tag 1.
     */
    @Override
    public void readFrom(JceInputStream stream)
    {
        setSMessage(stream.readString(0, false));
        if (cache_nimoCommentInfo == null)
            cache_nimoCommentInfo = new NimoCommentInfo();
        setNimoCommentInfo((NimoCommentInfo)stream.read(cache_nimoCommentInfo, 1, false));
    }

    public void setNimoCommentInfo(NimoCommentInfo nimoCommentInfo)
    {
        this.nimoCommentInfo = nimoCommentInfo;
    }

    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;
    }

    /**
     * Each field is written only when non-null, so a response whose fields are both null encodes
     * to no tags at all.
     */
    @Override
    public void writeTo(JceOutputStream stream)
    {
        if (this.sMessage != null)
            stream.write(this.sMessage, 0);
        if (this.nimoCommentInfo != null)
            stream.write(this.nimoCommentInfo, 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Static template for decoding tag 1, shared by every instance of this class.
     */
    static NimoCommentInfo cache_nimoCommentInfo;

    public String sMessage;

    public  NimoCommentInfo nimoCommentInfo = null;

    /**
     * Starts with an empty message and a null nimoCommentInfo, so a default response encodes only
     * tag 0.
     */
    public NimoAddCommentRsp()
    {
        this.sMessage = "";
        setSMessage(this.sMessage);
        setNimoCommentInfo(this.nimoCommentInfo);
    }

    /**
     * The message is assigned directly and then again through setSMessage with the same value. A
     * null message therefore stays null and is omitted by writeTo.
     */
    public NimoAddCommentRsp(String sMessage, NimoCommentInfo nimoCommentInfo) {
        this.sMessage = sMessage;
        setSMessage(this.sMessage);
        setNimoCommentInfo(nimoCommentInfo);
    }
};
