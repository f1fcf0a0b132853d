/*
 * Holds six numeric fields (two ints and four longs) and converts them to and from the JCE tagged
 * binary format. writeTo emits every field under tags 0 to 5, and readFrom reads the same tags in
 * the same order, so renumbering one side without the other would put values into the wrong
 * fields. GetSuperFortunePoolRsp nests it at tag 2. Like that class, it crosses a Parcel as a
 * single byte array that writeTo produces and readFrom decodes.
 */
package com.calnorel.wup.fortunegiftstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SuperFortunePoolInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<SuperFortunePoolInfo> CREATOR = new Creator<SuperFortunePoolInfo>() {
        // Decodes into a new instance, so a tag absent from the parcel's bytes leaves that field
        // at 0.
        public SuperFortunePoolInfo createFromParcel(Parcel _data) {
            byte[] __jce_bytes = _data.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(__jce_bytes);
            SuperFortunePoolInfo _ojb = new SuperFortunePoolInfo();
            _ojb.readFrom(_jis);
            return _ojb;
        }

        public SuperFortunePoolInfo[] newArray(int _size) {
            return new SuperFortunePoolInfo[_size];
        }
    };
    /**
     * Declaration order differs from wire order; the tags are iStatus 0, iRemainTime 1, lScore 2,
     * lNextScore 3, lSenderPrize 4, lAnchorPrize 5.
     */
    public int iRemainTime = 0;
    public int iStatus = 0;
    public long lAnchorPrize = 0;
    public long lNextScore = 0;
    public long lScore = 0;
    public long lSenderPrize = 0;

    /**
     * Returns null only when super.clone throws CloneNotSupportedException, which is caught and
     * dropped.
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
     * Lists the fields in tag order, matching writeTo rather than the declarations.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.iRemainTime, "iRemainTime");
        _ds.display(this.lScore, "lScore");
        _ds.display(this.lNextScore, "lNextScore");
        _ds.display(this.lSenderPrize, "lSenderPrize");
        _ds.display(this.lAnchorPrize, "lAnchorPrize");
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain SuperFortunePoolInfo,
     * and all six fields must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SuperFortunePoolInfo t = (SuperFortunePoolInfo) o;
        return JceUtil.equals(this.iStatus, t.iStatus) && JceUtil.equals(this.iRemainTime, t.iRemainTime) && JceUtil.equals(this.lScore, t.lScore) && JceUtil.equals(this.lNextScore, t.lNextScore) && JceUtil.equals(this.lSenderPrize, t.lSenderPrize) && JceUtil.equals(this.lAnchorPrize, t.lAnchorPrize);
    }

    public String fullClassName() {
        return "com.calnorel.wup.fortunegiftstruct.SuperFortunePoolInfo";
    }

    public String className() {
        return "Nimo.SuperFortunePoolInfo";
    }

    public int getIRemainTime() {
        return this.iRemainTime;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLAnchorPrize() {
        return this.lAnchorPrize;
    }

    public long getLNextScore() {
        return this.lNextScore;
    }

    public long getLScore() {
        return this.lScore;
    }

    public long getLSenderPrize() {
        return this.lSenderPrize;
    }

    /**
     * Combines the same six fields that equals compares, in the same order, so equal objects give
     * equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iRemainTime), JceUtil.hashCode(this.lScore), JceUtil.hashCode(this.lNextScore), JceUtil.hashCode(this.lSenderPrize), JceUtil.hashCode(this.lAnchorPrize)});
    }

    public void readFrom(JceInputStream _is) {
        // Reads are optional and fall back to the current value. If the stream carries only tags 0
        // to 3, lSenderPrize and lAnchorPrize keep what they held: 0 on a new instance, or the
        // earlier values when readFrom is called again on a used object.
        setIStatus(_is.read(this.iStatus, 0, false));
        setIRemainTime(_is.read(this.iRemainTime, 1, false));
        setLScore(_is.read(this.lScore, 2, false));
        setLNextScore(_is.read(this.lNextScore, 3, false));
        setLSenderPrize(_is.read(this.lSenderPrize, 4, false));
        setLAnchorPrize(_is.read(this.lAnchorPrize, 5, false));
    }

    public void setIRemainTime(int iRemainTime) {
        this.iRemainTime = iRemainTime;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLAnchorPrize(long lAnchorPrize) {
        this.lAnchorPrize = lAnchorPrize;
    }

    public void setLNextScore(long lNextScore) {
        this.lNextScore = lNextScore;
    }

    public void setLScore(long lScore) {
        this.lScore = lScore;
    }

    public void setLSenderPrize(long lSenderPrize) {
        this.lSenderPrize = lSenderPrize;
    }

    public void writeTo(JceOutputStream _os) {
        // No field is conditional, so even a default object encodes all six tags.
        _os.write(this.iStatus, 0);
        _os.write(this.iRemainTime, 1);
        _os.write(this.lScore, 2);
        _os.write(this.lNextScore, 3);
        _os.write(this.lSenderPrize, 4);
        _os.write(this.lAnchorPrize, 5);
    }

    public SuperFortunePoolInfo() {
        setIStatus(this.iStatus);
        setIRemainTime(this.iRemainTime);
        setLScore(this.lScore);
        setLNextScore(this.lNextScore);
        setLSenderPrize(this.lSenderPrize);
        setLAnchorPrize(this.lAnchorPrize);
    }

    public SuperFortunePoolInfo(int iStatus, int iRemainTime, long lScore, long lNextScore, long lSenderPrize, long lAnchorPrize) {
        setIStatus(iStatus);
        setIRemainTime(iRemainTime);
        setLScore(lScore);
        setLNextScore(lNextScore);
        setLSenderPrize(lSenderPrize);
        setLAnchorPrize(lAnchorPrize);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array; the flag argument is not
     * consulted.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        parcel.writeByteArray(_jos.toByteArray());
    }
}
