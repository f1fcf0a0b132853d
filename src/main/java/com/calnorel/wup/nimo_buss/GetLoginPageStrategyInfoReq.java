/*
 * Wraps a single BaseParam as JCE tag 0 and moves it through an Android Parcel as one byte array.
 * writeTo, readFrom and CREATOR must agree on that one tag. The nested value is decoded against a
 * static prototype that all instances share.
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

public class GetLoginPageStrategyInfoReq extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;

    /**
     * Passes the null initializer through the setter, so a new instance starts without a
     * baseParam.
     */
    public GetLoginPageStrategyInfoReq() {
        setBaseParam(this.baseParam);
    }


    /**
     * Returns null if super.clone throws CloneNotSupportedException.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.GetLoginPageStrategyInfoReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
    }

    /**
     * Only an object of exactly this class can be equal, and it must hold an equal baseParam
     * according to JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLoginPageStrategyInfoReq that = (GetLoginPageStrategyInfoReq) o;

        return (JceUtil.equals(this.baseParam, that.baseParam))
                && true;
    }

    /**
     * Hashes only baseParam, the same field that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
        });
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetLoginPageStrategyInfoReq";
    }

    /**
     * flags is ignored. CREATOR must read back the single byte array written here.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * Decoding prototype for tag 0, created on the first readFrom and then reused.
     */
    static BaseParam cache_baseParam;

    /**
     * With baseParam null nothing is written, so the encoded struct is empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
    }

    /**
     * Tag 0 is optional, so an empty stream still decodes without error.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
    }

    public GetLoginPageStrategyInfoReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * Wraps the parcel's byte array in a JceInputStream and fills a new default instance through
     * readFrom.
     */
    public static final Creator<GetLoginPageStrategyInfoReq> CREATOR = new Creator<GetLoginPageStrategyInfoReq>() {
        @Override
        public GetLoginPageStrategyInfoReq createFromParcel(Parcel source) {
            byte[] rspByte = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(rspByte);

            GetLoginPageStrategyInfoReq _jceStruct = new GetLoginPageStrategyInfoReq();
            _jceStruct.readFrom(_is);
            return _jceStruct;
        }

        @Override
        public GetLoginPageStrategyInfoReq[] newArray(int size) {
            return new GetLoginPageStrategyInfoReq[size];
        }
    };
}
