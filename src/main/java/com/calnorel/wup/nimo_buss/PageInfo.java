/*
 * Carries three int values, pageSize, offset and totalCount, all defaulting to 0, and converts
 * them to and from JCE tags 0, 1 and 2. The Parcel path writes the JCE bytes as one byte array,
 * and CREATOR decodes them into a default instance, so any tag missing from the bytes leaves its
 * field at 0. equals and hashCode both cover exactly these three fields.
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

public class PageInfo extends JceStruct implements Cloneable, Parcelable {
    public int pageSize = 0;
    public int offset = 0;
    public int totalCount = 0;

    /**
     * Writes the three fields with their names into o at the given indent, for text output only.
     */
    public void display(StringBuilder o, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(o, level);
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.offset, "offset");
        jceDisplayer.display(this.totalCount, "totalCount");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes with writeTo and puts the whole JCE encoding into the Parcel as a single byte
     * array; the flags argument is unused.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * JCE schema name, which differs from the Java name given by fullClassName.
     */
    public String className() {
        return "NimoBuss.PageInfo";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Only an instance of exactly PageInfo, with no subclass, can match, and then only when
        // pageSize, offset and totalCount are all equal.
        if (null != other && getClass() == other.getClass()) {
            PageInfo pageInfo = (PageInfo) other;
            return (!JceUtil.equals(this.pageSize, pageInfo.pageSize) || !JceUtil.equals(this.offset, pageInfo.offset) || !JceUtil.equals(this.totalCount, pageInfo.totalCount)) ? false : true;
        }
        return false;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.PageInfo";
    }

    /**
     * Built from the same three fields as equals, in the same order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.offset), JceUtil.hashCode(this.totalCount)});
    }

    /**
     * The current value of each field is the fallback for a missing tag, and no tag is required.
     * With a default object, absent tags decode as 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setPageSize(jceInputStream.read(this.pageSize, 0, false));
        setOffset(jceInputStream.read(this.offset, 1, false));
        setTotalCount(jceInputStream.read(this.totalCount, 2, false));
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Tags 0, 1 and 2 must stay in step with readFrom. All three ints are written whether or not
     * they are zero.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.pageSize, 0);
        jceOutputStream.write(this.offset, 1);
        jceOutputStream.write(this.totalCount, 2);
    }

    /**
     * Re-applies the 0 initializers through the setters, so the result has all three fields at 0.
     */
    public PageInfo() {
        setPageSize(this.pageSize);
        setOffset(this.offset);
        setTotalCount(this.totalCount);
    }

    public PageInfo(int pageSize, int offset, int totalCount) {
        setPageSize(pageSize);
        setOffset(offset);
        setTotalCount(totalCount);
    }

    /**
     * Returns a field-by-field copy from super.clone, or null if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Reads back the byte array from writeToParcel, wraps it in a JCE input stream and fills a
     * fresh default PageInfo through readFrom.
     */
    public final static Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        public PageInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PageInfo pageInfo = new PageInfo();
            pageInfo.readFrom(jceInputStream);
            return pageInfo;
        }

        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
