/*
 * Carries three string fields of a request (componentTag, jwt, sHostId) and converts them to and
 * from the JCE tagged binary encoding and Android Parcels. writeTo and readFrom fix the wire
 * layout as tags 0, 1 and 2 in that order. The Parcel path reuses them: writeToParcel encodes the
 * whole struct into one byte array, and CREATOR decodes that array back through readFrom. equals,
 * hashCode and display cover the same three fields.
 */
package com.dallevex.anchor.MidExtComm;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExtCommonRequest extends JceStruct implements Cloneable,Parcelable{

    /**
     * Reads back the single byte array that writeToParcel writes, so both sides must keep writing
     * and reading exactly one array.
     */
    public static final Parcelable.Creator<ExtCommonRequest> CREATOR = new Parcelable.Creator<ExtCommonRequest>()
    {
        @Override
        public ExtCommonRequest createFromParcel(Parcel source)
        {
            byte[] buffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            // The bytes are decoded as a whole, with readFrom filling a fresh default instance
            // rather than reading fields from the Parcel one by one.
            inputStream.warp(buffer);
            ExtCommonRequest result = new ExtCommonRequest();
            result.readFrom(inputStream);
            return result;
        }

        @Override
        public ExtCommonRequest[] newArray(int size)
        {
            return new ExtCommonRequest[size];
        }
    };

    public String componentTag = "";
    public String jwt = "";
    public String sHostId = "";

    /**
     * The field initializers have already set all three fields to empty strings before this body
     * runs, so these calls reassign the same values.
     */
    public ExtCommonRequest() {
        setComponentTag(componentTag);
        setJwt(jwt);
        setSHostId(sHostId);
    }

    /**
     * Null arguments are stored as given, and writeTo then leaves those fields out of the
     * encoding.
     */
    public ExtCommonRequest(String componentTag, String jwt, String sHostId) {
        setComponentTag(componentTag);
        setJwt(jwt);
        setSHostId(sHostId);
    }

    public String className() {
        return "MidExtComm.ExtCommonRequest";
    }

    public String fullClassName() {
        return "com.duowan.MidExtComm.ExtCommonRequest";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        dest.writeByteArray(outputStream.toByteArray());
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The tag numbers must match those in writeTo, and the false flag makes each field
        // optional when decoding.
        setComponentTag(stream.readString(0, false));
        setJwt(stream.readString(1, false));
        setSHostId(stream.readString(2, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Null fields are skipped instead of written, so a null field produces no tag in the
        // output.
        if (componentTag != null) {
            stream.write(componentTag, 0);
        }

        if (jwt != null) {
            stream.write(jwt, 1);
        }

        if (sHostId != null) {
            stream.write(sHostId, 2);
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);

        displayer.display(this.componentTag, "componentTag");
        displayer.display(this.jwt, "jwt");
        displayer.display(this.sHostId, "sHostId"); }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (getClass() != o.getClass()) {
            return false;
        }
        ExtCommonRequest other = (ExtCommonRequest)o;

        return (JceUtil.equals(this.componentTag, other.componentTag)) && (JceUtil.equals(this.jwt, other.jwt)) && (JceUtil.equals(this.sHostId, other.sHostId));
    }

    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal requests get equal hash
        // codes.
        int[] result = { JceUtil.hashCode(this.componentTag), JceUtil.hashCode(this.jwt), JceUtil.hashCode(this.sHostId) };
        return Arrays.hashCode(result);
    }

    public Object clone() {
        Object o = null;
        try
        {
            // If super.clone throws CloneNotSupportedException, the exception is swallowed and the
            // method returns null.
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String getComponentTag() {
        return this.componentTag;
    }

    public void setComponentTag(String componentTag) {
        this.componentTag = componentTag;
    }

    public String getJwt() {
        return this.jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getSHostId() {
        return this.sHostId;
    }

    public void setSHostId(String sHostId) {
        this.sHostId = sHostId;
    }
}
