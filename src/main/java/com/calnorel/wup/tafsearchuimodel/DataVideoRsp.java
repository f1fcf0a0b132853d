/*
 * Holds a nested ResultVideoRsp and an integer key type and converts them to and from the tagged
 * Jce binary form, with the result under tag 0 and keyType under tag 1. writeTo and readFrom
 * mirror each other, and the Parcelable support reuses them: writeToParcel stores the Jce bytes as
 * one byte array, and CREATOR decodes that array into a fresh instance. equals, hashCode and
 * display all cover the same two fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DataVideoRsp
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Static prototype shared by every instance. readFrom builds it lazily and passes it to the
     * stream so the stream knows which struct type to decode for tag 0.
     */
    static ResultVideoRsp cache_result;

    public DataVideoRsp()
    {
        setResult(null);

        setKeyType(0);
    }

    public DataVideoRsp(ResultVideoRsp result, int keyType)
    {
        setResult(result);

        setKeyType(keyType);
    }

    public Object clone()
    {
        // Delegates to super.clone. If that throws CloneNotSupportedException, the exception is
        // swallowed and null is returned.
        Object copy = null;
        try
        {
            copy = super.clone();
        }
        catch (CloneNotSupportedException e) {}
        return copy;
    }

    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.result, "result");
        displayer.display(this.keyType, "keyType");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        DataVideoRsp rsp = (DataVideoRsp)other;
        // Compares the same two fields that hashCode combines, so equal objects hash alike.
        return (JceUtil.equals(this.result, rsp.result)) && (JceUtil.equals(this.keyType, rsp.keyType));
    }

    public int getKeyType()
    {
        return this.keyType;
    }

    public ResultVideoRsp getResult()
    {
        return this.result;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.result), JceUtil.hashCode(this.keyType) });
    }

    public void readFrom(JceInputStream stream)
    {
        if (cache_result == null) {
            cache_result = new ResultVideoRsp();
        }
        // Tag 0 is read with the required flag set to false, so a stream without it does not fail
        // here.
        setResult((ResultVideoRsp)stream.read(cache_result, 0, false));

        // The current keyType is passed as the default, so a missing tag 1 leaves it at its prior
        // value, which is 0 on a new instance.
        setKeyType(stream.read(this.keyType, 1, false));
    }

    public void setKeyType(int keyType)
    {
        this.keyType = keyType;
    }

    public void setResult(ResultVideoRsp result)
    {
        this.result = result;
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null result is left out of the stream entirely, so a reader finds no tag 0. keyType is
        // always written.
        if (this.result != null) {
            stream.write(this.result, 0);
        }
        stream.write(this.keyType, 1);
    }

    public String className()
    {
        return "NimoAnalysis.DataVideoRsp";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.tafsearchuimodel.DataVideoRsp";
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The whole Jce encoding goes in as a single byte array, which createFromParcel reads back
        // with createByteArray before decoding.
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Parcelable.Creator<DataVideoRsp> CREATOR = new Parcelable.Creator<DataVideoRsp>()
    {
        public DataVideoRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // The bytes must be loaded into the stream before readFrom, which reads the tags from
            // them.
            stream.warp(bytes);
            DataVideoRsp rsp = new DataVideoRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public DataVideoRsp[] newArray(int size)
        {
            return new DataVideoRsp[size];
        }
    };
    public ResultVideoRsp result = null;
    public int keyType = 0;
}
