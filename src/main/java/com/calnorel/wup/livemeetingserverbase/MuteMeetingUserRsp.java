/*
 * Response to the mute request, holding a result code and a message. Both are encoded in JCE tags
 * 0 and 1 and parcelled by wrapping those bytes in a byte array. equals and hashCode cover both
 * fields.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcelable;

import java.util.Arrays;

/**
* 静音指定用户请求的响应包
*/
public class MuteMeetingUserRsp extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable,android.os.Parcelable
{
    /**
     * Zero by default, and readFrom keeps the current code when tag 0 is missing.
     */
    public int          iCode    = 0;
    public String       sMessage = "";

    /**
     * Re-applies the defaults: code 0 and an empty message.
     */
    public MuteMeetingUserRsp()
    {
        setICode(iCode);
        setSMessage(sMessage);
    }

    public MuteMeetingUserRsp(int iCode,String sMessage)
    {
        setICode(iCode);
        setSMessage(sMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the result as one byte array, which createFromParcel reads
     * back into a fresh instance.
     */
    @Override
    public void writeToParcel(android.os.Parcel out,int flags)
    {
        com.duowan.taf.jce.JceOutputStream _os = new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] bTemp = _os.toByteArray();
        out.writeByteArray(bTemp);
    }
    public static final android.os.Parcelable.Creator<MuteMeetingUserRsp> CREATOR = new Parcelable.Creator<MuteMeetingUserRsp>() {
        @Override
        public MuteMeetingUserRsp createFromParcel(android.os.Parcel source) {
            com.duowan.taf.jce.JceInputStream _is = null;

            byte[] bTemp = source.createByteArray();
            _is  = new com.duowan.taf.jce.JceInputStream();
            _is.warp(bTemp);

            MuteMeetingUserRsp _jce_struct =  new MuteMeetingUserRsp();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        @Override
        public MuteMeetingUserRsp[] newArray(int size) {
            return new MuteMeetingUserRsp[size];
        }
    };

    /**
     * Makes a shallow copy, so the message String is shared. Returns null if super.clone throws.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.MuteMeetingUserRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MuteMeetingUserRsp";
    }

    /**
     * The code is always written, but the message goes under tag 1 only when it is non-null. With
     * a null message the encoding contains tag 0 alone.
     */
    @Override
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
        _os.write(this.iCode, 0);

        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }
    }

    /**
     * Appends the code and the message with their names at the given indent level.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    /**
     * Reads both tags as optional, using the same numbering as writeTo.
     */
    @Override
    public void readFrom(com.duowan.taf.jce.JceInputStream _is)
    {
        this.setICode(_is.read(this.iCode , 0, false));
        this.setSMessage(_is.readString(1, false));
    }

    /**
     * Equal only for the same runtime class with a matching code and message.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (null == obj)
            return false;

        if (getClass() != obj.getClass())
            return false;

        MuteMeetingUserRsp other = (MuteMeetingUserRsp) obj;
        return ( com.duowan.taf.jce.JceUtil.equals(this.iCode , other.iCode ) && com.duowan.taf.jce.JceUtil.equals(this.sMessage , other.sMessage )) ;
    }

    /**
     * Combines the two per-field JceUtil hashes with Arrays.hashCode.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
            com.duowan.taf.jce.JceUtil.hashCode(this.iCode),
            com.duowan.taf.jce.JceUtil.hashCode(this.sMessage)
        });
    }

    public int getICode() {
        return iCode;
    }

    public String getSMessage() {
        return sMessage;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

}
