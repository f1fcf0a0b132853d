/*
 * PKOver carries a set of values (ids, gift sums, top-three fan list, per-side records, display
 * info and rank info, star adjustments and display flags) that moves between Jce binary form,
 * Android Parcels and Java objects. writeTo and readFrom map each field to a fixed numeric tag
 * from 0 to 20. Parcelable support wraps those bytes: writeToParcel stores the writeTo output as
 * one byte array, and CREATOR unwraps it and runs readFrom. The static cache_ fields are shared by
 * every instance and are created lazily on the first readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Field declaration order matches tag order in writeTo, readFrom, display, equals and hashCode; a
 * new field needs an unused tag added consistently in all five places.
 */
public class PKOver extends JceStruct implements Cloneable, Parcelable {

    public long lPKID = 0L;
    public int iResult = 0;
    /**
     * Shared sample list that readFrom passes to the stream as a type template for tag 2; it is
     * not this instance's data.
     */
    static ArrayList<PKFanData> cache_vTop3Fans;
    public ArrayList<PKFanData> vTop3Fans = null;
    public long lFrom = 0L;
    public int iGiftSum = 0;
    public int iShowResultSeconds = 0;
    /**
     * Defaults to true, unlike the other fields' zero or null defaults, so a stream without tag 6
     * leaves it true.
     */
    public boolean bToAnchor = true;
    /**
     * Each static cache_ struct serves as a type template for one tag in readFrom and is shared by
     * all instances, so it must not be handed out or mutated as data.
     */
    static PKRecord cache_tFromRecord;
    public PKRecord tFromRecord = null;
    static PKRecord cache_tToRecord;
    public PKRecord tToRecord = null;
    static PKUserDisplay cache_tFromInfo;
    public PKUserDisplay tFromInfo = null;
    static PKUserDisplay cache_tToInfo;
    public PKUserDisplay tToInfo = null;
    public long lFromGiftSum = 0L;
    public long lToGiftSum = 0L;
    static PKRankInfo cache_tFromRank;
    public PKRankInfo tFromRank = null;
    static PKRankInfo cache_tToRank;
    public PKRankInfo tToRank = null;
    static PKRankInfo cache_tOriginFromRank;
    public PKRankInfo tOriginFromRank = null;
    static PKRankInfo cache_tOriginToRank;
    public PKRankInfo tOriginToRank = null;
    public int iFromExtraAddStar = 0;
    public int iToExtraAddStar = 0;
    public int iShowPKWins = 0;
    public int iAnchorPKEffect = 0;

    /**
     * Inverse of writeToParcel: it reads exactly one byte array, loads it into a JceInputStream
     * and decodes it with readFrom into a fresh instance.
     */
    public static final Creator<PKOver> CREATOR = new Creator<PKOver>() {
        public PKOver createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            PKOver result = new PKOver();
            result.readFrom(is);
            return result;
        }

