/*
 * Holds a resource suffix and a count as a JCE struct, and carries it across Android parcels as
 * JCE bytes. writeTo puts the suffix under tag 0 and the count under tag 1, and readFrom reads
 * those same tags back, so the two methods must stay in step. writeToParcel stores the writeTo
 * output as one byte array. CREATOR.createFromParcel decodes that array into a fresh default
 * instance through readFrom.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UploadResourcesDto extends JceStruct implements Cloneable ,Parcelable {

    public String resourceSuffix = "";
    public int resourceCount = 0;

    public UploadResourcesDto(){
        setResourceSuffix( this.resourceSuffix );
        setResourceCount( this.resourceCount );
    }

    public UploadResourcesDto(String resourceSuffix, int resourceCount) {
        setResourceSuffix( resourceSuffix );
        setResourceCount( resourceCount );
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // super.clone makes a shallow copy, which is enough here because the only fields are a
            // String and an int.
            o = (UploadResourcesDto) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.UploadResourcesDto";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UploadResourcesDto";
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.resourceSuffix, "resourceSuffix");
        displayer.display(this.resourceCount, "resourceCount");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        UploadResourcesDto other = (UploadResourcesDto) o;
        // Compares the same two fields that hashCode combines, so equal instances produce equal
        // hashes.
        return ((JceUtil.equals(this.resourceSuffix, other.resourceSuffix)) && (JceUtil.equals(this.resourceCount, other.resourceCount)));
    }

    public String getResourceSuffix() {
        return this.resourceSuffix;
    }

    public void setResourceSuffix(String resourceSuffix) {
        this.resourceSuffix = resourceSuffix;
    }

    public int getResourceCount() {
        return this.resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    @Override
    public int hashCode() {
        // One slot per field, suffix then count, folded by Arrays.hashCode, so the order of the
        // slots affects the result.
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.resourceSuffix);
        hashes[1] = JceUtil.hashCode(this.resourceCount);
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream is) {
        setResourceSuffix(is.readString(0, false));
        // The current count is passed as the default value, so if tag 1 is absent the count keeps
        // its value, which is 0 on a fresh instance.
        setResourceCount(is.read(this.resourceCount, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null suffix is left out rather than written, so tag 0 is absent from the bytes, and
        // readFrom reads it with the required flag false.
        if (this.resourceSuffix != null) {
            os.write(this.resourceSuffix, 0);
        }
        os.write(this.resourceCount, 1);
    }

    public static final Parcelable.Creator<UploadResourcesDto> CREATOR = new Parcelable.Creator<UploadResourcesDto>() {

        public UploadResourcesDto[] newArray(int size) {
            return new UploadResourcesDto[size];
        }

        public UploadResourcesDto createFromParcel(Parcel source) {
            // Reads back the single byte array that writeToParcel wrote and decodes it into a new
            // default instance.
            byte[] getBytes = source.createByteArray();
            JceInputStream os = new JceInputStream();
            os.warp(getBytes);
            UploadResourcesDto data = new UploadResourcesDto();
            data.readFrom(os);
            return data;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] bytes = os.toByteArray();
        dest.writeByteArray(bytes);
    }
}
