/*
 * Describes an upload as a resource suffix string and a resource count, moving the pair between
 * the tagged Jce encoding and Android Parcels. writeTo emits resourceSuffix at tag 0 and
 * resourceCount at tag 1, and readFrom reads them back from those tags. No other fields or static
 * templates are involved, so decoding needs no shared state. The Parcel path stores the Jce bytes
 * as a single array and rebuilds the object from it through readFrom.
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

public class UploadResourcesDto
        extends JceStruct
        implements Cloneable, Parcelable
{
    public String resourceSuffix = "";
    /**
     * The value is stored exactly as given; nothing here checks it against resourceSuffix or
     * rejects negatives.
     */
    public int resourceCount = 0;

    public static final Parcelable.Creator<UploadResourcesDto> CREATOR = new Parcelable.Creator<UploadResourcesDto>()
    {
        // Rebuilds a dto from the byte array written by writeToParcel, wrapping it in a Jce stream
        // and decoding with readFrom.
        public UploadResourcesDto createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            UploadResourcesDto dto = new UploadResourcesDto();
            dto.readFrom(stream);
            return dto;
        }

        public UploadResourcesDto[] newArray(int size)
        {
            return new UploadResourcesDto[size];
        }
    };

    public UploadResourcesDto()
    {
        setResourceSuffix(this.resourceSuffix);
        setResourceCount(this.resourceCount);
    }

    public UploadResourcesDto(String resourceSuffix, int resourceCount)
    {
        setResourceSuffix(resourceSuffix);
        setResourceCount(resourceCount);
    }

    public String className()
    {
        return "NimoBuss.UploadResourcesDto";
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
        displayer.display(this.resourceSuffix, "resourceSuffix");
        displayer.display(this.resourceCount, "resourceCount");
    }

    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        UploadResourcesDto dto = (UploadResourcesDto)other;
        // Two dtos are equal only when both suffix and count match, and hashCode combines the same
        // two fields.
        return (JceUtil.equals(this.resourceSuffix, dto.resourceSuffix)) && (JceUtil.equals(this.resourceCount, dto.resourceCount));
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.UploadResourcesDto";
    }

    public int getResourceCount()
    {
        return this.resourceCount;
    }

    public String getResourceSuffix()
    {
        return this.resourceSuffix;
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.resourceSuffix), JceUtil.hashCode(this.resourceCount) });
    }

    public void readFrom(JceInputStream stream)
    {
        // Both reads are optional and follow writeTo's tags; resourceCount passes its current
        // value as the fallback, so a missing tag 1 leaves it at 0 on a new instance.
        setResourceSuffix(stream.readString(0, false));
        setResourceCount(stream.read(this.resourceCount, 1, false));
    }

    public void setResourceCount(int resourceCount)
    {
        this.resourceCount = resourceCount;
    }

    public void setResourceSuffix(String resourceSuffix)
    {
        this.resourceSuffix = resourceSuffix;
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null suffix is left out, whereas the count is always written, even when 0.
        if (this.resourceSuffix != null) {
            stream.write(this.resourceSuffix, 0);
        }
        stream.write(this.resourceCount, 1);
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Serializes with writeTo and stores the bytes as one array, the form the CREATOR expects.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
