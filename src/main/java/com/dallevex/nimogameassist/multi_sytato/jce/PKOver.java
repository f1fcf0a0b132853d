/*
 * Holds the end-of-match result of a PK as a JCE struct with twenty-one public fields, each bound
 * to a wire tag from 0 to 20, plus a getter and setter per field. writeTo encodes the fields in
 * tag order and leaves out null object fields. readFrom decodes them back, using static template
 * objects to tell the stream which struct or list type each tag holds. The same encoding carries
 * the object across Android parcels: writeToParcel stores the encoded bytes, and CREATOR builds a
 * default instance and fills it through readFrom. equals and hashCode cover all twenty-one fields.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.link.common.session.jce.PKRankInfo;
import com.calnorel.wup.pkbase.PKFanData;
import com.calnorel.wup.pkbase.PKRecord;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.util.ArrayList;
import java.util.Arrays;

public class PKOver extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds instances from a parcel. Android looks up this static field on any Parcelable, and
     * it is assigned in the static block at the end of the class.
     */
    public static final Creator<PKOver> CREATOR;
    /**
     * The cache_ fields are shared by every instance and created lazily in readFrom. Each one is
     * passed to the input stream as the type template for one tag, so it must keep the same type
     * as the field it decodes into.
     */
    static PKUserDisplay cache_tFromInfo;
    static PKRankInfo cache_tFromRank;
    static PKRecord cache_tFromRecord;
    static PKRankInfo cache_tOriginFromRank;
    static PKRankInfo cache_tOriginToRank;
    static PKUserDisplay cache_tToInfo;
    static PKRankInfo cache_tToRank;
    static PKRecord cache_tToRecord;
    /**
     * Once built, holds a single PKFanData element, which tells the stream the element type of the
     * list at tag 2.
     */
    static ArrayList<PKFanData> cache_vTop3Fans;
    public int iAnchorPKEffect;
    /**
     * Starts as true in both constructors, unlike every other primitive field, which starts at
     * zero.
     */
    public boolean bToAnchor;
    public int iFromExtraAddStar;
    public int iGiftSum;
    public int iResult;
    public int iShowPKWins;
    public int iShowResultSeconds;
    public int iToExtraAddStar;
    public long lFrom;
    public long lFromGiftSum;
    public long lPKID;
    public long lToGiftSum;
    public PKRecord tFromRecord;
    public PKRecord tToRecord;
    public PKUserDisplay tFromInfo;
    public PKUserDisplay tToInfo;
    public PKRankInfo tFromRank;
    public PKRankInfo tToRank;
    public PKRankInfo tOriginFromRank;
    public PKRankInfo tOriginToRank;
    public ArrayList<PKFanData> vTop3Fans;

    /**
     * Produces the state a decoder starts from: numeric fields zero, object fields null and
     * bToAnchor true. CREATOR relies on these defaults for any tag missing from the bytes it
     * reads.
     */
    public PKOver() {
        this.lPKID = 0;
        this.iResult = 0;
        this.vTop3Fans = null;
        this.lFrom = 0;
        this.iGiftSum = 0;
        this.iShowResultSeconds = 0;
        this.bToAnchor = true;
        this.tFromRecord = null;
        this.tToRecord = null;
        this.tFromInfo = null;
        this.tToInfo = null;
        this.lFromGiftSum = 0;
        this.lToGiftSum = 0;
        this.tFromRank = null;
        this.tToRank = null;
        this.tOriginFromRank = null;
        this.tOriginToRank = null;
        this.iFromExtraAddStar = 0;
        this.iToExtraAddStar = 0;
        this.iShowPKWins = 0;
        this.iAnchorPKEffect = 0;
        // Passing the values just assigned back through the setters leaves the state unchanged; it
        // only sends the defaults down the same path the other constructor uses.
        setLPKID(this.lPKID);
        setIResult(this.iResult);
        setVTop3Fans(this.vTop3Fans);
        setLFrom(this.lFrom);
        setIGiftSum(this.iGiftSum);
        setIShowResultSeconds(this.iShowResultSeconds);
        setBToAnchor(this.bToAnchor);
        setTFromRecord(this.tFromRecord);
        setTToRecord(this.tToRecord);
        setTFromInfo(this.tFromInfo);
        setTToInfo(this.tToInfo);
        setLFromGiftSum(this.lFromGiftSum);
        setLToGiftSum(this.lToGiftSum);
        setTFromRank(this.tFromRank);
        setTToRank(this.tToRank);
        setTOriginFromRank(this.tOriginFromRank);
        setTOriginToRank(this.tOriginToRank);
        setIFromExtraAddStar(this.iFromExtraAddStar);
        setIToExtraAddStar(this.iToExtraAddStar);
        setIShowPKWins(this.iShowPKWins);
        setIAnchorPKEffect(this.iAnchorPKEffect);
    }

    /**
     * Takes every field in tag order. The defaults assigned first are all replaced by the setter
     * calls, so the arguments, nulls included, become the final state. Lists and structs are
     * stored by reference and not copied, because each setter assigns its argument directly.
     */
    public PKOver(long lPKID, int iResult, ArrayList<PKFanData> vTop3Fans, long lFrom, int iGiftSum, int iShowResultSeconds, boolean bToAnchor, PKRecord tFromRecord, PKRecord tToRecord, PKUserDisplay tFromInfo, PKUserDisplay tToInfo, long lFromGiftSum, long lToGiftSum, PKRankInfo tFromRank, PKRankInfo tToRank, PKRankInfo tOriginFromRank, PKRankInfo tOriginToRank, int iFromExtraAddStar, int iToExtraAddStar, int iShowPKWins, int iAnchorPKEffect) {
        this.lPKID = 0;
        this.iResult = 0;
        this.vTop3Fans = null;
        this.lFrom = 0;
        this.iGiftSum = 0;
        this.iShowResultSeconds = 0;
        this.bToAnchor = true;
        this.tFromRecord = null;
        this.tToRecord = null;
        this.tFromInfo = null;
        this.tToInfo = null;
        this.lFromGiftSum = 0;
        this.lToGiftSum = 0;
        this.tFromRank = null;
        this.tToRank = null;
        this.tOriginFromRank = null;
        this.tOriginToRank = null;
        this.iFromExtraAddStar = 0;
        this.iToExtraAddStar = 0;
        this.iShowPKWins = 0;
        this.iAnchorPKEffect = 0;
        setLPKID(lPKID);
        setIResult(iResult);
        setVTop3Fans(vTop3Fans);
        setLFrom(lFrom);
        setIGiftSum(iGiftSum);
        setIShowResultSeconds(iShowResultSeconds);
        setBToAnchor(bToAnchor);
        setTFromRecord(tFromRecord);
        setTToRecord(tToRecord);
        setTFromInfo(tFromInfo);
        setTToInfo(tToInfo);
        setLFromGiftSum(lFromGiftSum);
        setLToGiftSum(lToGiftSum);
        setTFromRank(tFromRank);
        setTToRank(tToRank);
        setTOriginFromRank(tOriginFromRank);
        setTOriginToRank(tOriginToRank);
        setIFromExtraAddStar(iFromExtraAddStar);
        setIToExtraAddStar(iToExtraAddStar);
        setIShowPKWins(iShowPKWins);
        setIAnchorPKEffect(iAnchorPKEffect);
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

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object and in
     * any later encoding.
     */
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
     * Two objects are equal only when they have the same runtime class and all twenty-one fields
     * match through JceUtil.equals, so an instance of a subclass never equals a plain PKOver.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PKOver that = (PKOver) o;
        if (JceUtil.equals(this.lPKID, that.lPKID) && JceUtil.equals(this.iResult, that.iResult) && JceUtil.equals(this.vTop3Fans, that.vTop3Fans) && JceUtil.equals(this.lFrom, that.lFrom) && JceUtil.equals(this.iGiftSum, that.iGiftSum) && JceUtil.equals(this.iShowResultSeconds, that.iShowResultSeconds) && JceUtil.equals(this.bToAnchor, that.bToAnchor) && JceUtil.equals(this.tFromRecord, that.tFromRecord) && JceUtil.equals(this.tToRecord, that.tToRecord) && JceUtil.equals(this.tFromInfo, that.tFromInfo) && JceUtil.equals(this.tToInfo, that.tToInfo) && JceUtil.equals(this.lFromGiftSum, that.lFromGiftSum) && JceUtil.equals(this.lToGiftSum, that.lToGiftSum) && JceUtil.equals(this.tFromRank, that.tFromRank) && JceUtil.equals(this.tToRank, that.tToRank) && JceUtil.equals(this.tOriginFromRank, that.tOriginFromRank) && JceUtil.equals(this.tOriginToRank, that.tOriginToRank) && JceUtil.equals(this.iFromExtraAddStar, that.iFromExtraAddStar) && JceUtil.equals(this.iToExtraAddStar, that.iToExtraAddStar) && JceUtil.equals(this.iShowPKWins, that.iShowPKWins) && JceUtil.equals(this.iAnchorPKEffect, that.iAnchorPKEffect)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same twenty-one fields that equals compares, so equal objects get equal hash
        // codes. Arrays.hashCode folds the entries in order, so swapping two entries changes the
        // result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lPKID), JceUtil.hashCode(this.iResult), JceUtil.hashCode(this.vTop3Fans), JceUtil.hashCode(this.lFrom), JceUtil.hashCode(this.iGiftSum), JceUtil.hashCode(this.iShowResultSeconds), JceUtil.hashCode(this.bToAnchor), JceUtil.hashCode(this.tFromRecord), JceUtil.hashCode(this.tToRecord), JceUtil.hashCode(this.tFromInfo), JceUtil.hashCode(this.tToInfo), JceUtil.hashCode(this.lFromGiftSum), JceUtil.hashCode(this.lToGiftSum), JceUtil.hashCode(this.tFromRank), JceUtil.hashCode(this.tToRank), JceUtil.hashCode(this.tOriginFromRank), JceUtil.hashCode(this.tOriginToRank), JceUtil.hashCode(this.iFromExtraAddStar), JceUtil.hashCode(this.iToExtraAddStar), JceUtil.hashCode(this.iShowPKWins), JceUtil.hashCode(this.iAnchorPKEffect)});
    }

    /**
     * Returns a field-by-field copy made by Object.clone: primitives are duplicated, but the list
     * and struct fields still point at the same objects as the source.
     */
    public Object clone() {
        try {
            return (PKOver) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for a class that does not implement Cloneable, and
            // this class implements it.
            return null;
        }
    }

    /**
     * Writes each field under its fixed tag in ascending order from 0 to 20. These tag numbers
     * form the wire format shared with readFrom and with any peer that decodes the bytes, so
     * changing or reusing one breaks reading of data already encoded.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);
        _os.write(this.iResult, 1);
        // Null object fields are skipped rather than written, so a reader finds their tags absent.
        // Primitive fields are written even when zero.
        if (this.vTop3Fans != null) {
            _os.write(this.vTop3Fans, 2);
        }
        _os.write(this.lFrom, 3);
        _os.write(this.iGiftSum, 4);
        _os.write(this.iShowResultSeconds, 5);
        // Written at every call whatever its value, so for example a false here reaches the reader
        // explicitly instead of falling back to its true default.
        _os.write(this.bToAnchor, 6);
        if (this.tFromRecord != null) {
            _os.write(this.tFromRecord, 7);
        }
        if (this.tToRecord != null) {
            _os.write(this.tToRecord, 8);
        }
        if (this.tFromInfo != null) {
            _os.write(this.tFromInfo, 9);
        }
        if (this.tToInfo != null) {
            _os.write(this.tToInfo, 10);
        }
        _os.write(this.lFromGiftSum, 11);
        _os.write(this.lToGiftSum, 12);
        if (this.tFromRank != null) {
            _os.write(this.tFromRank, 13);
        }
        if (this.tToRank != null) {
            _os.write(this.tToRank, 14);
        }
        if (this.tOriginFromRank != null) {
            _os.write(this.tOriginFromRank, 15);
        }
        if (this.tOriginToRank != null) {
            _os.write(this.tOriginToRank, 16);
        }
        _os.write(this.iFromExtraAddStar, 17);
        _os.write(this.iToExtraAddStar, 18);
        _os.write(this.iShowPKWins, 19);
        _os.write(this.iAnchorPKEffect, 20);
    }

    /**
     * Reads every tag as optional. For each primitive, the current field value is passed as the
     * value to use when the tag is missing, so on a fresh instance an absent tag leaves zero, or
     * true for bToAnchor.
     */
    public void readFrom(JceInputStream _is) {
        setLPKID(_is.read(this.lPKID, 0, false));
        setIResult(_is.read(this.iResult, 1, false));
        // The template list is built once and holds one PKFanData, so the stream knows what to
        // decode each element of tag 2 as. That element is only a type sample, not data.
        if (cache_vTop3Fans == null) {
            cache_vTop3Fans = new ArrayList<>();
            cache_vTop3Fans.add(new PKFanData());
        }
        setVTop3Fans((ArrayList) _is.read(cache_vTop3Fans, 2, false));
        setLFrom(_is.read(this.lFrom, 3, false));
        setIGiftSum(_is.read(this.iGiftSum, 4, false));
        setIShowResultSeconds(_is.read(this.iShowResultSeconds, 5, false));
        setBToAnchor(_is.read(this.bToAnchor, 6, false));
        // Each struct tag (7 to 10 and 13 to 16) gets the same lazy template step as the list. The
        // template lives in a static field shared by all instances rather than in this object.
        if (cache_tFromRecord == null) {
            cache_tFromRecord = new PKRecord();
        }
        setTFromRecord((PKRecord) _is.read(cache_tFromRecord, 7, false));
        if (cache_tToRecord == null) {
            cache_tToRecord = new PKRecord();
        }
        setTToRecord((PKRecord) _is.read(cache_tToRecord, 8, false));
        if (cache_tFromInfo == null) {
            cache_tFromInfo = new PKUserDisplay();
        }
        setTFromInfo((PKUserDisplay) _is.read(cache_tFromInfo, 9, false));
        if (cache_tToInfo == null) {
            cache_tToInfo = new PKUserDisplay();
        }
        setTToInfo((PKUserDisplay) _is.read(cache_tToInfo, 10, false));
        // Tags 11 and 12 sit between the struct tags, so the read order here mirrors writeTo
        // exactly instead of grouping fields by type.
        setLFromGiftSum(_is.read(this.lFromGiftSum, 11, false));
        setLToGiftSum(_is.read(this.lToGiftSum, 12, false));
        if (cache_tFromRank == null) {
            cache_tFromRank = new PKRankInfo();
        }
        setTFromRank((PKRankInfo) _is.read(cache_tFromRank, 13, false));
        if (cache_tToRank == null) {
            cache_tToRank = new PKRankInfo();
        }
        setTToRank((PKRankInfo) _is.read(cache_tToRank, 14, false));
        if (cache_tOriginFromRank == null) {
            cache_tOriginFromRank = new PKRankInfo();
        }
        setTOriginFromRank((PKRankInfo) _is.read(cache_tOriginFromRank, 15, false));
        if (cache_tOriginToRank == null) {
            cache_tOriginToRank = new PKRankInfo();
        }
        setTOriginToRank((PKRankInfo) _is.read(cache_tOriginToRank, 16, false));
        setIFromExtraAddStar(_is.read(this.iFromExtraAddStar, 17, false));
        setIToExtraAddStar(_is.read(this.iToExtraAddStar, 18, false));
        setIShowPKWins(_is.read(this.iShowPKWins, 19, false));
        setIAnchorPKEffect(_is.read(this.iAnchorPKEffect, 20, false));
    }

    /**
     * Appends a readable dump of all twenty-one fields in tag order, each labelled with its field
     * name; _level is passed on to JceDisplayer along with the builder.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.iResult, "iResult");
        _ds.display(this.vTop3Fans, "vTop3Fans");
        _ds.display(this.lFrom, "lFrom");
        _ds.display(this.iGiftSum, "iGiftSum");
        _ds.display(this.iShowResultSeconds, "iShowResultSeconds");
        _ds.display(this.bToAnchor, "bToAnchor");
        _ds.display(this.tFromRecord, "tFromRecord");
        _ds.display(this.tToRecord, "tToRecord");
        _ds.display(this.tFromInfo, "tFromInfo");
        _ds.display(this.tToInfo, "tToInfo");
        _ds.display(this.lFromGiftSum, "lFromGiftSum");
        _ds.display(this.lToGiftSum, "lToGiftSum");
        _ds.display(this.tFromRank, "tFromRank");
        _ds.display(this.tToRank, "tToRank");
        _ds.display(this.tOriginFromRank, "tOriginFromRank");
        _ds.display(this.tOriginToRank, "tOriginToRank");
        _ds.display(this.iFromExtraAddStar, "iFromExtraAddStar");
        _ds.display(this.iToExtraAddStar, "iToExtraAddStar");
        _ds.display(this.iShowPKWins, "iShowPKWins");
        _ds.display(this.iAnchorPKEffect, "iAnchorPKEffect");
    }

    /**
     * Stores the whole object as one byte array holding its JCE encoding instead of writing fields
     * one by one. Null object fields are therefore absent in the parcel, and flags is not
     * consulted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Returns 0 because the parcel carries only a byte array, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed type names for this struct, one short and one package-qualified; they do not depend on
     * any field value.
     */
    public String className() {
        return "Nimo.PKOver";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.PKOver";
    }

    static {
        CREATOR = new Creator<PKOver>() {
            // Reverses writeToParcel: it takes the byte array, wraps it in a stream and decodes it
            // into a newly constructed default instance. Any tag missing from the bytes keeps its
            // constructor default; for example, bToAnchor stays true.
            public PKOver createFromParcel(Parcel p) {
                JceInputStream _is = new JceInputStream();
                _is.warp(p.createByteArray());
                PKOver over = new PKOver();
                over.readFrom(_is);
                return over;
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // expects for typed array creation.
            public PKOver[] newArray(int size) {
                return new PKOver[size];
            }
        };
    }
}
