/*
 * Builds a request with a nested BaseParam at JCE tag 0 and an int size at tag 1, for the JCE
 * stream or an Android Parcel. writeTo leaves out a null BaseParam but always writes size.
 * readFrom reads both tags as optional, in tag order. writeToParcel stores the JCE bytes as one
 * byte array, and CREATOR reverses this through readFrom on a default instance. equals, hashCode
 * and display cover both fields.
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

public class GetHotHashTagForPostToFeedReq extends JceStruct implements Cloneable,Parcelable {
    public BaseParam baseParam = null;

    public int size = (int) 0;
    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setSize(int size) {
        this.size = size;
    }
    public int getSize() {
        return size;
    }
    /**
     * Keeps the declared defaults, a null BaseParam and a size of 0.
     */
    public GetHotHashTagForPostToFeedReq() {
        setBaseParam(this.baseParam);
        setSize(this.size);
    }
    public String className()
    {
        return "NimoBuss.GetHotHashTagForPostToFeedReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetHotHashTagForPostToFeedReq";
    }
    public GetHotHashTagForPostToFeedReq(BaseParam baseParam, int size)
    {
        this.setBaseParam(baseParam);
        this.setSize(size);
    }
    public Object clone()
    {
        Object o = null;
        try{
            // The copy is shallow: it shares the BaseParam object but has its own copy of size.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _ds=new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.size, "size");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        GetHotHashTagForPostToFeedReq t = (GetHotHashTagForPostToFeedReq) o;
        // Two requests are equal only when both the nested struct and size match, as judged by
        // JceUtil.equals.
        return (true && JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.size, t.size));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * One lazily built instance shared by the whole class; readFrom passes it to the stream only
     * to name the struct type expected at tag 0.
     */
    static BaseParam cache_baseParam;

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetHotHashTagForPostToFeedReq> CREATOR = new Creator<GetHotHashTagForPostToFeedReq>() {
        @Override
        public GetHotHashTagForPostToFeedReq createFromParcel(Parcel source) {
            // Reads the byte array that writeToParcel wrote, so both sides must use the same tag
            // layout.
            byte[] byteData = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteData);
            GetHotHashTagForPostToFeedReq result = new GetHotHashTagForPostToFeedReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetHotHashTagForPostToFeedReq[] newArray(int size) {
            return new GetHotHashTagForPostToFeedReq[size];
        }
    };

    public int hashCode()
    {
        // Two fields fold as (31 + h0) * 31 + h1; hashes 2 and 10 give 33 * 31 + 10 = 1033.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.size)});
    }
    public void readFrom(JceInputStream _is)
    {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // size serves as its own fallback, so it stays 0 on a fresh instance when tag 1 is
        // missing.
        this.setSize(_is.read(this.size, 1, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        // Written even when 0, so output from writeTo always includes tag 1.
        _os.write(this.size, 1);
    }
}
