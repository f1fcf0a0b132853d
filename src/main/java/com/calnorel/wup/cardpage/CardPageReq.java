/*
 * Carries an eleven-field request as a JCE struct that can also travel through an Android Parcel.
 * Fields are read and written under fixed tags 0 to 10 in declaration order. readFrom and writeTo
 * must keep the same tag for each field, or decoded data lands in the wrong member. Parcelling
 * does not flatten fields one by one: writeToParcel encodes the whole struct with writeTo into one
 * byte array, and CREATOR decodes that array into a fresh default instance with readFrom. equals
 * and hashCode cover the same eleven fields, so equal objects hash alike.
 */
package com.calnorel.wup.cardpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CardPageReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Sets every field through its setter in tag order, storing arguments as given; a null string
     * is kept and later left out by writeTo.
     */
    public CardPageReq(String body, String mid, long udbUserId, String auids, String ABConfig, String language, int lcId, String countryCode, int innerTest, int sreOption, String regionCode) {
        this.setBody(body);
        this.setMid(mid);
        this.setUdbUserId(udbUserId);
        this.setAuids(auids);
        this.setABConfig(ABConfig);
        this.setLanguage(language);
        this.setLcId(lcId);
        this.setCountryCode(countryCode);
        this.setInnerTest(innerTest);
        this.setSreOption(sreOption);
        this.setRegionCode(regionCode);
    }

    /**
     * Numeric defaults double as the fallbacks readFrom passes for tags 2, 6, 8 and 9, so a
     * decoded object keeps zero wherever those tags are absent.
     */
    public String body = "";
    public String mid = "";
    public long udbUserId = 0;
    public String auids = "";
    public String ABConfig = "";
    public String language = "";
    public int lcId = 0;
    public String countryCode = "";
    public int innerTest = 0;
    public int sreOption = 0;
    public String regionCode = "";

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field under its name to the builder at the given indent level, in the same
        // order as the tags.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.body, "body");
        _ds.display(this.mid, "mid");
        _ds.display(this.udbUserId, "udbUserId");
        _ds.display(this.auids, "auids");
        _ds.display(this.ABConfig, "ABConfig");
        _ds.display(this.language, "language");
        _ds.display(this.lcId, "lcId");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.innerTest, "innerTest");
        _ds.display(this.sreOption, "sreOption");
        _ds.display(this.regionCode, "regionCode");

    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The struct is encoded to JCE bytes first and stored as one byte array, so the parcel
        // holds a single blob rather than individual fields; the flag argument is not consulted.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] jceBytes = jceOutputStream.toByteArray();
        parcel.writeByteArray(jceBytes);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        // Requires an exact class match, so a subclass instance never equals a CardPageReq even
        // with identical field values.
        if (getClass() != obj.getClass())
            return false;

        CardPageReq other = (CardPageReq) obj;
        // Compares all eleven encoded fields pairwise; a single mismatch makes the result false.
        return (JceUtil.equals(this.body, other.body)
                && JceUtil.equals(this.mid, other.mid)
                && JceUtil.equals(this.udbUserId, other.udbUserId)
                && JceUtil.equals(this.auids, other.auids)
                && JceUtil.equals(this.ABConfig, other.ABConfig)
                && JceUtil.equals(this.language, other.language)
                && JceUtil.equals(this.lcId, other.lcId)
                && JceUtil.equals(this.countryCode, other.countryCode)
                && JceUtil.equals(this.innerTest, other.innerTest)
                && JceUtil.equals(this.sreOption, other.sreOption)
                && JceUtil.equals(this.regionCode, other.regionCode)
        );
    }

    @Override
    public int hashCode() {
        // Each field's hash goes into its own slot and Arrays.hashCode folds them as 31 * h + slot
        // starting from 1, so swapping the values of two fields changes the result.
        int[] result = new int[11];
        result[0] = JceUtil.hashCode(this.body);
        result[1] = JceUtil.hashCode(this.mid);
        result[2] = JceUtil.hashCode(this.udbUserId);
        result[3] = JceUtil.hashCode(this.auids);
        result[4] = JceUtil.hashCode(this.ABConfig);
        result[5] = JceUtil.hashCode(this.language);
        result[6] = JceUtil.hashCode(this.lcId);
        result[7] = JceUtil.hashCode(this.countryCode);
        result[8] = JceUtil.hashCode(this.innerTest);
        result[9] = JceUtil.hashCode(this.sreOption);
        result[10] = JceUtil.hashCode(this.regionCode);
        return Arrays.hashCode(result);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional; the numeric reads receive the current field value as
        // their default, which is zero for an object built by the no-argument constructor.
        this.setBody(_is.readString(0, false));
        this.setMid(_is.readString(1, false));
        this.setUdbUserId(_is.read(udbUserId, 2, false));
        this.setAuids(_is.readString(3, false));
        this.setABConfig(_is.readString(4, false));
        this.setLanguage(_is.readString(5, false));
        this.setLcId(_is.read(lcId, 6, false));
        this.setCountryCode(_is.readString(7, false));
        this.setInnerTest(_is.read(innerTest, 8, false));
        this.setSreOption(_is.read(sreOption, 9, false));
        this.setRegionCode(_is.readString(10, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings are written only when non-null, so a null field leaves its tag out of the
        // encoding entirely, while the primitives at tags 2, 6, 8 and 9 are always written.
        if (null != this.body) {
            _os.write(this.body, 0);
        }
        if (null != this.mid) {
            _os.write(this.mid, 1);
        }
        _os.write(this.udbUserId, 2);
        if (null != this.auids) {
            _os.write(this.auids, 3);
        }
        if (null != this.ABConfig) {
            _os.write(this.ABConfig, 4);
        }
        if (null != this.language) {
            _os.write(this.language, 5);
        }
        _os.write(this.lcId, 6);
        if (null != this.countryCode) {
            _os.write(this.countryCode, 7);
        }
        _os.write(this.innerTest, 8);
        _os.write(this.sreOption, 9);
        if (null != this.regionCode) {
            _os.write(this.regionCode, 10);
        }
    }


    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public String getAuids() {
        return auids;
    }

    public void setAuids(String auids) {
        this.auids = auids;
    }

    public String getABConfig() {
        return ABConfig;
    }

    public void setABConfig(String ABConfig) {
        this.ABConfig = ABConfig;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLcId() {
        return lcId;
    }

    public void setLcId(int lcId) {
        this.lcId = lcId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getInnerTest() {
        return innerTest;
    }

    public void setInnerTest(int innerTest) {
        this.innerTest = innerTest;
    }

    public int getSreOption() {
        return sreOption;
    }

    public void setSreOption(int sreOption) {
        this.sreOption = sreOption;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * Re-applies each field's own initializer value through its setter, so a new instance starts
     * with empty strings and zeros; CREATOR builds this default object before readFrom fills it.
     */
    public CardPageReq() {
        this.setBody(this.body);
        this.setMid(this.mid);
        this.setUdbUserId(this.udbUserId);
        this.setAuids(this.auids);
        this.setABConfig(this.ABConfig);
        this.setLanguage(this.language);
        this.setLcId(this.lcId);
        this.setCountryCode(this.countryCode);
        this.setInnerTest(this.innerTest);
        this.setSreOption(this.sreOption);
        this.setRegionCode(this.regionCode);
    }

    public static final Parcelable.Creator<CardPageReq> CREATOR = new Parcelable.Creator<CardPageReq>() {
        @Override
        public CardPageReq createFromParcel(Parcel parcel) {
            // Reads back the single array written by writeToParcel, so the two sides must stay
            // symmetric.
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            // Hands the bytes to the stream through its warp method before any field is decoded.
            inputStream.warp(bytes);
            CardPageReq cardPageReq = new CardPageReq();
            cardPageReq.readFrom(inputStream);
            return cardPageReq;
        }

        @Override
        public CardPageReq[] newArray(int size) {
            return new CardPageReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the dotted struct name, distinct from the Java class path that fullClassName
     * returns.
     */
    public String className() {
        return "NimoCardPage.CardPageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.cardpage.CardPageReq";
    }
}
