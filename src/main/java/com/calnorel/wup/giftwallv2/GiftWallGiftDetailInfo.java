/*
 * Describes one gift on the gift wall, covering its id, icon and name, a subscript type, an unlock
 * threshold and received count, an award score, an unlock status, the user credited with the
 * unlock, a diamond amount and an unlock time. The eleven fields map to JCE tags 0 to 10 in
 * declaration order. writeTo and readFrom walk them in that order, and the Parcelable methods
 * reuse that byte encoding. The nested UserRankInfo is the only struct field and is decoded
 * through a shared template.
 */
package com.calnorel.wup.giftwallv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimorank.UserRankInfo;

import java.util.Arrays;

public class GiftWallGiftDetailInfo extends JceStruct implements Cloneable, Parcelable {
    public int id = 0;
    public String icon = "";
    public String name = "";
    public int subscriptType = 0;
    public int unlockRequiredCount = 0;
    public double awardScore = 0.0;
    public int receivedCount = 0;
    public int unlockStatus = 0;
    public UserRankInfo unlockUserInfo = null;
    public int diamond = 0;
    public long unlockTime = 0L;
    /**
     * Template for decoding tag 8, created lazily in readFrom and shared across all instances of
     * the class.
     */
    static UserRankInfo cache_unlockUserInfo;

