/*
 * Keeps a response of an integer code and a message string and maps it to JCE's tagged binary
 * form, iCode at tag 0 and sMessage at tag 1, with readFrom decoding the same tags. The Parcelable
 * path wraps that encoding: writeToParcel stores writeTo's bytes as one array and CREATOR decodes
 * them into a new instance. equals, hashCode and display all use both fields.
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

public class EndRandomSytaToRsp extends JceStruct implements Cloneable, Parcelable
{


    /**
     * Defaults are code 0 and an empty message; the setter calls store those same values again.
     */
    public EndRandomSytaToRsp()
    {
        iCode = 0;
        sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    public EndRandomSytaToRsp(int iCode, String sMessage)
    {
        this.iCode = 0;
        this.sMessage = "";
        setICode(iCode);
        setSMessage(sMessage);
    }

    public String className()
    {
        return "Nimo.EndRandomSytaToRsp";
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
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            EndRandomSytaToRsp endrandomlinkmicrsp = (EndRandomSytaToRsp)obj;
            return JceUtil.equals(iCode, endrandomlinkmicrsp.iCode) && JceUtil.equals(sMessage, endrandomlinkmicrsp.sMessage);
        }
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.EndRandomSytaToRsp";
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
        // Two field hashes combine as 31*(31+h0)+h1, so a code hash of 0 and a message hash of 0
        // give 961.
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(iCode);
        hashes[1] = JceUtil.hashCode(sMessage);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Tag 0 falls back to the current iCode when absent; readString for tag 1 gets no fallback
        // value from here, so the message takes whatever the stream returns.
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
        // Tag numbers here must match readFrom, otherwise the decoder assigns values to the wrong
        // fields.
        jceoutputstream.write(iCode, 0);
        if(sMessage != null)
            jceoutputstream.write(sMessage, 1);
    }

    public int iCode;
    public String sMessage;

    public static final android.os.Parcelable.Creator<EndRandomSytaToRsp> CREATOR = new android.os.Parcelable.Creator<EndRandomSytaToRsp>() {

        public EndRandomSytaToRsp createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            EndRandomSytaToRsp endrandomlinkmicrsp = new EndRandomSytaToRsp();
            endrandomlinkmicrsp.readFrom(jceinputstream);
            return endrandomlinkmicrsp;
        }

        // Allocates an empty array of the requested size for the Parcelable framework.
        public EndRandomSytaToRsp[] newArray(int size)
        {
            return new EndRandomSytaToRsp[size];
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
