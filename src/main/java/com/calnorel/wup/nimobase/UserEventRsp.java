/*
 * Holds a response made of a result code and a heartbeat interval, encoded under JCE tags 0 and 1.
 * readFrom and writeTo use the same tag numbers, and the Parcelable methods wrap that encoding in
 * one byte array. equals and hashCode compare both fields.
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

public class UserEventRsp extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Reverses writeToParcel by decoding the parcel's byte array with readFrom into a new
     * instance.
     */
    public static final Parcelable.Creator<UserEventRsp> CREATOR = new Parcelable.Creator()
    {
        public UserEventRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UserEventRsp rsp = new UserEventRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public UserEventRsp[] newArray(int size) {
            return new UserEventRsp[size];
        }
    };

    public int iCode = 0;
    /**
     * Defaults to 20, and readFrom passes the current value as its fallback, so a response without
     * tag 1 keeps 20 on a fresh instance.
     */
    public int iUserHeartBeatInterval = 20;

    /**
     * Reassigns the initializer values, which leaves iCode at 0 and the interval at 20.
     */
    public UserEventRsp()
    {
        setICode(this.iCode);
        setIUserHeartBeatInterval(this.iUserHeartBeatInterval);
    }
    
    public UserEventRsp(int iCode, int iUserHeartBeatInterval)
    {
        setICode(iCode);
        setIUserHeartBeatInterval(iUserHeartBeatInterval);
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    
    /**
     * Shallow copy through Object.clone; both fields are primitives, so the copy does not share
     * state with this instance.
     */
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
        displayer.display(this.iUserHeartBeatInterval, "iUserHeartBeatInterval");
    }
    
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;
        UserEventRsp rsp = (UserEventRsp)other;
        return (JceUtil.equals(this.iCode, rsp.iCode)) && (JceUtil.equals(this.iUserHeartBeatInterval, rsp.iUserHeartBeatInterval));
    }
    
    public int hashCode()
    {
        // With element hashes h0 and h1, Arrays.hashCode gives 31 * (31 + h0) + h1, which is 961 +
        // 31 * h0 + h1.
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.iCode);
        hashes[1] = JceUtil.hashCode(this.iUserHeartBeatInterval);
        return Arrays.hashCode(hashes);
    }
    
    public void readFrom(JceInputStream stream)
    {
        setICode(stream.read(this.iCode, 0, false));
        setIUserHeartBeatInterval(stream.read(this.iUserHeartBeatInterval, 1, false));
    }
    
    public void writeTo(JceOutputStream stream)
    {
        // Both fields are primitives and are always written, so the output always carries tags 0
        // and 1.
        stream.write(this.iCode, 0);
        stream.write(this.iUserHeartBeatInterval, 1);
    }
    
    public String className() {
        return "Nimo.UserEventRsp";
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UserEventRsp";
    }
    
    public int getICode() {
        return this.iCode;
    }
    
    public int getIUserHeartBeatInterval() {
        return this.iUserHeartBeatInterval;
    }
    
    public void setICode(int iCode) {
        this.iCode = iCode;
    }
    
    public void setIUserHeartBeatInterval(int iUserHeartBeatInterval) {
        this.iUserHeartBeatInterval = iUserHeartBeatInterval;
    }
}
