/*
 * Request payload with three optional fields: a BaseParam at tag 0, a list of Long ids at tag 1
 * and a device id string at tag 2. It is converted to and from JCE and parceled as the encoded
 * bytes. Decoding uses two templates shared by the whole class and created on first use, one
 * BaseParam and one single-element list, which readFrom passes to the stream for tags 0 and 1.
 * writeTo writes each field only when it is non-null.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 关闭全部开播提醒Request
 */
public class CloseAllPushSwitchParam extends JceStruct implements Cloneable, Parcelable {

    //当前用户基本信息
    public BaseParam baseParam = null;

    //排除的主播id
    public ArrayList<Long> exceptStreamerId = null;

    //deviceid
    public String deviceId = "";

    /**
     * Starts with baseParam and exceptStreamerId null and deviceId empty, so encoding a default
     * instance writes only tag 2.
     */
    public CloseAllPushSwitchParam() {
        this.setBaseParam(this.baseParam);
        this.setExceptStreamerId(this.exceptStreamerId);
        this.setDeviceId(this.deviceId);
    }

    /**
     * The list is stored by reference, so later changes to the caller's list appear in this object
     * and in its encoding.
     */
    public CloseAllPushSwitchParam(BaseParam baseParam, ArrayList<Long> exceptStreamerId, String deviceId) {
        this.setBaseParam(baseParam);
        this.setExceptStreamerId(exceptStreamerId);
        this.setDeviceId(deviceId);
    }

    public String className() {
        return "NimoBuss.CloseAllPushSwitchParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.CloseAllPushSwitchParam";
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setExceptStreamerId(ArrayList<Long> exceptStreamerId) {
        this.exceptStreamerId = exceptStreamerId;
    }

    public ArrayList<Long> getExceptStreamerId() {
        return this.exceptStreamerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Equal only for exactly the same class when all three fields match through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CloseAllPushSwitchParam other = (CloseAllPushSwitchParam) o;
            return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.exceptStreamerId, other.exceptStreamerId) && JceUtil.equals(this.deviceId, other.deviceId);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] temp = new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.exceptStreamerId), JceUtil.hashCode(this.deviceId)};
        return Arrays.hashCode(temp);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.exceptStreamerId, "exceptStreamerId");
        _ds.display(this.deviceId, "deviceId");
    }

    /**
     * Both templates are shared by all instances and are built once, on the first readFrom call,
     * and then reused.
     */
    static BaseParam cachedBaseParam;
    static ArrayList<Long> cachedExceptStreamerId;

    public void readFrom(JceInputStream _is) {
        if (cachedBaseParam == null) {
            cachedBaseParam = new BaseParam();
        }

        // What gets stored is the result of the stream read, not the template itself.
        this.setBaseParam((BaseParam) _is.read(cachedBaseParam, 0, false));
        if (cachedExceptStreamerId == null) {
            cachedExceptStreamerId = new ArrayList();
            // sample element tells the stream the list's element type
            long element = 0L;
            cachedExceptStreamerId.add(element);
        }

        this.setExceptStreamerId((ArrayList) _is.read(cachedExceptStreamerId, 1, false));
        this.setDeviceId(_is.readString(2, false));
    }

    /**
     * For example, ids [5, 7] with a null baseParam and deviceId "d" encode tag 1 holding two
     * longs, followed by tag 2. A null list drops tag 1 entirely.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }

        if (this.exceptStreamerId != null) {
            _os.write(this.exceptStreamerId, 1);
        }

        if (this.deviceId != null) {
            _os.write(this.deviceId, 2);
        }

    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Decodes the parcel's byte array through readFrom into an instance built with the no-arg
     * constructor.
     */
    public static final Creator<CloseAllPushSwitchParam> CREATOR = new Creator<CloseAllPushSwitchParam>() {
        public CloseAllPushSwitchParam createFromParcel(Parcel source) {
            byte[] buff = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buff);
            CloseAllPushSwitchParam result = new CloseAllPushSwitchParam();
            result.readFrom(is);
            return result;
        }

        public CloseAllPushSwitchParam[] newArray(int size) {
            return new CloseAllPushSwitchParam[size];
        }
    };
}
