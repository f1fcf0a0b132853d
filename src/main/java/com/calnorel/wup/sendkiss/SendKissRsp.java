/*
 * Holds a result code and a message text, encoded in the JCE tagged binary format with iCode at
 * tag 0 and sMessage at tag 1. writeTo skips only a null message, and readFrom reads both tags as
 * optional. Parcelable uses the same bytes: writeToParcel stores the output of writeTo as one
 * array, and CREATOR rebuilds an instance from it through readFrom. equals, hashCode and display
 * cover both fields.
 */
package com.calnorel.wup.sendkiss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class SendKissRsp extends JceStruct implements Cloneable, Parcelable
{

    public int getICode()
    {
        return iCode;
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public String getSMessage()
    {
        return sMessage;
    }

    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;
    }

    public SendKissRsp()
    {
        // Defaults are code 0 and an empty message rather than null, so a fresh response still
        // writes tag 1.
        iCode = 0;
        sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    public SendKissRsp(int iCode, String sMessage)
    {
        // The defaults are replaced by the arguments through the setters, so a null message
        // argument stays null and writeTo then omits tag 1.
        this.iCode = 0;
        this.sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className()
    {
        return "Nimo.SendKissRsp";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.sendkiss.SendKissRsp";
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iCode, 0);
        // An empty string is still written; only null is left out.
        if (sMessage != null)
            _os.write(sMessage, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        setICode(_is.read(iCode, 0, false));
        // The setter is always called, so the value readString returns for tag 1 replaces the
        // current message.
        setSMessage(_is.readString(1, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(sMessage, "sMessage");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SendKissRsp other = (SendKissRsp)o;

        return  (JceUtil.equals(iCode, other.iCode)) && (JceUtil.equals(sMessage, other.sMessage)) ;
    }

    public int hashCode()
    {
        int[] iTmpArray;
        {
            // Arrays.hashCode combines the hashes as 31*(31+h0)+h1; with h0=0 and h1=5 the result
            // is 31*31+5=966.
            iTmpArray = new  int[] {(JceUtil.hashCode(iCode)),((int)(JceUtil.hashCode(sMessage)))    } ;
        }
        return java.util.Arrays.hashCode(iTmpArray);
    }

    public Object clone()
    {
        // Shallow copy via super.clone(); if that throws, the exception is swallowed and null is
        // returned.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        JceOutputStream oos = new JceOutputStream();
        this.writeTo(oos);
        dest.writeByteArray(oos.toByteArray());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<SendKissRsp> CREATOR = new Creator<SendKissRsp>()
    {
        public SendKissRsp createFromParcel(Parcel in)
        {
            // Reads the array written by writeToParcel, so a Parcel holding several values must be
            // read in the order it was written.
            byte[] data = in.createByteArray();
            JceInputStream ins = new JceInputStream();
            ins.warp(data);
            SendKissRsp rsp = new SendKissRsp();
            rsp.readFrom(ins);
            return rsp;
        }

        public SendKissRsp[] newArray(int size)
        {
            return new SendKissRsp[size];
        }
    };

    public int iCode;
    public String sMessage;
}
