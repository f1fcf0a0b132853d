/*
 * Wraps a single BaseParam at tag 0 of the JCE tagged format. Android parceling stores the same
 * encoded bytes, so a parcel round trip matches a wire round trip. With baseParam null nothing is
 * written, so the encoding is empty.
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

public class ViolateParam extends JceStruct implements Cloneable, Parcelable {

    /**
     * The field initializer already left baseParam null, so this stores null again.
     */
    public ViolateParam() { 
        setBaseParam(baseParam);
    }

    public ViolateParam(BaseParam baseParam) { 
        setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.ViolateParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ViolateParam";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone makes a shallow copy, so the copy and the original share one BaseParam.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException cne) {
            // Cloneable is implemented, so this is not thrown.
        }
        return o;
    }

    public BaseParam baseParam = null;

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * The only tag is written just when baseParam is non-null, so a null field gives an empty byte
     * array.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != baseParam) {
            _os.write(baseParam, 0);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        ViolateParam _t = (ViolateParam) o;
        return JceUtil.equals(baseParam, _t.baseParam);
    }

    /**
     * Created on the first decode and shared by every instance; it tells the stream which type to
     * decode at tag 0 and is not stored itself.
     */
    static BaseParam cache_baseParam;

    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
    }

    /**
     * A one-element array keeps the hash in the same Arrays.hashCode form as the other structs and
     * matches equals, which also compares only baseParam.
     */
    public int hashCode() {
        int[] _ret = new int[1];
        _ret[0] = JceUtil.hashCode(baseParam);
        return Arrays.hashCode(_ret);
    }

    public static final Parcelable.Creator<ViolateParam> CREATOR = new Parcelable.Creator<ViolateParam>() {

        @Override
        public ViolateParam createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream bs = new JceInputStream();
            bs.warp(data);
            ViolateParam jceObj = new ViolateParam();
            jceObj.readFrom(bs);
            return jceObj;
        }

        @Override
        public ViolateParam[] newArray(int size) {
            return new ViolateParam[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bs = new JceOutputStream();
        writeTo(bs);
        dest.writeByteArray(bs.toByteArray());
    }
}
