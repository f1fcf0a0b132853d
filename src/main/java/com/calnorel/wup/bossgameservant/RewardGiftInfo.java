/*
 * Describes a gift entry as four int fields, an icon URL string and a String-to-String name map,
 * encoded as JCE tags 1 to 6 with no tag 0. Parcel transport wraps that same encoding in one byte
 * array. Decoding the map relies on a static sample map that is built lazily and shared by all
 * instances; it tells the reader which key and value types to produce. writeTo and readFrom must
 * keep identical tag numbers.
 */
package com.calnorel.wup.bossgameservant;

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

public class RewardGiftInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<RewardGiftInfo> CREATOR = new Creator<RewardGiftInfo>() {
        public RewardGiftInfo[] newArray(int size) {
            return new RewardGiftInfo[size];
        }

        // Decodes the parcel's byte array into a new default instance by calling readFrom.
        public RewardGiftInfo createFromParcel(Parcel _os) {
            byte[] _arr = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            RewardGiftInfo _jce = new RewardGiftInfo();
            _jce.readFrom(_is);
            return _jce;
        }
    };
    /**
     * Sample map passed to the JCE reader for tag 5. Its one entry lets the reader see String keys
     * and values. It is built on the first readFrom and reused afterwards.
     */
    static Map<String, String> cache_mNameLang;
    public int iNum = 0;
    public int iExpirationDate = 0;
    public int iCostDiamond = 0;
    public String sIconUrl = "";
    /**
     * Null by default, in which case writeTo writes nothing for tag 5.
     */
    public Map<String, String> mNameLang = null;
    public int iType = 0;

    /**
     * Gives zeros for the four ints, an empty icon string and a null map, matching the field
     * initializers.
     */
    public RewardGiftInfo() {
        setINum(iNum);
        setIExpirationDate(iExpirationDate);
        setICostDiamond(iCostDiamond);
        setSIconUrl(sIconUrl);
        setMNameLang(mNameLang);
        setIType(iType);
    }

    /**
     * The map is stored by reference, not copied, so later changes the caller makes to it also
     * show up in this object and in its encoding.
     */
    public RewardGiftInfo(int iNum, int iExpirationDate, int iCostDiamond, String sIconUrl, Map<String, String> mNameLang, int iType) {
        setINum(iNum);
        setIExpirationDate(iExpirationDate);
        setICostDiamond(iCostDiamond);
        setSIconUrl(sIconUrl);
        setMNameLang(mNameLang);
        setIType(iType);
    }

    public int getINum() {
        return this.iNum;
    }

    public void setINum(int iNum) {
        this.iNum = iNum;
    }

    public int getIExpirationDate() {
        return this.iExpirationDate;
    }

    public void setIExpirationDate(int iExpirationDate) {
        this.iExpirationDate = iExpirationDate;
    }

    public int getICostDiamond() {
        return this.iCostDiamond;
    }

    public void setICostDiamond(int iCostDiamond) {
        this.iCostDiamond = iCostDiamond;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public Map<String, String> getMNameLang() {
        return this.mNameLang;
    }

    public void setMNameLang(Map<String, String> mNameLang) {
        this.mNameLang = mNameLang;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    /**
     * The parcel holds one byte array with the full JCE encoding, so the parcel layout follows the
     * tags in writeTo.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte[] _arr = _jos.toByteArray();
        _os.writeByteArray(_arr);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares its sIconUrl string and its mNameLang
     * map with this instance.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Tag numbering starts at 1. The string and the map are skipped when null, while the four int
     * fields are always written, even when they are 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iNum, 1);
        _os.write(this.iExpirationDate, 2);
        _os.write(this.iCostDiamond, 3);
        if (this.sIconUrl != null) {
            _os.write(this.sIconUrl, 4);
        }
        if (this.mNameLang != null) {
            _os.write(this.mNameLang, 5);
        }
        _os.write(this.iType, 6);
    }

    /**
     * Int fields keep their current values when their tags are missing. sIconUrl is read without a
     * default.
     */
    public void readFrom(JceInputStream _is) {
        setINum(_is.read(this.iNum, 1, false));
        setIExpirationDate(_is.read(this.iExpirationDate, 2, false));
        setICostDiamond(_is.read(this.iCostDiamond, 3, false));
        setSIconUrl(_is.readString(4, false));
        // The sample entry is added only on first use. Because the map is static, every later
        // readFrom on any instance reuses this same sample.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap();
            cache_mNameLang.put("", "");
        }
        // The raw Map cast is unchecked; entries decoded at tag 5 follow the String-to-String
        // shape of the sample.
        setMNameLang((Map) _is.read(cache_mNameLang, 5, false));
        setIType(_is.read(this.iType, 6, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iNum, "iNum");
        _ds.display(this.iExpirationDate, "iExpirationDate");
        _ds.display(this.iCostDiamond, "iCostDiamond");
        _ds.display(this.sIconUrl, "sIconUrl");
        _ds.display(this.mNameLang, "mNameLang");
        _ds.display(this.iType, "iType");
    }

    /**
     * All six fields must match, and objects of another class, including subclasses, are never
     * equal.
     */
    public boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RewardGiftInfo _jce = (RewardGiftInfo) o;
        return (JceUtil.equals(this.iNum, _jce.iNum) && JceUtil.equals(this.iExpirationDate, _jce.iExpirationDate) && JceUtil.equals(this.iCostDiamond, _jce.iCostDiamond) && JceUtil.equals(this.sIconUrl, _jce.sIconUrl) && JceUtil.equals(this.mNameLang, _jce.mNameLang) && JceUtil.equals(this.iType, _jce.iType)) ? same : false;
    }

    public int hashCode() {
        // Folds the six field hashes in order with Arrays.hashCode, where each step computes
        // result = 31 * result + h starting from 1. For example, an array of six zeros hashes to
        // 31^6 = 887503681.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iNum), JceUtil.hashCode(this.iExpirationDate), JceUtil.hashCode(this.iCostDiamond), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.mNameLang), JceUtil.hashCode(this.iType)});
    }

    /**
     * Returns the JCE-side name, a different string from the Java-style path that fullClassName
     * returns.
     */
    public String className() {
        return "Nimo.RewardGiftInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.RewardGiftInfo";
    }
}
