/*
 * Holds one prize-win record of ten values and converts it to and from the tag-numbered Jce binary
 * format, which also backs its Android Parcel form. Tags 0 to 9 follow field declaration order in
 * both writeTo and readFrom, so the byte layout is fixed by that order. writeToParcel encodes
 * through writeTo and stores a single byte array, and CREATOR decodes that array back through
 * readFrom into a default instance. equals and hashCode cover the same ten fields in the same
 * order, so records can serve as keys in hash-based collections.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 广播抽奖到的中奖纪录
 */
public class OpenLotteryPrizeRecord extends JceStruct implements Cloneable, Parcelable {

    /**
     * * 奖品id
     */
    public int iPrizeId = 0;
    /**
     * * 奖品名称
     */
    public String sName = "";
    /**
     * * 奖品图标
     */
    public String sIcon = "";
    /**
     * * 奖品类型
     */
    public int iPrizeType = 0;
    /**
     * * 奖品数量
     */
    public int iAmount = 0;
    /**
     * * 礼品码
     */
    public String sCDKey = "";
    /**
     * * 中奖时间
     */
    public long lTime = 0;
    /**
     * * 中奖用户id
     */
    public long lUid = 0;
    /**
     * * 用户昵称
     */
    public String sNickName = "";
    /**
     * * 头像
     */
    public String sAvatarUrl = "";

    /**
     * Routes the initial values back through the setters, leaving every int and long at 0 and
     * every string empty, which is the base state createFromParcel decodes into.
     */
    public OpenLotteryPrizeRecord() {
        setIPrizeId(this.iPrizeId);
        setSName(this.sName);
        setSIcon(this.sIcon);
        setIPrizeType(this.iPrizeType);
        setIAmount(this.iAmount);
        setSCDKey(this.sCDKey);
        setLTime(this.lTime);
        setLUid(this.lUid);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
    }

    /**
     * Copies all ten arguments as given; a null name, icon, key, nickname or avatar is kept and
     * later skipped by writeTo.
     */
    public OpenLotteryPrizeRecord(int iPrizeId, String sName, String sIcon, int iPrizeType, int iAmount, String sCDKey, long lTime, long lUid, String sNickName, String sAvatarUrl) {
        setIPrizeId(iPrizeId);
        setSName(sName);
        setSIcon(sIcon);
        setIPrizeType(iPrizeType);
        setIAmount(iAmount);
        setSCDKey(sCDKey);
        setLTime(lTime);
        setLUid(lUid);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
    }