        public PKOver[] newArray(int size) {
            return new PKOver[size];
        }
    };

    /**
     * Passes each field's initializer value back through its setter, so a new instance keeps the
     * declared defaults: zeros, bToAnchor true, and null for the list and nested structs.
     */
    public PKOver() {
        this.setLPKID(this.lPKID);
        this.setIResult(this.iResult);
        this.setVTop3Fans(this.vTop3Fans);
        this.setLFrom(this.lFrom);
        this.setIGiftSum(this.iGiftSum);
        this.setIShowResultSeconds(this.iShowResultSeconds);
        this.setBToAnchor(this.bToAnchor);
        this.setTFromRecord(this.tFromRecord);
        this.setTToRecord(this.tToRecord);
        this.setTFromInfo(this.tFromInfo);
        this.setTToInfo(this.tToInfo);
        this.setLFromGiftSum(this.lFromGiftSum);
        this.setLToGiftSum(this.lToGiftSum);
        this.setTFromRank(this.tFromRank);
        this.setTToRank(this.tToRank);
        this.setTOriginFromRank(this.tOriginFromRank);
        this.setTOriginToRank(this.tOriginToRank);
        this.setIFromExtraAddStar(this.iFromExtraAddStar);
        this.setIToExtraAddStar(this.iToExtraAddStar);
        this.setIShowPKWins(this.iShowPKWins);
        this.setIAnchorPKEffect(this.iAnchorPKEffect);
    }

    /**
     * Assigns all 21 fields through their setters in tag order; the list and struct arguments are
     * stored by reference, not copied.
     */
    public PKOver(long lPKID, int iResult, ArrayList<PKFanData> vTop3Fans, long lFrom, int iGiftSum,
                  int iShowResultSeconds, boolean bToAnchor, PKRecord tFromRecord,
                  PKRecord tToRecord, PKUserDisplay tFromInfo, PKUserDisplay tToInfo, long lFromGiftSum,
                  long lToGiftSum, PKRankInfo tFromRank, PKRankInfo tToRank,
                  PKRankInfo tOriginFromRank, PKRankInfo tOriginToRank, int iFromExtraAddStar,
                  int iToExtraAddStar, int iShowPKWins, int iAnchorPKEffect) {
        this.setLPKID(lPKID);
        this.setIResult(iResult);
        this.setVTop3Fans(vTop3Fans);
        this.setLFrom(lFrom);
        this.setIGiftSum(iGiftSum);
        this.setIShowResultSeconds(iShowResultSeconds);
        this.setBToAnchor(bToAnchor);
        this.setTFromRecord(tFromRecord);
        this.setTToRecord(tToRecord);
        this.setTFromInfo(tFromInfo);
        this.setTToInfo(tToInfo);
        this.setLFromGiftSum(lFromGiftSum);
        this.setLToGiftSum(lToGiftSum);
        this.setTFromRank(tFromRank);
        this.setTToRank(tToRank);
        this.setTOriginFromRank(tOriginFromRank);
        this.setTOriginToRank(tOriginToRank);
        this.setIFromExtraAddStar(iFromExtraAddStar);
        this.setIToExtraAddStar(iToExtraAddStar);
        this.setIShowPKWins(iShowPKWins);
        this.setIAnchorPKEffect(iAnchorPKEffect);
    }

    /**
     * Struct name reported to the Jce framework, separate from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.PKOver";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKOver";
    }

    /**
     * Primitive and boolean fields are always written; the list and struct fields are written only
     * when non-null. For example, a default-constructed instance writes tags 0, 1, 3 to 6, 11, 12
     * and 17 to 20 (12 tags) and skips the 9 null-valued tags 2, 7 to 10 and 13 to 16.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.lPKID, 0);
        os.write(this.iResult, 1);
        // Skipping a null list leaves tag 2 out of the stream, and readFrom then treats it as
        // absent because every read is optional.
        if (this.vTop3Fans != null) {
            os.write(this.vTop3Fans, 2);
        }

        os.write(this.lFrom, 3);
        os.write(this.iGiftSum, 4);
        os.write(this.iShowResultSeconds, 5);
        os.write(this.bToAnchor, 6);
        if (this.tFromRecord != null) {
            os.write(this.tFromRecord, 7);
        }

        if (this.tToRecord != null) {
            os.write(this.tToRecord, 8);
        }

        if (this.tFromInfo != null) {
            os.write(this.tFromInfo, 9);
        }

        if (this.tToInfo != null) {
            os.write(this.tToInfo, 10);
        }

        os.write(this.lFromGiftSum, 11);
        os.write(this.lToGiftSum, 12);
        if (this.tFromRank != null) {
            os.write(this.tFromRank, 13);
        }

        if (this.tToRank != null) {
            os.write(this.tToRank, 14);
        }

        if (this.tOriginFromRank != null) {
            os.write(this.tOriginFromRank, 15);
        }

        if (this.tOriginToRank != null) {
            os.write(this.tOriginToRank, 16);
        }

        os.write(this.iFromExtraAddStar, 17);
        os.write(this.iToExtraAddStar, 18);
        os.write(this.iShowPKWins, 19);
        os.write(this.iAnchorPKEffect, 20);
    }

    /**
     * Appends each field with its name to sb through JceDisplayer at the given indent level, in
     * tag order, including null fields.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lPKID, "lPKID");
        _os.display(this.iResult, "iResult");
        _os.display(this.vTop3Fans, "vTop3Fans");
        _os.display(this.lFrom, "lFrom");
        _os.display(this.iGiftSum, "iGiftSum");
        _os.display(this.iShowResultSeconds, "iShowResultSeconds");
        _os.display(this.bToAnchor, "bToAnchor");
        _os.display(this.tFromRecord, "tFromRecord");
        _os.display(this.tToRecord, "tToRecord");
        _os.display(this.tFromInfo, "tFromInfo");
        _os.display(this.tToInfo, "tToInfo");
        _os.display(this.lFromGiftSum, "lFromGiftSum");
        _os.display(this.lToGiftSum, "lToGiftSum");
        _os.display(this.tFromRank, "tFromRank");
        _os.display(this.tToRank, "tToRank");
        _os.display(this.tOriginFromRank, "tOriginFromRank");
        _os.display(this.tOriginToRank, "tOriginToRank");
        _os.display(this.iFromExtraAddStar, "iFromExtraAddStar");
        _os.display(this.iToExtraAddStar, "iToExtraAddStar");
        _os.display(this.iShowPKWins, "iShowPKWins");
        _os.display(this.iAnchorPKEffect, "iAnchorPKEffect");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a PKOver. All 21
     * fields are then compared through JceUtil.equals, which covers the list and nested structs as
     * well as the primitives.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKOver t = (PKOver) o;
            return JceUtil.equals(this.lPKID, t.lPKID)
                    && JceUtil.equals(this.iResult, t.iResult)
                    && JceUtil.equals(this.vTop3Fans, t.vTop3Fans)
                    && JceUtil.equals(this.lFrom, t.lFrom)
                    && JceUtil.equals(this.iGiftSum, t.iGiftSum)
                    && JceUtil.equals(this.iShowResultSeconds, t.iShowResultSeconds)
                    && JceUtil.equals(this.bToAnchor, t.bToAnchor)
                    && JceUtil.equals(this.tFromRecord, t.tFromRecord)
                    && JceUtil.equals(this.tToRecord, t.tToRecord)
                    && JceUtil.equals(this.tFromInfo, t.tFromInfo)
                    && JceUtil.equals(this.tToInfo, t.tToInfo)
                    && JceUtil.equals(this.lFromGiftSum, t.lFromGiftSum)
                    && JceUtil.equals(this.lToGiftSum, t.lToGiftSum)
                    && JceUtil.equals(this.tFromRank, t.tFromRank)
                    && JceUtil.equals(this.tToRank, t.tToRank)
                    && JceUtil.equals(this.tOriginFromRank, t.tOriginFromRank)
                    && JceUtil.equals(this.tOriginToRank, t.tOriginToRank)
                    && JceUtil.equals(this.iFromExtraAddStar, t.iFromExtraAddStar)
                    && JceUtil.equals(this.iToExtraAddStar, t.iToExtraAddStar)
                    && JceUtil.equals(this.iShowPKWins, t.iShowPKWins)
                    && JceUtil.equals(this.iAnchorPKEffect, t.iAnchorPKEffect);
        }
    }

    /**
     * Hashes the same 21 fields that equals compares, in the same order, and folds them with
     * Arrays.hashCode, so equal objects produce equal hashes.
     */
    public int hashCode() {
        int[] myHashCode = new int[]{
                JceUtil.hashCode(this.lPKID), JceUtil.hashCode(this.iResult),
                JceUtil.hashCode(this.vTop3Fans), JceUtil.hashCode(this.lFrom),
                JceUtil.hashCode(this.iGiftSum), JceUtil.hashCode(this.iShowResultSeconds),
                JceUtil.hashCode(this.bToAnchor), JceUtil.hashCode(this.tFromRecord),
                JceUtil.hashCode(this.tToRecord), JceUtil.hashCode(this.tFromInfo),
                JceUtil.hashCode(this.tToInfo), JceUtil.hashCode(this.lFromGiftSum),
                JceUtil.hashCode(this.lToGiftSum), JceUtil.hashCode(this.tFromRank),
                JceUtil.hashCode(this.tToRank), JceUtil.hashCode(this.tOriginFromRank),
                JceUtil.hashCode(this.tOriginToRank), JceUtil.hashCode(this.iFromExtraAddStar),
                JceUtil.hashCode(this.iToExtraAddStar), JceUtil.hashCode(this.iShowPKWins),
                JceUtil.hashCode(this.iAnchorPKEffect)
        };
        return Arrays.hashCode(myHashCode);
    }

    /**
     * Every tag is read with required=false. For primitive tags the current field value is passed
     * as the fallback, so a tag missing from the stream leaves that field unchanged. For example,
     * a stream holding only tag 0 updates lPKID and leaves iResult at 0 on a new instance.
     */
    public void readFrom(JceInputStream is) {
        this.setLPKID(is.read(this.lPKID, 0, false));
        this.setIResult(is.read(this.iResult, 1, false));
        // The template list needs one PKFanData element so the stream knows which element type to
        // decode for tag 2.
        if (null == cache_vTop3Fans) {
            cache_vTop3Fans = new ArrayList<PKFanData>();
            PKFanData data = new PKFanData();
            cache_vTop3Fans.add(data);
        }

        // The cast is unchecked; it relies on the template's element type matching what the stream
        // holds at tag 2.
        this.setVTop3Fans((ArrayList<PKFanData>) is.read(cache_vTop3Fans, 2, false));
        this.setLFrom(is.read(this.lFrom, 3, false));
        this.setIGiftSum(is.read(this.iGiftSum, 4, false));
        this.setIShowResultSeconds(is.read(this.iShowResultSeconds, 5, false));
        this.setBToAnchor(is.read(this.bToAnchor, 6, false));
        // Same lazy-template pattern for each nested struct: the cache is created once and then
        // reused by later reads on any instance.
        if (null == cache_tFromRecord) {
            cache_tFromRecord = new PKRecord();
        }

        this.setTFromRecord((PKRecord) is.read(cache_tFromRecord, 7, false));
        if (null == cache_tToRecord) {
            cache_tToRecord = new PKRecord();
        }

        this.setTToRecord((PKRecord) is.read(cache_tToRecord, 8, false));
        if (null == cache_tFromInfo) {
            cache_tFromInfo = new PKUserDisplay();
        }

        this.setTFromInfo((PKUserDisplay) is.read(cache_tFromInfo, 9, false));
        if (null == cache_tToInfo) {
            cache_tToInfo = new PKUserDisplay();
        }

        this.setTToInfo((PKUserDisplay) is.read(cache_tToInfo, 10, false));
        this.setLFromGiftSum(is.read(this.lFromGiftSum, 11, false));
        this.setLToGiftSum(is.read(this.lToGiftSum, 12, false));
        // Four separate PKRankInfo templates back tags 13 to 16, one for each tag.
        if (null == cache_tFromRank) {
            cache_tFromRank = new PKRankInfo();
        }

        this.setTFromRank((PKRankInfo) is.read(cache_tFromRank, 13, false));
        if (null == cache_tToRank) {
            cache_tToRank = new PKRankInfo();
        }

        this.setTToRank((PKRankInfo) is.read(cache_tToRank, 14, false));
        if (null == cache_tOriginFromRank) {
            cache_tOriginFromRank = new PKRankInfo();
        }

        this.setTOriginFromRank((PKRankInfo) is.read(cache_tOriginFromRank, 15, false));
        if (null == cache_tOriginToRank) {
            cache_tOriginToRank = new PKRankInfo();
        }

        this.setTOriginToRank((PKRankInfo) is.read(cache_tOriginToRank, 16, false));
        this.setIFromExtraAddStar(is.read(this.iFromExtraAddStar, 17, false));
        this.setIToExtraAddStar(is.read(this.iToExtraAddStar, 18, false));
        this.setIShowPKWins(is.read(this.iShowPKWins, 19, false));
        this.setIAnchorPKEffect(is.read(this.iAnchorPKEffect, 20, false));
    }

    /**
     * Delegates to super.clone; if that throws CloneNotSupportedException, the catch leaves the
     * result null.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public int getIResult() {
        return this.iResult;
    }

    public void setIResult(int iResult) {
        this.iResult = iResult;
    }

    public ArrayList<PKFanData> getVTop3Fans() {
        return this.vTop3Fans;
    }

    public void setVTop3Fans(ArrayList<PKFanData> vTop3Fans) {
        this.vTop3Fans = vTop3Fans;
    }

    public long getLFrom() {
        return this.lFrom;
    }

    public void setLFrom(long lFrom) {
        this.lFrom = lFrom;
    }

    public int getIGiftSum() {
        return this.iGiftSum;
    }

    public void setIGiftSum(int iGiftSum) {
        this.iGiftSum = iGiftSum;
    }

    public int getIShowResultSeconds() {
        return this.iShowResultSeconds;
    }

    public void setIShowResultSeconds(int iShowResultSeconds) {
        this.iShowResultSeconds = iShowResultSeconds;
    }

    public boolean getBToAnchor() {
        return this.bToAnchor;
    }

    public void setBToAnchor(boolean bToAnchor) {
        this.bToAnchor = bToAnchor;
    }

    public PKRecord getTFromRecord() {
        return this.tFromRecord;
    }

    public void setTFromRecord(PKRecord tFromRecord) {
        this.tFromRecord = tFromRecord;
    }

    public PKRecord getTToRecord() {
        return this.tToRecord;
    }

    public void setTToRecord(PKRecord tToRecord) {
        this.tToRecord = tToRecord;
    }

    public PKUserDisplay getTFromInfo() {
        return this.tFromInfo;
    }

    public void setTFromInfo(PKUserDisplay tFromInfo) {
        this.tFromInfo = tFromInfo;
    }

    public PKUserDisplay getTToInfo() {
        return this.tToInfo;
    }

    public void setTToInfo(PKUserDisplay tToInfo) {
        this.tToInfo = tToInfo;
    }

    public long getLFromGiftSum() {
        return this.lFromGiftSum;
    }

    public void setLFromGiftSum(long lFromGiftSum) {
        this.lFromGiftSum = lFromGiftSum;
    }

    public long getLToGiftSum() {
        return this.lToGiftSum;
    }

    public void setLToGiftSum(long lToGiftSum) {
        this.lToGiftSum = lToGiftSum;
    }

    public PKRankInfo getTFromRank() {
        return this.tFromRank;
    }

    public void setTFromRank(PKRankInfo tFromRank) {
        this.tFromRank = tFromRank;
    }

    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
    }

    public PKRankInfo getTOriginFromRank() {
        return this.tOriginFromRank;
    }

    public void setTOriginFromRank(PKRankInfo tOriginFromRank) {
        this.tOriginFromRank = tOriginFromRank;
    }

    public PKRankInfo getTOriginToRank() {
        return this.tOriginToRank;
    }

    public void setTOriginToRank(PKRankInfo tOriginToRank) {
        this.tOriginToRank = tOriginToRank;
    }

    public int getIFromExtraAddStar() {
        return this.iFromExtraAddStar;
    }

    public void setIFromExtraAddStar(int iFromExtraAddStar) {
        this.iFromExtraAddStar = iFromExtraAddStar;
    }

    public int getIToExtraAddStar() {
        return this.iToExtraAddStar;
    }

    public void setIToExtraAddStar(int iToExtraAddStar) {
        this.iToExtraAddStar = iToExtraAddStar;
    }

    public int getIShowPKWins() {
        return this.iShowPKWins;
    }

    public void setIShowPKWins(int iShowPKWins) {
        this.iShowPKWins = iShowPKWins;
    }

    public int getIAnchorPKEffect() {
        return this.iAnchorPKEffect;
    }

    public void setIAnchorPKEffect(int iAnchorPKEffect) {
        this.iAnchorPKEffect = iAnchorPKEffect;
    }

    /**
     * Returns 0 to declare that the Parcel holds no special objects such as file descriptors, only
     * the byte array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and writes the bytes as a single array. CREATOR.createFromParcel
     * must read it back with createByteArray, so the two sides have to stay paired.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream baos = new JceOutputStream();
        this.writeTo(baos);
        parcel.writeByteArray(baos.toByteArray());
    }

}
