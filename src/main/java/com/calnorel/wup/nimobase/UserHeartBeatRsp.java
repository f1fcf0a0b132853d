/*
 * Holds a heartbeat response made of a result code and an integer timestamp, under JCE tags 0 and
 * 1. writeTo and readFrom share those tags, the Parcelable methods carry the encoding as one byte
 * array, and equals and hashCode use both fields.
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

public class UserHeartBeatRsp extends JceStruct implements Cloneable, Parcelable
{
    public static final Parcelable.Creator<UserHeartBeatRsp> CREATOR = new Parcelable.Creator()
    {
        public UserHeartBeatRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserHeartBeatRsp rsp = new UserHeartBeatRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public UserHeartBeatRsp[] newArray(int size) {
            return new UserHeartBeatRsp[size];
        }
    };

    public int iCode = 0;
    /**
     * Held as a 32-bit int and encoded under tag 1; it defaults to 0 and stays 0 after readFrom
     * when the tag is absent.
     */
    public int iTimestamp = 0;

    /**
     * Reassigns the initializer values, so both fields start at 0.
     */
    public UserHeartBeatRsp()
    {
        setICode(this.iCode);
        setITimestamp(this.iTimestamp);
    }
    
    public UserHeartBeatRsp(int iCode, int iTimestamp)
    {
        setICode(iCode);
        setITimestamp(iTimestamp);
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * The flags argument is unused; the struct is serialized through writeTo into one byte array,
     * which createFromParcel reads back.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    
    public Object clone()
    {
        Object cloned = null;
        try
        {
            cloned = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return cloned;
    }
    
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.iTimestamp, "iTimestamp");
    }
    
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;
        UserHeartBeatRsp rsp = (UserHeartBeatRsp)other;
        return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.iTimestamp, rsp.iTimestamp));
    }
    
    public int hashCode()
    {
        // With element hashes 1 and 2, for example, Arrays.hashCode returns 31 * (31 + 1) + 2 =
        // 994, and changing either field's hash changes the result.
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.iTimestamp);
        return Arrays.hashCode(hashes);
    }
    
    public void readFrom(JceInputStream stream)
    {
        // Both tags are optional, and the current value is passed as the fallback, so a field
        // whose tag is missing keeps its prior value instead of being reset.
        setICode(stream.read(this.iCode, 0, false));
        setITimestamp(stream.read(this.iTimestamp, 1, false));
    }
    
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iCode, 0);
        stream.write(this.iTimestamp, 1);
    }
    
    public String className() {
        return "Nimo.UserHeartBeatRsp";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserHeartBeatRsp";
    }
    
    public int getICode() {
        return this.iCode;
    }
    
    public int getITimestamp() {
        return this.iTimestamp;
    }
    
    public void setICode(int iCode) {
        this.iCode = iCode;
    }
    
    public void setITimestamp(int iTimestamp) {
        this.iTimestamp = iTimestamp;
    }
}
