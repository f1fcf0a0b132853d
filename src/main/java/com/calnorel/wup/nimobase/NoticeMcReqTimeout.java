/*
 * Holds seven public values (lRoomId, lUidOwner, lUidAnswer, sName, sImageUrl, iSex, sCountry) and
 * converts them to and from the Jce tagged binary format and an Android Parcel. writeTo and
 * readFrom fix the wire layout as tags 0 to 6. The Parcel path reuses that layout: writeToParcel
 * encodes through writeTo into one byte array, and CREATOR decodes that array through readFrom.
 * equals, hashCode and display each cover the same seven fields, so a new field must go into all
 * of them and into both writeTo and readFrom under one new tag.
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

public class NoticeMcReqTimeout extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the single byte array that writeToParcel stored. The bytes are in
     * Jce format, so they are decoded by readFrom through a JceInputStream rather than read field
     * by field from the Parcel.
     */
    public static final Parcelable.Creator<NoticeMcReqTimeout> CREATOR = new Parcelable.Creator<NoticeMcReqTimeout>() {
        @Override
        public NoticeMcReqTimeout createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream temp = new JceInputStream();
            temp.warp(bytes);
            // A fresh default instance is filled in place. A numeric tag missing from the bytes
            // leaves its zero default, because readFrom passes the current value as the fallback.
            NoticeMcReqTimeout result = new NoticeMcReqTimeout();
            result.readFrom(temp);
            return result;
        }

        @Override
        public NoticeMcReqTimeout[] newArray(int size) {
            return new NoticeMcReqTimeout[size];
        }
    };
    /**
     * Every default is non-null, so a freshly built instance writes all seven tags.
     */
    public long lRoomId = 0;
    public long lUidOwner = 0;
    public long lUidAnswer = 0;
    public String sName = "";
    public String sImageUrl = "";
    public int iSex = 0;
    public String sCountry = "";

    /**
     * Runs each field's initializer value back through its setter, which leaves the defaults
     * unchanged.
     */
    public NoticeMcReqTimeout() {
        setLRoomId(this.lRoomId);
        setLUidOwner(this.lUidOwner);
        setLUidAnswer(this.lUidAnswer);
        setSName(this.sName);
        setSImageUrl(this.sImageUrl);
        setISex(this.iSex);
        setSCountry(this.sCountry);
    }

    /**
     * Parameters follow the tag order used by writeTo, 0 through 6. Strings are stored as given,
     * including null, and writeTo then leaves a null string out of the stream.
     */
    public NoticeMcReqTimeout(long lRoomId, long lUidOwner, long lUidAnswer, String sName, String sImageUrl, int iSex, String sCountry) {
        setLRoomId(lRoomId);
        setLUidOwner(lUidOwner);
        setLUidAnswer(lUidAnswer);
        setSName(sName);
        setSImageUrl(sImageUrl);
        setISex(iSex);
        setSCountry(sCountry);
    }

    /**
     * Returns the Jce struct name. It differs from the Java name that fullClassName returns.
     */
    public String className() {
        return "Nimo.NoticeMcReqTimeout";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.NoticeMcReqTimeout";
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
        // These tags must match readFrom exactly. For example, with sName null the stream holds
        // tags 0, 1, 2, 4, 5 and 6 but no tag 3. The three longs and iSex are always written.
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.lUidOwner, 1);
        jceOutputStream.write(this.lUidAnswer, 2);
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
        // Every read is optional (false). For the numeric fields the current value is the fallback
        // when the tag is absent. The readString calls get no fallback argument, so their return
        // value alone decides the new string field.
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setLUidOwner(jceInputStream.read(this.lUidOwner, 1, false));
        setLUidAnswer(jceInputStream.read(this.lUidAnswer, 2, false));
        setSName(jceInputStream.readString(3, false));
        setSImageUrl(jceInputStream.readString(4, false));
        setISex(jceInputStream.read(this.iSex, 5, false));
        setSCountry(jceInputStream.readString(6, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field with its name to sb at the given nesting level, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lUidOwner, "lUidOwner");
        jceDisplayer.display(this.lUidAnswer, "lUidAnswer");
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
        NoticeMcReqTimeout other = (NoticeMcReqTimeout) o;
        return JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lUidOwner, other.lUidOwner) && JceUtil.equals(this.lUidAnswer, other.lUidAnswer) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sImageUrl, other.sImageUrl) && JceUtil.equals(this.iSex, other.iSex) && JceUtil.equals(this.sCountry, other.sCountry);
    }

    @Override
    public int hashCode() {
        // Combines the per-field hashes in a fixed order. Instances that are equal by equals
        // therefore get the same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lUidOwner), JceUtil.hashCode(this.lUidAnswer), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sImageUrl), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.sCountry)});
    }

    public long getLUidOwner() {
        return this.lUidOwner;
    }

    public void setLUidOwner(long lUidOwner) {
        this.lUidOwner = lUidOwner;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLUidAnswer() {
        return this.lUidAnswer;
    }

    public void setLUidAnswer(long lUidAnswer) {
        this.lUidAnswer = lUidAnswer;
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