    /**
     * Returns null instead of throwing when super.clone refuses, so callers must check the result
     * before casting.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Writes each field name and its value into sb at the given nesting level, following tag
     * order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iPrizeId, "iPrizeId");
        jceDisplayer.display(this.sName, "sName");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.iPrizeType, "iPrizeType");
        jceDisplayer.display(this.iAmount, "iAmount");
        jceDisplayer.display(this.sCDKey, "sCDKey");
        jceDisplayer.display(this.lTime, "lTime");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check keeps equality symmetric: a subclass instance is never reported
        // equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OpenLotteryPrizeRecord openLotteryPrize = (OpenLotteryPrizeRecord) obj;
        // All ten fields must match; for example, two records identical except for lTime are
        // unequal.
        return JceUtil.equals(this.iPrizeId, openLotteryPrize.iPrizeId) && JceUtil.equals(this.sName, openLotteryPrize.sName) && JceUtil.equals(this.sIcon, openLotteryPrize.sIcon) && JceUtil.equals(this.iPrizeType, openLotteryPrize.iPrizeType) && JceUtil.equals(this.iAmount, openLotteryPrize.iAmount) && JceUtil.equals(this.sCDKey, openLotteryPrize.sCDKey) && JceUtil.equals(this.lTime, openLotteryPrize.lTime) && JceUtil.equals(this.lUid, openLotteryPrize.lUid) && JceUtil.equals(this.sNickName, openLotteryPrize.sNickName) && JceUtil.equals(this.sAvatarUrl, openLotteryPrize.sAvatarUrl);
    }

    public int getIAmount() {
        return this.iAmount;
    }

    public int getIPrizeId() {
        return this.iPrizeId;
    }

    public int getIPrizeType() {
        return this.iPrizeType;
    }

    public long getLTime() {
        return this.lTime;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSCDKey() {
        return this.sCDKey;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public int hashCode() {
        // One hash per field, in equals order, merged by Arrays.hashCode, so equal records always
        // share a hash code.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iPrizeId), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.iPrizeType), JceUtil.hashCode(this.iAmount), JceUtil.hashCode(this.sCDKey), JceUtil.hashCode(this.lTime), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl)});
    }

    /**
     * The tag numbers must stay in line with writeTo and the sender: tags 0, 3 and 4 are ints,
     * tags 6 and 7 are longs, and the rest are strings.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value with required set to false keeps that value when the tag is
        // absent, so a stream without tag 4 leaves iAmount at whatever it held before, 0 on a
        // fresh record.
        setIPrizeId(jceInputStream.read(this.iPrizeId, 0, false));
        // String reads take no default value, so an absent tag does not preserve the previous
        // string in this field.
        setSName(jceInputStream.readString(1, false));
        setSIcon(jceInputStream.readString(2, false));
        setIPrizeType(jceInputStream.read(this.iPrizeType, 3, false));
        setIAmount(jceInputStream.read(this.iAmount, 4, false));
        setSCDKey(jceInputStream.readString(5, false));
        setLTime(jceInputStream.read(this.lTime, 6, false));
        setLUid(jceInputStream.read(this.lUid, 7, false));
        setSNickName(jceInputStream.readString(8, false));
        setSAvatarUrl(jceInputStream.readString(9, false));
    }

    public void setIAmount(int iAmount) {
        this.iAmount = iAmount;
    }

    public void setIPrizeId(int iPrizeId) {
        this.iPrizeId = iPrizeId;
    }

    public void setIPrizeType(int iPrizeType) {
        this.iPrizeType = iPrizeType;
    }

    public void setLTime(long lTime) {
        this.lTime = lTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSCDKey(String sCDKey) {
        this.sCDKey = sCDKey;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    /**
     * Emits tags in ascending order; int and long fields are always present, even at 0, while
     * strings appear only when non-null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPrizeId, 0);
        // With sName null, tag 1 is skipped and the output goes straight from tag 0 to tag 2.
        if (this.sName != null) {
            jceOutputStream.write(this.sName, 1);
        }
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 2);
        }
        jceOutputStream.write(this.iPrizeType, 3);
        jceOutputStream.write(this.iAmount, 4);
        if (this.sCDKey != null) {
            jceOutputStream.write(this.sCDKey, 5);
        }
        jceOutputStream.write(this.lTime, 6);
        jceOutputStream.write(this.lUid, 7);
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 8);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 9);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and packs the whole record as one Jce byte array, so the Parcel holds a single
     * item for it.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Gives the Jce struct name, distinct from the Java package path returned by fullClassName.
     */
    public String className() {
        return "Nimo.OpenLotteryPrizeRecord";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.OpenLotteryPrizeRecord";
    }

    /**
     * Reverses writeToParcel: it reads the next byte array from the Parcel, wraps it, and decodes
     * it into a new default record.
     */
    public static final Creator<OpenLotteryPrizeRecord> CREATOR = new Creator<OpenLotteryPrizeRecord>() {
        public OpenLotteryPrizeRecord createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            OpenLotteryPrizeRecord openLotteryPrize = new OpenLotteryPrizeRecord();
            // Since decoding starts from defaults, a numeric tag missing from the bytes yields 0
            // in the result.
            openLotteryPrize.readFrom(jceInputStream);
            return openLotteryPrize;
        }

        // Returns an array of nulls for the Parcel framework to fill.
        public OpenLotteryPrizeRecord[] newArray(int size) {
            return new OpenLotteryPrizeRecord[size];
        }
    };
}
