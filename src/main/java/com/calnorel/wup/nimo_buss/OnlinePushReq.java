/*
 * Carries a single pushData string and converts it to and from the JCE tagged binary format under
 * tag 0. The Parcelable support goes through the same two methods: writeToParcel stores the
 * writeTo bytes as one byte array, and CREATOR feeds that array back into readFrom on a new
 * instance.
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

public class OnlinePushReq
extends JceStruct
implements Cloneable, Parcelable
{

    /**
     * Reads the byte array that writeToParcel wrote and decodes it with readFrom into a fresh
     * instance.
     */
    public static final android.os.Parcelable.Creator<OnlinePushReq> CREATOR = new android.os.Parcelable.Creator<OnlinePushReq>() {

        public OnlinePushReq createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            OnlinePushReq onlinepushreq = new OnlinePushReq();
            onlinepushreq.readFrom(jceinputstream);
            return onlinepushreq;
        }

        public OnlinePushReq[] newArray(int size)
        {
            return new OnlinePushReq[size];
        }
    };
    public String pushData;

    public OnlinePushReq()
    {
        pushData = "";
        setPushData("");
    }

    /**
     * Stores the argument as is, so a null string is kept and later skipped by writeTo.
     */
    public OnlinePushReq(String s)
    {
        pushData = "";
        setPushData(s);
    }

    public Object clone()
    {
        try
        {
            Object obj = super.clone();
            return obj;
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            return null;
        }
    }

    public String className()
    {
        return "NimoBuss.OnlinePushReq";
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        (new JceDisplayer(stringbuilder, level)).display(pushData, "pushData");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null && getClass() == obj.getClass())
            return JceUtil.equals(pushData, ((OnlinePushReq)obj).pushData);
        return false;
    }

    public String getPushData()
    {
        return pushData;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(pushData)
        });
    }

    /**
     * Only tag 0 is read. The second argument marks it as optional, and any other tags in the
     * stream are not read into this object.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setPushData(jceinputstream.readString(0, false));
    }

    public void setPushData(String s)
    {
        pushData = s;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.OnlinePushReq";
    }

    /**
     * A null pushData writes nothing, so the output then carries no tag 0 at all.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(pushData != null)
            jceoutputstream.write(pushData, 0);
    }

    /**
     * Wraps the JCE encoding from writeTo in the parcel as a single byte array.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
