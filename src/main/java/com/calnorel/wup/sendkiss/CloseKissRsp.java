/*
 * Holds a result code and an error text, encoded in the JCE tagged binary format with iCode at tag
 * 0 and sErrMsg at tag 1. The same encoding backs Parcelable: writeToParcel stores the bytes from
 * writeTo as one array, and CREATOR rebuilds an instance by feeding that array to readFrom.
 * equals, hashCode and display cover both fields.
 */
package com.calnorel.wup.sendkiss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class CloseKissRsp extends JceStruct implements Cloneable, Parcelable
{

    public int getICode()
    {
        return iCode;
    }

    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public String getSErrMsg()
    {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg)
    {
        this.sErrMsg = sErrMsg;
    }

    public CloseKissRsp()
    {
        // Defaults are code 0 and an empty message rather than null, so a freshly built response
        // still writes tag 1.
        iCode = 0;
        sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public CloseKissRsp(int iCode, String sErrMsg)
    {
        // The defaults are replaced by the arguments through the setters, so a null message
        // argument is kept as null and later skipped by writeTo.
        this.iCode = 0;
        this.sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public String className()
    {
        return "Nimo.CloseKissRsp";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.sendkiss.CloseKissRsp";
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(iCode, 0);
        // Only a null message is skipped; an empty string is still written under tag 1.
        if (sErrMsg != null)
            _os.write(sErrMsg, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        setICode(_is.read(iCode, 0, false));
        // The setter is always called, so whatever readString yields for tag 1 replaces the
        // current message.
        setSErrMsg(_is.readString(1, false));
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(sErrMsg, "sErrMsg");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CloseKissRsp other = (CloseKissRsp)o;

        return  (JceUtil.equals(iCode, other.iCode)) && (JceUtil.equals(sErrMsg, other.sErrMsg)) ;
    }

    public int hashCode()
    {
        int[] iTmpArray;
        {
            // Arrays.hashCode combines the two hashes as 31*(31+h0)+h1, so code 1 with message
            // hash 0 differs from code 0 with message hash 1 (992 versus 962).
            iTmpArray = new  int[] {(JceUtil.hashCode(iCode)),((int)(JceUtil.hashCode(sErrMsg)))    } ;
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

    public static final Creator<CloseKissRsp> CREATOR = new Creator<CloseKissRsp>()
    {
        public CloseKissRsp createFromParcel(Parcel in)
        {
            // The array read here is the one written by writeToParcel, so a Parcel holding several
            // values must be read back in the same order it was written.
            byte[] data = in.createByteArray();
            JceInputStream ins = new JceInputStream();
            ins.warp(data);
            CloseKissRsp rsp = new CloseKissRsp();
            rsp.readFrom(ins);
            return rsp;
        }

        public CloseKissRsp[] newArray(int size)
        {
            return new CloseKissRsp[size];
        }
    };

    public int iCode;
    public String sErrMsg;
}
