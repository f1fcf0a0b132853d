/*
 * Holds the fields of one message in a tagged binary struct, using the JCE stream classes, and
 * moves it between that encoding, Android parcels and text. writeTo and readFrom walk the same 17
 * fields in the same tag order, 0 to 16, so bytes written by one instance decode into another.
 * Parcelable support reuses that encoding by wrapping the bytes in the parcel as one byte array.
 * equals and hashCode cover the same 17 fields, so two structs that compare equal also hash alike.
 * Nested structs and lists come from sibling types in this package.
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

public class BrabeZaOver extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template objects shared by every instance. readFrom creates each one on its first call and
     * hands it to the stream so the stream knows what type to decode for that tag. They are never
     * stored in an instance field here.
     */
    static PKBaseInfo cache_pk = null;
    static PKRankInfo cache_tFromRank = null;
    static PKRankInfo cache_tOriginFromRank = null;
    static PKRankInfo cache_tOriginToRank = null;
    static BrabeZaPosInfo cache_tBrabeZaPosInfo = null;
    static PKRankInfo cache_tToRank = null;
    static ArrayList<PKFanData> cache_vSelfTop3Fans = null;
    static ArrayList<PKUserBase> cache_vTop3Anchor = null;
    /**
     * Instance fields in tag order. Primitive fields default to 0 and are always written. Object
     * and list fields default to null and are written only when they are non-null.
     */
    public long lPKID = 0;
    public int iResult = 0;
    public BrabeZaPosInfo tBrabeZaPosInfo = null;
    public ArrayList<PKUserBase> vTop3Anchor = null;
    public ArrayList<PKFanData> vSelfTop3Fans = null;
    public long lMVPAnchorUID = 0;
    public int iShowResultRestSeconds = 0;
    public int iToAnchor = 0;
    public PKBaseInfo pk = null;
    public PKRankInfo tFromRank = null;
    public PKRankInfo tToRank = null;
    public PKRankInfo tOriginFromRank = null;
    public PKRankInfo tOriginToRank = null;
    public int iShowPKWins = 0;
    public int iAnchorPKEffect = 0;
    public long lFromGiftSum = 0;
    public long lToGiftSum = 0;

    /**
     * Each setter receives the field's own initial value, so a new instance keeps zeros and nulls
     * until readFrom or the setters change them.
     */
    public BrabeZaOver() {
        setLPKID(this.lPKID);
        setIResult(this.iResult);
        setTBrabeZaPosInfo(this.tBrabeZaPosInfo);
        setVTop3Anchor(this.vTop3Anchor);
        setVSelfTop3Fans(this.vSelfTop3Fans);
        setLMVPAnchorUID(this.lMVPAnchorUID);
        setIShowResultRestSeconds(this.iShowResultRestSeconds);
        setIToAnchor(this.iToAnchor);
        setPk(this.pk);
        setTFromRank(this.tFromRank);
        setTToRank(this.tToRank);
        setTOriginFromRank(this.tOriginFromRank);
        setTOriginToRank(this.tOriginToRank);
        setIShowPKWins(this.iShowPKWins);
        setIAnchorPKEffect(this.iAnchorPKEffect);
        setLFromGiftSum(this.lFromGiftSum);
        setLToGiftSum(this.lToGiftSum);
    }

    /**
     * Returns the struct's name in the JCE namespace, which differs from the Java name that
     * fullClassName returns.
     */
    public String className() {
        return "Nimo.BrabeZaOver";
    }

    /**
     * Makes a shallow copy through Object.clone, so the copy shares its nested structs and lists
     * with the original. It returns null only if super.clone throws, and this class implements
     * Cloneable.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field to sb under its name, in tag order, with indentation set by level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lPKID, "lPKID");
        jceDisplayer.display(this.iResult, "iResult");
        jceDisplayer.display(this.tBrabeZaPosInfo, "tBrabeZaPosInfo");
        jceDisplayer.display(this.vTop3Anchor, "vTop3Anchor");
        jceDisplayer.display(this.vSelfTop3Fans, "vSelfTop3Fans");
        jceDisplayer.display(this.lMVPAnchorUID, "lMVPAnchorUID");
        jceDisplayer.display(this.iShowResultRestSeconds, "iShowResultRestSeconds");
        jceDisplayer.display(this.iToAnchor, "iToAnchor");
        jceDisplayer.display(this.pk, "pk");
        jceDisplayer.display(this.tFromRank, "tFromRank");
        jceDisplayer.display(this.tToRank, "tToRank");
        jceDisplayer.display(this.tOriginFromRank, "tOriginFromRank");
        jceDisplayer.display(this.tOriginToRank, "tOriginToRank");
        jceDisplayer.display(this.iShowPKWins, "iShowPKWins");
        jceDisplayer.display(this.iAnchorPKEffect, "iAnchorPKEffect");
        jceDisplayer.display(this.lFromGiftSum, "lFromGiftSum");
        jceDisplayer.display(this.lToGiftSum, "lToGiftSum");
    }

    /**
     * Two instances are equal only if they are the same class and all 17 fields match under
     * JceUtil.equals. Nested structs and lists are compared through their own equals.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BrabeZaOver brabeZaOver = (BrabeZaOver) obj;
        if (!(JceUtil.equals(this.lPKID, brabeZaOver.lPKID) && JceUtil.equals(this.iResult, brabeZaOver.iResult) && JceUtil.equals(this.tBrabeZaPosInfo, brabeZaOver.tBrabeZaPosInfo) && JceUtil.equals(this.vTop3Anchor, brabeZaOver.vTop3Anchor) && JceUtil.equals(this.vSelfTop3Fans, brabeZaOver.vSelfTop3Fans) && JceUtil.equals(this.lMVPAnchorUID, brabeZaOver.lMVPAnchorUID) && JceUtil.equals(this.iShowResultRestSeconds, brabeZaOver.iShowResultRestSeconds) && JceUtil.equals(this.iToAnchor, brabeZaOver.iToAnchor) && JceUtil.equals(this.pk, brabeZaOver.pk) && JceUtil.equals(this.tFromRank, brabeZaOver.tFromRank) && JceUtil.equals(this.tToRank, brabeZaOver.tToRank) && JceUtil.equals(this.tOriginFromRank, brabeZaOver.tOriginFromRank) && JceUtil.equals(this.tOriginToRank, brabeZaOver.tOriginToRank) && JceUtil.equals(this.iShowPKWins, brabeZaOver.iShowPKWins) && JceUtil.equals(this.iAnchorPKEffect, brabeZaOver.iAnchorPKEffect) && JceUtil.equals(this.lFromGiftSum, brabeZaOver.lFromGiftSum) && JceUtil.equals(this.lToGiftSum, brabeZaOver.lToGiftSum))) {
            equal = false;
        }
        return equal;
    }

    public int getIAnchorPKEffect() {
        return this.iAnchorPKEffect;
    }

    public int getIResult() {
        return this.iResult;
    }

    public int getIShowPKWins() {
        return this.iShowPKWins;
    }

    public int getIShowResultRestSeconds() {
        return this.iShowResultRestSeconds;
    }

    public int getIToAnchor() {
        return this.iToAnchor;
    }

    public long getLFromGiftSum() {
        return this.lFromGiftSum;
    }

    public long getLMVPAnchorUID() {
        return this.lMVPAnchorUID;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public long getLToGiftSum() {
        return this.lToGiftSum;
    }

    public PKBaseInfo getPk() {
        return this.pk;
    }

    public PKRankInfo getTFromRank() {
        return this.tFromRank;
    }

    public PKRankInfo getTOriginFromRank() {
        return this.tOriginFromRank;
    }

    public PKRankInfo getTOriginToRank() {
        return this.tOriginToRank;
    }

    public BrabeZaPosInfo getTBrabeZaPosInfo() {
        return this.tBrabeZaPosInfo;
    }

    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public ArrayList<PKFanData> getVSelfTop3Fans() {
        return this.vSelfTop3Fans;
    }

    public ArrayList<PKUserBase> getVTop3Anchor() {
        return this.vTop3Anchor;
    }

    /**
     * Hashes the same 17 fields that equals compares, in the same order, which keeps equal structs
     * on equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lPKID), JceUtil.hashCode(this.iResult), JceUtil.hashCode(this.tBrabeZaPosInfo), JceUtil.hashCode(this.vTop3Anchor), JceUtil.hashCode(this.vSelfTop3Fans), JceUtil.hashCode(this.lMVPAnchorUID), JceUtil.hashCode(this.iShowResultRestSeconds), JceUtil.hashCode(this.iToAnchor), JceUtil.hashCode(this.pk), JceUtil.hashCode(this.tFromRank), JceUtil.hashCode(this.tToRank), JceUtil.hashCode(this.tOriginFromRank), JceUtil.hashCode(this.tOriginToRank), JceUtil.hashCode(this.iShowPKWins), JceUtil.hashCode(this.iAnchorPKEffect), JceUtil.hashCode(this.lFromGiftSum), JceUtil.hashCode(this.lToGiftSum)});
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.BrabeZaOver";
    }

    /**
     * Reads tags 0 to 16 in order, and every read passes false, so each field is optional. For a
     * primitive, the field's current value is passed as the fallback when its tag is absent. For
     * example, if the bytes carry no tag 13, a fresh instance keeps iShowPKWins at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLPKID(jceInputStream.read(this.lPKID, 0, false));
        setIResult(jceInputStream.read(this.iResult, 1, false));
        // Lazily builds the template that tells the stream to decode tag 2 as a BrabeZaPosInfo.
        if (cache_tBrabeZaPosInfo == null) {
            cache_tBrabeZaPosInfo = new BrabeZaPosInfo();
        }
        setTBrabeZaPosInfo((BrabeZaPosInfo) jceInputStream.read(cache_tBrabeZaPosInfo, 2, false));
        // The template list holds one sample element so the stream can decode each list entry as a
        // PKUserBase. The list at tag 4 does the same with PKFanData.
        if (cache_vTop3Anchor == null) {
            cache_vTop3Anchor = new ArrayList();
            cache_vTop3Anchor.add(new PKUserBase());
        }
        setVTop3Anchor((ArrayList) jceInputStream.read(cache_vTop3Anchor, 3, false));
        if (cache_vSelfTop3Fans == null) {
            cache_vSelfTop3Fans = new ArrayList();
            cache_vSelfTop3Fans.add(new PKFanData());
        }
        setVSelfTop3Fans((ArrayList) jceInputStream.read(cache_vSelfTop3Fans, 4, false));
        setLMVPAnchorUID(jceInputStream.read(this.lMVPAnchorUID, 5, false));
        setIShowResultRestSeconds(jceInputStream.read(this.iShowResultRestSeconds, 6, false));
        setIToAnchor(jceInputStream.read(this.iToAnchor, 7, false));
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        setPk((PKBaseInfo) jceInputStream.read(cache_pk, 8, false));
        if (cache_tFromRank == null) {
            cache_tFromRank = new PKRankInfo();
        }
        setTFromRank((PKRankInfo) jceInputStream.read(cache_tFromRank, 9, false));
        if (cache_tToRank == null) {
            cache_tToRank = new PKRankInfo();
        }
        setTToRank((PKRankInfo) jceInputStream.read(cache_tToRank, 10, false));
        if (cache_tOriginFromRank == null) {
            cache_tOriginFromRank = new PKRankInfo();
        }
        setTOriginFromRank((PKRankInfo) jceInputStream.read(cache_tOriginFromRank, 11, false));
        if (cache_tOriginToRank == null) {
            cache_tOriginToRank = new PKRankInfo();
        }
        setTOriginToRank((PKRankInfo) jceInputStream.read(cache_tOriginToRank, 12, false));
        setIShowPKWins(jceInputStream.read(this.iShowPKWins, 13, false));
        setIAnchorPKEffect(jceInputStream.read(this.iAnchorPKEffect, 14, false));
        setLFromGiftSum(jceInputStream.read(this.lFromGiftSum, 15, false));
        setLToGiftSum(jceInputStream.read(this.lToGiftSum, 16, false));
    }

    public void setIAnchorPKEffect(int iAnchorPKEffect) {
        this.iAnchorPKEffect = iAnchorPKEffect;
    }

    public void setIResult(int iResult) {
        this.iResult = iResult;
    }

    public void setIShowPKWins(int iShowPKWins) {
        this.iShowPKWins = iShowPKWins;
    }

    public void setIShowResultRestSeconds(int iShowResultRestSeconds) {
        this.iShowResultRestSeconds = iShowResultRestSeconds;
    }

    public void setIToAnchor(int iToAnchor) {
        this.iToAnchor = iToAnchor;
    }

    public void setLFromGiftSum(long lFromGiftSum) {
        this.lFromGiftSum = lFromGiftSum;
    }

    public void setLMVPAnchorUID(long lMVPAnchorUID) {
        this.lMVPAnchorUID = lMVPAnchorUID;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void setLToGiftSum(long lToGiftSum) {
        this.lToGiftSum = lToGiftSum;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    public void setTFromRank(PKRankInfo tFromRank) {
        this.tFromRank = tFromRank;
    }

    public void setTOriginFromRank(PKRankInfo tOriginFromRank) {
        this.tOriginFromRank = tOriginFromRank;
    }

    public void setTOriginToRank(PKRankInfo tOriginToRank) {
        this.tOriginToRank = tOriginToRank;
    }

    public void setTBrabeZaPosInfo(BrabeZaPosInfo tBrabeZaPosInfo) {
        this.tBrabeZaPosInfo = tBrabeZaPosInfo;
    }

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
    }

    public void setVSelfTop3Fans(ArrayList<PKFanData> vSelfTop3Fans) {
        this.vSelfTop3Fans = vSelfTop3Fans;
    }

    public void setVTop3Anchor(ArrayList<PKUserBase> vTop3Anchor) {
        this.vTop3Anchor = vTop3Anchor;
    }

    /**
     * Writes fields under the same tags that readFrom expects. Changing a tag or its type on one
     * side alone breaks decoding of existing bytes.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lPKID, 0);
        jceOutputStream.write(this.iResult, 1);
        // Null object fields are left out of the output entirely, so the reader falls back for
        // those tags.
        if (this.tBrabeZaPosInfo != null) {
            jceOutputStream.write(this.tBrabeZaPosInfo, 2);
        }
        if (this.vTop3Anchor != null) {
            jceOutputStream.write(this.vTop3Anchor, 3);
        }
        if (this.vSelfTop3Fans != null) {
            jceOutputStream.write(this.vSelfTop3Fans, 4);
        }
        jceOutputStream.write(this.lMVPAnchorUID, 5);
        jceOutputStream.write(this.iShowResultRestSeconds, 6);
        jceOutputStream.write(this.iToAnchor, 7);
        if (this.pk != null) {
            jceOutputStream.write(this.pk, 8);
        }
        if (this.tFromRank != null) {
            jceOutputStream.write(this.tFromRank, 9);
        }
        if (this.tToRank != null) {
            jceOutputStream.write(this.tToRank, 10);
        }
        if (this.tOriginFromRank != null) {
            jceOutputStream.write(this.tOriginFromRank, 11);
        }
        if (this.tOriginToRank != null) {
            jceOutputStream.write(this.tOriginToRank, 12);
        }
        jceOutputStream.write(this.iShowPKWins, 13);
        jceOutputStream.write(this.iAnchorPKEffect, 14);
        jceOutputStream.write(this.lFromGiftSum, 15);
        jceOutputStream.write(this.lToGiftSum, 16);
    }

    /**
     * Stores each argument by reference through its setter, with no copying or checks, so the
     * caller's lists and structs stay shared with this instance.
     */
    public BrabeZaOver(long lPKID, int iResult, BrabeZaPosInfo tBrabeZaPosInfo, ArrayList<PKUserBase> vTop3Anchor, ArrayList<PKFanData> vSelfTop3Fans, long lMVPAnchorUID, int iShowResultRestSeconds, int iToAnchor, PKBaseInfo pk, PKRankInfo tFromRank, PKRankInfo tToRank, PKRankInfo tOriginFromRank, PKRankInfo tOriginToRank, int iShowPKWins, int iAnchorPKEffect, long lFromGiftSum, long lToGiftSum) {
        setLPKID(lPKID);
        setIResult(iResult);
        setTBrabeZaPosInfo(tBrabeZaPosInfo);
        setVTop3Anchor(vTop3Anchor);
        setVSelfTop3Fans(vSelfTop3Fans);
        setLMVPAnchorUID(lMVPAnchorUID);
        setIShowResultRestSeconds(iShowResultRestSeconds);
        setIToAnchor(iToAnchor);
        setPk(pk);
        setTFromRank(tFromRank);
        setTToRank(tToRank);
        setTOriginFromRank(tOriginFromRank);
        setTOriginToRank(tOriginToRank);
        setIShowPKWins(iShowPKWins);
        setIAnchorPKEffect(iAnchorPKEffect);
        setLFromGiftSum(lFromGiftSum);
        setLToGiftSum(lToGiftSum);
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo into a new stream and writes the result as a single
     * byte array. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final Creator<BrabeZaOver> CREATOR = new Creator<BrabeZaOver>() {
        public BrabeZaOver[] newArray(int size) {
            return new BrabeZaOver[size];
        }

        // Reads back the single byte array, wraps it in a JceInputStream and fills a
        // default-constructed instance through readFrom. Any tag missing from the bytes keeps that
        // instance's default of 0 or null.
        public BrabeZaOver createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            BrabeZaOver brabeZaOver = new BrabeZaOver();
            brabeZaOver.readFrom(jceInputStream);
            return brabeZaOver;
        }
    };
}
