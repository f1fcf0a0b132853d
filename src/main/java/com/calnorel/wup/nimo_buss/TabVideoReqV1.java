/*
 * Carries nine request fields and converts them to and from the Jce tagged binary format: a nested
 * BaseParam struct, a list of Integer values, two paging numbers, two strings and three numeric
 * ids. writeTo writes the fields under tags 0 to 8 in declaration order and readFrom reads the
 * same tags, so the two must change together. Parcelling reuses that encoding: writeToParcel
 * stores the writeTo bytes as one byte array, and CREATOR decodes them into a new instance through
 * readFrom.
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

public class TabVideoReqV1 extends JceStruct implements Cloneable, Parcelable {

    public static final Creator<TabVideoReqV1> CREATOR = new Creator<TabVideoReqV1>() {
        public TabVideoReqV1 createFromParcel(Parcel parcel) {
            byte[] tByte = parcel.createByteArray();
            JceInputStream tIs = new JceInputStream();
            tIs.warp(tByte);
            TabVideoReqV1 tTabVideoReqV1 = new TabVideoReqV1();
            tTabVideoReqV1.readFrom(tIs);
            return tTabVideoReqV1;
        }

        public TabVideoReqV1[] newArray(int size) {
            return new TabVideoReqV1[size];
        }
    };
    /**
     * The four reference fields, baseParam, dotTypeList, orderColumn and language, are written
     * only when non-null; the five numeric fields are always written.
     */
    public BaseParam baseParam = null;
    public long anchorId = 0L;
    public ArrayList<Integer> dotTypeList = null;
    public int pageSize = 0;
    public int pageNum = 0;
    public String orderColumn = "";
    public String language = "";
    public int tabId = 0;
    public long id = 0L;
    /**
     * Static templates shared by every instance and created lazily in readFrom; they show the Jce
     * reader which struct type to decode for tag 0 and which list element type to decode for tag
     * 2.
     */
    static BaseParam cache_baseParam;
    static ArrayList<Integer> cache_dotTypeList;

    public String className() {
        return "NimoBuss.TabVideoReqV1";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TabVideoReqV1";
    }

    public TabVideoReqV1() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setDotTypeList(this.dotTypeList);
        setPageSize(this.pageSize);
        setPageNum(this.pageNum);
        setOrderColumn(this.orderColumn);
        setLanguage(this.language);
        setTabId(this.tabId);
        setId(this.id);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public ArrayList<Integer> getDotTypeList() {
        return this.dotTypeList;
    }

    public void setDotTypeList(ArrayList<Integer> dotTypeList) {
        this.dotTypeList = dotTypeList;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getOrderColumn() {
        return this.orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getTabId() {
        return this.tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps baseParam and dotTypeList by reference, so later changes the caller makes to those
     * objects also show up in this request.
     */
    public TabVideoReqV1(BaseParam baseParam, long anchorId, ArrayList<Integer> dotTypeList, int pageSize, int pageNum, String orderColumn, String language, int tabId, long id) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setDotTypeList(dotTypeList);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setOrderColumn(orderColumn);
        setLanguage(language);
        setTabId(tabId);
        setId(id);
    }

    /**
     * True only for an instance of exactly this class whose nine fields all match under
     * JceUtil.equals; the chained negations return false at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TabVideoReqV1 tTabVideoReqV1 = (TabVideoReqV1) obj;
            return !JceUtil.equals(this.baseParam, tTabVideoReqV1.baseParam) || !JceUtil.equals(this.anchorId, tTabVideoReqV1.anchorId) || !JceUtil.equals(this.dotTypeList, tTabVideoReqV1.dotTypeList) || !JceUtil.equals(this.pageSize, tTabVideoReqV1.pageSize) || !JceUtil.equals(this.pageNum, tTabVideoReqV1.pageNum) || !JceUtil.equals(this.orderColumn, tTabVideoReqV1.orderColumn) || !JceUtil.equals(this.language, tTabVideoReqV1.language) || !JceUtil.equals(this.tabId, tTabVideoReqV1.tabId) || !JceUtil.equals(this.id, tTabVideoReqV1.id) ? false : true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.dotTypeList), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.orderColumn), JceUtil.hashCode(this.language), JceUtil.hashCode(this.tabId), JceUtil.hashCode(this.id)});
    }

    /**
     * Shallow copy: the clone shares baseParam and dotTypeList with the original, so changing
     * either object through them affects both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Tags 0 to 8 follow declaration order and must match readFrom; a null reference field is
     * simply left out, so the reader sees its tag as absent.
     */
    public void writeTo(JceOutputStream tOs) {
        if (this.baseParam != null) {
            tOs.write(this.baseParam, 0);
        }
        tOs.write(this.anchorId, 1);
        if (this.dotTypeList != null) {
            tOs.write(this.dotTypeList, 2);
        }
        tOs.write(this.pageSize, 3);
        tOs.write(this.pageNum, 4);
        if (this.orderColumn != null) {
            tOs.write(this.orderColumn, 5);
        }
        if (this.language != null) {
            tOs.write(this.language, 6);
        }
        tOs.write(this.tabId, 7);
        tOs.write(this.id, 8);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer tJceDisplayer = new JceDisplayer(sb, level);
        tJceDisplayer.display(this.baseParam, "baseParam");
        tJceDisplayer.display(this.anchorId, "anchorId");
        tJceDisplayer.display(this.dotTypeList, "dotTypeList");
        tJceDisplayer.display(this.pageSize, "pageSize");
        tJceDisplayer.display(this.pageNum, "pageNum");
        tJceDisplayer.display(this.orderColumn, "orderColumn");
        tJceDisplayer.display(this.language, "language");
        tJceDisplayer.display(this.tabId, "tabId");
        tJceDisplayer.display(this.id, "id");
    }

    /**
     * A single BaseParam template is created for all instances and passed to the reader to show
     * the struct type to decode under tag 0.
     */
    public void readFrom(JceInputStream tIs) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam)tIs.read(cache_baseParam, 0, false));
        setAnchorId(tIs.read(this.anchorId, 1, false));
        // The one-element list holding Integer 0 only marks Integer as the element type the reader
        // decodes for tag 2.
        if (cache_dotTypeList == null) {
            ArrayList<Integer> tmpCache = new ArrayList<>();
            Integer x = 0;
            tmpCache.add(x);
            cache_dotTypeList = tmpCache;
        }
        setDotTypeList((ArrayList)tIs.read(cache_dotTypeList ,2 ,false));
        setPageSize(tIs.read(this.pageSize, 3, false));
        setPageNum(tIs.read(this.pageNum, 4, false));
        // The strings are read with readString, which takes no fallback value, unlike the numeric
        // reads that pass the field's current value.
        setOrderColumn(tIs.readString(5,false));
        setLanguage(tIs.readString(6,false));
        setTabId(tIs.read(this.tabId, 7, false));
        setId(tIs.read(this.id, 8, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole request with writeTo and writes the bytes as one array for
     * createFromParcel to read back; flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
