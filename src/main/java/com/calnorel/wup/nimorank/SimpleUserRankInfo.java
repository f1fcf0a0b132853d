/*
 * Holds one user's ranking entry as eight fields encoded under JCE tags 0 to 7; an anchor entry
 * carries one of these as its vipUser. writeTo and readFrom must agree on each field's tag. The
 * Parcelable methods pack the whole encoded struct into a single byte array and rebuild it through
 * readFrom. equals, hashCode and display cover the same eight fields in tag order.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SimpleUserRankInfo extends JceStruct implements Cloneable, Parcelable {
    public String countryCode;
    public String avatarBoxUrl;
    public double score;
    public String avatarUrl;
    public long rank;
    public long udbUserId;
    public String nickName;
    public long userId;

    /**
     * Gives every field its default and routes it through its setter. CREATOR uses this
     * constructor as the starting state before readFrom, and the anchor struct creates one such
     * instance as its read template.
     */
    public SimpleUserRankInfo() {
        this.userId = 0L;
        this.udbUserId = 0L;
        this.nickName = "";
        this.avatarUrl = "";
        this.score = 0.0D;
        this.rank = 0L;
        this.countryCode = "";
        this.avatarBoxUrl = "";
        this.setUserId(this.userId);
        this.setUdbUserId(this.udbUserId);
        this.setNickName(this.nickName);
        this.setAvatarUrl(this.avatarUrl);
        this.setScore(this.score);
        this.setRank(this.rank);
        this.setCountryCode(this.countryCode);
        this.setAvatarBoxUrl(this.avatarBoxUrl);
    }

    /**
     * Overwrites the defaults with the arguments in tag order. Null strings are kept as null and
     * are later skipped by writeTo.
     */
    public SimpleUserRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, String avatarBoxUrl) {
        this.userId = 0L;
        this.udbUserId = 0L;
        this.nickName = "";
        this.avatarUrl = "";
        this.score = 0.0D;
        this.rank = 0L;
        this.countryCode = "";
        this.avatarBoxUrl = "";
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setAvatarUrl(avatarUrl);
        this.setScore(score);
        this.setRank(rank);
        this.setCountryCode(countryCode);
        this.setAvatarBoxUrl(avatarBoxUrl);
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "NimoRank.SimpleUserRankInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.SimpleUserRankInfo";
    }

    /**
     * Reads tags 0 to 7 with the required flag set to false. Numeric reads are handed the field's
     * current value, and string fields use readString. There is no nested struct here, so no
     * static template field is needed.
     */
    public void readFrom(JceInputStream _is) {
        this.setUserId(_is.read(this.userId, 0, false));
        this.setUdbUserId(_is.read(this.udbUserId, 1, false));
        this.setNickName(_is.readString(2, false));
        this.setAvatarUrl(_is.readString(3, false));
        this.setScore(_is.read(this.score, 4, false));
        this.setRank(_is.read(this.rank, 5, false));
        this.setCountryCode(_is.readString(6, false));
        this.setAvatarBoxUrl(_is.readString(7, false));
    }

    /**
     * userId, udbUserId, score and rank are always written. The four strings are written only when
     * non-null, so a null string drops its tag from the bytes.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.userId, 0);
        stream.write(this.udbUserId, 1);
        if (null != this.nickName) {
            stream.write(this.nickName, 2);
        }

        if (null != this.avatarUrl) {
            stream.write(this.avatarUrl, 3);
        }

        stream.write(this.score, 4);
        stream.write(this.rank, 5);
        if (null != this.countryCode) {
            stream.write(this.countryCode, 6);
        }

        if (null != this.avatarBoxUrl) {
            stream.write(this.avatarBoxUrl, 7);
        }

    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.userId, "userId");
        displayer.display(this.udbUserId, "udbUserId");
        displayer.display(this.nickName, "nickName");
        displayer.display(this.avatarUrl, "avatarUrl");
        displayer.display(this.score, "score");
        displayer.display(this.rank, "rank");
        displayer.display(this.countryCode, "countryCode");
        displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
    }

    /**
     * Equal only to an object of the exact same runtime class whose eight fields all match under
     * JceUtil.equals. The fields are checked in tag order, and the check exits early on the first
     * difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            SimpleUserRankInfo info = (SimpleUserRankInfo) o;
            return !JceUtil.equals(this.userId, info.userId) ? false : (!JceUtil.equals(this.udbUserId, info.udbUserId) ? false : (!JceUtil.equals(this.nickName, info.nickName) ? false : (!JceUtil.equals(this.avatarUrl, info.avatarUrl) ? false : (!JceUtil.equals(this.score, info.score) ? false : (!JceUtil.equals(this.rank, info.rank) ? false : (!JceUtil.equals(this.countryCode, info.countryCode) ? false : JceUtil.equals(this.avatarBoxUrl, info.avatarBoxUrl)))))));
        } else {
            return false;
        }
    }

    /**
     * Combines the same eight JceUtil hashes with Arrays.hashCode so that equal instances hash
     * alike; keep this list in step with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.score), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.avatarBoxUrl)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and writes the result as one byte array. flags is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Reads that byte array back, wraps it in a JceInputStream and decodes it into a
     * default-constructed instance through readFrom.
     */
    public static final Creator<SimpleUserRankInfo> CREATOR = (new Creator<SimpleUserRankInfo>() {
        public SimpleUserRankInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(bytes);
            SimpleUserRankInfo model = new SimpleUserRankInfo();
            model.readFrom(jce);
            return model;
        }

        public SimpleUserRankInfo[] newArray(int size) {
            return new SimpleUserRankInfo[size];
        }
    });

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCountryCode() {
        return this.countryCode;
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

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * The setters store values as given, with no null check or copy. Both constructors and
     * readFrom assign fields only through them.
     */
    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
