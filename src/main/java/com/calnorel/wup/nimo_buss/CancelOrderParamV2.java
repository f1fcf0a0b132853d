/*
 * Bundles a BaseParam with an order id string, a remark string and an integer business id, encoded
 * in that order as JCE tags 0 to 3. writeTo and readFrom define the encoding, and the parcel
 * methods just carry those bytes as one byte array. readFrom relies on a static BaseParam
 * prototype that is created on its first call and shared by all instances for decoding tag 0.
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

public class CancelOrderParamV2 extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;

    public String bussinessOrderId = "";

    public String remark = "";

    public int businessId = 0;

    /**
     * All four fields keep their declared defaults, with baseParam null; createFromParcel relies
     * on this state before readFrom runs.
     */
    public CancelOrderParamV2() {
        setBaseParam(this.baseParam);
        setBussinessOrderId(this.bussinessOrderId);
        setRemark(this.remark);
        setBusinessId(this.businessId);
    }

    public CancelOrderParamV2(BaseParam baseParam, String bussinessOrderId, String remark, int businessId) {
        this.setBaseParam(baseParam);
        this.setBussinessOrderId(bussinessOrderId);
        this.setRemark(remark);
        this.setBusinessId(businessId);
    }

    /**
     * Gives back super.clone(), or null if it throws CloneNotSupportedException; baseParam is not
     * cloned here.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.CancelOrderParamV2";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CancelOrderParamV2";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.bussinessOrderId, "bussinessOrderId");
        _ds.display(this.remark, "remark");
        _ds.display(this.businessId, "businessId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test keeps subclass instances from comparing equal to this type.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        CancelOrderParamV2 t = (CancelOrderParamV2) o;
        return (JceUtil.equals(this.baseParam, t.baseParam))
                && (JceUtil.equals(this.bussinessOrderId, t.bussinessOrderId))
                && (JceUtil.equals(this.remark, t.remark))
                && (JceUtil.equals(this.businessId, t.businessId));
    }

    public int hashCode() {
        // Hashes the four fields in the same order that equals compares them.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.bussinessOrderId),
                JceUtil.hashCode(this.remark), JceUtil.hashCode(this.businessId)});
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getBussinessOrderId() {
        return this.bussinessOrderId;
    }

    public void setBussinessOrderId(String bussinessOrderId) {
        this.bussinessOrderId = bussinessOrderId;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBusinessId() {
        return this.businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void writeTo(JceOutputStream _os) {
        BaseParam var_baseParam = this.baseParam;
        // Null reference fields are omitted, which leaves their tags out of the stream. businessId
        // has no null case and is always written at tag 3, so a value of 0 still appears.
        if (null != var_baseParam) {
            _os.write(var_baseParam, 0);
        }
        if (null != this.bussinessOrderId) {
            _os.write(this.bussinessOrderId, 1);
        }
        if (null != this.remark) {
            _os.write(this.remark, 2);
        }
        _os.write(this.businessId, 3);
    }

    /**
     * Shared by every instance; used only as the prototype that tells the reader which struct type
     * tag 0 holds.
     */
    static BaseParam cache_baseParam;

    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tags are read in the same ascending order that writeTo wrote them; each is optional, so
        // a missing one does not make decoding fail.
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        this.setBussinessOrderId(_is.readString(1, false));
        this.setRemark(_is.readString(2, false));
        // The current businessId is the fallback, so a buffer without tag 3 keeps it, for example
        // 0 on a fresh object.
        this.setBusinessId(_is.read(this.businessId, 3, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // flags is ignored; the parcel receives only this object's JCE encoding.
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<CancelOrderParamV2> CREATOR = new Creator<CancelOrderParamV2>() {

        @Override
        public CancelOrderParamV2 createFromParcel(Parcel source) {
            byte[] _buf = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Points the reader at the array that writeToParcel stored, then lets readFrom fill a
            // default instance.
            _is.warp(_buf);
            CancelOrderParamV2 result = new CancelOrderParamV2();
            result.readFrom(_is);
            return result;
        }

        @Override
        public CancelOrderParamV2[] newArray(int size) {
            return new CancelOrderParamV2[size];
        }
    };
}
