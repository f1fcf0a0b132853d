/*
 * Carries one subscriber's profile fields (nickname, user id, expiry value, avatar URL and
 * relationship code) and converts them to and from the JCE tagged binary format, with Android
 * parcel support built on that encoding. writeTo emits tags 0 to 4 in field order and readFrom
 * reads the same tags back, so the two must change together. writeToParcel hands writeTo's bytes
 * to the parcel as a single array, and CREATOR rebuilds an instance from that array through
 * readFrom. equals and hashCode cover all five fields, which keeps them consistent for hash-based
 * collections.
 */
package com.calnorel.wup.nimo_buss;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SubscriberInfo extends JceStruct implements Cloneable, android.os.Parcelable
{
    public String userNickName = "";
    public long udbUserId = 0L;
    public long expireDate = 0L;
    public String avatarUrl = "";
    public int relationship = 0;

    /**
     * Starts every field at its declared default: empty strings and zero numbers.
     */
    public SubscriberInfo() {
        setUserNickName("");
        setUdbUserId(udbUserId);
        setExpireDate(expireDate);
        setAvatarUrl(avatarUrl);
        setRelationship(relationship);
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
    public String getUserNickName() {
        return this.userNickName;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }
    public long getUdbUserId() {
        return this.udbUserId;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }
    public long getExpireDate() {
        return this.expireDate;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
    public int getRelationship() {
        return this.relationship;
    }
    public java.lang.String className()
{
    return "NimoBuss.SubscriberInfo";
}
    public java.lang.String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SubscriberInfo";
}
    /**
     * Only the two string fields are optional on the wire. A null nickname or avatarUrl skips tag
     * 0 or tag 3, while tags 1, 2 and 4 are always written. For example, a subscriber with a null
     * avatar encodes only tags 0, 1, 2 and 4.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream jos) {
        if (this.userNickName != null)
            jos.write(this.userNickName, 0);
        jos.write(this.udbUserId, 1);
        jos.write(this.expireDate, 2);
        if (this.avatarUrl != null)
            jos.write(this.avatarUrl, 3);
        jos.write(this.relationship, 4);
    }
    public void display(java.lang.StringBuilder sb, int level) {
        com.duowan.taf.jce.JceDisplayer jd = new com.duowan.taf.jce.JceDisplayer(sb, level);
        jd.display(this.userNickName, "userNickName");
        jd.display(this.udbUserId, "udbUserId");
        jd.display(this.expireDate, "expireDate");
        jd.display(this.avatarUrl, "avatarUrl");
        jd.display(this.relationship, "relationship");
    }

    /**
     * Requires the exact same class, then compares each of the five fields through JceUtil. Two
     * instances with equal values but different runtime classes are not equal.
     */
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        else return (o != null) && (this.getClass() == o.getClass()) && (JceUtil.equals(this.userNickName, ((SubscriberInfo) o).userNickName)) && (JceUtil.equals(this.udbUserId, ((SubscriberInfo) o).udbUserId)) && (JceUtil.equals(this.expireDate, ((SubscriberInfo) o).expireDate)) && (JceUtil.equals(this.avatarUrl, ((SubscriberInfo) o).avatarUrl)) && (JceUtil.equals(this.relationship, ((SubscriberInfo) o).relationship))
;
    }
    /**
     * Combines the five per-field hashes in field order with Arrays.hashCode, so objects that are
     * equal under equals get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userNickName), JceUtil.hashCode(this.udbUserId),
                JceUtil.hashCode(this.expireDate), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.relationship)});
    }

    /**
     * Makes a shallow copy, so the original and the copy share the same string objects. The result
     * is null if super.clone throws.
     */
    public java.lang.Object clone() {
        java.lang.Object o = null;
        try {
            o = super.clone();
        } catch(java.lang.CloneNotSupportedException ex) {
        }
        return o;
    }


    /**
     * Reads all five tags as optional. The numeric reads pass the current field value as the
     * fallback, while the string fields take whatever readString returns for tags 0 and 3.
     */
    public void readFrom (JceInputStream jis){
        this.setUserNickName(jis.readString(0, false));
        this.setUdbUserId(jis.read(this.udbUserId, 1, false));
        this.setExpireDate(jis.read(this.expireDate, 2, false));
        this.setAvatarUrl(jis.readString(3, false));
        this.setRelationship(jis.read(this.relationship, 4, false));
    }

    public static final android.os.Parcelable.Creator<SubscriberInfo> CREATOR = new android.os.Parcelable.Creator<SubscriberInfo>() {

        // Reads back the single byte array written by writeToParcel, so the parcel must be
        // positioned at that array.
        public SubscriberInfo createFromParcel(android.os.Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jin = new JceInputStream();
            jin.warp(buf);
            SubscriberInfo item = new SubscriberInfo();
            item.readFrom(jin);
            return item;
        }

        public SubscriberInfo[] newArray(int size) {
            return new SubscriberInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo, so the parcel carries the same bytes as a JCE message. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte data[] = jos.toByteArray();
        dest.writeByteArray(data);
    }

    public SubscriberInfo(String userNickName, long udbUserId, long expireDate, String avatarUrl, int relationship)
    {
        setUserNickName(userNickName);
        setUdbUserId(udbUserId);
        setExpireDate(expireDate);
        setAvatarUrl(avatarUrl);
        setRelationship(relationship);
    }

}