    public String className() {
        return "NimoRank.GiftWallGiftDetailInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftwallv2.GiftWallGiftDetailInfo";
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setSubscriptType(int subscriptType) {
        this.subscriptType = subscriptType;
    }

    public int getSubscriptType() {
        return this.subscriptType;
    }

    public void setUnlockRequiredCount(int unlockRequiredCount) {
        this.unlockRequiredCount = unlockRequiredCount;
    }

    public int getUnlockRequiredCount() {
        return this.unlockRequiredCount;
    }

    public void setAwardScore(double awardScore) {
        this.awardScore = awardScore;
    }

    public double getAwardScore() {
        return this.awardScore;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public int getReceivedCount() {
        return this.receivedCount;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public int getUnlockStatus() {
        return this.unlockStatus;
    }

    public void setUnlockUserInfo(UserRankInfo unlockUserInfo) {
        this.unlockUserInfo = unlockUserInfo;
    }

    public UserRankInfo getUnlockUserInfo() {
        return this.unlockUserInfo;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getDiamond() {
        return this.diamond;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public long getUnlockTime() {
        return this.unlockTime;
    }

    /**
     * Every setter receives the field's own initializer value, so the object starts at zeros,
     * empty strings and a null unlockUserInfo.
     */
    public GiftWallGiftDetailInfo() {
        setId(id);
        setIcon(icon);
        setName(name);
        setSubscriptType(subscriptType);
        setUnlockRequiredCount(unlockRequiredCount);
        setAwardScore(awardScore);
        setReceivedCount(receivedCount);
        setUnlockStatus(unlockStatus);
        setUnlockUserInfo(unlockUserInfo);
        setDiamond(diamond);
        setUnlockTime(unlockTime);
    }

    /**
     * Arguments are stored in tag order 0 to 10; icon, name and unlockUserInfo are kept as given,
     * including null.
     */
    public GiftWallGiftDetailInfo(int id, String icon, String name, int subscriptType, int unlockRequiredCount, double awardScore, int receivedCount, int unlockStatus, UserRankInfo unlockUserInfo, int diamond, long unlockTime) {
        setId(id);
        setIcon(icon);
        setName(name);
        setSubscriptType(subscriptType);
        setUnlockRequiredCount(unlockRequiredCount);
        setAwardScore(awardScore);
        setReceivedCount(receivedCount);
        setUnlockStatus(unlockStatus);
        setUnlockUserInfo(unlockUserInfo);
        setDiamond(diamond);
        setUnlockTime(unlockTime);
    }

    /**
     * Returns null rather than throwing if super.clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check keeps equals symmetric: a subclass instance is never equal to this
        // class or the reverse.
        if (getClass() != o.getClass()) return false;
        GiftWallGiftDetailInfo other = (GiftWallGiftDetailInfo) o;
        // awardScore is a double and is compared through JceUtil.equals along with the other ten
        // fields, all in tag order.
        return (
                JceUtil.equals(this.id, other.id) &&
                        JceUtil.equals(this.icon, other.icon) &&
                        JceUtil.equals(this.name, other.name) &&
                        JceUtil.equals(this.subscriptType, other.subscriptType) &&
                        JceUtil.equals(this.unlockRequiredCount, other.unlockRequiredCount) &&
                        JceUtil.equals(this.awardScore, other.awardScore) &&
                        JceUtil.equals(this.receivedCount, other.receivedCount) &&
                        JceUtil.equals(this.unlockStatus, other.unlockStatus) &&
                        JceUtil.equals(this.unlockUserInfo, other.unlockUserInfo) &&
                        JceUtil.equals(this.diamond, other.diamond) &&
                        JceUtil.equals(this.unlockTime, other.unlockTime));
    }

    public int hashCode() {
        // The array holds one slot per field (eleven), in the same order as equals, so equal
        // objects produce equal hashes.
        int[] hashes = new int[11];
        hashes[0] = JceUtil.hashCode(id);
        hashes[1] = JceUtil.hashCode(icon);
        hashes[2] = JceUtil.hashCode(name);
        hashes[3] = JceUtil.hashCode(subscriptType);
        hashes[4] = JceUtil.hashCode(unlockRequiredCount);
        hashes[5] = JceUtil.hashCode(awardScore);
        hashes[6] = JceUtil.hashCode(receivedCount);
        hashes[7] = JceUtil.hashCode(unlockStatus);
        hashes[8] = JceUtil.hashCode(unlockUserInfo);
        hashes[9] = JceUtil.hashCode(diamond);
        hashes[10] = JceUtil.hashCode(unlockTime);
        return Arrays.hashCode(hashes);
    }

    /**
     * Prints each field under its Java name at the given indentation level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(id, "id");
        _os.display(icon, "icon");
        _os.display(name, "name");
        _os.display(subscriptType, "subscriptType");
        _os.display(unlockRequiredCount, "unlockRequiredCount");
        _os.display(awardScore, "awardScore");
        _os.display(receivedCount, "receivedCount");
        _os.display(unlockStatus, "unlockStatus");
        _os.display(unlockUserInfo, "unlockUserInfo");
        _os.display(diamond, "diamond");
        _os.display(unlockTime, "unlockTime");
    }

    public void readFrom(JceInputStream _is) {
        // Each read uses the tag that writeTo assigns to the same field; the false flag marks the
        // field as optional, and primitive reads receive the current value as the fallback.
        setId(_is.read(id, 0, false));
        setIcon(_is.readString(1, false));
        setName(_is.readString(2, false));
        setSubscriptType(_is.read(subscriptType, 3, false));
        setUnlockRequiredCount(_is.read(unlockRequiredCount, 4, false));
        // Tag 5 is read with a double default, so the stream returns a double matching the type
        // written by writeTo.
        setAwardScore(_is.read(awardScore, 5, false));
        setReceivedCount(_is.read(receivedCount, 6, false));
        setUnlockStatus(_is.read(unlockStatus, 7, false));
        // The template must exist before the tag 8 read because the stream needs an instance of
        // the struct type to decode into.
        if (null == cache_unlockUserInfo) {
            cache_unlockUserInfo = new UserRankInfo();
        }
        setUnlockUserInfo((UserRankInfo) _is.read(cache_unlockUserInfo, 8, false));
        setDiamond(_is.read(diamond, 9, false));
        // unlockTime is a long at tag 10, the last tag, so it comes after diamond in both read and
        // write.
        setUnlockTime(_is.read(unlockTime, 10, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(id, 0);
        // Only the reference fields icon, name and unlockUserInfo can be omitted, and only when
        // null; every primitive field is written even when zero.
        if (icon != null) {
            _os.write(icon, 1);
        }
        if (name != null) {
            _os.write(name, 2);
        }
        _os.write(subscriptType, 3);
        _os.write(unlockRequiredCount, 4);
        // Writes the double at tag 5, matching the double read in readFrom; changing its Java type
        // would change the encoding at both ends.
        _os.write(awardScore, 5);
        _os.write(receivedCount, 6);
        _os.write(unlockStatus, 7);
        if (unlockUserInfo != null) {
            _os.write(unlockUserInfo, 8);
        }
        _os.write(diamond, 9);
        _os.write(unlockTime, 10);
    }


    public static final Creator<GiftWallGiftDetailInfo> CREATOR = new Creator<GiftWallGiftDetailInfo>() {

        public GiftWallGiftDetailInfo createFromParcel(Parcel source) {
            // Consumes the one byte array written by writeToParcel, wraps it in a fresh stream,
            // and fills a default-constructed object.
            byte[] data = source.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GiftWallGiftDetailInfo parcelInfo = new GiftWallGiftDetailInfo();
            parcelInfo.readFrom(input);
            return parcelInfo;
        }

        public GiftWallGiftDetailInfo[] newArray(int size) {
            return new GiftWallGiftDetailInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole struct goes into a new stream and then out as a single byte array, so the
        // parcel holds JCE bytes rather than separate fields.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
