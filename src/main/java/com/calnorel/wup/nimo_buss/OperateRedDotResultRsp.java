/*
 * Holds a boolean outcome and a message and converts them to and from the JCE tagged binary
 * format, with result under tag 0 and msg under tag 1. Parcelable support reuses this encoding:
 * writeToParcel stores the writeTo bytes as a byte array, and CREATOR decodes them through
 * readFrom.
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

public class OperateRedDotResultRsp
extends JceStruct
implements Cloneable, Parcelable
{

    public static final android.os.Parcelable.Creator<OperateRedDotResultRsp> CREATOR = new android.os.Parcelable.Creator<OperateRedDotResultRsp>() {

        public OperateRedDotResultRsp createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            OperateRedDotResultRsp operateredresultrsp = new OperateRedDotResultRsp();
            operateredresultrsp.readFrom(jceinputstream);
            return operateredresultrsp;
        }

        public OperateRedDotResultRsp[] newArray(int size)
        {
            return new OperateRedDotResultRsp[size];
        }
    };
    public String msg;
    public boolean result;

    /**
     * result starts as true, not false. Since readFrom passes the current value as its fallback, a
     * fresh instance read from a stream whose tag 0 is absent keeps true.
     */
    public OperateRedDotResultRsp()
    {
        result = true;
        msg = "";
        setResult(true);
        setMsg(msg);
    }

    public OperateRedDotResultRsp(boolean flag, String s)
    {
        result = true;
        msg = "";
        setResult(flag);
        setMsg(s);
    }

    /**
     * Shallow copy via Object.clone, or null if cloning is refused.
     */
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
        return "NimoBuss.OperateRedDotResultRsp";
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(result, "result");
        jcedisplayer.display(msg, "msg");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null && getClass() == obj.getClass())
        {
            OperateRedDotResultRsp operateredresultrsp = (OperateRedDotResultRsp)obj;
            return JceUtil.equals(result, operateredresultrsp.result) && JceUtil.equals(msg, operateredresultrsp.msg);
        }
        return false;
    }

    public String getMsg()
    {
        return msg;
    }

    public boolean getResult()
    {
        return result;
    }

    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(result);
        hashes[1] = JceUtil.hashCode(msg);
        return Arrays.hashCode(hashes);
    }

    /**
     * result is read first under tag 0, with its present value passed to the stream, and then msg
     * under tag 1. The tags match the ones writeTo uses.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setResult(jceinputstream.read(result, 0, false));
        setMsg(jceinputstream.readString(1, false));
    }

    public void setMsg(String s)
    {
        msg = s;
    }

    public void setResult(boolean flag)
    {
        result = flag;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.OperateRedDotResultRsp";
    }

    /**
     * The boolean is always emitted, while a null msg leaves tag 1 out of the output entirely.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(result, 0);
        if(msg != null)
            jceoutputstream.write(msg, 1);
    }

    /**
     * Encodes with writeTo and stores the bytes in the parcel as one array, which CREATOR reads
     * back.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
