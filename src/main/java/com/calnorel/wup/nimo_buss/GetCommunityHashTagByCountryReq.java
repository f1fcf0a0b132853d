/*
 * Holds a base parameter object, an int size and a cursor string, and encodes them to and from the
 * tagged JCE format under tags 0, 1 and 2. writeTo and readFrom must keep the same tags and types.
 * writeToParcel carries that encoding as a byte array, and CREATOR decodes it into a new default
 * instance through readFrom.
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

public class GetCommunityHashTagByCountryReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null by default; like cursor when null, it is left out of the encoding.
     */
    public BaseParam baseParam;
    public int size;
    public String cursor;

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCursor() {
        return this.cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Defaults are null, 0 and the empty string, set by direct assignment and then again through
     * the plain setters.
     */
    public GetCommunityHashTagByCountryReq() {
        this.baseParam = null;
        this.size = 0;
        this.cursor = "";
        setBaseParam(this.baseParam);
        setSize(this.size);
        setCursor(this.cursor);
    }

    /**
     * The arguments overwrite the defaults, so passing null for baseParam or cursor gives an
     * instance whose encoding lacks tag 0 or tag 2.
     */
    public GetCommunityHashTagByCountryReq(BaseParam baseParam, int size, String cursor) {
        this.baseParam = null;
        this.size = 0;
        this.cursor = "";
        setBaseParam(baseParam);
        setSize(size);
        setCursor(cursor);
    }

    /**
     * Compares baseParam, size and cursor through JceUtil.equals and rejects any object whose
     * runtime class differs, subclasses included.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetCommunityHashTagByCountryReq other = (GetCommunityHashTagByCountryReq) obj;
        if (JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.size, other.size) && JceUtil.equals(this.cursor, other.cursor)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines hashes of the same three fields that equals compares, keeping equal instances
        // on equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.size), JceUtil.hashCode(this.cursor)});
    }

    /**
     * A field-by-field copy, so the clone refers to the same baseParam object as the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * size at tag 1 is always written; tags 0 and 2 are written only when their fields are
     * non-null.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        stream.write(this.size, 1);
        if (this.cursor != null) {
            stream.write(this.cursor, 2);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.size, "size");
        jceDisplayer.display(this.cursor, "cursor");
    }

    /**
     * Shared by all instances, created on the first readFrom, and used only as the object handed
     * to the read of tag 0.
     */
    static BaseParam cache_baseParam;

    /**
     * Reads tags 0, 1 and 2 in the same order and with the same types that writeTo uses.
     */
    public void readFrom(JceInputStream stream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        setSize(stream.read(this.size, 1, false));
        setCursor(stream.readString(2, false));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryReq";
    }

    public String className() {
        return "NimoBuss.GetCommunityHashTagByCountryReq";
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

    public static final Creator<GetCommunityHashTagByCountryReq> CREATOR = new Creator<GetCommunityHashTagByCountryReq>() {
        @Override
        public GetCommunityHashTagByCountryReq createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);
            GetCommunityHashTagByCountryReq request = new GetCommunityHashTagByCountryReq();
            request.readFrom(input);
            return request;
        }

        @Override
        public GetCommunityHashTagByCountryReq[] newArray(int size) {
            // Only allocates; the slots start as null.
            return new GetCommunityHashTagByCountryReq[size];
        }
    };
}
