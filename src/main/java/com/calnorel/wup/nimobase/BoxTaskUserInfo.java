/*
 * Holds one user's state for a box task and converts it to and from the JCE tag-based binary
 * format. It has fourteen fields, two of them nested bonus structures. writeTo and readFrom both
 * walk tags 0 through 13 in the same order, and each tag number ties a field to its slot in the
 * encoding, so the two methods must change together. Android Parcel transfer reuses that encoding:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes them through readFrom.
 * The two static cache fields are prototype objects shared by every instance and created lazily
 * during reads.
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

public class BoxTaskUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype instances handed to the input stream when reading tag 13 (this one) and tag 12
     * (the next one). Each is created on the first readFrom call and then reused by every later
     * read on any instance.
     */
    static BoxTaskADBonusInfo cache_tADBonus;
    static BoxTaskBonusUserInfo cache_tBonus;
    /**
     * Rebuilds an instance from a Parcel by reading back the byte array that writeToParcel stored
     * and decoding it with readFrom, so the parcel carries exactly the JCE encoding.
     */
    public static final Parcelable.Creator<BoxTaskUserInfo> CREATOR = new Parcelable.Creator<BoxTaskUserInfo>() {
        public BoxTaskUserInfo createFromParcel(Parcel _data) {
            byte[] _bs = _data.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_bs);
            // Starting from a default-constructed object means any tag missing from the bytes
            // keeps its default value.
            BoxTaskUserInfo _j = new BoxTaskUserInfo();
            _j.readFrom(_is);
            return _j;
        }

        public BoxTaskUserInfo[] newArray(int _size) {
            return new BoxTaskUserInfo[_size];
        }
    };
    public int iBackpackGiftId = 0;
    public int iBoxId = 0;
    public int iCountdownTimeS = 0;
    public int iItemCount = 0;
    public int iItemType = 0;
    public int iPos = 0;
    public int iPrizeType = 0;
    public int iStat = 0;
    public int iType = 0;
    public String sIcon = "";
    public String sItemCode = "";
    public String sName = "";
    public BoxTaskADBonusInfo tADBonus = null;
    public BoxTaskBonusUserInfo tBonus = null;

    /**
     * Each setter receives the field's own initializer, so the result holds the defaults: all nine
     * ints 0, the three strings empty and both nested structs null.
     */
    public BoxTaskUserInfo() {
        setIBoxId(this.iBoxId);
        setIStat(this.iStat);
        setIItemType(this.iItemType);
        setIItemCount(this.iItemCount);
        setICountdownTimeS(this.iCountdownTimeS);
        setIPos(this.iPos);
        setIType(this.iType);
        setSItemCode(this.sItemCode);
        setSIcon(this.sIcon);
        setSName(this.sName);
        setIBackpackGiftId(this.iBackpackGiftId);
        setIPrizeType(this.iPrizeType);
        setTBonus(this.tBonus);
        setTADBonus(this.tADBonus);
    }

    /**
     * Parameters follow tag order 0 to 13 rather than the alphabetical order of the field
     * declarations. Null strings or bonus structs are stored as given and are later left out by
     * writeTo.
     */
    public BoxTaskUserInfo(int iBoxId, int iStat, int iItemType, int iItemCount, int iCountdownTimeS, int iPos, int iType, String sItemCode, String sIcon, String sName, int iBackpackGiftId, int iPrizeType, BoxTaskBonusUserInfo tBonus, BoxTaskADBonusInfo tADBonus) {
        setIBoxId(iBoxId);
        setIStat(iStat);
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setICountdownTimeS(iCountdownTimeS);
        setIPos(iPos);
        setIType(iType);
        setSItemCode(sItemCode);
        setSIcon(sIcon);
        setSName(sName);
        setIBackpackGiftId(iBackpackGiftId);
        setIPrizeType(iPrizeType);
        setTBonus(tBonus);
        setTADBonus(tADBonus);
    }

    /**
     * Returns the dotted struct name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.BoxTaskUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.BoxTaskUserInfo";
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the tBonus and tADBonus objects with
     * the original. The null branch is reached only if Object.clone refuses, which the Cloneable
     * declaration rules out here.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setIBoxId(int iBoxId) {
        this.iBoxId = iBoxId;
    }

    public int getIBoxId() {
        return this.iBoxId;
    }

    public void setIStat(int iStat) {
        this.iStat = iStat;
    }

    public int getIStat() {
        return this.iStat;
    }

    public void setIItemType(int iItemType) {
        this.iItemType = iItemType;
    }

    public int getIItemType() {
        return this.iItemType;
    }

    public void setIItemCount(int iItemCount) {
        this.iItemCount = iItemCount;
    }

    public int getIItemCount() {
        return this.iItemCount;
    }

    public void setICountdownTimeS(int iCountdownTimeS) {
        this.iCountdownTimeS = iCountdownTimeS;
    }

    public int getICountdownTimeS() {
        return this.iCountdownTimeS;
    }

    public void setIPos(int iPos) {
        this.iPos = iPos;
    }

    public int getIPos() {
        return this.iPos;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIType() {
        return this.iType;
    }

    public void setSItemCode(String sItemCode) {
        this.sItemCode = sItemCode;
    }

    public String getSItemCode() {
        return this.sItemCode;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSName() {
        return this.sName;
    }

    public void setIBackpackGiftId(int iBackpackGiftId) {
        this.iBackpackGiftId = iBackpackGiftId;
    }

    public int getIBackpackGiftId() {
        return this.iBackpackGiftId;
    }

    public void setIPrizeType(int iPrizeType) {
        this.iPrizeType = iPrizeType;
    }

    public int getIPrizeType() {
        return this.iPrizeType;
    }

    public void setTBonus(BoxTaskBonusUserInfo tBonus) {
        this.tBonus = tBonus;
    }

    public BoxTaskBonusUserInfo getTBonus() {
        return this.tBonus;
    }

    public void setTADBonus(BoxTaskADBonusInfo tADBonus) {
        this.tADBonus = tADBonus;
    }

    public BoxTaskADBonusInfo getTADBonus() {
        return this.tADBonus;
    }

    /**
     * Tags 0 to 13 match readFrom one for one. Changing a tag number or a field's type breaks
     * decoding of data written before the change.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iBoxId, 0);
        _os.write(this.iStat, 1);
        _os.write(this.iItemType, 2);
        _os.write(this.iItemCount, 3);
        _os.write(this.iCountdownTimeS, 4);
        _os.write(this.iPos, 5);
        _os.write(this.iType, 6);
        // Null strings and nested structs are skipped rather than written, so their tags are
        // absent from the output. For example, a null sName yields only tags 0 to 8 and 10 to 13.
        if (this.sItemCode != null) {
            _os.write(this.sItemCode, 7);
        }
        if (this.sIcon != null) {
            _os.write(this.sIcon, 8);
        }
        if (this.sName != null) {
            _os.write(this.sName, 9);
        }
        _os.write(this.iBackpackGiftId, 10);
        _os.write(this.iPrizeType, 11);
        if (this.tBonus != null) {
            _os.write(this.tBonus, 12);
        }
        if (this.tADBonus != null) {
            _os.write(this.tADBonus, 13);
        }
    }

    /**
     * Each int read passes the field's current value with isRequire false, so a tag absent from
     * the input leaves that value in place. On a fresh instance, absent int fields stay at 0.
     */
    public void readFrom(JceInputStream _is) {
        setIBoxId(_is.read(this.iBoxId, 0, false));
        setIStat(_is.read(this.iStat, 1, false));
        setIItemType(_is.read(this.iItemType, 2, false));
        setIItemCount(_is.read(this.iItemCount, 3, false));
        setICountdownTimeS(_is.read(this.iCountdownTimeS, 4, false));
        setIPos(_is.read(this.iPos, 5, false));
        setIType(_is.read(this.iType, 6, false));
        // Strings are read without a fallback argument, so unlike the int fields, their result
        // depends entirely on what readString returns for a missing tag.
        setSItemCode(_is.readString(7, false));
        setSIcon(_is.readString(8, false));
        setSName(_is.readString(9, false));
        setIBackpackGiftId(_is.read(this.iBackpackGiftId, 10, false));
        setIPrizeType(_is.read(this.iPrizeType, 11, false));
        // The cached prototype tells the stream which struct type to decode at tag 12. The value
        // the read returns is cast to that same class before it is stored.
        if (cache_tBonus == null) {
            cache_tBonus = new BoxTaskBonusUserInfo();
        }
        setTBonus((BoxTaskBonusUserInfo) _is.read(cache_tBonus, 12, false));
        // Same lazy prototype pattern for tag 13 and the ad bonus structure.
        if (cache_tADBonus == null) {
            cache_tADBonus = new BoxTaskADBonusInfo();
        }
        setTADBonus((BoxTaskADBonusInfo) _is.read(cache_tADBonus, 13, false));
    }

    /**
     * Appends each field with its label through JceDisplayer at the given indent level, in tag
     * order, to build debug text. The nested structs are passed to the displayer too.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iBoxId, "iBoxId");
        _ds.display(this.iStat, "iStat");
        _ds.display(this.iItemType, "iItemType");
        _ds.display(this.iItemCount, "iItemCount");
        _ds.display(this.iCountdownTimeS, "iCountdownTimeS");
        _ds.display(this.iPos, "iPos");
        _ds.display(this.iType, "iType");
        _ds.display(this.sItemCode, "sItemCode");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sName, "sName");
        _ds.display(this.iBackpackGiftId, "iBackpackGiftId");
        _ds.display(this.iPrizeType, "iPrizeType");
        _ds.display(this.tBonus, "tBonus");
        _ds.display(this.tADBonus, "tADBonus");
    }

    /**
     * Requires the exact same class, so an instance of a subclass never equals a base instance.
     * All fourteen fields are then compared through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoxTaskUserInfo other = (BoxTaskUserInfo) o;
        if (!JceUtil.equals(this.iBoxId, other.iBoxId) || !JceUtil.equals(this.iStat, other.iStat) || !JceUtil.equals(this.iItemType, other.iItemType) || !JceUtil.equals(this.iItemCount, other.iItemCount) || !JceUtil.equals(this.iCountdownTimeS, other.iCountdownTimeS) || !JceUtil.equals(this.iPos, other.iPos) || !JceUtil.equals(this.iType, other.iType) || !JceUtil.equals(this.sItemCode, other.sItemCode) || !JceUtil.equals(this.sIcon, other.sIcon) || !JceUtil.equals(this.sName, other.sName) || !JceUtil.equals(this.iBackpackGiftId, other.iBackpackGiftId) || !JceUtil.equals(this.iPrizeType, other.iPrizeType) || !JceUtil.equals(this.tBonus, other.tBonus) || !JceUtil.equals(this.tADBonus, other.tADBonus)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the per-field JceUtil hashes in tag order with Arrays.hashCode. It covers the same
     * fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iBoxId), JceUtil.hashCode(this.iStat), JceUtil.hashCode(this.iItemType), JceUtil.hashCode(this.iItemCount), JceUtil.hashCode(this.iCountdownTimeS), JceUtil.hashCode(this.iPos), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sItemCode), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.iBackpackGiftId), JceUtil.hashCode(this.iPrizeType), JceUtil.hashCode(this.tBonus), JceUtil.hashCode(this.tADBonus)});
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh stream and stores the bytes as one byte array, the form
     * CREATOR reads back. The flags argument is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
