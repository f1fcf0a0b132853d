/*
 * Carries an anchor id, a next-live-notice timestamp and a nested BaseParam as one JCE struct,
 * encoded under tags 0 to 2. writeTo and readFrom are the two halves of that encoding and must
 * agree on the tags. The Parcelable methods reuse them, so a Parcel holds the JCE bytes as a
 * single byte array rather than separate field values. readFrom relies on the static
 * cache_baseParam template, which it creates on first use and which every instance then shares.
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

public class BookParam extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;
    public long anchorId = 0L;
    public long nextLiveNoticeTimestamp = 0L;

    /**
     * The setters are plain assignments, so passing each field its own initial value keeps the
     * defaults: baseParam null and both longs 0.
     */
    public BookParam() {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
    }

    public BookParam(BaseParam baseParam, long anchorId, long nextLiveNoticeTimestamp) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Returns null only if super.clone() throws CloneNotSupportedException; this method
            // copies no field itself.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.anchorId, "anchorId");
        jd.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
    }

    public String className() {
        return "NimoBuss.BookParam";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass is never equal to a
        // BookParam.
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        BookParam t = (BookParam) o;
        return (JceUtil.equals(this.baseParam, t.baseParam))
                && (JceUtil.equals(this.anchorId, t.anchorId))
                && (JceUtil.equals(this.nextLiveNoticeTimestamp, t.nextLiveNoticeTimestamp));
    }

    public String fullClassName() {
        // A fixed string, not derived from getClass(), so renaming or moving the Java class leaves
        // it unchanged.
        return "com.calnorel.wup.nimo_buss.BookParam";
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getNextLiveNoticeTimestamp() {
        return this.nextLiveNoticeTimestamp;
    }

    @Override
    public int hashCode() {
        // Starting at 1 and multiplying by 31 each step gives 29791 + 961*h(baseParam) +
        // 31*h(anchorId) + h(nextLiveNoticeTimestamp), wrapping on int overflow; it uses the same
        // three fields as equals.
        int ret = 1;
        ret = 31 * ret + JceUtil.hashCode(this.baseParam);
        ret = 31 * ret + JceUtil.hashCode(this.anchorId);
        ret = 31 * ret + JceUtil.hashCode(this.nextLiveNoticeTimestamp);
        return ret;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_baseParam is the template that tells the stream which struct type to read for tag
        // 0; it is built once and reused by later calls on any instance.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        setBaseParam((BaseParam) (_is.read((JceStruct) cache_baseParam, 0, false)));
        // For an optional tag the stream returns the value passed in when the tag is missing, so
        // an absent tag 1 leaves anchorId as it was.
        setAnchorId((long) (_is.read(this.anchorId, 1, false)));
        setNextLiveNoticeTimestamp((long) (_is.read(this.nextLiveNoticeTimestamp, 2, false)));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        BaseParam baseParam = this.baseParam;
        // A null baseParam is skipped, leaving tag 0 out of the output; the two longs are always
        // written, even when 0.
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }

        _os.write(this.anchorId, 1);
        _os.write(this.nextLiveNoticeTimestamp, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        // The flags argument is ignored; the parcel carries only the byte array produced by
        // writeTo.
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<BookParam> CREATOR = new Creator<BookParam>() {
        @Override
        public BookParam[] newArray(int size) {
            return new BookParam[size];
        }

        @Override
        public BookParam createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);

            // Starts from a default object, so a tag 1 or 2 missing from the bytes leaves that
            // long at 0.
            BookParam temp = new BookParam();
            temp.readFrom(jis);
            return temp;
        }
    };

    /**
     * Created lazily by readFrom and shared by all BookParam instances; being static, it plays no
     * part in equals, hashCode or the encoding.
     */
    static BaseParam cache_baseParam = null;
}
