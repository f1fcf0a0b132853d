/*
 * Carries the request fields for a paged, region-filtered live channel query and converts them to
 * and from JCE bytes. Each field has a fixed numeric tag from 0 to 12. writeTo emits the fields in
 * tag order and readFrom reads the same tags back, so the two methods must change together. The
 * Android Parcelable path reuses that encoding: writeToParcel stores the JCE bytes as one byte
 * array, and CREATOR rebuilds a fresh instance from them. Two static sample objects are created on
 * the first readFrom and shared by every instance when reading the nested struct and the list.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveChannelWithRegionParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Sample struct handed to the reader for tag 0. It is built lazily in readFrom and then shared
     * by all instances of this class.
     */
    static BaseParam cache_baseParam;
    /**
     * Sample list for tag 9. readFrom seeds it with a single 0L so the reader has a Long element
     * to match.
     */
    static ArrayList<Long> cache_subGameTypeList;
    /**
     * Null by default, which makes writeTo leave tag 0 out of the output.
     */
    public BaseParam baseParam = null;
    public long gameType = 0;
    public String regionCode = "";
    public String language = "";
    public String gameAbbr = "";
    public int size = 0;
    public int pageNum = 0;
    public int labelId = 0;
    public boolean innerTest = false;
    /**
     * Null by default, so tag 9 is absent from the output until a list is set.
     */
    public ArrayList<Long> subGameTypeList = null;
    public int entertainmentLabel = 0;
    public int useEntertainmentLabel = 0;
    public int labelType = 0;

    /**
     * Calls each setter with the field's own initialized value, so the object ends with the
     * declared defaults: null for baseParam and subGameTypeList, empty strings, zeros and false.
     * CREATOR relies on this state before it calls readFrom.
     */
    public LiveChannelWithRegionParam() {
        setBaseParam(this.baseParam);
        setGameType(this.gameType);
        setRegionCode(this.regionCode);
        setLanguage(this.language);
        setGameAbbr(this.gameAbbr);
        setSize(this.size);
        setPageNum(this.pageNum);
        setLabelId(this.labelId);
        setInnerTest(this.innerTest);
        setSubGameTypeList(this.subGameTypeList);
        setEntertainmentLabel(this.entertainmentLabel);
        setUseEntertainmentLabel(this.useEntertainmentLabel);
        setLabelType(this.labelType);
    }

    /**
     * Stores every argument through its setter as given, with no checks. The setters assign
     * directly, so the caller's BaseParam and list objects are shared with this instance.
     */
    public LiveChannelWithRegionParam(BaseParam baseParam, long gameType, String regionCode, String language, String gameAbbr, int size, int pageNum, int labelId, boolean innerTest, ArrayList<Long> subGameTypeList, int entertainmentLabel, int useEntertainmentLabel, int labelType) {
        setBaseParam(baseParam);
        setGameType(gameType);
        setRegionCode(regionCode);
        setLanguage(language);
        setGameAbbr(gameAbbr);
        setSize(size);
        setPageNum(pageNum);
        setLabelId(labelId);
        setInnerTest(innerTest);
        setSubGameTypeList(subGameTypeList);
        setEntertainmentLabel(entertainmentLabel);
        setUseEntertainmentLabel(useEntertainmentLabel);
        setLabelType(labelType);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getGameType() {
        return this.gameType;
    }

    public void setGameType(long gameType) {
        this.gameType = gameType;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getGameAbbr() {
        return this.gameAbbr;
    }

    public void setGameAbbr(String gameAbbr) {
        this.gameAbbr = gameAbbr;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getLabelId() {
        return this.labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public boolean getInnerTest() {
        return this.innerTest;
    }

    public void setInnerTest(boolean innerTest) {
        this.innerTest = innerTest;
    }

    public ArrayList<Long> getSubGameTypeList() {
        return this.subGameTypeList;
    }

    public void setSubGameTypeList(ArrayList<Long> subGameTypeList) {
        this.subGameTypeList = subGameTypeList;
    }

    public int getEntertainmentLabel() {
        return this.entertainmentLabel;
    }

    public void setEntertainmentLabel(int entertainmentLabel) {
        this.entertainmentLabel = entertainmentLabel;
    }

    public int getUseEntertainmentLabel() {
        return this.useEntertainmentLabel;
    }

    public void setUseEntertainmentLabel(int useEntertainmentLabel) {
        this.useEntertainmentLabel = useEntertainmentLabel;
    }

    public int getLabelType() {
        return this.labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    /**
     * Returns the dotted name with the NimoBuss prefix, while fullClassName below gives the Java
     * package path.
     */
    public String className() {
        return "NimoBuss.LiveChannelWithRegionParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveChannelWithRegionParam";
    }

    /**
     * Writes the fields in tag order 0 to 12. The five reference fields (baseParam, the three
     * strings and subGameTypeList) are skipped when null, so their tags are then absent from the
     * bytes. The eight primitive fields are always written, even when they are zero or false.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.gameType, 1);
        if (this.regionCode != null) {
            _os.write(this.regionCode, 2);
        }
        if (this.language != null) {
            _os.write(this.language, 3);
        }
        if (this.gameAbbr != null) {
            _os.write(this.gameAbbr, 4);
        }
        _os.write(this.size, 5);
        _os.write(this.pageNum, 6);
        _os.write(this.labelId, 7);
        _os.write(this.innerTest, 8);
        if (this.subGameTypeList != null) {
            _os.write(this.subGameTypeList, 9);
        }
        _os.write(this.entertainmentLabel, 10);
        _os.write(this.useEntertainmentLabel, 11);
        _os.write(this.labelType, 12);
    }

    /**
     * Appends each field with its name label at the given nesting level, in the same order as the
     * tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.gameType, "gameType");
        _ds.display(this.regionCode, "regionCode");
        _ds.display(this.language, "language");
        _ds.display(this.gameAbbr, "gameAbbr");
        _ds.display(this.size, "size");
        _ds.display(this.pageNum, "pageNum");
        _ds.display(this.labelId, "labelId");
        _ds.display(this.innerTest, "innerTest");
        _ds.display(this.subGameTypeList, "subGameTypeList");
        _ds.display(this.entertainmentLabel, "entertainmentLabel");
        _ds.display(this.useEntertainmentLabel, "useEntertainmentLabel");
        _ds.display(this.labelType, "labelType");
    }

    /**
     * Equal only to another object of exactly this runtime class whose thirteen fields all match
     * under JceUtil.equals, so a subclass instance never equals a base instance.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveChannelWithRegionParam that = (LiveChannelWithRegionParam) o;
        if (JceUtil.equals(this.baseParam, that.baseParam) && JceUtil.equals(this.gameType, that.gameType) && JceUtil.equals(this.regionCode, that.regionCode) && JceUtil.equals(this.language, that.language) && JceUtil.equals(this.gameAbbr, that.gameAbbr) && JceUtil.equals(this.size, that.size) && JceUtil.equals(this.pageNum, that.pageNum) && JceUtil.equals(this.labelId, that.labelId) && JceUtil.equals(this.innerTest, that.innerTest) && JceUtil.equals(this.subGameTypeList, that.subGameTypeList) && JceUtil.equals(this.entertainmentLabel, that.entertainmentLabel) && JceUtil.equals(this.useEntertainmentLabel, that.useEntertainmentLabel) && JceUtil.equals(this.labelType, that.labelType)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal objects hash alike.
     * Arrays.hashCode starts at 1 and, for each value, multiplies the running result by 31 and
     * adds the value; for example, hashes 2 and 3 fold to (31*1+2)*31+3 = 1026.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.gameType), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.gameAbbr), JceUtil.hashCode(this.size), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.labelId), JceUtil.hashCode(this.innerTest), JceUtil.hashCode(this.subGameTypeList), JceUtil.hashCode(this.entertainmentLabel), JceUtil.hashCode(this.useEntertainmentLabel), JceUtil.hashCode(this.labelType)});
    }

    /**
     * Reads tags 0 to 12, all as optional. Each primitive read passes the current field value as
     * the fallback, so on a freshly constructed object a missing tag leaves 0 or false.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read( cache_baseParam, 0, false));
        setGameType(_is.read(this.gameType, 1, false));
        setRegionCode(_is.readString(2, false));
        setLanguage(_is.readString(3, false));
        setGameAbbr(_is.readString(4, false));
        setSize(_is.read(this.size, 5, false));
        setPageNum(_is.read(this.pageNum, 6, false));
        setLabelId(_is.read(this.labelId, 7, false));
        setInnerTest(_is.read(this.innerTest, 8, false));
        // Seeded only once, with a single 0L, so the reader can tell that the list elements are
        // Long.
        if (cache_subGameTypeList == null) {
            cache_subGameTypeList = new ArrayList<>();
            cache_subGameTypeList.add(0l);
        }
        // The raw cast stores the result as ArrayList<Long> without checking the element types.
        setSubGameTypeList((ArrayList) _is.read(cache_subGameTypeList, 9, false));
        setEntertainmentLabel(_is.read(this.entertainmentLabel, 10, false));
        setUseEntertainmentLabel(_is.read(this.useEntertainmentLabel, 11, false));
        setLabelType(_is.read(this.labelType, 12, false));
    }

    /**
     * Returns the copy made by super.clone(), or null if cloning fails with
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return (LiveChannelWithRegionParam) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores it in the parcel as one byte array. The
     * flag argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and fills a newly
     * constructed object through readFrom. Primitive tags that are absent from the bytes keep the
     * constructor defaults.
     */
    public static final Creator<LiveChannelWithRegionParam> CREATOR = new Creator<LiveChannelWithRegionParam>() {
        public LiveChannelWithRegionParam createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(byteArray);
            LiveChannelWithRegionParam item = new LiveChannelWithRegionParam();
            item.readFrom(jis);
            return item;
        }

        // Returns an array of the requested size whose slots are all null.
        public LiveChannelWithRegionParam[] newArray(int size) {
            return new LiveChannelWithRegionParam[size];
        }
    };
}
