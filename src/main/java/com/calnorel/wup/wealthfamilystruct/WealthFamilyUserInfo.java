/*
 * Carries one user record (two ids, nickname, avatar, wealth and rank values, sex, join time and
 * member type) and converts it to and from Jce tagged binary form and Android Parcels. writeTo and
 * readFrom fix the wire contract by pairing each field with a tag from 0 to 8. writeToParcel and
 * CREATOR reuse that same encoding by storing the Jce bytes as one Parcel byte array. equals,
 * hashCode and display each cover all nine fields, so an added field must go through all of them
 * and through both tag methods with a new tag.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WealthFamilyUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Field initializers are the defaults that the no-arg constructor keeps and that readFrom
     * passes to the stream as fallbacks for numeric tags.
     */
    public long lUid = 0L;
    public long lNimoId = 0L;
    public String sUserNick = "";
    public String sUserAvatar = "";
    public long lWealthValue = 0L;
    public int iSex = 0;
    public long lJoinTime = 0L;
    public int iMemberType = 0;
    public long lRankValue = 0L;

    /**
     * Each setter gets back its field's own initializer value, so a new instance holds 0 for the
     * numbers and "" for both strings.
     */
    public WealthFamilyUserInfo() {
        this.setLUid(this.lUid);
        this.setLNimoId(this.lNimoId);
        this.setSUserNick(this.sUserNick);
        this.setSUserAvatar(this.sUserAvatar);
        this.setLWealthValue(this.lWealthValue);
        this.setISex(this.iSex);
        this.setLJoinTime(this.lJoinTime);
        this.setIMemberType(this.iMemberType);
        this.setLRankValue(this.lRankValue);
    }

    public WealthFamilyUserInfo(long lUid, long lNimoId, String sUserNick, String sUserAvatar, long lWealthValue, int iSex, long lJoinTime, int iMemberType, long lRankValue) {
        this.setLUid(lUid);
        this.setLNimoId(lNimoId);
        this.setSUserNick(sUserNick);
        this.setSUserAvatar(sUserAvatar);
        this.setLWealthValue(lWealthValue);
        this.setISex(iSex);
        this.setLJoinTime(lJoinTime);
        this.setIMemberType(iMemberType);
        this.setLRankValue(lRankValue);
    }

    /**
     * The class implements Cloneable, so Object.clone does not throw and the catch is not reached.
     * The copy is shallow, so both strings are shared with the original.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.lNimoId, "lNimoId");
        _ds.display(this.sUserNick, "sUserNick");
        _ds.display(this.sUserAvatar, "sUserAvatar");
        _ds.display(this.lWealthValue, "lWealthValue");
        _ds.display(this.iSex, "iSex");
        _ds.display(this.lJoinTime, "lJoinTime");
        _ds.display(this.iMemberType, "iMemberType");
        _ds.display(this.lRankValue, "lRankValue");
    }

    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals this one,
     * and all nine fields must match through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            WealthFamilyUserInfo t = (WealthFamilyUserInfo)o;
            return JceUtil.equals(this.lUid, t.lUid) && JceUtil.equals(this.lNimoId, t.lNimoId) && JceUtil.equals(this.sUserNick, t.sUserNick) && JceUtil.equals(this.sUserAvatar, t.sUserAvatar) && JceUtil.equals(this.lWealthValue, t.lWealthValue) && JceUtil.equals(this.iSex, t.iSex) && JceUtil.equals(this.lJoinTime, t.lJoinTime) && JceUtil.equals(this.iMemberType, t.iMemberType) && JceUtil.equals(this.lRankValue, t.lRankValue);
        } else {
            return false;
        }
    }

    public int getIMemberType() {
        return this.iMemberType;
    }

    public int getISex() {
        return this.iSex;
    }

    public long getLJoinTime() {
        return this.lJoinTime;
    }

    public long getLNimoId() {
        return this.lNimoId;
    }

    public long getLRankValue() {
        return this.lRankValue;
    }

    public long getLUid() {
        return this.lUid;
    }

    public long getLWealthValue() {
        return this.lWealthValue;
    }

    public String getSUserAvatar() {
        return this.sUserAvatar;
    }

    public String getSUserNick() {
        return this.sUserNick;
    }

    /**
     * Hashes the same fields in the same order that equals compares, then folds the nine ints with
     * Arrays.hashCode, so equal objects hash alike.
     */
    public int hashCode() {
        int[] _hashcode = new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lNimoId), JceUtil.hashCode(this.sUserNick), JceUtil.hashCode(this.sUserAvatar), JceUtil.hashCode(this.lWealthValue), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.lJoinTime), JceUtil.hashCode(this.iMemberType), JceUtil.hashCode(this.lRankValue)};
        return Arrays.hashCode(_hashcode);
    }

    /**
     * Tags 0 to 8 must mirror writeTo. Every read passes required=false, so a missing tag is not
     * an error, and each numeric read offers the field's current value as its fallback. For
     * example, bytes holding only tags 0 and 4 set lUid and lWealthValue and leave the other
     * numbers at 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setLNimoId(_is.read(this.lNimoId, 1, false));
        this.setSUserNick(_is.readString(2, false));
        this.setSUserAvatar(_is.readString(3, false));
        this.setLWealthValue(_is.read(this.lWealthValue, 4, false));
        this.setISex(_is.read(this.iSex, 5, false));
        this.setLJoinTime(_is.read(this.lJoinTime, 6, false));
        this.setIMemberType(_is.read(this.iMemberType, 7, false));
        this.setLRankValue(_is.read(this.lRankValue, 8, false));
    }

    public void setIMemberType(int iMemberType) {
        this.iMemberType = iMemberType;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public void setLJoinTime(long lJoinTime) {
        this.lJoinTime = lJoinTime;
    }

    public void setLNimoId(long lNimoId) {
        this.lNimoId = lNimoId;
    }

    public void setLRankValue(long lRankValue) {
        this.lRankValue = lRankValue;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setLWealthValue(long lWealthValue) {
        this.lWealthValue = lWealthValue;
    }

    public void setSUserAvatar(String sUserAvatar) {
        this.sUserAvatar = sUserAvatar;
    }

    public void setSUserNick(String sUserNick) {
        this.sUserNick = sUserNick;
    }

    /**
     * Primitives are always written, but a null nickname or avatar is skipped and its tag does not
     * appear. For example, with sUserNick null the stream carries tags 0, 1 and then 3 through 8.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lNimoId, 1);
        if (this.sUserNick != null) {
            _os.write(this.sUserNick, 2);
        }

        if (this.sUserAvatar != null) {
            _os.write(this.sUserAvatar, 3);
        }

        _os.write(this.lWealthValue, 4);
        _os.write(this.iSex, 5);
        _os.write(this.lJoinTime, 6);
        _os.write(this.iMemberType, 7);
        _os.write(this.lRankValue, 8);
    }

    public String className() {
        return "Nimo.WealthFamilyUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.WealthFamilyUserInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored. The Parcel receives one byte array holding the complete Jce encoding,
     * so Parcel transport and wire encoding match.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and decodes it
     * into a default-constructed instance.
     */
    public static final Parcelable.Creator<WealthFamilyUserInfo> CREATOR = new Parcelable.Creator<WealthFamilyUserInfo>() {
        public WealthFamilyUserInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            WealthFamilyUserInfo WealthFamilyUserInfo = new WealthFamilyUserInfo();
            WealthFamilyUserInfo.readFrom(_is);
            return WealthFamilyUserInfo;
        }

        public WealthFamilyUserInfo[] newArray(int size) {
            return new WealthFamilyUserInfo[size];
        }
    };
}
