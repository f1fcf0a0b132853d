/*
 * Holds a twelve-field record and converts it to and from the Jce tagged binary format, giving
 * field tags 0 through 11 in declaration order. writeTo and readFrom define that encoding. The
 * Parcelable members reuse it by carrying the encoded bytes as a single byte array, so parcel
 * transport and network transport share one format. equals and hashCode both cover all twelve
 * fields through JceUtil, and display prints them by name for debugging.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TransDownFanJoinClubPacketRspV2 extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance by reading the single byte array that writeToParcel stores, decoding it
     * through a fresh stream and filling a new default object with readFrom. The two sides must
     * stay in step: if writeToParcel wrote anything besides that one array, this reader would
     * misread the parcel.
     */
    public static final Creator<TransDownFanJoinClubPacketRspV2> CREATOR = new Creator<TransDownFanJoinClubPacketRspV2>() {
        @Override
        public TransDownFanJoinClubPacketRspV2 createFromParcel(Parcel parcel) {
            byte[] vals = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            // warp (the library's method name) points the stream at the parcel bytes; readFrom can
            // only decode after this call.
            jis.warp(vals);
            TransDownFanJoinClubPacketRspV2 v = new TransDownFanJoinClubPacketRspV2();
            v.readFrom(jis);
            return v;
        }

        @Override
        public TransDownFanJoinClubPacketRspV2[] newArray(int size) {
            return new TransDownFanJoinClubPacketRspV2[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only plain bytes and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole object with writeTo and stores the result as one byte array; flags are not
     * used, so every parcel write produces the same bytes for the same field values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] vals = jos.toByteArray();
        parcel.writeByteArray(vals);
    }

    /**
     * Field initializers run before this body, so each setter receives its field's own default (""
     * or 0) and, since the setters only assign, the object ends with those defaults.
     */
    public TransDownFanJoinClubPacketRspV2() {
        setBadgeName(this.badgeName);
        setLevel(this.level);
        setFanId(this.fanId);
        setAnchorId(this.anchorId);
        setBadgeId(this.badgeId);
        setFanType(this.fanType);
        setAvatarUrl(this.avatarUrl);
        setIsQualified(this.isQualified);
        setDiscount(this.discount);
        setLeftBadgeIcon(this.leftBadgeIcon);
        setBadgeIcon(this.badgeIcon);
        setLeftBadgeIconV2(this.leftBadgeIconV2);
    }

    /**
     * String arguments may be null; writeTo then leaves those tags out of the encoding rather than
     * writing them.
     */
    public TransDownFanJoinClubPacketRspV2(String badgeName, int level, long fanId, long anchorId, long badgeId, int fanType, String avatarUrl, int isQualified, int discount, String leftBadgeIcon, String badgeIcon, String leftBadgeIconV2) {
        setBadgeName(badgeName);
        setLevel(level);
        setFanId(fanId);
        setAnchorId(anchorId);
        setBadgeId(badgeId);
        setFanType(fanType);
        setAvatarUrl(avatarUrl);
        setIsQualified(isQualified);
        setDiscount(discount);
        setLeftBadgeIcon(leftBadgeIcon);
        setBadgeIcon(badgeIcon);
        setLeftBadgeIconV2(leftBadgeIconV2);
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same String references, which is
     * harmless because strings are immutable. Because the class implements Cloneable, the null
     * return is not reached for this class itself.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Starts as "" rather than null, so a default object still writes tag 0 instead of skipping
     * it.
     */
    public String badgeName = "";

    public String getBadgeName() {
        return this.badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public int level = 0;

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long fanId = 0;

    public long getFanId() {
        return this.fanId;
    }

    public void setFanId(long fanId) {
        this.fanId = fanId;
    }

    public long anchorId = 0;

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long badgeId = 0;

    public long getBadgeId() {
        return this.badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public int fanType = 0;

    public int getFanType() {
        return this.fanType;
    }

    public void setFanType(int fanType) {
        this.fanType = fanType;
    }

    public String avatarUrl = "";

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int isQualified = 0;

    public int getIsQualified() {
        return this.isQualified;
    }

    public void setIsQualified(int isQualified) {
        this.isQualified = isQualified;
    }

    public int discount = 0;

    public int getDiscount() {
        return this.discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String leftBadgeIcon = "";

    public String getLeftBadgeIcon() {
        return this.leftBadgeIcon;
    }

    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }

    public String badgeIcon = "";

    public String getBadgeIcon() {
        return this.badgeIcon;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public String leftBadgeIconV2 = "";

    public String getLeftBadgeIconV2() {
        return this.leftBadgeIconV2;
    }

    public void setLeftBadgeIconV2(String leftBadgeIconV2) {
        this.leftBadgeIconV2 = leftBadgeIconV2;
    }

    /**
     * Writes fields in ascending tag order. The five String fields are written only when non-null,
     * while the int and long fields are always written, even when they hold 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.badgeName != null) {
            jceOutputStream.write(this.badgeName, 0);
        }
        jceOutputStream.write(this.level, 1);
        jceOutputStream.write(this.fanId, 2);
        jceOutputStream.write(this.anchorId, 3);
        jceOutputStream.write(this.badgeId, 4);
        jceOutputStream.write(this.fanType, 5);
        if (this.avatarUrl != null) {
            jceOutputStream.write(this.avatarUrl, 6);
        }
        jceOutputStream.write(this.isQualified, 7);
        jceOutputStream.write(this.discount, 8);
        if (this.leftBadgeIcon != null) {
            jceOutputStream.write(this.leftBadgeIcon, 9);
        }
        if (this.badgeIcon != null) {
            jceOutputStream.write(this.badgeIcon, 10);
        }
        if (this.leftBadgeIconV2 != null) {
            jceOutputStream.write(this.leftBadgeIconV2, 11);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so each tag is optional and a missing tag never causes an
        // error. For numeric fields the current value is passed as the fallback, so an instance
        // built by CREATOR keeps 0 for a tag that is absent. For example, bytes lacking tag 8
        // leave discount at 0.
        setBadgeName(jceInputStream.readString(0, false));
        // The overload used follows the type of the fallback argument: int fields use the int
        // read, and fanId, anchorId and badgeId use the long read, matching the types writeTo
        // wrote.
        setLevel(jceInputStream.read(this.level, 1, false));
        setFanId(jceInputStream.read(this.fanId, 2, false));
        setAnchorId(jceInputStream.read(this.anchorId, 3, false));
        setBadgeId(jceInputStream.read(this.badgeId, 4, false));
        setFanType(jceInputStream.read(this.fanType, 5, false));
        setAvatarUrl(jceInputStream.readString(6, false));
        setIsQualified(jceInputStream.read(this.isQualified, 7, false));
        setDiscount(jceInputStream.read(this.discount, 8, false));
        setLeftBadgeIcon(jceInputStream.readString(9, false));
        setBadgeIcon(jceInputStream.readString(10, false));
        setLeftBadgeIconV2(jceInputStream.readString(11, false));
    }

    /**
     * The level parameter shadows the field of the same name, which is why the field is written
     * this.level below; the parameter is the indentation depth passed to JceDisplayer.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.badgeName, "badgeName");
        jceDisplayer.display(this.level, "level");
        jceDisplayer.display(this.fanId, "fanId");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.badgeId, "badgeId");
        jceDisplayer.display(this.fanType, "fanType");
        jceDisplayer.display(this.avatarUrl, "avatarUrl");
        jceDisplayer.display(this.isQualified, "isQualified");
        jceDisplayer.display(this.discount, "discount");
        jceDisplayer.display(this.leftBadgeIcon, "leftBadgeIcon");
        jceDisplayer.display(this.badgeIcon, "badgeIcon");
        jceDisplayer.display(this.leftBadgeIconV2, "leftBadgeIconV2");
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
     * of this class. Otherwise it compares all twelve fields with JceUtil.equals, and any one
     * difference returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TransDownFanJoinClubPacketRspV2 transDownFanJoinClubPacketRspV2 = (TransDownFanJoinClubPacketRspV2) obj;
            if (!JceUtil.equals(this.badgeName, transDownFanJoinClubPacketRspV2.badgeName) || !JceUtil.equals(this.level, transDownFanJoinClubPacketRspV2.level) || !JceUtil.equals(this.fanId, transDownFanJoinClubPacketRspV2.fanId) || !JceUtil.equals(this.anchorId, transDownFanJoinClubPacketRspV2.anchorId) || !JceUtil.equals(this.badgeId, transDownFanJoinClubPacketRspV2.badgeId) || !JceUtil.equals(this.fanType, transDownFanJoinClubPacketRspV2.fanType) || !JceUtil.equals(this.avatarUrl, transDownFanJoinClubPacketRspV2.avatarUrl) || !JceUtil.equals(this.isQualified, transDownFanJoinClubPacketRspV2.isQualified) || !JceUtil.equals(this.discount, transDownFanJoinClubPacketRspV2.discount) || !JceUtil.equals(this.leftBadgeIcon, transDownFanJoinClubPacketRspV2.leftBadgeIcon) || !JceUtil.equals(this.badgeIcon, transDownFanJoinClubPacketRspV2.badgeIcon) || !JceUtil.equals(this.leftBadgeIconV2, transDownFanJoinClubPacketRspV2.leftBadgeIconV2)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same twelve fields that equals compares, in the same order, so two equal objects
     * always get equal hash codes. Arrays.hashCode combines the per-field hashes into one value.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.badgeName), JceUtil.hashCode(this.level), JceUtil.hashCode(this.fanId), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.badgeId), JceUtil.hashCode(this.fanType), JceUtil.hashCode(this.avatarUrl), JceUtil.hashCode(this.isQualified), JceUtil.hashCode(this.discount), JceUtil.hashCode(this.leftBadgeIcon), JceUtil.hashCode(this.badgeIcon), JceUtil.hashCode(this.leftBadgeIconV2)});
    }

    /**
     * Returns the dotted Jce-side name, while fullClassName returns the Java class name. Both are
     * fixed literals, so they do not follow along if the class is renamed or moved.
     */
    public String className() {
        return "NimoBuss.TransDownFanJoinClubPacketRspV2";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TransDownFanJoinClubPacketRspV2";
    }
}
