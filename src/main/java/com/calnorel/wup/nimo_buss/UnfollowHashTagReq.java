/*
 * Carries a BaseParam and an integer hashtag id, encoded in the tagged Jce binary format and
 * passed across Android Parcels. writeTo puts baseParam at tag 0 and hashTagId at tag 1, and
 * readFrom reads those same tags, so any tag change must be made on both sides. A static template
 * BaseParam, shared by every instance and created on the first decode, tells the input stream
 * which struct type to build for tag 0. Parcel support reuses the Jce encoding, so the whole
 * request travels as one byte array.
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

public class UnfollowHashTagReq
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Shared template handed to stream.read so it knows which struct type tag 0 holds; readFrom
     * creates it lazily and every instance then reuses it.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int hashTagId = 0;

    public static final Parcelable.Creator<UnfollowHashTagReq> CREATOR = new Parcelable.Creator<UnfollowHashTagReq>()
    {
        public UnfollowHashTagReq createFromParcel(Parcel parcel)
        {
            // Reverses writeToParcel: the parcel's byte array is wrapped in a Jce stream and
            // decoded by readFrom into a newly constructed request.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UnfollowHashTagReq req = new UnfollowHashTagReq();
            req.readFrom(stream);
            return req;
        }

        public UnfollowHashTagReq[] newArray(int size)
        {
            return new UnfollowHashTagReq[size];
        }
    };

    public UnfollowHashTagReq()
    {
        setBaseParam(this.baseParam);
        setHashTagId(this.hashTagId);
    }

    public UnfollowHashTagReq(BaseParam baseParam, int hashTagId)
    {
        setBaseParam(baseParam);
        setHashTagId(hashTagId);
    }

    public String className()
    {
        return "NimoBuss.UnfollowHashTagReq";
    }

    /**
     * Returns the superclass clone, or null if that call throws CloneNotSupportedException.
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
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.hashTagId, "hashTagId");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UnfollowHashTagReq req = (UnfollowHashTagReq)other;
        // Equality covers both baseParam and hashTagId, matching the two values hashCode combines;
        // a field added to one of these methods belongs in the other too.
        return (JceUtil.equals(this.baseParam, req.baseParam)) && (JceUtil.equals(this.hashTagId, req.hashTagId));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UnfollowHashTagReq";
    }

    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }

    public int getHashTagId()
    {
        return this.hashTagId;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.hashTagId) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Only the first decode allocates the template; later decodes on any instance find it
        // already set.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
        // The current hashTagId is passed as the fallback, so an absent tag 1 leaves the value as
        // it was, for example 0 on a freshly built request.
        setHashTagId(stream.read(this.hashTagId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setHashTagId(int hashTagId)
    {
        this.hashTagId = hashTagId;
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null baseParam is left out of the encoding, while hashTagId is always written, even
        // when it is 0.
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        stream.write(this.hashTagId, 1);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serializes with writeTo and stores the bytes as one array, the form the CREATOR expects.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
