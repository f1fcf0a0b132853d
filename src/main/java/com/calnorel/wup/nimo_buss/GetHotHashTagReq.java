/*
 * Holds just a BaseParam and maps it to JCE tag 0, so the request can be sent as a JCE stream or
 * passed in an Android Parcel. writeTo omits the field when it is null. readFrom treats tag 0 as
 * optional, so empty input still yields an object. The Parcel path wraps the JCE bytes, so
 * writeToParcel and CREATOR depend on writeTo and readFrom staying symmetric.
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

/**
 * 获取热门hashtag
 */
public class GetHotHashTagReq extends JceStruct implements Cloneable,Parcelable{
    public BaseParam baseParam = null;

    public GetHotHashTagReq() {
        setBaseParam(this.baseParam);
    }
    public String className()
    {
        return "NimoBuss.GetHotHashTagReq";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetHotHashTagReq";
    }
    public GetHotHashTagReq(BaseParam baseParam)
    {
        this.setBaseParam(baseParam);
    }
    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    public Object clone()
    {
        Object o = null;
        try{
            // Shallow copy, so the clone and the original point at the same BaseParam; null comes
            // back if cloning is refused.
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
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Requires the exact same runtime class, so instances of subclasses never compare equal.
        if (null == o || getClass() != o.getClass())
            return false;
        GetHotHashTagReq t = (GetHotHashTagReq) o;
        return (true && JceUtil.equals(this.baseParam, t.baseParam));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Built on the first readFrom call and kept for the class; it only tells the stream which
     * struct type to decode at tag 0.
     */
    static BaseParam cache_baseParam;

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetHotHashTagReq> CREATOR = new Creator<GetHotHashTagReq>() {
        @Override
        public GetHotHashTagReq createFromParcel(Parcel source) {
            byte[] byteData = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteData);
            GetHotHashTagReq result = new GetHotHashTagReq();
            // A default instance is filled from the bytes, so a field missing from the bytes keeps
            // its null default.
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetHotHashTagReq[] newArray(int size) {
            return new GetHotHashTagReq[size];
        }
    };

    public int hashCode()
    {
        // With one field the result is 31 + h; a field hash of 7 gives 38.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }
    public void readFrom(JceInputStream _is)
    {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
    }
}
