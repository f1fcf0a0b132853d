/*
 * Holds five int paging values, count, pageSize, pageCount, pageIndex and pageStep, and converts
 * them to and from JCE tags 0 to 4 in field order. writeTo and readFrom set the wire layout.
 * writeToParcel and CREATOR reuse that layout by carrying the JCE bytes through a Parcel as one
 * byte array. CREATOR decodes into a default-constructed object, so any tag missing from the bytes
 * keeps its declared default rather than becoming 0.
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

public class PageControlView extends JceStruct implements Cloneable, Parcelable {
    public int count = 0;
    /**
     * Defaults to 20. readFrom passes the current value as its fallback, so an object decoded from
     * bytes without tag 1 ends up with pageSize 20.
     */
    public int pageSize = 20;
    public int pageCount = 0;
    /**
     * Defaults to 1, while count and pageCount start at 0.
     */
    public int pageIndex = 1;
    public int pageStep = 4;

    /**
     * Appends every field with its name to o at the given indent level, in tag order. It is text
     * output only and plays no part in writeTo or readFrom.
     */
    public void display(StringBuilder o, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(o, level);
        jceDisplayer.display(this.count, "count");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageCount, "pageCount");
        jceDisplayer.display(this.pageIndex, "pageIndex");
        jceDisplayer.display(this.pageStep, "pageStep");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh JCE stream and stores the result as one byte array;
     * flags is not consulted. CREATOR.createFromParcel reverses this step.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Schema-side struct name, distinct from the Java class name that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.PageControlView";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The getClass test excludes subclasses, so only an object of exactly this class whose
        // five fields all match is equal. The first mismatching field short-circuits the result to
        // false.
        if (null != other && getClass() == other.getClass()) {
            PageControlView pageControlView = (PageControlView) other;
            return (!JceUtil.equals(this.count, pageControlView.count) || !JceUtil.equals(this.pageSize, pageControlView.pageSize) || !JceUtil.equals(this.pageCount, pageControlView.pageCount) || !JceUtil.equals(this.pageIndex, pageControlView.pageIndex) || !JceUtil.equals(this.pageStep, pageControlView.pageStep)) ? false : true;
        }
        return false;
    }

    public int getCount() {
        return this.count;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPageStep() {
        return this.pageStep;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PageControlView";
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.count), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageCount), JceUtil.hashCode(this.pageIndex), JceUtil.hashCode(this.pageStep)});
    }

    /**
     * Each read passes the field's current value as the fallback and false for required, so an
     * absent tag leaves the field unchanged instead of failing. Tag numbers must match writeTo.
     * Renumbering one breaks decoding of bytes written with the old layout.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setCount(jceInputStream.read(this.count, 0, false));
        setPageSize(jceInputStream.read(this.pageSize, 1, false));
        setPageCount(jceInputStream.read(this.pageCount, 2, false));
        setPageIndex(jceInputStream.read(this.pageIndex, 3, false));
        setPageStep(jceInputStream.read(this.pageStep, 4, false));
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageStep(int pageStep) {
        this.pageStep = pageStep;
    }

    /**
     * All five ints are written unconditionally, in ascending tag order.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.count, 0);
        jceOutputStream.write(this.pageSize, 1);
        jceOutputStream.write(this.pageCount, 2);
        jceOutputStream.write(this.pageIndex, 3);
        jceOutputStream.write(this.pageStep, 4);
    }

    /**
     * Passes each initializer value back through its setter, so a new object holds count 0,
     * pageSize 20, pageCount 0, pageIndex 1 and pageStep 4.
     */
    public PageControlView() {
        setCount(this.count);
        setPageSize(this.pageSize);
        setPageCount(this.pageCount);
        setPageIndex(this.pageIndex);
        setPageStep(this.pageStep);
    }

    public PageControlView(int count, int pageSize, int pageCount, int pageIndex, int pageStep) {
        setCount(count);
        setPageSize(pageSize);
        setPageCount(pageCount);
        setPageIndex(pageIndex);
        setPageStep(pageStep);
    }

    /**
     * Copies the object field by field through super.clone and returns null only if that call
     * throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Rebuilds an instance from the byte array that writeToParcel wrote. It wraps the bytes in a
     * JCE input stream and decodes them into a default object, so a written pageIndex of 3 comes
     * back as 3, and an absent tag leaves pageIndex at 1.
     */
    public final static Parcelable.Creator<PageControlView> CREATOR = new Parcelable.Creator<PageControlView>() {
        public PageControlView createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PageControlView pageControlView = new PageControlView();
            pageControlView.readFrom(jceInputStream);
            return pageControlView;
        }

        public PageControlView[] newArray(int size) {
            return new PageControlView[size];
        }
    };
}
