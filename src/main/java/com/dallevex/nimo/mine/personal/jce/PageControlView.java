/*
 * Carries paging state for a list response: a total count plus page size, page count, current page
 * index and a step value, each an int. writeTo writes all five at tags 0 to 4 unconditionally, and
 * readFrom reads the same tags, offering each field's current value as the fallback.
 * LiveVideoListView embeds an instance at its tag 1, and the Parcelable methods wrap the same JCE
 * bytes in a single byte array.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 页面控制视图
 */
public class PageControlView extends JceStruct implements Cloneable ,Parcelable{
    public int count = 0;

    /**
     * A fresh instance keeps these defaults: 20 for page size, 1 for page index and 4 for page
     * step, while count and page count start at 0.
     */
    public int pageSize = 20;
    public int pageCount = 0;
    public int pageIndex = 1;
    public int pageStep = 4;

    /**
     * Each setter is called with the field's own initial value, so this constructor leaves the
     * defaults above unchanged.
     */
    public PageControlView() {
        this.setCount(count);
        this.setPageSize(pageSize);
        this.setPageCount(pageCount);
        this.setPageIndex(pageIndex);
        this.setPageStep(pageStep);
    }

    /**
     * Values are stored as given; nothing derives pageCount from count and pageSize or checks that
     * pageIndex lies in range, so count 45 with pageSize 20 keeps whatever pageCount is passed
     * rather than 3.
     */
    public PageControlView(int count, int pageSize, int pageCount,
                           int pageIndex, int pageStep) {
        this.setCount(count);
        this.setPageSize(pageSize);
        this.setPageCount(pageCount);
        this.setPageIndex(pageIndex);
        this.setPageStep(pageStep);
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageStep() {
        return this.pageStep;
    }

    public void setPageStep(int pageStep) {
        this.pageStep = pageStep;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (getClass() != o.getClass())
            return false;
        PageControlView other = (PageControlView) o;
        // All five fields take part, so two instances that differ only in pageStep are not equal.
        return (JceUtil.equals(this.count, other.count))
                && (JceUtil.equals(this.pageSize, other.pageSize))
                && (JceUtil.equals(this.pageCount, other.pageCount))
                && (JceUtil.equals(this.pageIndex, other.pageIndex))
                && (JceUtil.equals(this.pageStep, other.pageStep));
    }

    @Override
    public int hashCode() {
        int[] hashes = new int[5];
        hashes[0] = JceUtil.hashCode(this.count);
        hashes[1] = JceUtil.hashCode(this.pageSize);
        hashes[2] = JceUtil.hashCode(this.pageCount);
        hashes[3] = JceUtil.hashCode(this.pageIndex);
        hashes[4] = JceUtil.hashCode(this.pageStep);
        return Arrays.hashCode(hashes);
    }

    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Primitive fields are written even when zero, unlike the null-checked fields of
        // LiveVideoListView, so every instance encoded here carries all five tags.
        os.write(this.count, 0);
        os.write(this.pageSize, 1);
        os.write(this.pageCount, 2);
        os.write(this.pageIndex, 3);
        os.write(this.pageStep, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Passing the current value as the default means a missing tag keeps it: decoding bytes
        // that hold only tag 0 set to 57 into a fresh instance gives count 57, pageSize 20,
        // pageCount 0, pageIndex 1, pageStep 4.
        this.setCount(is.read(this.count, 0, false));
        this.setPageSize(is.read(this.pageSize, 1, false));
        this.setPageCount(is.read(this.pageCount, 2, false));
        this.setPageIndex(is.read(this.pageIndex, 3, false));
        this.setPageStep(is.read(this.pageStep, 4, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Fields go to the displayer in tag order, each labelled with its Java name.
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.count, "count");
        displayer.display(this.pageSize, "pageSize");
        displayer.display(this.pageCount, "pageCount");
        displayer.display(this.pageIndex, "pageIndex");
        displayer.display(this.pageStep, "pageStep");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<PageControlView> CREATOR = new Creator<PageControlView>() {
        @Override
        public PageControlView createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            // The fresh instance holds the defaults, which survive for any tag the parcelled bytes
            // lack.
            PageControlView sView = new PageControlView();
            sView.readFrom(jceInputStream);
            return sView;
        }

        @Override
        public PageControlView[] newArray(int size) {
            return new PageControlView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.PageControlView";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PageControlView";
    }
}
