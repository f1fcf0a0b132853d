/*
 * Carries a nested BaseParam, a country code, an activity id, a device number, an app version
 * string and a type, encoded as JCE tags 0 to 5 in field order. writeTo and readFrom define that
 * layout. writeToParcel and CREATOR carry the resulting bytes through an Android Parcel as one
 * byte array. readFrom decodes baseParam against a static prototype that it creates on first use
 * and that every instance shares.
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

public class GetLotterySwitchReq extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam = null;
    public String countryCode = "";
    public int activityId = 0;
    public int device = 0;
    public String appVersion = "";
    public int type = 0;

    /**
     * Passes each initializer through its setter: baseParam null, both strings empty, and all
     * three ints 0.
     */
    public GetLotterySwitchReq() {
        setBaseParam(this.baseParam);
        setCountryCode(this.countryCode);
        setActivityId(this.activityId);
        setDevice(this.device);
        setAppVersion(this.appVersion);
        setType(this.type);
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
        return "NimoBuss.GetLotterySwitchReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.activityId, "activityId");
        _ds.display(this.device, "device");
        _ds.display(this.appVersion, "appVersion");
        _ds.display(this.type, "type");
    }

    /**
     * Only an object of exactly this class can be equal. All six fields are compared with
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLotterySwitchReq that = (GetLotterySwitchReq) o;

        return (JceUtil.equals(this.baseParam, that.baseParam))
                && (JceUtil.equals(this.countryCode, that.countryCode))
                && (JceUtil.equals(this.activityId, that.activityId))
                && (JceUtil.equals(this.device, that.device))
                && (JceUtil.equals(this.appVersion, that.appVersion))
                && (JceUtil.equals(this.type, that.type))
                && true;
    }

    /**
     * Uses the same six fields that equals compares, so equal requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.countryCode),
                JceUtil.hashCode(this.activityId),
                JceUtil.hashCode(this.device),
                JceUtil.hashCode(this.appVersion),
                JceUtil.hashCode(this.type),
        });
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetLotterySwitchReq";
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
     * Decoding prototype for tag 0, created lazily by readFrom and reused by all instances.
     */
    static BaseParam cache_baseParam;

    /**
     * Reference fields are written only when not null, while the three ints always go out. For
     * example, a null countryCode with activityId 7 writes tags 0, 2, 3, 4 and 5 but not 1.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        if (this.countryCode != null) {
            _os.write(this.countryCode, 1);
        }
        _os.write(this.activityId, 2);
        _os.write(this.device, 3);
        if (this.appVersion != null) {
            _os.write(this.appVersion, 4);
        }
        _os.write(this.type, 5);
    }

    /**
     * Every tag is read as optional, so a shorter stream still decodes. A missing int tag keeps
     * the field's current value.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        // The prototype tells the reader which struct type to decode at tag 0. The cast matches
        // that prototype's class.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setCountryCode(_is.readString(1, false));
        setActivityId(_is.read(this.activityId, 2, false));
        setDevice(_is.read(this.device, 3, false));
        setAppVersion(_is.readString(4, false));
        setType(_is.read(this.type, 5, false));
    }

    /**
     * Stores all six arguments without validation. A null string or baseParam is simply left out
     * by writeTo.
     */
    public GetLotterySwitchReq(BaseParam baseParam, String countryCode, int activityId, int device, String appVersion, int type) {
        setBaseParam(baseParam);
        setCountryCode(countryCode);
        setActivityId(activityId);
        setDevice(device);
        setAppVersion(appVersion);
        setType(type);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getActivityId() {
        return this.activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getDevice() {
        return this.device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Rebuilds a request from the parcel's byte array by wrapping it in a JceInputStream and
     * running readFrom on a new default instance.
     */
    public static final Creator<GetLotterySwitchReq> CREATOR = new Creator<GetLotterySwitchReq>() {
        @Override
        public GetLotterySwitchReq createFromParcel(Parcel source) {
            byte[] rspByte = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(rspByte);

            GetLotterySwitchReq _jceStruct = new GetLotterySwitchReq();
            _jceStruct.readFrom(_is);
            return _jceStruct;
        }

        @Override
        public GetLotterySwitchReq[] newArray(int size) {
            return new GetLotterySwitchReq[size];
        }
    };
}
