/*
 * Holds one ranking entry of ten fields (two long ids, four display strings, a double score, a
 * long rank and two int codes) and moves it between JCE tagged bytes, an Android Parcel and debug
 * text. writeTo and readFrom share tags 0 to 9 in the same field order. writeToParcel and CREATOR
 * wrap that encoding in one byte array rather than writing fields separately, so both tag lists
 * must change together. equals and hashCode cover all ten fields.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SimpleAnchorRankInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<SimpleAnchorRankInfo> CREATOR = new Creator<SimpleAnchorRankInfo>() {
        // Unwraps the byte array that writeToParcel stored, then fills a default instance through
        // readFrom.
        public SimpleAnchorRankInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SimpleAnchorRankInfo simpleAnchorRankInfo = new SimpleAnchorRankInfo();
            simpleAnchorRankInfo.readFrom(jceInputStream);
            return simpleAnchorRankInfo;
        }

        public SimpleAnchorRankInfo[] newArray(int size) {
            return new SimpleAnchorRankInfo[size];
        }
    };
    public String avatarUrl = "";
    public String countryCode = "";
    public int liveStatus = 0;
    public String nickName = "";
    public long rank = 0;
    /**
     * The only floating-point field; it travels as a double under tag 4 and is always written,
     * even when zero.
     */
    public double score = 0.0d;
    public String stringPackage = "";
    public int templateType = 0;
    public long udbUserId = 0;
    public long userId = 0;

    public String className() {
        return "Nimo.SimpleAnchorRankInfo";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.SimpleAnchorRankInfo";
    }

    /**
     * Pushes each field initializer through its setter, so a fresh entry has zero ids, score, rank
     * and codes and empty strings before any decoding.
     */
    public SimpleAnchorRankInfo() {
        setUserId(this.userId);
        setUdbUserId(this.udbUserId);
        setNickName(this.nickName);
        setAvatarUrl(this.avatarUrl);
        setScore(this.score);
        setRank(this.rank);
        setCountryCode(this.countryCode);
        setLiveStatus(this.liveStatus);
        setStringPackage(this.stringPackage);
        setTemplateType(this.templateType);
    }

    /**
     * Object.clone gives a shallow field-by-field copy; every field is a primitive or an immutable
     * string, so nothing is shared in a way that can change.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes each field and its name at the given indent in tag order, matching the wire layout
     * for easier comparison.
     */
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.avatarUrl, "avatarUrl");
        jceDisplayer.display(this.score, "score");
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.liveStatus, "liveStatus");
        jceDisplayer.display(this.stringPackage, "stringPackage");
        jceDisplayer.display(this.templateType, "templateType");
    }

    /**
     * Same class and all ten fields equal under JceUtil.equals, including the double score; the
     * chain returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SimpleAnchorRankInfo simpleAnchorRankInfo = (SimpleAnchorRankInfo) obj;
        return !(!JceUtil.equals(this.userId, simpleAnchorRankInfo.userId) || !JceUtil.equals(this.udbUserId, simpleAnchorRankInfo.udbUserId) || !JceUtil.equals(this.nickName, simpleAnchorRankInfo.nickName) || !JceUtil.equals(this.avatarUrl, simpleAnchorRankInfo.avatarUrl) || !JceUtil.equals(this.score, simpleAnchorRankInfo.score) || !JceUtil.equals(this.rank, simpleAnchorRankInfo.rank) || !JceUtil.equals(this.countryCode, simpleAnchorRankInfo.countryCode) || !JceUtil.equals(this.liveStatus, simpleAnchorRankInfo.liveStatus) || !JceUtil.equals(this.stringPackage, simpleAnchorRankInfo.stringPackage) || !JceUtil.equals(this.templateType, simpleAnchorRankInfo.templateType));
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public String getNickName() {
        return this.nickName;
    }

    public long getRank() {
        return this.rank;
    }

    public double getScore() {
        return this.score;
    }

    public String getStringPackage() {
        return this.stringPackage;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * Builds one int per field with JceUtil.hashCode, including the double score and the long ids,
     * and combines them with Arrays.hashCode in the same field order equals checks.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.score), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.liveStatus), JceUtil.hashCode(this.stringPackage), JceUtil.hashCode(this.templateType)});
    }

    /**
     * Decodes tags 0 to 9 in ascending order with none required; each numeric read passes the
     * current field value as the default for a missing tag, so a stream holding only tags 0 and 1
     * leaves score, rank, liveStatus and templateType at the values they had before the call.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setUserId(jceInputStream.read(this.userId, 0, false));
        setUdbUserId(jceInputStream.read(this.udbUserId, 1, false));
        setNickName(jceInputStream.readString(2, false));
        setAvatarUrl(jceInputStream.readString(3, false));
        setScore(jceInputStream.read(this.score, 4, false));
        setRank(jceInputStream.read(this.rank, 5, false));
        setCountryCode(jceInputStream.readString(6, false));
        setLiveStatus(jceInputStream.read(this.liveStatus, 7, false));
        setStringPackage(jceInputStream.readString(8, false));
        setTemplateType(jceInputStream.read(this.templateType, 9, false));
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStringPackage(String stringPackage) {
        this.stringPackage = stringPackage;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Numbers, including score at tag 4, are always written; each of the four strings is written
     * only when non-null, so an entry with null avatarUrl and countryCode emits tags 0, 1, 2, 4,
     * 5, 7, 8 and 9.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.userId, 0);
        jceOutputStream.write(this.udbUserId, 1);
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 2);
        }
        if (this.avatarUrl != null) {
            jceOutputStream.write(this.avatarUrl, 3);
        }
        jceOutputStream.write(this.score, 4);
        jceOutputStream.write(this.rank, 5);
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 6);
        }
        jceOutputStream.write(this.liveStatus, 7);
        if (this.stringPackage != null) {
            jceOutputStream.write(this.stringPackage, 8);
        }
        jceOutputStream.write(this.templateType, 9);
    }

    /**
     * Serializes the whole entry with writeTo and stores the bytes as one array, the form
     * createFromParcel expects; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Assigns all ten fields in tag order; null strings are kept as given and then left out by
     * writeTo.
     */
    public SimpleAnchorRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, int liveStatus, String stringPackage, int templateType) {
        setUserId(userId);
        setUdbUserId(udbUserId);
        setNickName(nickName);
        setAvatarUrl(avatarUrl);
        setScore(score);
        setRank(rank);
        setCountryCode(countryCode);
        setLiveStatus(liveStatus);
        setStringPackage(stringPackage);
        setTemplateType(templateType);
    }
}
