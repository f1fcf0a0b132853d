/*
 * Pairs a photo URL string with an integer result code and converts both to and from the JCE
 * tagged binary format. photoUrl uses tag 0 and operatePhotoResult uses tag 1, and readFrom and
 * writeTo must agree on these. Parcel transport reuses the same encoding: writeToParcel stores the
 * JCE bytes as one byte array, and CREATOR decodes them with readFrom.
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

public class OperatePhotoInfoVo
extends JceStruct
implements Cloneable, Parcelable
{

    /**
     * Restores an instance from the single byte array written by writeToParcel by running it
     * through readFrom.
     */
    public static final android.os.Parcelable.Creator<OperatePhotoInfoVo> CREATOR = new android.os.Parcelable.Creator<OperatePhotoInfoVo>() {

        public OperatePhotoInfoVo createFromParcel(Parcel parcel)
        {
            byte bytes[] = parcel.createByteArray();
            JceInputStream jceinputstream = new JceInputStream();
            jceinputstream.warp(bytes);
            OperatePhotoInfoVo operatephotoinfovo = new OperatePhotoInfoVo();
            operatephotoinfovo.readFrom(jceinputstream);
            return operatephotoinfovo;
        }

        public OperatePhotoInfoVo[] newArray(int size)
        {
            return new OperatePhotoInfoVo[size];
        }
    };
    public int operatePhotoResult;
    public String photoUrl;

    public OperatePhotoInfoVo()
    {
        photoUrl = "";
        operatePhotoResult = 0;
        setPhotoUrl("");
        setOperatePhotoResult(operatePhotoResult);
    }

    /**
     * Sets defaults first and then applies the arguments through the setters, so s may be null.
     */
    public OperatePhotoInfoVo(String s, int i)
    {
        photoUrl = "";
        operatePhotoResult = 0;
        setPhotoUrl(s);
        setOperatePhotoResult(i);
    }

    /**
     * Object.clone copies the two fields shallowly, and a CloneNotSupportedException yields null.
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
        return "NimoBuss.OperatePhotoInfoVo";
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(photoUrl, "photoUrl");
        jcedisplayer.display(operatePhotoResult, "operatePhotoResult");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null && getClass() == obj.getClass())
        {
            OperatePhotoInfoVo operatephotoinfovo = (OperatePhotoInfoVo)obj;
            return JceUtil.equals(photoUrl, operatephotoinfovo.photoUrl) && JceUtil.equals(operatePhotoResult, operatephotoinfovo.operatePhotoResult);
        }
        return false;
    }

    public int getOperatePhotoResult()
    {
        return operatePhotoResult;
    }

    public String getPhotoUrl()
    {
        return photoUrl;
    }

    /**
     * Combines the JceUtil hashes of the same two fields that equals compares, in the order
     * photoUrl then operatePhotoResult.
     */
    public int hashCode()
    {
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(photoUrl);
        hashes[1] = JceUtil.hashCode(operatePhotoResult);
        return Arrays.hashCode(hashes);
    }

    /**
     * The current operatePhotoResult is passed as the fallback value for tag 1. On a default
     * instance that value is 0.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        setPhotoUrl(jceinputstream.readString(0, false));
        setOperatePhotoResult(jceinputstream.read(operatePhotoResult, 1, false));
    }

    public void setOperatePhotoResult(int i)
    {
        operatePhotoResult = i;
    }

    public void setPhotoUrl(String s)
    {
        photoUrl = s;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.OperatePhotoInfoVo";
    }

    /**
     * photoUrl is written only when it is non-null. The int result is always written under tag 1.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(photoUrl != null)
            jceoutputstream.write(photoUrl, 0);
        jceoutputstream.write(operatePhotoResult, 1);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream jceoutputstream = new JceOutputStream();
        writeTo(jceoutputstream);
        parcel.writeByteArray(jceoutputstream.toByteArray());
    }
}
