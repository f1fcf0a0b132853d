/*
 * Carries a paged request of eight fields (a nested BaseParam, gameType, regionCode, language,
 * countryCode, size, pageNum and sortType) and converts it to and from JCE binary and Android
 * parcels. writeTo emits the fields at tags 0 to 7 and readFrom reads the same tags in the same
 * order, so any new field needs a matching tag in both. writeToParcel stores writeTo's bytes as
 * one byte array, which CREATOR decodes through readFrom. equals, hashCode and display all walk
 * the same eight fields.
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

public class ShowNewUserParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template handed to the stream when decoding tag 0; it is created on the first
     * readFrom call and then shared by every instance of the class.
     */
    static BaseParam cache_baseParam;
    /**
     * Expects the single byte array written by writeToParcel and decodes it into a fresh instance
     * through readFrom.
     */
    public static final Parcelable.Creator<ShowNewUserParam> CREATOR = new Parcelable.Creator<ShowNewUserParam>() {
        @Override
        public ShowNewUserParam createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ShowNewUserParam showNewUserParam = new ShowNewUserParam();
            showNewUserParam.readFrom(jceInputStream);
            return showNewUserParam;
        }

        @Override
        public ShowNewUserParam[] newArray(int size) {
            return new ShowNewUserParam[size];
        }
    };
    public BaseParam baseParam = null;
    public long gameType = 0;
    public String regionCode = "";
    public String language = "";
    public String countryCode = "";
    public int size = 0;
    public int pageNum = 0;
    public int sortType = 0;

    /**
     * Shallow copy, so the clone shares the same baseParam object as the original. Returns null if
     * Object.clone refuses.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends every field, labeled by its name, to sb at the given nesting level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.gameType, "gameType");
        jceDisplayer.display(this.regionCode, "regionCode");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.size, "size");
        jceDisplayer.display(this.pageNum, "pageNum");
        jceDisplayer.display(this.sortType, "sortType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShowNewUserParam showNewUserParam = (ShowNewUserParam) obj;
        // All eight fields must match; any single difference returns false.
        if (!JceUtil.equals(this.baseParam, showNewUserParam.baseParam) || !JceUtil.equals(this.gameType, showNewUserParam.gameType) || !JceUtil.equals(this.regionCode, showNewUserParam.regionCode) || !JceUtil.equals(this.language, showNewUserParam.language) || !JceUtil.equals(this.countryCode, showNewUserParam.countryCode) || !JceUtil.equals(this.size, showNewUserParam.size) || !JceUtil.equals(this.pageNum, showNewUserParam.pageNum) || !JceUtil.equals(this.sortType, showNewUserParam.sortType)) {
            return false;
        }
        return true;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public long getGameType() {
        return this.gameType;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public int getSize() {
        return this.size;
    }

    public int getSortType() {
        return this.sortType;
    }

    public int hashCode() {
        // Combines the eight field hashes as Arrays.hashCode does: start at 1, and for each value
        // multiply by 31 and add it, so the order of entries here changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.size), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.sortType)});
    }

    /**
     * Each numeric read passes the field's current value, which JCE returns when an optional tag
     * is missing; the string reads and the baseParam read take no such fallback argument.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The template tells the stream which struct type to produce for tag 0; the cast restores
        // the static type.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setGameType(jceInputStream.read(this.gameType, 1, false));
        setRegionCode(jceInputStream.readString(2, false));
        setLanguage(jceInputStream.readString(3, false));
        setCountryCode(jceInputStream.readString(4, false));
        setSize(jceInputStream.read(this.size, 5, false));
        setPageNum(jceInputStream.read(this.pageNum, 6, false));
        setSortType(jceInputStream.read(this.sortType, 7, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGameType(long gameType) {
        this.gameType = gameType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null references (baseParam and the three strings) are skipped, so their tags are simply
        // absent from the bytes; the four numeric fields are always written.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.gameType, 1);
        if (this.regionCode != null) {
            jceOutputStream.write(this.regionCode, 2);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 3);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 4);
        }
        jceOutputStream.write(this.size, 5);
        jceOutputStream.write(this.pageNum, 6);
        jceOutputStream.write(this.sortType, 7);
    }

    /**
     * The whole struct travels as one byte array in JCE form, which is the format CREATOR expects
     * to read back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Sets every field through its setter in tag order; no argument is checked, so nulls are
     * stored as given and later skipped by writeTo.
     */
    public ShowNewUserParam(BaseParam baseParam, long gameType, String regionCode, String language, String countryCode, int size, int pageNum, int sortType) {
        setBaseParam(baseParam);
        setGameType(gameType);
        setRegionCode(regionCode);
        setLanguage(language);
        setCountryCode(countryCode);
        setSize(size);
        setPageNum(pageNum);
        setSortType(sortType);
    }

    public String className() {
        return "NimoBuss.ShowNewUserParam";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ShowNewUserParam";
    }

    /**
     * Runs each initializer value back through its setter, leaving empty strings, zero numbers and
     * a null baseParam.
     */
    public ShowNewUserParam() {
        setBaseParam(this.baseParam);
        setGameType(this.gameType);
        setRegionCode(this.regionCode);
        setLanguage(this.language);
        setCountryCode(this.countryCode);
        setSize(this.size);
        setPageNum(this.pageNum);
        setSortType(this.sortType);
    }
}
