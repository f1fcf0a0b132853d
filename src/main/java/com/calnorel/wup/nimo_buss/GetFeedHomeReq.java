/*
 * Request struct for the feed home list, carrying a BaseParam, region, language and context
 * strings, and four int fields. It serializes to JCE bytes under tags 0 through 7 in field order,
 * and the Parcel support wraps those same bytes, so writeTo, readFrom and CREATOR must stay in
 * step. readFrom builds a static BaseParam prototype on first use, and all instances share it.
 * Value equality and hashing cover all eight fields in declaration order.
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

public class GetFeedHomeReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes a Parcel produced by writeToParcel. It reads one byte array, wraps it in a
     * JceInputStream and fills a fresh instance through readFrom.
     */
    public static final Creator<GetFeedHomeReq> CREATOR = new Creator<GetFeedHomeReq>() {
        public GetFeedHomeReq createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            GetFeedHomeReq _ret = new GetFeedHomeReq();
            _ret.readFrom(_is);
            return _ret;
        }

        public GetFeedHomeReq[] newArray(int _size) {
            return new GetFeedHomeReq[_size];
        }
    };
    /**
     * Type prototype passed to the stream when decoding tag 0. It is created lazily in readFrom
     * and never replaced afterwards.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String region = "";
    public String language = "";
    public String context = "";
    public int gesture = 0;
    public int page = 0;
    public int size = 0;
    public int prePage = 0;

    /**
     * Passes each initializer value through its setter, leaving baseParam null, the three strings
     * empty and the ints zero.
     */
    public GetFeedHomeReq() {
        this.setBaseParam(this.baseParam);
        this.setRegion(this.region);
        this.setLanguage(this.language);
        this.setContext(this.context);
        this.setGesture(this.gesture);
        this.setPage(this.page);
        this.setSize(this.size);
        this.setPrePage(this.prePage);
    }

    public GetFeedHomeReq(BaseParam baseParam, String region, String language, String context, int gesture, int page, int size, int prePage) {
        this.setBaseParam(baseParam);
        this.setRegion(region);
        this.setLanguage(language);
        this.setContext(context);
        this.setGesture(gesture);
        this.setPage(page);
        this.setSize(size);
        this.setPrePage(prePage);
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and stores the result as one byte
     * array in the Parcel. _flags is ignored.
     */
    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _os1 = new JceOutputStream();
        this.writeTo(_os1);
        _os.writeByteArray(_os1.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.GetFeedHomeReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFeedHomeReq";
    }

    /**
     * Tags follow field order from 0 to 7. A null baseParam or null string is simply omitted,
     * which the reader tolerates because no field is required, while the four ints are written
     * every time, zero included.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }

        if (this.region != null) {
            _os.write(this.region, 1);
        }

        if (this.language != null) {
            _os.write(this.language, 2);
        }

        if (this.context != null) {
            _os.write(this.context, 3);
        }

        _os.write(this.gesture, 4);
        _os.write(this.page, 5);
        _os.write(this.size, 6);
        _os.write(this.prePage, 7);
    }

    /**
     * No tag is required, so an absent field does not fail decoding. Each int read gets its
     * current value as the default, so an int missing from the stream keeps the value the instance
     * already held.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        // cache_baseParam only tells the stream which struct to build for tag 0, and the setter
        // stores whatever the read returns.
        this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
        this.setRegion(_is.readString(1, false));
        this.setLanguage(_is.readString(2, false));
        this.setContext(_is.readString(3, false));
        this.setGesture(_is.read(this.gesture, 4, false));
        this.setPage(_is.read(this.page, 5, false));
        this.setSize(_is.read(this.size, 6, false));
        this.setPrePage(_is.read(this.prePage, 7, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.region, "region");
        _ds.display(this.language, "language");
        _ds.display(this.context, "context");
        _ds.display(this.gesture, "gesture");
        _ds.display(this.page, "page");
        _ds.display(this.size, "size");
        _ds.display(this.prePage, "prePage");
    }

    /**
     * Checks for the exact same class, then compares fields one by one with JceUtil in declaration
     * order, stopping at the first difference.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else {
            if(o != null && this.getClass() == o.getClass()) {
                GetFeedHomeReq _T = (GetFeedHomeReq)o;
                return !JceUtil.equals(this.baseParam, _T.baseParam)?false:(!JceUtil.equals(this.region, _T.region)?false:(!JceUtil.equals(this.language, _T.language)?false:(!JceUtil.equals(this.context, _T.context)?false:(!JceUtil.equals(this.gesture, _T.gesture)?false:(!JceUtil.equals(this.page, _T.page)?false:(!JceUtil.equals(this.size, _T.size)?false:JceUtil.equals(this.prePage, _T.prePage)))))));
            } else {
                return false;
            }
        }
    }

    /**
     * Combines eight field hashes, in the order equals compares them, with Arrays.hashCode. When
     * adding a field, update this array and equals together.
     */
    public int hashCode() {
        int[] i = new int[8];
        i[0] = JceUtil.hashCode(this.baseParam);
        i[1] = JceUtil.hashCode(this.region);
        i[2] = JceUtil.hashCode(this.language);
        i[3] = JceUtil.hashCode(this.context);
        i[4] = JceUtil.hashCode(this.gesture);
        i[5] = JceUtil.hashCode(this.page);
        i[6] = JceUtil.hashCode(this.size);
        i[7] = JceUtil.hashCode(this.prePage);
        return Arrays.hashCode(i);
    }

    /**
     * Returns super.clone's result, or null if that throws. This method does not copy baseParam
     * itself.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getGesture() {
        return this.gesture;
    }

    public void setGesture(int gesture) {
        this.gesture = gesture;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPrePage() {
        return this.prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }
}
