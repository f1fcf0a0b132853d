/*
 * Holds one anchor's ranking entry and converts it to and from the JCE tagged binary form, using
 * tags 0 to 15 in the order of the full constructor's arguments. writeTo and readFrom must give
 * each field the same tag. The Parcelable methods reuse them by packing the whole encoded struct
 * into one byte array, so a parcel round trip is a JCE round trip. equals, hashCode and display
 * walk the same sixteen fields in tag order. The nested vipUser is a SimpleUserRankInfo encoded as
 * a sub-struct under tag 15, and reading it relies on the static cache_vipUser template.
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

public class SimpleAnchorRankInfo extends JceStruct implements Cloneable, Parcelable {
    public double distance;
    public String stringPackage;
    public String countryCode;
    public String avatarBoxUrl;
    public int liveStatus;
    public int templateType;
    public String sMedal;
    public String vipAvatarUrl;
    public double score;
    /**
     * Static and shared by every instance. readFrom creates it when it is still null and passes it
     * to the stream as the template for the tag 15 struct. It is not part of an instance's own
     * data, so equals, hashCode, writeTo and display leave it out.
     */
    static SimpleUserRankInfo cache_vipUser;
    public String avatarUrl;
    public long rank;
    public int iLevel;
    public long udbUserId;
    public String nickName;
    public long userId;
    public SimpleUserRankInfo vipUser;

    /**
     * Assigns each field its default and then passes that value through its setter, so CREATOR
     * starts decoding from these values. vipUser stays null, which makes writeTo skip tag 15 until
     * it is set.
     */
    public SimpleAnchorRankInfo() {
        this.userId = 0L;
        this.udbUserId = 0L;
        this.nickName = "";
        this.avatarUrl = "";
        this.score = 0.0D;
        this.rank = 0L;
        this.countryCode = "";
        this.liveStatus = 0;
        this.stringPackage = "";
        this.distance = 0.0D;
        this.templateType = 0;
        this.iLevel = 0;
        this.sMedal = "";
        this.avatarBoxUrl = "";
        this.vipAvatarUrl = "";
        this.vipUser = null;
        this.setUserId(this.userId);
        this.setUdbUserId(this.udbUserId);
        this.setNickName(this.nickName);
        this.setAvatarUrl(this.avatarUrl);
        this.setScore(this.score);
        this.setRank(this.rank);
        this.setCountryCode(this.countryCode);
        this.setLiveStatus(this.liveStatus);
        this.setStringPackage(this.stringPackage);
        this.setDistance(this.distance);
        this.setTemplateType(this.templateType);
        this.setILevel(this.iLevel);
        this.setSMedal(this.sMedal);
        this.setAvatarBoxUrl(this.avatarBoxUrl);
        this.setVipAvatarUrl(this.vipAvatarUrl);
        this.setVipUser(this.vipUser);
    }

    /**
     * Sets the defaults first, then overwrites every field through its setter with the arguments
     * in tag order 0 to 15. A null string argument is stored as null, not replaced by the default,
     * and writeTo then omits that tag.
     */
    public SimpleAnchorRankInfo(long userId, long udbUserId, String nickName, String avatarUrl, double score, long rank, String countryCode, int liveStatus, String stringPackage, double distance, int templateType, int iLevel, String sMedal, String avatarBoxUrl, String vipAvatarUrl, SimpleUserRankInfo vipUser) {
        this.userId = 0L;
        this.udbUserId = 0L;
        this.nickName = "";
        this.avatarUrl = "";
        this.score = 0.0D;
        this.rank = 0L;
        this.countryCode = "";
        this.liveStatus = 0;
        this.stringPackage = "";
        this.distance = 0.0D;
        this.templateType = 0;
        this.iLevel = 0;
        this.sMedal = "";
        this.avatarBoxUrl = "";
        this.vipAvatarUrl = "";
        this.vipUser = null;
        this.setUserId(userId);
        this.setUdbUserId(udbUserId);
        this.setNickName(nickName);
        this.setAvatarUrl(avatarUrl);
        this.setScore(score);
        this.setRank(rank);
        this.setCountryCode(countryCode);
        this.setLiveStatus(liveStatus);
        this.setStringPackage(stringPackage);
        this.setDistance(distance);
        this.setTemplateType(templateType);
        this.setILevel(iLevel);
        this.setSMedal(sMedal);
        this.setAvatarBoxUrl(avatarBoxUrl);
        this.setVipAvatarUrl(vipAvatarUrl);
        this.setVipUser(vipUser);
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException, so a
     * caller can receive null.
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

    /**
     * Name of the struct in the JCE schema namespace; fullClassName below gives the Java package
     * and class name instead.
     */
    public String className() {
        return "NimoRank.SimpleAnchorRankInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.SimpleAnchorRankInfo";
    }

    /**
     * Reads every field by its tag with the required flag set to false. Numeric reads are given
     * the field's current value as their first argument, and string fields use readString. These
     * tags must match the ones in writeTo, or decoded values land in the wrong fields.
     */
    public void readFrom(JceInputStream _is) {
        this.setUserId(_is.read(this.userId, 0, false));
        this.setUdbUserId(_is.read(this.udbUserId, 1, false));
        this.setNickName(_is.readString(2, false));
        this.setAvatarUrl(_is.readString(3, false));
        this.setScore(_is.read(this.score, 4, false));
        this.setRank(_is.read(this.rank, 5, false));
        this.setCountryCode(_is.readString(6, false));
        this.setLiveStatus(_is.read(this.liveStatus, 7, false));
        this.setStringPackage(_is.readString(8, false));
        this.setDistance(_is.read(this.distance, 9, false));
        this.setTemplateType(_is.read(this.templateType, 10, false));
        this.setILevel(_is.read(this.iLevel, 11, false));
        this.setSMedal(_is.readString(12, false));
        this.setAvatarBoxUrl(_is.readString(13, false));
        this.setVipAvatarUrl(_is.readString(14, false));
        // Builds the shared template lazily before its first use, because the tag 15 read is
        // handed this object rather than a class.
        if (null == cache_vipUser) {
            cache_vipUser = new SimpleUserRankInfo();
        }

        this.setVipUser((SimpleUserRankInfo) _is.read(cache_vipUser, 15, false));
    }

    /**
     * The eight numeric fields are always written. The seven strings and vipUser are written only
     * when non-null, so a null field leaves its tag out of the output entirely.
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

        stream.write(this.liveStatus, 7);
        if (null != this.stringPackage) {
            stream.write(this.stringPackage, 8);
        }

        stream.write(this.distance, 9);
        stream.write(this.templateType, 10);
        stream.write(this.iLevel, 11);
        if (null != this.sMedal) {
            stream.write(this.sMedal, 12);
        }

        if (null != this.avatarBoxUrl) {
            stream.write(this.avatarBoxUrl, 13);
        }

        if (null != this.vipAvatarUrl) {
            stream.write(this.vipAvatarUrl, 14);
        }

        // vipUser is null by default, so a freshly constructed instance encodes no tag 15.
        if (null != this.vipUser) {
            stream.write(this.vipUser, 15);
        }

    }

    /**
     * Appends each field with its label to builder at the given indent, in tag order, through a
     * single JceDisplayer.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.userId, "userId");
        displayer.display(this.udbUserId, "udbUserId");
        displayer.display(this.nickName, "nickName");
        displayer.display(this.avatarUrl, "avatarUrl");
        displayer.display(this.score, "score");
        displayer.display(this.rank, "rank");
        displayer.display(this.countryCode, "countryCode");
        displayer.display(this.liveStatus, "liveStatus");
        displayer.display(this.stringPackage, "stringPackage");
        displayer.display(this.distance, "distance");
        displayer.display(this.templateType, "templateType");
        displayer.display(this.iLevel, "iLevel");
        displayer.display(this.sMedal, "sMedal");
        displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
        displayer.display(this.vipAvatarUrl, "vipAvatarUrl");
        displayer.display(this.vipUser, "vipUser");
    }

    /**
     * Two instances are equal only if they have the exact same runtime class and all sixteen
     * serialized fields match under JceUtil.equals. The chained conditionals stop at the first
     * mismatch, checking userId first and vipUser last.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            SimpleAnchorRankInfo info = (SimpleAnchorRankInfo) o;
            return !JceUtil.equals(this.userId, info.userId) ? false : (!JceUtil.equals(this.udbUserId, info.udbUserId) ? false : (!JceUtil.equals(this.nickName, info.nickName) ? false : (!JceUtil.equals(this.avatarUrl, info.avatarUrl) ? false : (!JceUtil.equals(this.score, info.score) ? false : (!JceUtil.equals(this.rank, info.rank) ? false : (!JceUtil.equals(this.countryCode, info.countryCode) ? false : (!JceUtil.equals(this.liveStatus, info.liveStatus) ? false : (!JceUtil.equals(this.stringPackage, info.stringPackage) ? false : (!JceUtil.equals(this.distance, info.distance) ? false : (!JceUtil.equals(this.templateType, info.templateType) ? false : (!JceUtil.equals(this.iLevel, info.iLevel) ? false : (!JceUtil.equals(this.sMedal, info.sMedal) ? false : (!JceUtil.equals(this.avatarBoxUrl, info.avatarBoxUrl) ? false : (!JceUtil.equals(this.vipAvatarUrl, info.vipAvatarUrl) ? false : JceUtil.equals(this.vipUser, info.vipUser)))))))))))))));
        } else {
            return false;
        }
    }

    /**
     * Feeds the per-field JceUtil hashes of the same sixteen fields into Arrays.hashCode, which
     * keeps hashCode consistent with equals. Adding a field to one list but not the other breaks
     * that consistency.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.score), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.liveStatus), JceUtil.hashCode(this.stringPackage), JceUtil.hashCode(this.distance), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.iLevel), JceUtil.hashCode(this.sMedal), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.vipAvatarUrl), JceUtil.hashCode(this.vipUser)});
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as a single parcel entry. flags
     * does not affect the output.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Reverses writeToParcel. It reads the byte array, wraps it in a JceInputStream and fills a
     * default-constructed instance through readFrom, so each numeric read starts from the
     * constructor default.
     */
    public static final Creator<SimpleAnchorRankInfo> CREATOR = (new Creator<SimpleAnchorRankInfo>() {
        public SimpleAnchorRankInfo createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream jce = new JceInputStream();
            jce.warp(bytes);
            SimpleAnchorRankInfo model = new SimpleAnchorRankInfo();
            model.readFrom(jce);
            return model;
        }

        public SimpleAnchorRankInfo[] newArray(int size) {
            return new SimpleAnchorRankInfo[size];
        }
    });

    /**
     * None of the accessors below validate or copy anything. The setters are the only path the
     * constructors and readFrom use to assign fields.
     */
    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public double getDistance() {
        return this.distance;
    }

    public int getILevel() {
        return this.iLevel;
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

    public String getSMedal() {
        return this.sMedal;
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

    public String getVipAvatarUrl() {
        return this.vipAvatarUrl;
    }

    public SimpleUserRankInfo getVipUser() {
        return this.vipUser;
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

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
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

    public void setSMedal(String sMedal) {
        this.sMedal = sMedal;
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

    public void setVipAvatarUrl(String vipAvatarUrl) {
        this.vipAvatarUrl = vipAvatarUrl;
    }

    /**
     * Stores the reference as given. A null value is accepted, and writeTo then skips tag 15.
     */
    public void setVipUser(SimpleUserRankInfo vipUser) {
        this.vipUser = vipUser;
    }
}
