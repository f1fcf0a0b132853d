/*
 * Pairs a string of photo URLs with an integer order and moves that pair between the tagged Jce
 * encoding and Android Parcels. writeTo emits photoUrls at tag 0 and order at tag 1, and readFrom
 * reads the same tags back, so both methods must keep the same numbering. The Parcel path wraps
 * the Jce bytes: writeToParcel encodes to a byte array and the CREATOR decodes that array through
 * readFrom. Instances of this type are the list elements carried by UpdateBackGroundWallAlbumReq.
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

public class UpdateBackGroundWallAlbumInfo
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Kept as a single string; nothing in this class splits or checks the URLs it holds.
     */
    public String photoUrls = "";
    public int order = 0;

    public static final Parcelable.Creator<UpdateBackGroundWallAlbumInfo> CREATOR = new Parcelable.Creator<UpdateBackGroundWallAlbumInfo>()
    {
        // Rebuilds an info from the byte array written by writeToParcel, wrapping it in a Jce
        // stream and decoding with readFrom.
        public UpdateBackGroundWallAlbumInfo createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UpdateBackGroundWallAlbumInfo info = new UpdateBackGroundWallAlbumInfo();
            info.readFrom(stream);
            return info;
        }

        public UpdateBackGroundWallAlbumInfo[] newArray(int size)
        {
            return new UpdateBackGroundWallAlbumInfo[size];
        }
    };

    public UpdateBackGroundWallAlbumInfo()
    {
        setPhotoUrls(this.photoUrls);
        setOrder(this.order);
    }

    public UpdateBackGroundWallAlbumInfo(String photoUrls, int order)
    {
        setPhotoUrls(photoUrls);
        setOrder(order);
    }

    public String className()
    {
        return "NimoBuss.UpdateBackGroundWallAlbumInfo";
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
        displayer.display(this.photoUrls, "photoUrls");
        displayer.display(this.order, "order");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UpdateBackGroundWallAlbumInfo info = (UpdateBackGroundWallAlbumInfo)other;
        // Both fields take part in equality, the same two that hashCode combines, so equal infos
        // always hash alike.
        return (JceUtil.equals(this.photoUrls, info.photoUrls)) && (JceUtil.equals(this.order, info.order));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumInfo";
    }

    public int getOrder()
    {
        return this.order;
    }

    public String getPhotoUrls()
    {
        return this.photoUrls;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.photoUrls), JceUtil.hashCode(this.order) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Both reads are optional and use the tags writeTo emits; for order the current value is
        // the fallback, so a stream missing tag 1 leaves order at 0 on a new instance.
        setPhotoUrls(stream.readString(0, false));
        setOrder(stream.read(this.order, 1, false));
    }

    public void setOrder(int order)
    {
        this.order = order;
    }

    public void setPhotoUrls(String photoUrls)
    {
        this.photoUrls = photoUrls;
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null photoUrls produces no tag 0, whereas order is written unconditionally, even when
        // 0.
        if (this.photoUrls != null) {
            stream.write(this.photoUrls, 0);
        }
        stream.write(this.order, 1);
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
