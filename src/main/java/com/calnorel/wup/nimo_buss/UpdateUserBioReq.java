/*
 * Holds a BaseParam and a user bio string and converts them between the tagged Jce encoding and
 * Android Parcels. writeTo writes baseParam at tag 0 and bio at tag 1, and readFrom reads the same
 * tags, so both sides must stay aligned. A static BaseParam template, created on the first decode
 * and shared by all instances, tells the stream which struct type to build for tag 0.
 * writeToParcel and the CREATOR wrap this encoding as a single byte array.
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

public class UpdateUserBioReq
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Shared template handed to stream.read to identify the struct at tag 0; readFrom creates it
     * lazily and every instance reuses it.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String bio = "";

    public static final Parcelable.Creator<UpdateUserBioReq> CREATOR = new Parcelable.Creator<UpdateUserBioReq>()
    {
        // Reverses writeToParcel by wrapping the parcel's byte array in a Jce stream and decoding
        // it with readFrom into a new request.
        public UpdateUserBioReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UpdateUserBioReq req = new UpdateUserBioReq();
            req.readFrom(stream);
            return req;
        }

        public UpdateUserBioReq[] newArray(int size)
        {
            return new UpdateUserBioReq[size];
        }
    };

    public UpdateUserBioReq()
    {
        setBaseParam(this.baseParam);
        setBio(this.bio);
    }

    public UpdateUserBioReq(BaseParam baseParam, String bio)
    {
        setBaseParam(baseParam);
        setBio(bio);
    }

    public String className()
    {
        return "NimoBuss.UpdateUserBioReq";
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
        displayer.display(this.bio, "bio");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UpdateUserBioReq req = (UpdateUserBioReq)other;
        // Equality covers both baseParam and bio, the same fields hashCode combines, so equal
        // requests hash alike.
        return (JceUtil.equals(this.baseParam, req.baseParam)) && (JceUtil.equals(this.bio, req.bio));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UpdateUserBioReq";
    }

    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }

    public String getBio()
    {
        return this.bio;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bio) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Only the first decode allocates the template; later reads find it already in place.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
        // The bio is read as an optional string from tag 1, the tag writeTo uses for it.
        setBio(stream.readString(1, false));
    }

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setBio(String bio)
    {
        this.bio = bio;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Each null field is omitted, so a request with neither value encodes to an empty byte
        // array.
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        if (this.bio != null) {
            stream.write(this.bio, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Encodes through writeTo and stores the bytes as one array for createFromParcel to
        // unwrap.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
