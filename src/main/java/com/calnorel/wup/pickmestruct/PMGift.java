/*
 * Holds one gift record (level, id, count, per-language words, default name, icon and a style
 * value) and moves it through the Jce tag format and Android parcels. writeTo and readFrom use
 * tags 0 to 6 in the same order, and the parcel methods pack the whole encoded struct into one
 * byte array. The static template map is built on the first readFrom and then shared by every
 * instance.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PMGift extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template handed to the reader for tag 3 in place of the instance's own map, so it knows keys
     * and values are Strings; it stays null until the first readFrom.
     */
    static Map<String, String> cache_mLangId2GiftWord;

    //礼物等级
    public int iGiftLevel;
    //礼物Id
    public int iGiftId;
    public int iGiftNum;
    //礼物的语言对应的word
    public Map<String, String> mLangId2GiftWord;
    //礼物的默认名字
    public String sGiftName;
    //礼物默认图标Url
    public String sGiftIcon;
    /**
     * Starts at 1 in the no-argument constructor, while the other ints start at 0.
     */
    public int iExtraStyle;

    /**
     * Rebuilds a gift from the one byte array that writeToParcel stores; createByteArray must pair
     * with writeByteArray or the parcel misaligns.
     */
    public static final Creator<PMGift> CREATOR = new Creator<PMGift>() {
        public PMGift createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PMGift gift = new PMGift();
            gift.readFrom(jceInputStream);
            return gift;
        }

        public PMGift[] newArray(int size) {
            return new PMGift[size];
        }
    };

    /**
     * Encodes through writeTo, so any field writeTo skips (a null map, name or icon) is absent
     * from the parcel too; flag is ignored.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Sets the defaults readFrom falls back on: a fresh gift decoding a stream without tag 6 keeps
     * iExtraStyle at 1.
     */
    public PMGift() {
        iGiftLevel = 0;
        iGiftId = 0;
        iGiftNum = 0;
        mLangId2GiftWord = null;
        sGiftName = "";
        sGiftIcon = "";
        iExtraStyle = 1;

        // The setters only assign, so these calls keep the values set just above.
        setIGiftLevel(this.iGiftLevel);
        setIGiftId(this.iGiftId);
        setIGiftNum(this.iGiftNum);
        setMLangId2GiftWord(this.mLangId2GiftWord);
        setSGiftName(this.sGiftName);
        setSGiftIcon(this.sGiftIcon);
        setIExtraStyle(this.iExtraStyle);
    }

    public PMGift(int iGiftLevel, int iGiftId, int iGiftNum, Map<String, String> mLangId2GiftWord, String sGiftName, String sGiftIcon, int iExtraStyle) {
        this.iGiftLevel = iGiftLevel;
        this.iGiftId = iGiftId;
        this.iGiftNum = iGiftNum;
        this.mLangId2GiftWord = mLangId2GiftWord;
        this.sGiftName = sGiftName;
        this.sGiftIcon = sGiftIcon;
        this.iExtraStyle = iExtraStyle;

        setIGiftLevel(this.iGiftLevel);
        setIGiftId(this.iGiftId);
        setIGiftNum(this.iGiftNum);
        setMLangId2GiftWord(this.mLangId2GiftWord);
        setSGiftName(this.sGiftName);
        setSGiftIcon(this.sGiftIcon);
        setIExtraStyle(this.iExtraStyle);
    }

    public String className() {
        return "Nimo.PMGift";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PMGift";
    }

    public int getIExtraStyle() {
        return this.iExtraStyle;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public int getIGiftLevel() {
        return this.iGiftLevel;
    }

    public int getIGiftNum() {
        return this.iGiftNum;
    }

    public Map<String, String> getMLangId2GiftWord() {
        return this.mLangId2GiftWord;
    }

    public String getSGiftIcon() {
        return this.sGiftIcon;
    }

    public String getSGiftName() {
        return this.sGiftName;
    }

    /**
     * Reads tags 0 to 6 in writeTo's order. No tag is required, so a missing int tag returns the
     * value passed in, which is the field's current value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIGiftLevel(jceInputStream.read(this.iGiftLevel, 0, false));
        setIGiftId(jceInputStream.read(this.iGiftId, 1, false));
        setIGiftNum(jceInputStream.read(this.iGiftNum, 2, false));
        // Built once and reused by all instances; its one String-to-String entry only tells the
        // reader the map's types.
        if (cache_mLangId2GiftWord == null) {
            cache_mLangId2GiftWord = new HashMap();
            cache_mLangId2GiftWord.put("", "");
        }
        setMLangId2GiftWord((Map) jceInputStream.read(cache_mLangId2GiftWord, 3, false));
        setSGiftName(jceInputStream.readString(4, false));
        setSGiftIcon(jceInputStream.readString(5, false));
        setIExtraStyle(jceInputStream.read(this.iExtraStyle, 6, false));
    }

    public void setIExtraStyle(int iExtraStyle) {
        this.iExtraStyle = iExtraStyle;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public void setIGiftLevel(int iGiftLevel) {
        this.iGiftLevel = iGiftLevel;
    }

    public void setIGiftNum(int iGiftNum) {
        this.iGiftNum = iGiftNum;
    }

    public void setMLangId2GiftWord(Map<String, String> mLangId2GiftWord) {
        this.mLangId2GiftWord = mLangId2GiftWord;
    }

    public void setSGiftIcon(String sGiftIcon) {
        this.sGiftIcon = sGiftIcon;
    }

    public void setSGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    /**
     * Ints are always written, so tags 0, 1, 2 and 6 appear in every encoding; the map, name and
     * icon are written only when non-null, so a gift with a null icon encodes tags 0 to 4 and 6
     * with no tag 5.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGiftLevel, 0);
        jceOutputStream.write(this.iGiftId, 1);
        jceOutputStream.write(this.iGiftNum, 2);
        if (this.mLangId2GiftWord != null) {
            jceOutputStream.write(this.mLangId2GiftWord, 3);
        }
        if (this.sGiftName != null) {
            jceOutputStream.write(this.sGiftName, 4);
        }
        if (this.sGiftIcon != null) {
            jceOutputStream.write(this.sGiftIcon, 5);
        }
        jceOutputStream.write(this.iExtraStyle, 6);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field under its name at the given indent level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iGiftLevel, "iGiftLevel");
        jceDisplayer.display(this.iGiftId, "iGiftId");
        jceDisplayer.display(this.iGiftNum, "iGiftNum");
        jceDisplayer.display(this.mLangId2GiftWord, "mLangId2GiftWord");
        jceDisplayer.display(this.sGiftName, "sGiftName");
        jceDisplayer.display(this.sGiftIcon, "sGiftIcon");
        jceDisplayer.display(this.iExtraStyle, "iExtraStyle");
    }

    /**
     * Equal only for the same class with all seven fields matching through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PMGift gift = (PMGift) obj;
        if (!JceUtil.equals(this.iGiftLevel, gift.iGiftLevel) ||
                !JceUtil.equals(this.iGiftId, gift.iGiftId) ||
                !JceUtil.equals(this.iGiftNum, gift.iGiftNum) ||
                !JceUtil.equals(this.mLangId2GiftWord, gift.mLangId2GiftWord) ||
                !JceUtil.equals(this.sGiftName, gift.sGiftName) ||
                !JceUtil.equals(this.sGiftIcon, gift.sGiftIcon) ||
                !JceUtil.equals(this.iExtraStyle, gift.iExtraStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Arrays.hashCode starts at 1 and takes 31 * result + h for each per-field hash h, so the
     * order of the seven entries changes the result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGiftLevel),
                JceUtil.hashCode(this.iGiftId),
                JceUtil.hashCode(this.iGiftNum),
                JceUtil.hashCode(this.mLangId2GiftWord),
                JceUtil.hashCode(this.sGiftName),
                JceUtil.hashCode(this.sGiftIcon),
                JceUtil.hashCode(this.iExtraStyle)});
    }

    static {
        // Starting null lets the first readFrom build the template.
        cache_mLangId2GiftWord = null;
    }
}
