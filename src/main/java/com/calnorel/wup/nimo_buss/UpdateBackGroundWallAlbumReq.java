/*
 * Builds a request holding a BaseParam and a list of UpdateBackGroundWallAlbumInfo entries,
 * encoded in the tagged Jce format and carried across Android Parcels. writeTo writes baseParam at
 * tag 0 and the list at tag 1, and readFrom decodes the same tags. Decoding depends on two static
 * templates shared by all instances and created on the first read: one BaseParam and a one-element
 * info list that tell the stream what types to build. The Parcel path reuses the Jce bytes, so the
 * whole request, list included, travels as a single byte array.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateBackGroundWallAlbumReq
        extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * Template passed to stream.read to identify the struct type at tag 0; created lazily and
     * shared by every instance.
     */
    static BaseParam cache_baseParam;
    /**
     * Static template list filled once in readFrom; its single element only signals the element
     * type, and it is shared by all instances.
     */
    static ArrayList<UpdateBackGroundWallAlbumInfo> cache_updateBackGroundWallAlbumInfos;
    public BaseParam baseParam = null;
    public ArrayList<UpdateBackGroundWallAlbumInfo> updateBackGroundWallAlbumInfos = null;

    public static final Parcelable.Creator<UpdateBackGroundWallAlbumReq> CREATOR = new Parcelable.Creator<UpdateBackGroundWallAlbumReq>()
    {
        // Reverses writeToParcel: the parcel's byte array is wrapped in a Jce stream and decoded
        // by readFrom into a new request.
        public UpdateBackGroundWallAlbumReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UpdateBackGroundWallAlbumReq req = new UpdateBackGroundWallAlbumReq();
            req.readFrom(stream);
            return req;
        }

        public UpdateBackGroundWallAlbumReq[] newArray(int size)
        {
            return new UpdateBackGroundWallAlbumReq[size];
        }
    };

    public UpdateBackGroundWallAlbumReq()
    {
        setBaseParam(this.baseParam);
        setUpdateBackGroundWallAlbumInfos(this.updateBackGroundWallAlbumInfos);
    }

    public UpdateBackGroundWallAlbumReq(BaseParam baseParam, ArrayList<UpdateBackGroundWallAlbumInfo> infos)
    {
        setBaseParam(baseParam);
        setUpdateBackGroundWallAlbumInfos(infos);
    }

    public String className()
    {
        return "NimoBuss.UpdateBackGroundWallAlbumReq";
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
        displayer.display(this.updateBackGroundWallAlbumInfos, "updateBackGroundWallAlbumInfos");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UpdateBackGroundWallAlbumReq req = (UpdateBackGroundWallAlbumReq)other;
        // Equality compares baseParam and the info list through JceUtil, and hashCode uses the
        // same two fields, keeping the two methods consistent.
        return (JceUtil.equals(this.baseParam, req.baseParam)) && (JceUtil.equals(this.updateBackGroundWallAlbumInfos, req.updateBackGroundWallAlbumInfos));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumReq";
    }

    public BaseParam getBaseParam()
    {
        return this.baseParam;
    }

    public ArrayList<UpdateBackGroundWallAlbumInfo> getUpdateBackGroundWallAlbumInfos()
    {
        return this.updateBackGroundWallAlbumInfos;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.updateBackGroundWallAlbumInfos) });
    }

    public void readFrom(JceInputStream stream)
    {
        // The first decode allocates the BaseParam template; later decodes on any instance reuse
        // it.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
        if (cache_updateBackGroundWallAlbumInfos == null)
        {
            // Template list: the stream uses its element to know which type to read
            cache_updateBackGroundWallAlbumInfos = new ArrayList();
            UpdateBackGroundWallAlbumInfo info = new UpdateBackGroundWallAlbumInfo();
            cache_updateBackGroundWallAlbumInfos.add(info);
        }
        // The decoded list replaces the field outright; the cast is unchecked, and the element
        // type comes from the template prepared just above.
        setUpdateBackGroundWallAlbumInfos((ArrayList)stream.read(cache_updateBackGroundWallAlbumInfos, 1, false));
    }

    public void setBaseParam(BaseParam baseParam)
    {
        this.baseParam = baseParam;
    }

    public void setUpdateBackGroundWallAlbumInfos(ArrayList<UpdateBackGroundWallAlbumInfo> updateBackGroundWallAlbumInfos)
    {
        this.updateBackGroundWallAlbumInfos = updateBackGroundWallAlbumInfos;
    }

    /**
     * Writes tags in ascending order, 0 then 1, the same order readFrom consumes them.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        // Only a null list is skipped; an empty list is still written under tag 1.
        if (this.updateBackGroundWallAlbumInfos != null) {
            stream.write(this.updateBackGroundWallAlbumInfos, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serializes with writeTo and stores the bytes as one array, the form the CREATOR reads
        // back.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
