/*
 * Holds one user's ranking entry and converts it to and from the tagged JCE binary form. The entry
 * is made of two numeric ids, a nickname, two image URLs, a country code, a floating-point score
 * and a rank. Each field is bound to a fixed tag from 0 to 7, and writeTo and readFrom must use
 * the same order. Parceling reuses the JCE encoding as a single byte array, and equals, hashCode
 * and display all cover the same eight fields.
 */
package com.calnorel.wupbean.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

// 用户简易信息
public class SimpleUserRankInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both ids and rank are 64-bit longs; score is a double, so it is encoded as a double under
     * tag 4.
     */
    public long userId;
    public long udbUserId;
    public String nickName;
    public String avatarUrl;
    public double score;
    public long rank;
    public String countryCode;
    public String avatarBoxUrl;

    /**
     * Zero and empty-string defaults mean a default instance writes all eight tags, and its
     * numeric fields survive readFrom when their tags are absent.
     */
    public SimpleUserRankInfo() {
        super();
        this.userId = 0L;
        this.udbUserId = 0L;
        this.nickName = "";
        this.avatarUrl = "";
        this.score = 0.0;
        this.rank = 0L;
        this.countryCode = "";
        this.avatarBoxUrl = "";
        setUserId(this.userId);
        setUdbUserId(this.udbUserId);
        setNickName(this.nickName);
        setAvatarUrl(this.avatarUrl);
        setScore(this.score);
        setRank(this.rank);
        setCountryCode(this.countryCode);
        setAvatarBoxUrl(this.avatarBoxUrl);
    }


    /**
     * Null strings are kept as passed; writeTo then omits their tags instead of writing empty
     * strings.
     */
    public SimpleUserRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, String avatarBoxUrl) {
        super();
        this.userId = 0L;
        this.udbUserId = 0L;
        this.nickName = "";
        this.avatarUrl = "";
        this.score = 0.0;
        this.rank = 0L;
        this.countryCode = "";
        this.avatarBoxUrl = "";
        setUserId(userId);
        setUdbUserId(udbUserId);
        setNickName(nickName);
        setAvatarUrl(avatarUrl);
        setScore(score);
        setRank(rank);
        setCountryCode(countryCode);
        setAvatarBoxUrl(avatarBoxUrl);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.avatarUrl, "avatarUrl");
        jceDisplayer.display(this.score, "score");
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.avatarBoxUrl, "avatarBoxUrl");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact same runtime class; all eight fields must match for the result to be
        // true.
        if (getClass() == other.getClass()) {
            SimpleUserRankInfo t = (SimpleUserRankInfo) other;
            if (JceUtil.equals(this.userId, t.userId) && JceUtil.equals(this.udbUserId, t.udbUserId) && JceUtil.equals(this.nickName, t.nickName) && JceUtil.equals(this.avatarUrl, t.avatarUrl) && JceUtil.equals(this.score, t.score) && JceUtil.equals(this.rank, t.rank) && JceUtil.equals(this.countryCode, t.countryCode) && JceUtil.equals(this.avatarBoxUrl, t.avatarBoxUrl)) {
                return true;
            }
            return false;
        }
        return false;
    }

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

    @Override
    public int hashCode() {
        // Hashes the fields in the same order and set that equals compares, which keeps hashCode
        // consistent with equals.
        int[] iArr = new int[8];
        iArr[0] = JceUtil.hashCode(this.userId);
        iArr[1] = JceUtil.hashCode(this.udbUserId);
        iArr[2] = JceUtil.hashCode(this.nickName);
        iArr[3] = JceUtil.hashCode(this.avatarUrl);
        iArr[4] = JceUtil.hashCode(this.score);
        iArr[5] = JceUtil.hashCode(this.rank);
        iArr[6] = JceUtil.hashCode(this.countryCode);
        iArr[7] = JceUtil.hashCode(this.avatarBoxUrl);
        return Arrays.hashCode(iArr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For each numeric field, the current value is passed as the fallback that the read
        // returns when its tag is missing. On a fresh instance, that fallback is zero.
        setUserId(jceInputStream.read(this.userId, 0, false));
        setUdbUserId(jceInputStream.read(this.udbUserId, 1, false));
        // String tags 2, 3, 6 and 7 are read without a fallback value, so their result for a
        // missing tag depends on readString.
        setNickName(jceInputStream.readString(2, false));
        setAvatarUrl(jceInputStream.readString(3, false));
        setScore(jceInputStream.read(this.score, 4, false));
        setRank(jceInputStream.read(this.rank, 5, false));
        setCountryCode(jceInputStream.readString(6, false));
        setAvatarBoxUrl(jceInputStream.readString(7, false));
    }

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

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are always written; string fields are written only when non-null. For
        // example, if nickName is null, the output holds tags 0, 1 and 3 through 7.
        jceOutputStream.write(this.userId, 0);
        jceOutputStream.write(this.udbUserId, 1);
        String str = this.nickName;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        str = this.avatarUrl;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        // Score must stay under tag 4 and rank under tag 5 on both sides; swapping them in only
        // one method would read a double's bytes as a long.
        jceOutputStream.write(this.score, 4);
        jceOutputStream.write(this.rank, 5);
        str = this.countryCode;
        if (str != null) {
            jceOutputStream.write(str, 6);
        }
        str = this.avatarBoxUrl;
        if (str != null) {
            jceOutputStream.write(str, 7);
        }
    }

    @Override
    public Object clone() {
        // If super.clone() throws CloneNotSupportedException, the exception is swallowed and null
        // is returned.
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the whole JCE encoding as one byte array; the Parcelable flags are not consulted.
        JceOutputStream outputStream = new JceOutputStream();
        this.writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public static final Parcelable.Creator<SimpleUserRankInfo> CREATOR = new Parcelable.Creator<SimpleUserRankInfo>() {
        @Override
        public SimpleUserRankInfo createFromParcel(Parcel parcel) {
            // Reads exactly one byte array, matching writeToParcel, and decodes it into a
            // default-constructed instance.
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(parcel.createByteArray());
            SimpleUserRankInfo info = new SimpleUserRankInfo();
            info.readFrom(inputStream);
            return info;
        }

        @Override
        public SimpleUserRankInfo[] newArray(int size) {
            return new SimpleUserRankInfo[size];
        }
    };
}
