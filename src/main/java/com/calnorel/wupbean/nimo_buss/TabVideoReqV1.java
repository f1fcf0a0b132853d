/*
 * Holds the parameters of a paged video request and converts them to and from the Jce tagged
 * binary format. The fields are a shared BaseParam block, an anchor id, a list of integer dot
 * types, page size and number, an ordering column, a language, a tab id and an id. writeTo emits
 * each field under its fixed tag from 0 to 8 and skips null object fields, and readFrom reads the
 * same tags back in the same order, treating every tag as optional. The Parcelable path reuses
 * this: writeToParcel stores the Jce bytes as one byte array, and CREATOR rebuilds an instance by
 * wrapping those bytes and calling readFrom. The two sides stay compatible only while tags and
 * types match, and equals, hashCode and display all cover the same nine fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;

public class TabVideoReqV1 extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static prototype shared by all instances. readFrom creates it lazily and hands it to the
     * stream so the stream knows which struct type to decode at tag 0.
     */
    static BaseParam cache_baseParam;
    /**
     * Static prototype for tag 2. readFrom fills it with one Integer so the stream can tell the
     * element type of the list it decodes.
     */
    static ArrayList<Integer> cache_dotTypeList;
    public BaseParam baseParam = null;

    public long anchorId = 0;

    public ArrayList<Integer> dotTypeList = null;

    public int pageSize = 0;

    public int pageNum = 0;

    public String orderColumn = "";

    public String language = "";

    public int tabId = 0;

    public long id = 0;


    /**
     * The field initializers have already run, so each setter here reassigns a field its own
     * default. The object ends with baseParam and dotTypeList null, numbers zero and strings
     * empty.
     */
    public TabVideoReqV1() {
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setDotTypeList(dotTypeList);
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setOrderColumn(orderColumn);
        this.setLanguage(language);
        this.setTabId(tabId);
        this.setId(id);
    }


    /**
     * Stores the given references as they are, so the caller's BaseParam and list are shared with
     * this object rather than copied.
     */
    public TabVideoReqV1(BaseParam baseParam, long anchorId, ArrayList<Integer> dotTypeList, int pageSize, int pageNum, String orderColumn, String language, int tabId, long id) {
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setDotTypeList(dotTypeList);
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setOrderColumn(orderColumn);
        this.setLanguage(language);
        this.setTabId(tabId);
        this.setId(id);
    }


    public String className() {
        return "NimoBuss.TabVideoReqV1";
    }


    /**
     * Object.clone makes a shallow copy, so baseParam and dotTypeList stay shared between the
     * clone and the original. The class implements Cloneable, so Object.clone does not throw here.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);

        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.dotTypeList, "dotTypeList");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageNum, "pageNum");
        jceDisplayer.display(this.orderColumn, "orderColumn");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.tabId, "tabId");
        jceDisplayer.display(this.id, "id");
    }


    /**
     * Equal only when the other object is of exactly the same class and all nine fields match
     * through JceUtil.equals. A subclass instance never equals a TabVideoReqV1.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        TabVideoReqV1 other = (TabVideoReqV1) o;

        return (
                (JceUtil.equals(this.baseParam, other.baseParam))
                        &&
                        (JceUtil.equals(this.anchorId, other.anchorId))
                        &&
                        (JceUtil.equals(this.dotTypeList, other.dotTypeList))
                        &&
                        (JceUtil.equals(this.pageSize, other.pageSize))
                        &&
                        (JceUtil.equals(this.pageNum, other.pageNum))
                        &&
                        (JceUtil.equals(this.orderColumn, other.orderColumn))
                        &&
                        (JceUtil.equals(this.language, other.language))
                        &&
                        (JceUtil.equals(this.tabId, other.tabId))
                        &&
                        (JceUtil.equals(this.id, other.id))
        );
    }


    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TabVideoReqV1";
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
     * Combines the nine per-field hashes with Arrays.hashCode, which starts from 1 and folds each
     * element in as 31*h+element. Because equals compares the same fields, equal objects always
     * hash alike.
     */
    public int hashCode() {
        int[] result = new int[9];
        result[0] = JceUtil.hashCode(this.baseParam);
        result[1] = JceUtil.hashCode(this.anchorId);
        result[2] = JceUtil.hashCode(this.dotTypeList);
        result[3] = JceUtil.hashCode(this.pageSize);
        result[4] = JceUtil.hashCode(this.pageNum);
        result[5] = JceUtil.hashCode(this.orderColumn);
        result[6] = JceUtil.hashCode(this.language);
        result[7] = JceUtil.hashCode(this.tabId);
        result[8] = JceUtil.hashCode(this.id);
        return Arrays.hashCode(result);
    }


    /**
     * The tags here must stay in step with writeTo. Every read passes false as the required flag,
     * so a stream that lacks a tag does not fail at this point. For the primitive fields, the
     * current value is handed to the stream along with the tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));

        this.setAnchorId(jceInputStream.read(this.anchorId, 1, false));

        if (cache_dotTypeList == null) {
            cache_dotTypeList = new ArrayList<Integer>();
            // The single 0 only marks the element type as Integer for the decoder. This code does
            // not put it into dotTypeList.
            cache_dotTypeList.add(Integer.valueOf(0));
        }

        this.setDotTypeList((ArrayList) jceInputStream.read(cache_dotTypeList, 2, false));

        this.setPageSize(jceInputStream.read(this.pageSize, 3, false));

        this.setPageNum(jceInputStream.read(this.pageNum, 4, false));

        this.setOrderColumn(jceInputStream.readString(5, false));

        this.setLanguage(jceInputStream.readString(6, false));

        this.setTabId(jceInputStream.read(this.tabId, 7, false));

        this.setId(jceInputStream.read(this.id, 8, false));
    }


    /**
     * Primitive fields are always written, even when zero. baseParam, dotTypeList, orderColumn and
     * language are left out when null, which readFrom accepts because it reads every tag as
     * optional. Example: a request with a null baseParam, a null dotTypeList and non-null strings
     * writes tags 1, 3, 4, 5, 6, 7 and 8.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }

        jceOutputStream.write(this.anchorId, 1);

        if (this.dotTypeList != null) {
            jceOutputStream.write(this.dotTypeList, 2);
        }

        jceOutputStream.write(this.pageSize, 3);

        jceOutputStream.write(this.pageNum, 4);

        if (this.orderColumn != null) {
            jceOutputStream.write(this.orderColumn, 5);
        }

        if (this.language != null) {
            jceOutputStream.write(this.language, 6);
        }

        jceOutputStream.write(this.tabId, 7);

        jceOutputStream.write(this.id, 8);
    }


    public int describeContents() {
        return 0;
    }


    /**
     * The flag argument is not used. The whole struct travels as one length-prefixed byte array,
     * so createFromParcel can read it back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<TabVideoReqV1> CREATOR = new Creator<TabVideoReqV1>() {
        //使用这个creator从Parcel容器当中读取数据，并返回当前类型的数据对象
        public TabVideoReqV1 createFromParcel(Parcel source) {
            // Reads back the single array that writeToParcel wrote, then lets readFrom fill a
            // freshly constructed object whose fields start at their declared defaults.
            byte[] r = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(r);
            TabVideoReqV1 result = new TabVideoReqV1();
            result.readFrom(jis);
            return result;
        }


        public TabVideoReqV1[] newArray(int size) {
            return new TabVideoReqV1[size];
        }
    };
}
