/*
 * Carries lRoomId, lUid, sName, sImageUrl, iSex and sCountry, and converts them to and from the
 * Jce tagged format and an Android Parcel. writeTo and readFrom define tags 0 to 5 in
 * constructor-parameter order, not in field declaration order. The Parcel path wraps that
 * encoding: writeToParcel stores the writeTo output as one byte array, and CREATOR feeds the array
 * to readFrom. equals, hashCode and display list the same six fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NoticeMcRequest extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the single Jce byte array stored by writeToParcel, then decodes it with readFrom
     * into a new default instance. Any numeric tag that is absent keeps its zero default.
     */
    public static final Parcelable.Creator<NoticeMcRequest> CREATOR = new Parcelable.Creator<NoticeMcRequest>() {
        @Override
        public NoticeMcRequest createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream temp = new JceInputStream();
            temp.warp(bytes);
            NoticeMcRequest result = new NoticeMcRequest();
            result.readFrom(temp);
            return result;
        }

        @Override
        public NoticeMcRequest[] newArray(int size) {
            return new NoticeMcRequest[size];
        }
    };
    /**
     * lUid is declared first, but it is encoded as tag 1 after lRoomId at tag 0. Changing either
     * tag breaks decoding of bytes that are already encoded.
     */
    public long lUid = 0;
    public long lRoomId = 0;
    public String sName = "";
    public String sImageUrl = "";
    public int iSex = 0;
    public String sCountry = "";

    /**
     * Passes each initializer value back through its setter, so the defaults stay zero and empty
     * strings. A default instance therefore writes all six tags.
     */
    public NoticeMcRequest() {
        setLRoomId(this.lRoomId);
        setLUid(this.lUid);
        setSName(this.sName);
        setSImageUrl(this.sImageUrl);
        setISex(this.iSex);
        setSCountry(this.sCountry);
    }

    /**
     * The argument order is lRoomId and then lUid, the same as the tag order. A null string
     * argument is kept as null and then left out by writeTo.
     */
    public NoticeMcRequest(long lRoomId, long lUid, String sName, String sImageUrl, int iSex, String sCountry) {
        setLRoomId(lRoomId);
        setLUid(lUid);
        setSName(sName);
        setSImageUrl(sImageUrl);
        setISex(iSex);
        setSCountry(sCountry);
    }

    /**
     * Returns the Jce struct name, not the Java class name.
     */
    public String className() {
        return "Nimo.NoticeMcRequest";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeMcRequest";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Must stay in step with readFrom. For example, if only sCountry is null, tags 0 to 4 are
        // written and tag 5 is omitted.
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.lUid, 1);
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 2);
        }
        if (this.sImageUrl != null) {
            jceOutputStream.write(this.sImageUrl, 3);
        }
        jceOutputStream.write(this.iSex, 4);
        if (this.sCountry != null) {
            jceOutputStream.write(this.sCountry, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For the long and int reads, the current value is the fallback when the tag is missing.
        // The readString calls take no fallback, so their result replaces the field as is.
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setLUid(jceInputStream.read(this.lUid, 1, false));
        setSName(jceInputStream.readString(2, false));
        setSImageUrl(jceInputStream.readString(3, false));
        setISex(jceInputStream.read(this.iSex, 4, false));
        setSCountry(jceInputStream.readString(5, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes the fields in tag order, each labelled with its field name.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sName, "sName");
        jceDisplayer.display(this.sImageUrl, "sImageUrl");
        jceDisplayer.display(this.iSex, "iSex");
        jceDisplayer.display(this.sCountry, "sCountry");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NoticeMcRequest other = (NoticeMcRequest) o;
        return JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sImageUrl, other.sImageUrl) && JceUtil.equals(this.iSex, other.iSex) && JceUtil.equals(this.sCountry, other.sCountry);
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes in a fixed order, so instances that are equal by equals
        // hash the same.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sImageUrl), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.sCountry)});
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSImageUrl() {
        return this.sImageUrl;
    }

    public void setSImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public int getISex() {
        return this.iSex;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public String getSCountry() {
        return this.sCountry;
    }

    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
