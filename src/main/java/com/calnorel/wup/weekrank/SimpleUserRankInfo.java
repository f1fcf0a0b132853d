/*
 * Represents one user's weekly ranking entry as a JCE struct with tags 0 through 8. The entry
 * holds two ids, a display name, two URL strings, a double score, a rank, a country code and a
 * live status. writeTo and readFrom walk the fields in the same tag order. writeToParcel and
 * CREATOR reuse those two methods, so the Parcel holds nothing but the JCE-encoded bytes.
 */
package com.calnorel.wup.weekrank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SimpleUserRankInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Sets every field explicitly, repeating the field initializers. The string fields start as
     * empty strings rather than null, so writeTo emits all nine tags for a default instance.
     */
    public SimpleUserRankInfo() {
        this.setUserId(0);
        this.setUdbUserId(0);
        this.setNickName("");
        this.setAvatarUrl("");
        this.setScore(0);
        this.setRank(0);
        this.setCountryCode("");
        this.setAvatarBoxUrl("");
        this.setLiveStatus(0);
    }

    public String className() {
        return "NimoWeekRank.SimpleUserRankInfo";
    }

    public String fullClassName() {
        return "com.duowan.NimoWeekRank.SimpleUserRankInfo";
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
        jceDisplayer.display(this.liveStatus, "liveStatus");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimpleUserRankInfo that = (SimpleUserRankInfo) o;
        // Fields are checked in tag order, and the && chain stops at the first mismatch. For
        // example, a different userId means none of the later fields are compared.
        return JceUtil.equals(userId, that.userId) &&
                JceUtil.equals(udbUserId, that.udbUserId) &&
                JceUtil.equals(nickName, that.nickName) &&
                JceUtil.equals(avatarUrl, that.avatarUrl) &&
                JceUtil.equals(score, that.score) &&
                JceUtil.equals(rank, that.rank) &&
                JceUtil.equals(countryCode, that.countryCode) &&
                JceUtil.equals(avatarBoxUrl, that.avatarBoxUrl) &&
                JceUtil.equals(liveStatus, that.liveStatus);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, which keeps hash codes consistent with equality.
        // Arrays.hashCode starts from 1 and, for each element, multiplies the running result by 31
        // and adds that element's hash.
        return Arrays.hashCode(
                new int[] {
                        JceUtil.hashCode(userId),
                        JceUtil.hashCode(udbUserId),
                        JceUtil.hashCode(nickName),
                        JceUtil.hashCode(avatarUrl),
                        JceUtil.hashCode(score),
                        JceUtil.hashCode(rank),
                        JceUtil.hashCode(countryCode),
                        JceUtil.hashCode(avatarBoxUrl),
                        JceUtil.hashCode(liveStatus),
                }
        );
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // userId, udbUserId, score, rank and liveStatus are primitives and are always written. The
        // four string fields are skipped when null, which leaves their tags out of the encoding.
        jceOutputStream.write(this.userId, 0);

        jceOutputStream.write(this.udbUserId, 1);

        if (null != this.nickName) {
            jceOutputStream.write(this.nickName, 2);
        }

        if (null != this.avatarUrl) {
            jceOutputStream.write(this.avatarUrl, 3);
        }

        jceOutputStream.write(this.score, 4);

        jceOutputStream.write(this.rank, 5);

        if (null != this.countryCode) {
            jceOutputStream.write(this.countryCode, 6);
        }

        if (null != this.avatarBoxUrl) {
            jceOutputStream.write(this.avatarBoxUrl, 7);
        }

        jceOutputStream.write(this.liveStatus, 8);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers here must match writeTo one for one; otherwise a value would be decoded into
        // the wrong field.
        this.setUserId(jceInputStream.read(this.userId, 0, false));
        this.setUdbUserId(jceInputStream.read(this.udbUserId, 1, false));
        // Strings are read without a default argument. The primitives differ: they pass their
        // current value, which is kept when the tag is missing.
        this.setNickName(jceInputStream.readString(2, false));
        this.setAvatarUrl(jceInputStream.readString(3, false));
        // The current double value is passed as the default, and that argument type selects the
        // double overload used for decoding.
        this.setScore(jceInputStream.read(this.score, 4, false));
        this.setRank(jceInputStream.read(this.rank, 5, false));
        this.setCountryCode(jceInputStream.readString(6, false));
        this.setAvatarBoxUrl(jceInputStream.readString(7, false));
        this.setLiveStatus(jceInputStream.read(this.liveStatus, 8, false));
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return this.score;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getRank() {
        return this.rank;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    /**
     * Encoded under tag 0 and always written, because it is a primitive.
     */
    public long userId = 0;
    //用户udbId
    public long udbUserId = 0;
    //名称
    public String nickName = "";
    //头像地址
    public String avatarUrl = "";
    //周分数
    public double score = 0;
    //周排名
    public long rank = 0;
    //国家码
    public String countryCode = "";
    /**
     * Uses tag 7, is written only when non-null, and starts as an empty string.
     */
    public String avatarBoxUrl = "";
    /**
     * Uses tag 8 and is the last field written. As an int, it is always present in the encoding.
     */
    public int liveStatus = 0;

    /**
     * Takes values in tag order 0 to 8 and stores the strings as given, including null, which
     * writeTo then omits.
     */
    public SimpleUserRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank,
                              String countryCode, String avatarBoxUrl, int liveStatus) {
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setAvatarUrl(avatarUrl);
        this.setScore(score);
        this.setRank(rank);
        this.setCountryCode(countryCode);
        this.setAvatarBoxUrl(avatarBoxUrl);
        this.setLiveStatus(liveStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Encodes through writeTo first, so the Parcel stores one byte array rather than separate
        // Parcel fields.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    public static final Parcelable.Creator<SimpleUserRankInfo> CREATOR =
            new Parcelable.Creator<SimpleUserRankInfo>() {
                // Rebuilds the entry by wrapping the parcelled bytes and running readFrom on a
                // default instance.
                public SimpleUserRankInfo createFromParcel(Parcel _in) {
                    byte[] _b = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(_b);
                    SimpleUserRankInfo _t = new SimpleUserRankInfo();
                    _t.readFrom(_is);
                    return _t;
                }

                public SimpleUserRankInfo[] newArray(int size) {
                    return new SimpleUserRankInfo[size];
                }
            };
}
