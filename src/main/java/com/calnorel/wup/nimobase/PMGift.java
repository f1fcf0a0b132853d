/*
 * Describes one gift: its level, id and count, a map from language id to gift wording, a name, an
 * icon address and a special-style value. The gift is encoded as a JCE struct and can also be
 * passed as a Parcelable. writeTo and readFrom tie the seven fields to tags 0 to 6, and
 * writeToParcel and CREATOR carry the same encoding as a byte array inside a parcel. writeTo omits
 * the map, name and icon when they are null, but always writes the four ints.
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
import java.util.HashMap;
import java.util.Map;

public class PMGift extends JceStruct implements Cloneable, Parcelable {

    //static variable
    public static final Creator<PMGift> CREATOR = new Creator<PMGift>() {
        @Override
        public PMGift createFromParcel(Parcel p) {
            byte[] bytes = p.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            PMGift pmGift = new PMGift();
            pmGift.readFrom(bis);
            return pmGift;
        }

        @Override
        public PMGift[] newArray(int size) {
            return new PMGift[size];
        }
    };

    //Level of the gift
    public int iGiftLevel = 0;

    //Gift id
    public int iGiftId = 0;

    //Gift number
    public int iGiftNum = 0;

    //language id -> gift wording map
    public Map<String, String> mLangId2GiftWord = null;
    /**
     * Filled by the first readFrom with one empty-key entry and then shared by every instance. It
     * serves only to tell the reader that the map has string keys and values.
     */
    static Map<String, String> cache_mLangId2GiftWord;

    //Gift Name
    public String sGiftName = "";

    //The gift icon url address.
    public String sGiftIcon = "";

    // Special style, 1 by default
    public int iExtraStyle = 1;

    /**
     * Passes every initializer back through its setter, so a new gift has level, id and count 0, a
     * null map, an empty name and icon, and style 1.
     */
    public PMGift() {
        setIGiftLevel(iGiftLevel);
        setIGiftId(iGiftId);
        setIGiftNum(iGiftNum);
        setMLangId2GiftWord(mLangId2GiftWord);
        setSGiftName(sGiftName);
        setSGiftIcon(sGiftIcon);
        setIExtraStyle(iExtraStyle);
    }

    public PMGift(int iGiftLevel, int iGiftId, int iGiftNum, Map<String, String> mLangId2GiftWord, String sGiftName, String sGiftIcon, int iExtraStyle) {
        this.setIGiftLevel(iGiftLevel);
        this.setIGiftId(iGiftId);
        this.setIGiftNum(iGiftNum);
        this.setMLangId2GiftWord(mLangId2GiftWord);
        this.setSGiftName(sGiftName);
        this.setSGiftIcon(sGiftIcon);
        this.setIExtraStyle(iExtraStyle);
    }

    public int getIGiftLevel() {
        return iGiftLevel;
    }

    public void setIGiftLevel(int iGiftLevel) {
        this.iGiftLevel = iGiftLevel;
    }

    public int getIGiftId() {
        return iGiftId;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftNum() {
        return iGiftNum;
    }

    public void setIGiftNum(int iGiftNum) {
        this.iGiftNum = iGiftNum;
    }

    public Map<String, String> getMLangId2GiftWord() {
        return mLangId2GiftWord;
    }

    public void setMLangId2GiftWord(Map<String, String> mLangId2GiftWord) {
        this.mLangId2GiftWord = mLangId2GiftWord;
    }

    public String getSGiftName() {
        return sGiftName;
    }

    public void setSGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    public String getSGiftIcon() {
        return sGiftIcon;
    }

    public void setSGiftIcon(String sGiftIcon) {
        this.sGiftIcon = sGiftIcon;
    }

    public int getIExtraStyle() {
        return iExtraStyle;
    }

    public void setIExtraStyle(int iExtraStyle) {
        this.iExtraStyle = iExtraStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PMGift other = (PMGift) obj;
        // Compares all seven fields through JceUtil, including the map. hashCode below folds the
        // same seven fields in the same order.
        return (JceUtil.equals(this.iGiftLevel, other.iGiftLevel))
                && (JceUtil.equals(this.iGiftId, other.iGiftId))
                && (JceUtil.equals(this.iGiftNum, other.iGiftNum))
                && (JceUtil.equals(this.mLangId2GiftWord, other.mLangId2GiftWord))
                && (JceUtil.equals(this.sGiftName, other.sGiftName))
                && (JceUtil.equals(this.sGiftIcon, other.sGiftIcon))
                && (JceUtil.equals(this.iExtraStyle, other.iExtraStyle));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(iGiftLevel),
                JceUtil.hashCode(iGiftId),
                JceUtil.hashCode(iGiftNum),
                JceUtil.hashCode(mLangId2GiftWord),
                JceUtil.hashCode(sGiftName),
                JceUtil.hashCode(sGiftIcon),
                JceUtil.hashCode(iExtraStyle)
        });
    }

    @Override
    public Object clone() {
        // If super.clone() throws CloneNotSupportedException, the exception is caught and null is
        // returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // Tags follow the field order 0 to 6 and must match readFrom exactly, because decoding
        // depends on these numbers.
        _os.write(this.iGiftLevel, 0);
        _os.write(this.iGiftId, 1);
        _os.write(this.iGiftNum, 2);
        // A null map, name or icon is left out, so its tag is absent from the output and the
        // reader treats it as missing.
        if (null != this.mLangId2GiftWord) {
            _os.write(this.mLangId2GiftWord, 3);
        }
        if (null != this.sGiftName) {
            _os.write(this.sGiftName, 4);
        }
        if (null != this.sGiftIcon) {
            _os.write(this.sGiftIcon, 5);
        }
        // The style is written even at its default of 1, so bytes from this writer always carry an
        // explicit value for tag 6.
        _os.write(this.iExtraStyle, 6);
    }

    public void readFrom(JceInputStream _is) {
        // Int reads pass the current value as the fallback. Bytes without tag 6 give iExtraStyle 1
        // when decoded into a fresh gift, but leave it at 3 when decoded into a reused gift whose
        // style was 3.
        this.setIGiftLevel(_is.read(this.iGiftLevel, 0, false));
        this.setIGiftId(_is.read(this.iGiftId, 1, false));
        this.setIGiftNum(_is.read(this.iGiftNum, 2, false));
        // The prototype map is created once and reused by every later decode of any gift.
        if (cache_mLangId2GiftWord == null) {
            cache_mLangId2GiftWord = new HashMap<>();
            cache_mLangId2GiftWord.put("", "");
        }
        this.setMLangId2GiftWord((Map<String, String>) _is.read(cache_mLangId2GiftWord, 3, false));
        this.setSGiftName(_is.readString(4, false));
        this.setSGiftIcon(_is.readString(5, false));
        this.setIExtraStyle(_is.read(this.iExtraStyle, 6, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iGiftLevel, "iGiftLevel");
        _ds.display(this.iGiftId, "iGiftId");
        _ds.display(this.iGiftNum, "iGiftNum");
        _ds.display(this.mLangId2GiftWord, "mLangId2GiftWord");
        _ds.display(this.sGiftName, "sGiftName");
        _ds.display(this.sGiftIcon, "sGiftIcon");
        _ds.display(this.iExtraStyle, "iExtraStyle");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // Puts the whole struct in as one byte array, which CREATOR reads back with
        // createByteArray.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        // Returns the schema name with its module prefix, while fullClassName returns the Java
        // class name.
        return "Nimo.PMGift";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.PMGift";
    }
}
