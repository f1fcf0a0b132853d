/*
 * Carries pagination settings (a total count, page size, page count, current page index and step)
 * and converts them to and from the JCE tagged binary form. All five fields are ints under tags 0
 * to 4 and are always written, so unlike structs with string fields, every encoding carries every
 * tag. No method here computes one value from another; each field holds exactly what was set or
 * decoded. Parceling stores the JCE bytes as one byte array and rebuilds a default instance filled
 * through readFrom.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 分页信息
 */
public class PageControlView extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * 总数量
     */
    public int count = 0;
    /**
     * 页数量
     */
    public int pageSize = 20;
    /**
     * 页总数
     */
    public int pageCount = 0;
    /**
     * 当前页下标（从1开始）
     */
    public int pageIndex = 1;
    /**
     * 分页步进（默认4)
     */
    public int pageStep = 4;

    /**
     * Re-applies the field initialisers through the setters, so a new instance starts at count 0,
     * pageSize 20, pageCount 0, pageIndex 1 and pageStep 4. Decoding relies on these defaults for
     * any missing tag.
     */
    public PageControlView() {
        setCount(count);
        setPageSize(pageSize);
        setPageCount(pageCount);
        setPageIndex(pageIndex);
        setPageStep(pageStep);
    }

    /**
     * Returns super.clone's result, or null if CloneNotSupportedException is thrown.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * 创建一个PageControlView对象, 用于描述消息的主体内容
     */
    public PageControlView(int count, int pageSize, int pageCount,
            int pageIndex, int pageStep) {
        setCount(count);
        setPageSize(pageSize);
        setPageCount(pageCount);
        setPageIndex(pageIndex);
        setPageStep(pageStep);
    }

    public String className() {
        return "NimoBuss.PageControlView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PageControlView";
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageStep(int pageStep) {
        this.pageStep = pageStep;
    }

    public int getPageStep() {
        return this.pageStep;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(count, "count");
        _ds.display(pageSize, "pageSize");
        _ds.display(pageCount, "pageCount");
        _ds.display(pageIndex, "pageIndex");
        _ds.display(pageStep, "pageStep");
    }

    /**
     * Equal only to an object of exactly this class whose five ints all match.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        PageControlView t = (PageControlView) o;
        return (JceUtil.equals(count, t.count)
                && JceUtil.equals(pageSize, t.pageSize)
                && JceUtil.equals(pageCount, t.pageCount)
                && JceUtil.equals(pageIndex, t.pageIndex) && JceUtil.equals(
                pageStep, t.pageStep));
    }

    /**
     * Hashes the five fields in the same order that equals compares them, so equal objects share a
     * hash.
     */
    @Override
    public int hashCode() {
        int[] _array = new int[] { JceUtil.hashCode(count),
                JceUtil.hashCode(pageSize), JceUtil.hashCode(pageCount),
                JceUtil.hashCode(pageIndex), JceUtil.hashCode(pageStep) };
        return Arrays.hashCode(_array);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read is passed the current field value, which the stream returns when that tag is
        // absent. On a default instance, missing bytes for tag 1 therefore leave pageSize at 20
        // rather than 0.
        this.setCount(_is.read(this.count, 0, false));
        this.setPageSize(_is.read(this.pageSize, 1, false));
        this.setPageCount(_is.read(this.pageCount, 2, false));
        this.setPageIndex(_is.read(this.pageIndex, 3, false));
        this.setPageStep(_is.read(this.pageStep, 4, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Writes every field, since none of them can be null; a default instance therefore encodes
        // 0, 20, 0, 1 and 4 under tags 0 to 4.
        _os.write(count, 0);
        _os.write(pageSize, 1);
        _os.write(pageCount, 2);
        _os.write(pageIndex, 3);
        _os.write(pageStep, 4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _out, int _flags) {
        // Encodes through writeTo and stores the bytes in the parcel as one byte array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<PageControlView> CREATOR = new Parcelable.Creator<PageControlView>() {
        public PageControlView createFromParcel(Parcel _in) {
            byte _b[] = _in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            // Starting from a default instance means each absent tag keeps its constructor
            // default, such as pageIndex 1 or pageStep 4.
            PageControlView _t = new PageControlView();
            _t.readFrom(_is);
            return _t;
        }

        public PageControlView[] newArray(int _n) {
            return new PageControlView[_n];
        }
    };

}
