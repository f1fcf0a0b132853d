/*
 * Holds a home-page request that carries a single lcId integer, and converts it between Java
 * fields and tagged JCE binary data, and also into an Android Parcel. Tags run from 0 to 7 in
 * field order. Here countryCode sits at tag 7, but in HomePageFilterReq it sits at tag 6, with
 * lcIdList at tag 7, so the two layouts do not line up field for field. Parcel transfer reuses the
 * same encoding: writeToParcel stores writeTo's bytes, and CREATOR decodes them with readFrom into
 * a new instance.
 */
package com.calnorel.wup.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class HomePageReq extends JceStruct implements Cloneable, Parcelable {
    public String body = "";
    public String mid = "";
    /**
     * udbUserId and lcId are the primitive fields and are always written; the six strings are left
     * out of the encoding when null.
     */
    public long udbUserId = 0;
    public String auids = "";
    public String ABConfig = "";
    public String language = "";
    public int lcId = 0;
    public String countryCode = "";

    /**
     * Passes each initial value back through its setter, so a new instance has empty strings,
     * udbUserId 0 and lcId 0.
     */
    public HomePageReq() {
        setBody(this.body);
        setMid(this.mid);
        setUdbUserId(this.udbUserId);
        setAuids(this.auids);
        setABConfig(this.ABConfig);
        setLanguage(this.language);
        setLcId(this.lcId);
        setCountryCode(this.countryCode);
    }

    /**
     * Struct name on the schema side; fullClassName returns the Java name.
     */
    public String className() {
        return "HomePage_ui.HomePageReq";
    }

    /**
     * Shallow copy made by super.clone; all fields are strings or primitives, and strings are
     * immutable, so the copy shares nothing mutable. Returns null if the exception is caught.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Appends the eight fields by name, in tag order, at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.body, "body");
        jceDisplayer.display(this.mid, "mid");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.auids, "auids");
        jceDisplayer.display(this.ABConfig, "ABConfig");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.lcId, "lcId");
        jceDisplayer.display(this.countryCode, "countryCode");
    }

    /**
     * Equal only for the same runtime class with all eight fields equal under JceUtil.equals,
     * which are the same fields hashCode uses.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomePageReq homePageReq = (HomePageReq) obj;
        if (!JceUtil.equals(this.body, homePageReq.body) || !JceUtil.equals(this.mid, homePageReq.mid) || !JceUtil.equals(this.udbUserId, homePageReq.udbUserId) || !JceUtil.equals(this.auids, homePageReq.auids) || !JceUtil.equals(this.ABConfig, homePageReq.ABConfig) || !JceUtil.equals(this.language, homePageReq.language) || !JceUtil.equals(this.lcId, homePageReq.lcId) || !JceUtil.equals(this.countryCode, homePageReq.countryCode)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.homepage.HomePageReq";
    }

    public String getABConfig() {
        return this.ABConfig;
    }

    public String getAuids() {
        return this.auids;
    }

    public String getBody() {
        return this.body;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getLcId() {
        return this.lcId;
    }

    public String getMid() {
        return this.mid;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Combines the eight field hashes in tag order with Arrays.hashCode.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.body), JceUtil.hashCode(this.mid), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.auids), JceUtil.hashCode(this.ABConfig), JceUtil.hashCode(this.language), JceUtil.hashCode(this.lcId), JceUtil.hashCode(this.countryCode)});
    }

    /**
     * Reads tags 0 through 7. The long and int reads get the current values as fallbacks, so a
     * missing tag 6 leaves lcId at 0 on a fresh instance, or at its previous value on a reused
     * one.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setBody(jceInputStream.readString(0, false));
        setMid(jceInputStream.readString(1, false));
        setUdbUserId(jceInputStream.read(this.udbUserId, 2, false));
        setAuids(jceInputStream.readString(3, false));
        setABConfig(jceInputStream.readString(4, false));
        setLanguage(jceInputStream.readString(5, false));
        setLcId(jceInputStream.read(this.lcId, 6, false));
        setCountryCode(jceInputStream.readString(7, false));
    }

    public void setABConfig(String ABConfig) {
        this.ABConfig = ABConfig;
    }

    public void setAuids(String auids) {
        this.auids = auids;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcId(int lcId) {
        this.lcId = lcId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Writes tags in ascending order. Tags 2 and 6 always appear. With the default empty strings,
     * all eight tags are written, so only a string set to null drops its tag.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.body != null) {
            jceOutputStream.write(this.body, 0);
        }
        if (this.mid != null) {
            jceOutputStream.write(this.mid, 1);
        }
        jceOutputStream.write(this.udbUserId, 2);
        if (this.auids != null) {
            jceOutputStream.write(this.auids, 3);
        }
        if (this.ABConfig != null) {
            jceOutputStream.write(this.ABConfig, 4);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 5);
        }
        jceOutputStream.write(this.lcId, 6);
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 7);
        }
    }

    /**
     * Sets all eight fields through the setters in tag order.
     */
    public HomePageReq(String body, String mid, long udbUserId, String auids, String ABConfig, String language, int lcId, String countryCode) {
        setBody(body);
        setMid(mid);
        setUdbUserId(udbUserId);
        setAuids(auids);
        setABConfig(ABConfig);
        setLanguage(language);
        setLcId(lcId);
        setCountryCode(countryCode);
    }

    /**
     * Returns 0 because the parcel carries only a byte array.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo into a byte array and writes that array to the parcel; flags is unused.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<HomePageReq> CREATOR = new Parcelable.Creator<HomePageReq>() {
        // Reverses writeToParcel: wraps the bytes with warp and decodes them into a fresh default
        // instance through readFrom.
        @Override // android.os.Parcelable.Creator
        public HomePageReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            HomePageReq homePageReq = new HomePageReq();
            homePageReq.readFrom(jceInputStream);
            return homePageReq;
        }

        // Allocates a null-filled array of the requested size.
        @Override // android.os.Parcelable.Creator
        public HomePageReq[] newArray(int size) {
            return new HomePageReq[size];
        }
    };
}
