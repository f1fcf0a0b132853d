/*
 * Holds an int code and a string message as JCE tags 0 and 1. Android Parcels carry the object as
 * those encoded bytes. createFromParcel decodes what writeToParcel stores, so writeTo and readFrom
 * must keep the same tags.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RemoveMsgGroupMemberRsp
        extends JceStruct
        implements Cloneable, Parcelable
{
    public static final Creator<RemoveMsgGroupMemberRsp> CREATOR = new Creator<RemoveMsgGroupMemberRsp>()
    {
        // Unwraps the byte array written by writeToParcel and decodes it through readFrom into a
        // new instance.
        public RemoveMsgGroupMemberRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            RemoveMsgGroupMemberRsp rsp = new RemoveMsgGroupMemberRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public RemoveMsgGroupMemberRsp[] newArray(int size)
        {
            return new RemoveMsgGroupMemberRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Starts with code 0 and an empty message, so a fresh instance writes both tags.
     */
    public RemoveMsgGroupMemberRsp()
    {
        setICode(0);
        setSErrMsg(this.sErrMsg);
    }

    public RemoveMsgGroupMemberRsp(int code, String errMsg)
    {
        setICode(code);
        setSErrMsg(errMsg);
    }

    /**
     * Swallows CloneNotSupportedException and returns null in that case.
     */
    public Object clone()
    {
        Object result = null;
        try
        {
            Object cloned = super.clone();
            result = cloned;
        }
        catch (CloneNotSupportedException e) {}
        return result;
    }

    public String className()
    {
        return "Nimo.RemoveMsgGroupMemberRsp";
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sErrMsg, "sErrMsg");
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        RemoveMsgGroupMemberRsp rsp = (RemoveMsgGroupMemberRsp)other;
        // Equality and hashCode both use exactly iCode and sErrMsg, which keeps the two
        // consistent.
        return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.sErrMsg, rsp.sErrMsg));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp";
    }

    public int getICode()
    {
        return this.iCode;
    }

    public String getSErrMsg()
    {
        return this.sErrMsg;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg) });
    }

    /**
     * The current iCode is passed as the fallback for tag 0; the message comes from tag 1 through
     * readString.
     */
    public void readFrom(JceInputStream stream)
    {
        setICode(stream.read(this.iCode, 0, false));
        setSErrMsg(stream.readString(1, false));
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg)
    {
        this.sErrMsg = sErrMsg;
    }

    /**
     * The code is always written; a null message is omitted, so the reader finds tag 1 absent.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            stream.write(this.sErrMsg, 1);
        }
    }

    /**
     * Stores the whole JCE encoding as a single byte array, which createFromParcel reads back;
     * flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
