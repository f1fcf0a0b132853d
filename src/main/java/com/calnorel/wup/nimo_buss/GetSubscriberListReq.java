/*
 * Holds a paged subscriber-list request: a BaseParam at tag 0, a page number at tag 1 and a page
 * size at tag 2. writeTo and readFrom encode and decode these tags in the JCE binary format, so
 * the two must agree on tag numbers. The parcel methods reuse them by passing the encoded bytes as
 * one byte array. Only the BaseParam can be left out of the stream; both ints are written on every
 * call.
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

@SuppressWarnings({ "serial", "unused" })
public class GetSubscriberListReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public int pageNo = 0;
    public int pageSize = 0;

    // Sets every field to its declared default, giving createFromParcel a blank object for
    // readFrom to fill.
    public GetSubscriberListReq() {
        this.baseParam = null;
        setBaseParam(this.baseParam);
        this.pageNo = 0;
        setPageNo(this.pageNo);
        this.pageSize = 0;
        setPageSize(this.pageSize);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.pageNo, "pageNo");
        _ds.display(this.pageSize, "pageSize");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSubscriberListReq t = (GetSubscriberListReq) o;
        // Uses the same three fields as hashCode, which keeps the equals and hashCode contract
        // when either method changes.
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.pageNo, t.pageNo) && JceUtil.equals(this.pageSize, t.pageSize)) {
            return true;
        }
        return false;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.pageNo), JceUtil.hashCode(this.pageSize)});
    }

    public void readFrom(JceInputStream _is) {
        if (cacheBaseParam == null) {
            cacheBaseParam = new BaseParam();
        }
        // cacheBaseParam is a static template, shared by all instances and built on the first
        // decode, from which the stream builds the tag-0 struct. The tag is optional.
        setBaseParam((BaseParam) _is.read(cacheBaseParam, 0, false));
        // Each int passes its current value as the fallback for a missing tag, so decoding into a
        // fresh object leaves an absent page field at 0.
        setPageNo(_is.read(this.pageNo, 1, false));
        setPageSize(_is.read(this.pageSize, 2, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void writeTo(JceOutputStream _os) {
        // A null baseParam drops tag 0. For example, new GetSubscriberListReq(null, 2, 20) writes
        // only tag 1 holding 2 and tag 2 holding 20.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.pageNo, 1);
        _os.write(this.pageSize, 2);
    }

    public GetSubscriberListReq(BaseParam baseParam, int pageNo, int pageSize) {
        this.baseParam = baseParam;
        setBaseParam(this.baseParam);
        this.pageNo = pageNo;
        setPageNo(this.pageNo);
        this.pageSize = pageSize;
        setPageSize(this.pageSize);
    }

    public String className() {
        return "NimoBuss.GetSubscriberListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetSubscriberListReq";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The whole JCE encoding goes into the parcel as one byte array, which CREATOR later reads
        // back with createByteArray.
        dest.writeByteArray(os.toByteArray());
    }

    static BaseParam cacheBaseParam;
    public static final Creator<GetSubscriberListReq> CREATOR = new Creator<GetSubscriberListReq>() {
        public GetSubscriberListReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream is = new JceInputStream();
            // The stream is pointed at the parcel bytes before readFrom consumes them, then fields
            // are filled on a fresh default instance.
            is.warp(bytes);
            GetSubscriberListReq data = new GetSubscriberListReq();
            data.readFrom(is);
            return data;
        }

        public GetSubscriberListReq[] newArray(int size) {
            return new GetSubscriberListReq[size];
        }
    };
}
