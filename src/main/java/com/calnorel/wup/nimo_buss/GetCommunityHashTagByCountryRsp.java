/*
 * Holds a hash tag view list, a long total, a cursor string and an int end value, and converts
 * them to and from the tagged JCE format under tags 0 to 3. writeTo and readFrom must agree on
 * every tag and type. writeToParcel wraps the encoding in a byte array, and CREATOR reverses it by
 * reading those bytes into a new default instance. A static cache object is shared across
 * instances and only feeds the read of tag 0.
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

public class GetCommunityHashTagByCountryRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null by default, and writeTo leaves tag 0 out while it stays null.
     */
    public CommunityHashTagViewList hashTagViewList;
    /**
     * Declared long, so tag 1 goes through the long overloads of write and read; a change to int
     * here would change the encoded type.
     */
    public long total;
    public String cursor;
    public int end;

    public CommunityHashTagViewList getHashTagViewList() {
        return this.hashTagViewList;
    }

    public void setHashTagViewList(CommunityHashTagViewList hashTagViewList) {
        this.hashTagViewList = hashTagViewList;
    }

    public long getTotal() {
        return this.total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getCursor() {
        return this.cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getEnd() {
        return this.end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Defaults are null, 0L, the empty string and 0, each assigned and then passed through its
     * setter.
     */
    public GetCommunityHashTagByCountryRsp() {
        this.hashTagViewList = null;
        this.total = 0L;
        this.cursor = "";
        this.end = 0;
        setHashTagViewList(this.hashTagViewList);
        setTotal(this.total);
        setCursor(this.cursor);
        setEnd(this.end);
    }

    /**
     * The arguments replace the defaults through the setters, so a null list or cursor is kept as
     * null and later skipped on write.
     */
    public GetCommunityHashTagByCountryRsp(CommunityHashTagViewList hashTagViewList, long total, String cursor, int end) {
        this.hashTagViewList = null;
        this.total = 0L;
        this.cursor = "";
        this.end = 0;
        setHashTagViewList(hashTagViewList);
        setTotal(total);
        setCursor(cursor);
        setEnd(end);
    }

    /**
     * Equal only to an object of exactly this class whose four fields all match through
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetCommunityHashTagByCountryRsp other = (GetCommunityHashTagByCountryRsp) obj;
        if (JceUtil.equals(this.hashTagViewList, other.hashTagViewList) && JceUtil.equals(this.total, other.total) && JceUtil.equals(this.cursor, other.cursor) && JceUtil.equals(this.end, other.end)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same four fields as equals, so equal instances hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.hashTagViewList), JceUtil.hashCode(this.total), JceUtil.hashCode(this.cursor), JceUtil.hashCode(this.end)});
    }

    /**
     * The copy shares the hashTagViewList object with the original rather than duplicating it.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * total and end are always written, while tags 0 and 2 depend on non-null fields; for example,
     * a default instance writes tags 1, 2 and 3 only.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.hashTagViewList != null) {
            stream.write(this.hashTagViewList, 0);
        }
        stream.write(this.total, 1);
        if (this.cursor != null) {
            stream.write(this.cursor, 2);
        }
        stream.write(this.end, 3);
    }

    /**
     * Appends each field under its name at the given indent level, in tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.hashTagViewList, "hashTagViewList");
        jceDisplayer.display(this.total, "total");
        jceDisplayer.display(this.cursor, "cursor");
        jceDisplayer.display(this.end, "end");
    }

    /**
     * Created once on the first readFrom and reused by every later read of every instance.
     */
    static CommunityHashTagViewList cache_hashTagViewList;

    /**
     * Reads tags 0 to 3 in writeTo's order; total and end are passed their current values along
     * with their tags.
     */
    public void readFrom(JceInputStream stream) {
        if (cache_hashTagViewList == null) {
            cache_hashTagViewList = new CommunityHashTagViewList();
        }
        setHashTagViewList((CommunityHashTagViewList) stream.read(cache_hashTagViewList, 0, false));
        setTotal(stream.read(this.total, 1, false));
        setCursor(stream.readString(2, false));
        setEnd(stream.read(this.end, 3, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryRsp";
    }

    public String className() {
        return "NimoBuss.GetCommunityHashTagByCountryRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        dest.writeByteArray(output.toByteArray());
    }

    public static final Creator<GetCommunityHashTagByCountryRsp> CREATOR = new Creator<GetCommunityHashTagByCountryRsp>() {
        @Override
        public GetCommunityHashTagByCountryRsp createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GetCommunityHashTagByCountryRsp request = new GetCommunityHashTagByCountryRsp();
            request.readFrom(input);
            return request;
        }

        @Override
        public GetCommunityHashTagByCountryRsp[] newArray(int size) {
            // Only allocates; the slots start as null.
            return new GetCommunityHashTagByCountryRsp[size];
        }
    };
}
