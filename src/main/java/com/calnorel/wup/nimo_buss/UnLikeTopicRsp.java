/*
 * Holds one text message and converts it between the tagged Jce binary encoding and an Android
 * Parcel. writeTo emits the message under tag 0 and readFrom reads it back from the same tag, so
 * the two must change together. Parcel transport wraps that same encoding: writeToParcel
 * serializes the struct into a byte array, and the CREATOR unwraps that array into a fresh
 * instance through readFrom.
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

public class UnLikeTopicRsp
        extends JceStruct
        implements Cloneable, Parcelable
{
    public String message = "";

    public static final Parcelable.Creator<UnLikeTopicRsp> CREATOR = new Parcelable.Creator<UnLikeTopicRsp>()
    {
        // Reverses writeToParcel by taking the parcel's byte array, wrapping it in a Jce input
        // stream and letting readFrom fill a newly constructed response.
        public UnLikeTopicRsp createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UnLikeTopicRsp rsp = new UnLikeTopicRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        public UnLikeTopicRsp[] newArray(int size)
        {
            return new UnLikeTopicRsp[size];
        }
    };

    public UnLikeTopicRsp()
    {
        setMessage(this.message);
    }

    public UnLikeTopicRsp(String message)
    {
        setMessage(message);
    }

    public String className()
    {
        return "NimoBuss.UnLikeTopicRsp";
    }

    /**
     * Returns whatever the superclass clone produces, or null if that call throws
     * CloneNotSupportedException, so callers should be ready for a null result.
     */
    public Object clone()
    {
        Object copy = null;
        try
        {
            Object result = super.clone();
            copy = result;
        }
        catch (CloneNotSupportedException e) {}
        return copy;
    }

    public int describeContents()
    {
        return 0;
    }

    public void display(StringBuilder builder, int level)
    {
        new JceDisplayer(builder, level).display(this.message, "message");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UnLikeTopicRsp rsp = (UnLikeTopicRsp)other;
        // Equality depends only on the message as compared by JceUtil, and hashCode below hashes
        // that same single field, which keeps equal objects on equal hashes.
        return JceUtil.equals(this.message, rsp.message);
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UnLikeTopicRsp";
    }

    public String getMessage()
    {
        return this.message;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.message) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Tag 0 must match the tag writeTo uses; the false flag marks the field as optional, so a
        // stream without tag 0 does not throw.
        setMessage(stream.readString(0, false));
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null message is skipped rather than written, so the encoded bytes then carry no tag 0
        // at all.
        if (this.message != null) {
            stream.write(this.message, 0);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes through writeTo first, then stores the result as a single byte array, the exact
        // form createFromParcel reads back.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
