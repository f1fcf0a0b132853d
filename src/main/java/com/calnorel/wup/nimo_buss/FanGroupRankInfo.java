/*
 * Holds one entry of fifteen tagged JCE fields, numbered 0 to 14. Six of them are primitives:
 * index, royalLevel, level, the long udbUserId and intimacy, and iScene. The other nine are
 * strings, including the avatar and badge texts and URLs. writeTo and readFrom encode and decode
 * the fields in ascending tag order. Primitives are always written, and strings only when they are
 * not null. The Parcelable methods reuse this encoding by storing it as one byte array. equals,
 * hashCode and display all cover the same fifteen fields in tag order, and the two constructors
 * set every field through its setter.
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

public class FanGroupRankInfo extends JceStruct implements Cloneable, Parcelable {
    public String avatar;
    public String avatarBoxUrl;
    public String badgeIcon;
    public String badgeName;
    public String dynamicAvatarBoxUrl;
    public int iScene;
    public int index;
    /**
     * A 64-bit value at tag 9, written and read as a long, so it is not truncated to int during
     * encoding.
     */
    public long intimacy;
    public String leftBadgeIcon;
    public String leftBadgeIconV2;
    public int level;
    public String nickName;
    public String royalIcon;
    public int royalLevel;
    /**
     * A 64-bit identifier at tag 8. Like the other primitives, it is always present in the encoded
     * output, even when it is 0.
     */
    public long udbUserId;
    /**
     * Decodes the byte array stored by writeToParcel through readFrom on a fresh instance. If
     * writeToParcel's layout changes, this must change with it.
     */
    public static final Parcelable.Creator<FanGroupRankInfo> CREATOR = new Parcelable.Creator<FanGroupRankInfo>() {
        @Override // android.os.Parcelable.Creator
        public FanGroupRankInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            FanGroupRankInfo fanGroupRankInfo = new FanGroupRankInfo();
            fanGroupRankInfo.readFrom(jceInputStream);
            return fanGroupRankInfo;
        }

        @Override // android.os.Parcelable.Creator
        public FanGroupRankInfo[] newArray(int size) {
            return new FanGroupRankInfo[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Object.clone copies the fifteen fields by value, which is enough here, since each is
            // a primitive or an immutable String. The null return can only follow
            // CloneNotSupportedException, which a Cloneable class does not raise.
            return (FanGroupRankInfo) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int indent) {
        // Writes the fifteen fields to the builder at the given indent, in tag order from index to
        // leftBadgeIconV2. Any field added to the struct has to be added here as well, or it will
        // not show in the output.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.index, "index");
        jceDisplayer.display(this.avatar, "avatar");
        jceDisplayer.display(this.royalIcon, "royalIcon");
        jceDisplayer.display(this.royalLevel, "royalLevel");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.level, "level");
        jceDisplayer.display(this.badgeIcon, "badgeIcon");
        jceDisplayer.display(this.badgeName, "badgeName");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.intimacy, "intimacy");
        jceDisplayer.display(this.avatarBoxUrl, "avatarBoxUrl");
        jceDisplayer.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        jceDisplayer.display(this.iScene, "iScene");
        jceDisplayer.display(this.leftBadgeIcon, "leftBadgeIcon");
        jceDisplayer.display(this.leftBadgeIconV2, "leftBadgeIconV2");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FanGroupRankInfo fanGroupRankInfo = (FanGroupRankInfo) obj;
        // Compares all fifteen fields in tag order through JceUtil, with null strings equal only
        // to null. Any field added here must also go into hashCode, or equal objects could hash
        // differently.
        return JceUtil.equals(this.index, fanGroupRankInfo.index) && JceUtil.equals(this.avatar, fanGroupRankInfo.avatar) && JceUtil.equals(this.royalIcon, fanGroupRankInfo.royalIcon) && JceUtil.equals(this.royalLevel, fanGroupRankInfo.royalLevel) && JceUtil.equals(this.nickName, fanGroupRankInfo.nickName) && JceUtil.equals(this.level, fanGroupRankInfo.level) && JceUtil.equals(this.badgeIcon, fanGroupRankInfo.badgeIcon) && JceUtil.equals(this.badgeName, fanGroupRankInfo.badgeName) && JceUtil.equals(this.udbUserId, fanGroupRankInfo.udbUserId) && JceUtil.equals(this.intimacy, fanGroupRankInfo.intimacy) && JceUtil.equals(this.avatarBoxUrl, fanGroupRankInfo.avatarBoxUrl) && JceUtil.equals(this.dynamicAvatarBoxUrl, fanGroupRankInfo.dynamicAvatarBoxUrl) && JceUtil.equals(this.iScene, fanGroupRankInfo.iScene) && JceUtil.equals(this.leftBadgeIcon, fanGroupRankInfo.leftBadgeIcon) && JceUtil.equals(this.leftBadgeIconV2, fanGroupRankInfo.leftBadgeIconV2);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public String getBadgeIcon() {
        return this.badgeIcon;
    }

    public String getBadgeName() {
        return this.badgeName;
    }

    public String getDynamicAvatarBoxUrl() {
        return this.dynamicAvatarBoxUrl;
    }

    public int getIScene() {
        return this.iScene;
    }

    public int getIndex() {
        return this.index;
    }

    public long getIntimacy() {
        return this.intimacy;
    }

    public String getLeftBadgeIcon() {
        return this.leftBadgeIcon;
    }

    public String getLeftBadgeIconV2() {
        return this.leftBadgeIconV2;
    }

    public int getLevel() {
        return this.level;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getRoyalIcon() {
        return this.royalIcon;
    }

    public int getRoyalLevel() {
        return this.royalLevel;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fifteen per-field hashes with Arrays.hashCode, starting from 1 and multiplying
        // by 31 before each field is added. The long fields go through JceUtil.hashCode, which
        // returns an int. The order matches equals and tag order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.index), JceUtil.hashCode(this.avatar), JceUtil.hashCode(this.royalIcon), JceUtil.hashCode(this.royalLevel), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.level), JceUtil.hashCode(this.badgeIcon), JceUtil.hashCode(this.badgeName), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.intimacy), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.iScene), JceUtil.hashCode(this.leftBadgeIcon), JceUtil.hashCode(this.leftBadgeIconV2)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback for an absent
        // optional tag. On a freshly built instance that value is 0, so a missing tag leaves 0.
        setIndex(jceInputStream.read(this.index, 0, false));
        // Strings are read by tag number alone, with false marking each tag as optional.
        setAvatar(jceInputStream.readString(1, false));
        setRoyalIcon(jceInputStream.readString(2, false));
        setRoyalLevel(jceInputStream.read(this.royalLevel, 3, false));
        setNickName(jceInputStream.readString(4, false));
        setLevel(jceInputStream.read(this.level, 5, false));
        setBadgeIcon(jceInputStream.readString(6, false));
        setBadgeName(jceInputStream.readString(7, false));
        // Tags 8 and 9 use the long overload of read, because the current long value is passed in.
        // Changing these fields to int would change which overload is called.
        setUdbUserId(jceInputStream.read(this.udbUserId, 8, false));
        setIntimacy(jceInputStream.read(this.intimacy, 9, false));
        setAvatarBoxUrl(jceInputStream.readString(10, false));
        setDynamicAvatarBoxUrl(jceInputStream.readString(11, false));
        // Tag 12 is read after the two string tags 10 and 11, keeping ascending tag order.
        setIScene(jceInputStream.read(this.iScene, 12, false));
        setLeftBadgeIcon(jceInputStream.readString(13, false));
        // Tag 14 is the last tag, and writeTo emits the same fifteen tags in the same order.
        setLeftBadgeIconV2(jceInputStream.readString(14, false));
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public void setIScene(int iScene) {
        this.iScene = iScene;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIntimacy(long intimacy) {
        this.intimacy = intimacy;
    }

    public void setLeftBadgeIcon(String leftBadgeIcon) {
        this.leftBadgeIcon = leftBadgeIcon;
    }

    public void setLeftBadgeIconV2(String leftBadgeIconV2) {
        this.leftBadgeIconV2 = leftBadgeIconV2;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoyalIcon(String royalIcon) {
        this.royalIcon = royalIcon;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives at tags 0, 3, 5, 8, 9 and 12 are written unconditionally, so for an
        // all-default instance these six tags are the only ones encoded.
        jceOutputStream.write(this.index, 0);
        // Each string is guarded against null. An empty string is still written, so only null
        // removes the tag from the stream.
        if (this.avatar != null) {
            jceOutputStream.write(this.avatar, 1);
        }
        if (this.royalIcon != null) {
            jceOutputStream.write(this.royalIcon, 2);
        }
        jceOutputStream.write(this.royalLevel, 3);
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 4);
        }
        jceOutputStream.write(this.level, 5);
        if (this.badgeIcon != null) {
            jceOutputStream.write(this.badgeIcon, 6);
        }
        if (this.badgeName != null) {
            jceOutputStream.write(this.badgeName, 7);
        }
        // Tags 8 and 9 are written back to back, because both are primitive longs with no null
        // check.
        jceOutputStream.write(this.udbUserId, 8);
        jceOutputStream.write(this.intimacy, 9);
        if (this.avatarBoxUrl != null) {
            jceOutputStream.write(this.avatarBoxUrl, 10);
        }
        if (this.dynamicAvatarBoxUrl != null) {
            jceOutputStream.write(this.dynamicAvatarBoxUrl, 11);
        }
        jceOutputStream.write(this.iScene, 12);
        // Both badge-icon variants at tags 13 and 14 are handled independently, so either one may
        // be present without the other.
        if (this.leftBadgeIcon != null) {
            jceOutputStream.write(this.leftBadgeIcon, 13);
        }
        if (this.leftBadgeIconV2 != null) {
            jceOutputStream.write(this.leftBadgeIconV2, 14);
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialises through writeTo into a fresh stream and hands the parcel one byte array. The
        // flags argument has no effect on the output.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Defaults every int and long to 0 and every string to empty, so a new instance encodes all
     * fifteen tags. The setter calls that follow store those same defaults again.
     */
    public FanGroupRankInfo() {
        this.index = 0;
        this.avatar = "";
        this.royalIcon = "";
        this.royalLevel = 0;
        this.nickName = "";
        this.level = 0;
        this.badgeIcon = "";
        this.badgeName = "";
        this.udbUserId = 0L;
        this.intimacy = 0L;
        this.avatarBoxUrl = "";
        this.dynamicAvatarBoxUrl = "";
        this.iScene = 0;
        this.leftBadgeIcon = "";
        this.leftBadgeIconV2 = "";
        setIndex(this.index);
        setAvatar(this.avatar);
        setRoyalIcon(this.royalIcon);
        setRoyalLevel(this.royalLevel);
        setNickName(this.nickName);
        setLevel(this.level);
        setBadgeIcon(this.badgeIcon);
        setBadgeName(this.badgeName);
        setUdbUserId(this.udbUserId);
        setIntimacy(this.intimacy);
        setAvatarBoxUrl(this.avatarBoxUrl);
        setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        setIScene(this.iScene);
        setLeftBadgeIcon(this.leftBadgeIcon);
        setLeftBadgeIconV2(this.leftBadgeIconV2);
    }

    /**
     * The defaults assigned first are overwritten by the arguments in the setter calls that
     * follow. A null string argument therefore ends up as null and is then skipped by writeTo.
     */
    public FanGroupRankInfo(int index, String avatar, String royalIcon, int royalLevel, String nickName, int level, String badgeIcon, String badgeName, long udbUserId, long intimacy, String avatarBoxUrl, String dynamicAvatarBoxUrl, int iScene, String leftBadgeIcon, String leftBadgeIconV2) {
        this.index = 0;
        this.avatar = "";
        this.royalIcon = "";
        this.royalLevel = 0;
        this.nickName = "";
        this.level = 0;
        this.badgeIcon = "";
        this.badgeName = "";
        this.udbUserId = 0L;
        this.intimacy = 0L;
        this.avatarBoxUrl = "";
        this.dynamicAvatarBoxUrl = "";
        this.iScene = 0;
        this.leftBadgeIcon = "";
        this.leftBadgeIconV2 = "";
        // The setters run in parameter order, which matches tag order, and none of them checks or
        // changes its value.
        setIndex(index);
        setAvatar(avatar);
        setRoyalIcon(royalIcon);
        setRoyalLevel(royalLevel);
        setNickName(nickName);
        setLevel(level);
        setBadgeIcon(badgeIcon);
        setBadgeName(badgeName);
        setUdbUserId(udbUserId);
        setIntimacy(intimacy);
        setAvatarBoxUrl(avatarBoxUrl);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setIScene(iScene);
        setLeftBadgeIcon(leftBadgeIcon);
        setLeftBadgeIconV2(leftBadgeIconV2);
    }

    /**
     * Returns the JCE-side name under the NimoBuss namespace, while fullClassName returns the Java
     * package path.
     */
    public String className() {
        return "NimoBuss.FanGroupRankInfo";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FanGroupRankInfo";
    }
}
