/*
 * Holds one room's chest configuration: the record, room, chest count, names, image, URL, rate,
 * granularity and status. It converts these to and from the Jce tagged binary form. writeTo puts
 * the ten fields under tags 0 through 9, and readFrom reads the same tags back through the
 * setters, so the two lists must change together. Unlike SpecialBoxNotice and SpecialFavorRes, the
 * class is final and not Parcelable, so it moves only as Jce data. equals compares all ten fields,
 * and display prints them by name.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 特殊房间宝箱配置
 */
public final class SpecialBoxRoomConf extends JceStruct implements Cloneable {
    /**
     * Field declaration order follows the tag numbers used by readFrom and writeTo: iRecordId is
     * tag 0 and iStatus is tag 9.
     */
    public int iRecordId = 0;
    public long lRoomId = 0L;
    public int iChestsNum = 0;
    public String sName = "";
    public String sNameLang = "";
    public String sImg = "";
    public String sUrl = "";
    public int iRate = 0;
    public int iGranularity = 0;
    public int iStatus = 0;

    /**
     * Runs each initializer value back through its setter, leaving every int and long at 0 and
     * every String empty.
     */
    public SpecialBoxRoomConf() {
        this.setIRecordId(this.iRecordId);
        this.setLRoomId(this.lRoomId);
        this.setIChestsNum(this.iChestsNum);
        this.setSName(this.sName);
        this.setSNameLang(this.sNameLang);
        this.setSImg(this.sImg);
        this.setSUrl(this.sUrl);
        this.setIRate(this.iRate);
        this.setIGranularity(this.iGranularity);
        this.setIStatus(this.iStatus);
    }

    /**
     * Takes the ten values in tag order. Null Strings are stored as given and later omitted by
     * writeTo.
     */
    public SpecialBoxRoomConf(int iRecordId, long lRoomId, int iChestsNum, String sName, String sNameLang, String sImg, String sUrl, int iRate, int iGranularity, int iStatus) {
        this.setIRecordId(iRecordId);
        this.setLRoomId(lRoomId);
        this.setIChestsNum(iChestsNum);
        this.setSName(sName);
        this.setSNameLang(sNameLang);
        this.setSImg(sImg);
        this.setSUrl(sUrl);
        this.setIRate(iRate);
        this.setIGranularity(iGranularity);
        this.setIStatus(iStatus);
    }

    public String className() {
        return "Nimo.SpecialBoxRoomConf";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SpecialBoxRoomConf";
    }

    /**
     * Makes a shallow copy in which the four String fields are shared with the original. Returns
     * null if super.clone throws.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iRecordId, "iRecordId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iChestsNum, "iChestsNum");
        _ds.display(this.sName, "sName");
        _ds.display(this.sNameLang, "sNameLang");
        _ds.display(this.sImg, "sImg");
        _ds.display(this.sUrl, "sUrl");
        _ds.display(this.iRate, "iRate");
        _ds.display(this.iGranularity, "iGranularity");
        _ds.display(this.iStatus, "iStatus");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (SpecialBoxRoomConf.class != o.getClass()) {
            return false;
        } else {
            SpecialBoxRoomConf t = (SpecialBoxRoomConf) o;
            // Compares field by field in tag order and returns false at the first difference. For
            // example, two configs that differ only in iRate pass the first seven checks and fail
            // on the eighth.
            return !JceUtil.equals(this.iRecordId, t.iRecordId) ? false : (!JceUtil.equals(this.lRoomId, t.lRoomId) ? false : (!JceUtil.equals(this.iChestsNum, t.iChestsNum) ? false : (!JceUtil.equals(this.sName, t.sName) ? false : (!JceUtil.equals(this.sNameLang, t.sNameLang) ? false : (!JceUtil.equals(this.sImg, t.sImg) ? false : (!JceUtil.equals(this.sUrl, t.sUrl) ? false : (!JceUtil.equals(this.iRate, t.iRate) ? false : (!JceUtil.equals(this.iGranularity, t.iGranularity) ? false : JceUtil.equals(this.iStatus, t.iStatus)))))))));
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Every tag is read as optional. Numeric reads also receive the field's current value with the
     * tag, and the four Strings go through readString at tags 3 to 6.
     */
    public void readFrom(JceInputStream _is) {
        this.setIRecordId(_is.read(this.iRecordId, 0, false));
        this.setLRoomId(_is.read(this.lRoomId, 1, false));
        this.setIChestsNum(_is.read(this.iChestsNum, 2, false));
        this.setSName(_is.readString(3, false));
        this.setSNameLang(_is.readString(4, false));
        this.setSImg(_is.readString(5, false));
        this.setSUrl(_is.readString(6, false));
        this.setIRate(_is.read(this.iRate, 7, false));
        this.setIGranularity(_is.read(this.iGranularity, 8, false));
        this.setIStatus(_is.read(this.iStatus, 9, false));
    }

    /**
     * The ints and the long are written every time. Each String at tags 3 to 6 is written only
     * when it is not null, so a null sUrl produces no tag 6 in the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRecordId, 0);
        _os.write(this.lRoomId, 1);
        _os.write(this.iChestsNum, 2);
        if (null != this.sName) {
            _os.write(this.sName, 3);
        }

        if (null != this.sNameLang) {
            _os.write(this.sNameLang, 4);
        }

        if (null != this.sImg) {
            _os.write(this.sImg, 5);
        }

        if (null != this.sUrl) {
            _os.write(this.sUrl, 6);
        }

        _os.write(this.iRate, 7);
        _os.write(this.iGranularity, 8);
        _os.write(this.iStatus, 9);
    }

    public int getIRecordId() {
        return this.iRecordId;
    }

    public void setIRecordId(int iRecordId) {
        this.iRecordId = iRecordId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIChestsNum() {
        return this.iChestsNum;
    }

    public void setIChestsNum(int iChestsNum) {
        this.iChestsNum = iChestsNum;
    }

    public String getSName() {
        return this.sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSNameLang() {
        return this.sNameLang;
    }

    public void setSNameLang(String sNameLang) {
        this.sNameLang = sNameLang;
    }

    public String getSImg() {
        return this.sImg;
    }

    public void setSImg(String sImg) {
        this.sImg = sImg;
    }

    public String getSUrl() {
        return this.sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public int getIRate() {
        return this.iRate;
    }

    public void setIRate(int iRate) {
        this.iRate = iRate;
    }

    public int getIGranularity() {
        return this.iGranularity;
    }

    /**
     * Stores any int as given, including zero or a negative value. The same holds for every setter
     * in this class.
     */
    public void setIGranularity(int iGranularity) {
        this.iGranularity = iGranularity;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }
}
