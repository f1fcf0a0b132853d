/*
 * Holds a reply made of a header map, a status code kept as a string, and an entity string, and
 * encodes it to JCE bytes that can also be passed through Android parcels. writeTo and readFrom
 * use tag 0 for header, 1 for statusCode and 2 for entity, and both methods must keep those tags
 * matched. The parcel form is just the JCE bytes stored as one byte array, so CREATOR decodes
 * through readFrom. The static cache_header is created on the first read and shared by every
 * instance.
 */
package com.dallevex.anchor.MidExtProxyRoute;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class EbsResponse extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads the byte array that writeToParcel stored, wraps it in a JceInputStream with warp, and
     * fills a new instance through readFrom.
     */
    public static final Creator<EbsResponse> CREATOR = new Creator<EbsResponse>() {
        @Override // android.os.Parcelable.Creator
        public EbsResponse createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            EbsResponse ebsResponse = new EbsResponse();
            ebsResponse.readFrom(jceInputStream);
            return ebsResponse;
        }

        @Override // android.os.Parcelable.Creator
        public EbsResponse[] newArray(int size) {
            return new EbsResponse[size];
        }
    };
    /**
     * Sample map for the type of tag 0. It is created lazily in readFrom and then reused.
     */
    static Map<String, String> cache_header;
    public String statusCode = "";
    public String entity = "";
    /**
     * Starts as null, unlike the two strings, so a response built with the no-argument constructor
     * writes no header tag.
     */
    public Map<String, String> header = null;

    /**
     * Sets each field to its own initial value, so statusCode and entity stay "" and header stays
     * null.
     */
    public EbsResponse() {
        setHeader(this.header);
        setStatusCode(this.statusCode);
        setEntity(this.entity);
    }

    /**
     * Makes a shallow copy, so the clone and the original share one header map.
     */
    public Object clone() {
        try {
            return (EbsResponse) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "MidExtProxyRoute.EbsResponse";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.header, "header");
        jceDisplayer.display(this.statusCode, "statusCode");
        jceDisplayer.display(this.entity, "entity");
    }

    /**
     * Compares all three fields with JceUtil.equals. Because of the getClass check, a subclass
     * instance is never equal to this class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EbsResponse ebsResponse = (EbsResponse) obj;
        return JceUtil.equals(this.header, ebsResponse.header) && JceUtil.equals(this.statusCode, ebsResponse.statusCode) && JceUtil.equals(this.entity, ebsResponse.entity);
    }

    public String fullClassName() {
        return "com.duowan.MidExtProxyRoute.EbsResponse";
    }

    public String getEntity() {
        return this.entity;
    }

    public Map<String, String> getHeader() {
        return this.header;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    /**
     * Hashes the same fields that equals compares, in the same order, keeping hashCode consistent
     * with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.header), JceUtil.hashCode(this.statusCode), JceUtil.hashCode(this.entity)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The one-entry String map supplies the key and value types for decoding the map at tag 0.
        if (cache_header == null) {
            cache_header = new HashMap();
            cache_header.put("", "");
        }
        setHeader((Map) jceInputStream.read(cache_header, 0, false));
        // statusCode is read as a string, not a number, so a caller that needs a numeric code has
        // to parse it.
        setStatusCode(jceInputStream.readString(1, false));
        setEntity(jceInputStream.readString(2, false));
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out of the stream, so a null header produces no tag 0. Empty
        // strings are still written.
        Map<String, String> header = this.header;
        if (header != null) {
            jceOutputStream.write(header, 0);
        }
        String statusCode = this.statusCode;
        if (statusCode != null) {
            jceOutputStream.write(statusCode, 1);
        }
        String entity = this.entity;
        if (entity != null) {
            jceOutputStream.write(entity, 2);
        }
    }

    /**
     * flags is ignored, and the struct is written as one JCE-encoded byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Keeps the arguments as given, with no null checks and no copy of the header map.
     */
    public EbsResponse(Map<String, String> header, String statusCode, String entity) {
        setHeader(header);
        setStatusCode(statusCode);
        setEntity(entity);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
