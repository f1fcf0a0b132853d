/*
 * Holds an int result code iRet together with lRoomId, lUid, sName, sImageUrl, iSex and sCountry,
 * and converts them to and from the Jce tagged format and an Android Parcel. iRet takes tag 0,
 * which shifts the other six fields to tags 1 to 6. writeToParcel stores the writeTo output as one
 * byte array, and CREATOR decodes it with readFrom, so both paths share one layout. equals,
 * hashCode and display cover the same seven fields.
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

public class NoticeMcResponse extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the one Jce byte array written by writeToParcel into a new default instance. Numeric
     * tags that are missing from the bytes keep their zero defaults.
     */
    public static final Parcelable.Creator<NoticeMcResponse> CREATOR = new Parcelable.Creator<NoticeMcResponse>() {
        @Override
        public NoticeMcResponse createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream temp = new JceInputStream();
            temp.warp(bytes);
            NoticeMcResponse result = new NoticeMcResponse();
            result.readFrom(temp);
            return result;
        }

        @Override
        public NoticeMcResponse[] newArray(int size) {
            return new NoticeMcResponse[size];
        }
    };
    /**
     * Every default is non-null, so a default instance encodes all seven tags, iRet included.
     */
    public int iRet = 0;
    public long lRoomId = 0;
    public long lUid = 0;
    public String sName = "";
    public String sImageUrl = "";
    public int iSex = 0;
    public String sCountry = "";

    /**
     * Assigns each field its own initializer value through the setter, which leaves the defaults
     * as they are.
     */
    public NoticeMcResponse() {
        setIRet(this.iRet);
        setLRoomId(this.lRoomId);
        setLUid(this.lUid);
        setSName(this.sName);
        setSImageUrl(this.sImageUrl);
        setISex(this.iSex);
        setSCountry(this.sCountry);
    }

    /**
     * The parameters follow tag order, with iRet first at tag 0. A null string is stored as null
     * and then skipped by writeTo.
     */
    public NoticeMcResponse(int iRet, long lRoomId, long lUid, String sName, String sImageUrl, int iSex, String sCountry) {
        setIRet(iRet);
        setLRoomId(lRoomId);
        setLUid(lUid);
        setSName(sName);
        setSImageUrl(sImageUrl);
        setISex(iSex);
        setSCountry(sCountry);
    }

    /**
     * Returns the Jce struct name, which is separate from the Java class name in fullClassName.
     */
    public String className() {
        return "Nimo.NoticeMcResponse";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeMcResponse";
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
        // The tag numbers must equal those in readFrom. For example, with sName and sImageUrl
        // null, the stream holds tags 0, 1, 2, 5 and 6.
        jceOutputStream.write(this.iRet, 0);
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.lUid, 2);
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 3);
        }
        if (this.sImageUrl != null) {
            jceOutputStream.write(this.sImageUrl, 4);
        }
        jceOutputStream.write(this.iSex, 5);
        if (this.sCountry != null) {
            jceOutputStream.write(this.sCountry, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read falls back to the field's current value when its tag is absent. Each
        // readString has no fallback argument, so its return value becomes the field value
        // directly.
        setIRet(jceInputStream.read(this.iRet, 0, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        setLUid(jceInputStream.read(this.lUid, 2, false));
        setSName(jceInputStream.readString(3, false));
        setSImageUrl(jceInputStream.readString(4, false));
        setISex(jceInputStream.read(this.iSex, 5, false));
        setSCountry(jceInputStream.readString(6, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Lists the fields in tag order, each labelled with its name, starting with iRet.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iRet, "iRet");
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
        NoticeMcResponse other = (NoticeMcResponse) o;
        return JceUtil.equals(this.iRet, other.iRet) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sImageUrl, other.sImageUrl) && JceUtil.equals(this.iSex, other.iSex) && JceUtil.equals(this.sCountry, other.sCountry);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, in a fixed order, so equal instances
        // give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iRet), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sImageUrl), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.sCountry)});
    }

    public int getIRet() {
        return this.iRet;
    }

    public void setIRet(int iRet) {
        this.iRet = iRet;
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
