/*
 * Holds a response made of an integer code and a message string, and converts it to and from JCE's
 * tagged binary form: writeTo emits iCode as tag 0 and sMessage as tag 1, and readFrom reads those
 * tags in that order. The Parcelable support runs through the same pair, storing writeTo's bytes
 * as a single byte array and rebuilding a fresh instance with readFrom. equals, hashCode and
 * display each cover both fields.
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

public class EndMeetingRsp extends JceStruct implements Cloneable, Parcelable
{


    public EndMeetingRsp()
    {
        iCode = 0;
        sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    /**
     * Both fields are first set to 0 and an empty string, then overwritten through the setters
     * with the arguments; a null message is stored as given.
     */
    public EndMeetingRsp(int iCode, String sMessage)
    {
        this.iCode = 0;
        this.sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    /**
     * Literal type name, not derived from the Java class, so renaming the class leaves it
     * unchanged.
     */
    public String className()
    {
        return "Nimo.EndMeetingRsp";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iCode, "iCode");
        jcedisplayer.display(sMessage, "sMessage");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            EndMeetingRsp endmeetingrsp = (EndMeetingRsp)obj;
            return JceUtil.equals(iCode, endmeetingrsp.iCode) && JceUtil.equals(sMessage, endmeetingrsp.sMessage);
        }
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.EndMeetingRsp";
    }

    public int getICode()
    {
        return iCode;
    }

    public String getSMessage()
    {
        return sMessage;
    }

    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(iCode);
        hashes[1] = JceUtil.hashCode(sMessage);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The current iCode is passed as the fallback for a missing tag 0, so a fresh object reads
        // 0 when the tag is absent.
        setICode(jceinputstream.read(iCode, 0, false));
        setSMessage(jceinputstream.readString(1, false));
    }

    public void setICode(int i)
    {
        iCode = i;
    }

    public void setSMessage(String s)
    {
        sMessage = s;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // iCode is written unconditionally since an int cannot be null; only the message is
        // skipped when null.
        jceoutputstream.write(iCode, 0);
        if(sMessage != null)
            jceoutputstream.write(sMessage, 1);
    }

    public int iCode;
    public String sMessage;

    public static final android.os.Parcelable.Creator<EndMeetingRsp> CREATOR = new android.os.Parcelable.Creator<EndMeetingRsp>() {

        public EndMeetingRsp createFromParcel(Parcel parcel)
        {
            // Reads the byte array stored by writeToParcel, loads it into a stream, and fills a
            // new default object from it.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            EndMeetingRsp endmeetingrsp = new EndMeetingRsp();
            endmeetingrsp.readFrom(jceinputstream);
            return endmeetingrsp;
        }

        public EndMeetingRsp[] newArray(int size)
        {
            return new EndMeetingRsp[size];
        }

    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

}
