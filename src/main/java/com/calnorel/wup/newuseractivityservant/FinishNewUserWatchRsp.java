/*
 * Holds an int code and a string message and converts them to and from the JCE tagged encoding,
 * with iCode at tag 0 and sErrMsg at tag 1. writeTo and readFrom define that layout and must keep
 * the same tags and types. writeToParcel and CREATOR wrap the encoding in a single Parcel byte
 * array by calling them. equals, hashCode and display all cover both fields.
 */
package com.calnorel.wup.newuseractivityservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FinishNewUserWatchRsp extends JceStruct implements Cloneable, Parcelable
{

    /**
     * Defaults are iCode 0 and an empty sErrMsg, so a default instance still writes both tags.
     */
    public FinishNewUserWatchRsp()
    {
        iCode = 0;
        sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public FinishNewUserWatchRsp(int i, String s)
    {
        iCode = 0;
        sErrMsg = "";
        setICode(i);
        setSErrMsg(s);
    }

    /**
     * Protocol-side type name, distinct from the Java class name returned by fullClassName.
     */
    public String className()
    {
        return "Nimo.FinishNewUserWatchRsp";
    }

    /**
     * Falls back to null rather than throwing when the superclass clone raises
     * CloneNotSupportedException.
     */
    public Object clone()
    {
        Object obj;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            obj = null;
        }
        return obj;
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iCode, "iCode");
        jcedisplayer.display(sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        FinishNewUserWatchRsp finishnewuserwatchrsp = (FinishNewUserWatchRsp)obj;
        return JceUtil.equals(iCode, finishnewuserwatchrsp.iCode) && JceUtil.equals(sErrMsg, finishnewuserwatchrsp.sErrMsg);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.newuseractivityservant.FinishNewUserWatchRsp";
    }

    public int getICode()
    {
        return iCode;
    }

    public String getSErrMsg()
    {
        return sErrMsg;
    }

    /**
     * Arrays.hashCode over the two field hashes gives 31*(31+h0)+h1, built from the same fields
     * that equals compares.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg)
        });
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Both tags are optional. The current iCode is passed as the default for tag 0, and
        // sErrMsg is replaced by whatever readString yields for tag 1.
        setICode(jceinputstream.read(iCode, 0, false));
        setSErrMsg(jceinputstream.readString(1, false));
    }

    public void setICode(int i)
    {
        iCode = i;
    }

    public void setSErrMsg(String s)
    {
        sErrMsg = s;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // iCode is always written, while a null sErrMsg leaves tag 1 out of the encoding entirely.
        jceoutputstream.write(iCode, 0);
        if(sErrMsg != null)
        {
            jceoutputstream.write(sErrMsg, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serialises through writeTo and stores the bytes as one array. The creator below must
        // read it back with createByteArray in the same order.
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }

    public static final android.os.Parcelable.Creator<FinishNewUserWatchRsp> CREATOR = new android.os.Parcelable.Creator<FinishNewUserWatchRsp>() {

        public FinishNewUserWatchRsp createFromParcel(Parcel parcel)
        {
            // Rebuilds the object by wrapping the parcel's byte array in a JceInputStream and
            // decoding it into a new default instance.
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            FinishNewUserWatchRsp finishnewuserwatchrsp = new FinishNewUserWatchRsp();
            finishnewuserwatchrsp.readFrom(jceinputstream);
            return finishnewuserwatchrsp;
        }

        public FinishNewUserWatchRsp[] newArray(int size)
        {
            return new FinishNewUserWatchRsp[size];
        }

    }
;
    public int iCode;
    public String sErrMsg;

}
