/*
 * Bundles seventeen fields, a UserId, thirteen strings and three ints, and encodes them with Jce
 * as tags 0 through 16. writeTo skips any null object field and always writes the three int
 * fields. readFrom decodes the nested UserId through a class-level template and the rest through
 * plain string and int reads. The Parcelable methods transport that same encoding as one byte
 * array, and equals, hashCode and display walk all seventeen fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class BaseParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * This is the only nested struct and the only field that starts null. Every string starts as
     * the empty string, so a default instance omits only tag 0 when written.
     */
    public UserId userId = null;
    public String ip = "";
    public String reqSerialNum = "";
    public String requestSource = "";
    public String reqInterface = "";
    public String appVersion = "";
    public int deviceType = 0;
    public String packageName = "";
    public String deviceInfo = "";
    public String imei = "";
    public String mac = "";
    public int versionCode = 0;
    public String apiVersionCode = "";
    public String deviceId = "";
    public int newUser = 0;
    public String region = "";
    public String language = "";

    /**
     * Re-applies every initializer value through its setter, which leaves all seventeen fields at
     * their defaults: userId null, thirteen empty strings and three zero ints.
     */
    public BaseParam() {
        setUserId(userId);
        setIp(ip);
        setReqSerialNum(reqSerialNum);
        setRequestSource(requestSource);
        setReqInterface(reqInterface);
        setAppVersion(appVersion);
        setDeviceType(deviceType);
        setPackageName(packageName);
        setDeviceInfo(deviceInfo);
        setImei(imei);
        setMac(mac);
        setVersionCode(versionCode);
        setApiVersionCode(apiVersionCode);
        setDeviceId(deviceId);
        setNewUser(newUser);
        setRegion(region);
        setLanguage(language);
    }

    /**
     * Arguments are stored as given with no checks. Any null string is later omitted by writeTo
     * rather than written as empty.
     */
    public BaseParam(UserId userId, String ip, String reqSerialNum,
                     String requestSource, String reqInterface, String appVersion,
                     int deviceType, String packageName, String deviceInfo,
                     String imei, String mac, int versionCode,
                     String apiVersionCode, String deviceId, int newUser,
                     String region, String language) {
        setUserId(userId);
        setIp(ip);
        setReqSerialNum(reqSerialNum);
        setRequestSource(requestSource);
        setReqInterface(reqInterface);
        setAppVersion(appVersion);
        setDeviceType(deviceType);
        setPackageName(packageName);
        setDeviceInfo(deviceInfo);
        setImei(imei);
        setMac(mac);
        setVersionCode(versionCode);
        setApiVersionCode(apiVersionCode);
        setDeviceId(deviceId);
        setNewUser(newUser);
        setRegion(region);
        setLanguage(language);
    }

    public String className() {
        return "NimoBuss.BaseParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BaseParam";
    }

    public static final Creator<BaseParam> CREATOR = new Creator<BaseParam>() {
        @Override
        public BaseParam createFromParcel(Parcel source) {
            // Expects exactly the single byte array produced by writeToParcel. The fresh default
            // instance is then overwritten by readFrom tag by tag.
            byte[] data = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            jceIS.warp(data);
            BaseParam ret = new BaseParam();
            ret.readFrom(jceIS);
            return ret;
        }

        @Override
        public BaseParam[] newArray(int size) {
            return new BaseParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seventeen fields go through writeTo into one byte array, so the Parcel layout
        // changes whenever a tag in writeTo changes. flags are not used.
        JceOutputStream jceOS = new JceOutputStream();
        writeTo(jceOS);
        dest.writeByteArray(jceOS.toByteArray());
    }

    /**
     * Clone Object
     *
     * @return Object
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // This is a shallow copy: the clone shares the same UserId object with the original,
            // while strings and ints need no deeper copy. Because the class implements Cloneable,
            // the catch branch is not expected to run, and null would be returned only if it did.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder display, int indentLevel) {
        JceDisplayer displayer = new JceDisplayer(display, indentLevel);
        displayer.display(this.userId, "userId");
        displayer.display(this.ip, "ip");
        displayer.display(this.reqSerialNum, "reqSerialNum");
        displayer.display(this.requestSource, "requestSource");
        displayer.display(this.reqInterface, "reqInterface");
        displayer.display(this.appVersion, "appVersion");
        displayer.display(this.deviceType, "deviceType");
        displayer.display(this.packageName, "packageName");
        displayer.display(this.deviceInfo, "deviceInfo");
        displayer.display(this.imei, "imei");
        displayer.display(this.mac, "mac");
        displayer.display(this.versionCode, "versionCode");
        displayer.display(this.apiVersionCode, "apiVersionCode");
        displayer.display(this.deviceId, "deviceId");
        displayer.display(this.newUser, "newUser");
        displayer.display(this.region, "region");
        displayer.display(this.language, "language");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means an instance of a subclass never
        // equals a BaseParam.
        if (o == null || (getClass() != o.getClass())) {
            return false;
        }
        BaseParam that = (BaseParam) o;
        // Fields are compared in tag order, and the first mismatch returns false. userId is
        // compared as an object, the rest as strings or ints.
        if (!JceUtil.equals(this.userId, that.userId)) {
            return false;
        }
        if (!JceUtil.equals(this.ip, that.ip)) {
            return false;
        }
        if (!JceUtil.equals(this.reqSerialNum, that.reqSerialNum)) {
            return false;
        }
        if (!JceUtil.equals(this.requestSource, that.requestSource)) {
            return false;
        }
        if (!JceUtil.equals(this.reqInterface, that.reqInterface)) {
            return false;
        }
        if (!JceUtil.equals(this.appVersion, that.appVersion)) {
            return false;
        }
        if (!JceUtil.equals(this.deviceType, that.deviceType)) {
            return false;
        }
        if (!JceUtil.equals(this.packageName, that.packageName)) {
            return false;
        }
        if (!JceUtil.equals(this.deviceInfo, that.deviceInfo)) {
            return false;
        }
        if (!JceUtil.equals(this.imei, that.imei)) {
            return false;
        }
        if (!JceUtil.equals(this.mac, that.mac)) {
            return false;
        }
        if (!JceUtil.equals(this.versionCode, that.versionCode)) {
            return false;
        }
        if (!JceUtil.equals(this.apiVersionCode, that.apiVersionCode)) {
            return false;
        }
        if (!JceUtil.equals(this.deviceId, that.deviceId)) {
            return false;
        }
        if (!JceUtil.equals(this.newUser, that.newUser)) {
            return false;
        }
        if (!JceUtil.equals(this.region, that.region)) {
            return false;
        }
        if (!JceUtil.equals(this.language, that.language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields in the same order as equals, so equal objects keep
        // equal hashes. All fields are public and mutable, so changing one after insertion into a
        // hash-based collection changes its hash.
        return Arrays
                .hashCode(new int[]{JceUtil.hashCode(this.userId),
                        JceUtil.hashCode(this.ip),
                        JceUtil.hashCode(this.reqSerialNum),
                        JceUtil.hashCode(this.requestSource),
                        JceUtil.hashCode(this.reqInterface),
                        JceUtil.hashCode(this.appVersion),
                        JceUtil.hashCode(this.deviceType),
                        JceUtil.hashCode(this.packageName),
                        JceUtil.hashCode(this.deviceInfo),
                        JceUtil.hashCode(this.imei),
                        JceUtil.hashCode(this.mac),
                        JceUtil.hashCode(this.versionCode),
                        JceUtil.hashCode(this.apiVersionCode),
                        JceUtil.hashCode(this.deviceId),
                        JceUtil.hashCode(this.newUser),
                        JceUtil.hashCode(this.region),
                        JceUtil.hashCode(this.language),});
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getReqSerialNum() {
        return reqSerialNum;
    }

    public void setReqSerialNum(String reqSerialNum) {
        this.reqSerialNum = reqSerialNum;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public String getReqInterface() {
        return reqInterface;
    }

    public void setReqInterface(String reqInterface) {
        this.reqInterface = reqInterface;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getApiVersionCode() {
        return apiVersionCode;
    }

    public void setApiVersionCode(String apiVersionCode) {
        this.apiVersionCode = apiVersionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getNewUser() {
        return newUser;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // auto readFrom userId
        if (null == cache_userId) {
            cache_userId = new UserId();
        }
        // Tags in this method must mirror writeTo; for example, ip is tag 1 and language is tag 16
        // on both sides. Renumbering a tag on only one side makes that field read from the wrong
        // slot.
        setUserId((UserId) _os.read(cache_userId, 0, false));
        // String fields are read with no current-value argument, so their contents after reading
        // come only from readString.
        setIp(_os.readString(1, false));
        setReqSerialNum(_os.readString(2, false));
        setRequestSource(_os.readString(3, false));
        setReqInterface(_os.readString(4, false));
        setAppVersion(_os.readString(5, false));
        // deviceType at tag 6 is the first of the three int reads. versionCode at tag 11 and
        // newUser at tag 14 follow the same pattern: the current value plus a false required flag.
        setDeviceType(_os.read(deviceType, 6, false));
        setPackageName(_os.readString(7, false));
        setDeviceInfo(_os.readString(8, false));
        setImei(_os.readString(9, false));
        setMac(_os.readString(10, false));
        setVersionCode(_os.read(versionCode, 11, false));
        setApiVersionCode(_os.readString(12, false));
        setDeviceId(_os.readString(13, false));
        setNewUser(_os.read(newUser, 14, false));
        setRegion(_os.readString(15, false));
        setLanguage(_os.readString(16, false));
    }

    /**
     * This is static, so one UserId template is shared by all BaseParam instances. It is declared
     * after readFrom yet initialized at class load, before any readFrom call.
     */
    static UserId cache_userId = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each object field is written only when non-null, so a missing tag here stands for null,
        // not empty. For example, a default instance writes tags 1 to 16 but no tag 0, because
        // userId is null.
        if (null != this.userId) {
            _os.write(this.userId, 0);
        }
        if (null != this.ip) {
            _os.write(this.ip, 1);
        }
        if (null != this.reqSerialNum) {
            _os.write(this.reqSerialNum, 2);
        }
        if (null != this.requestSource) {
            _os.write(this.requestSource, 3);
        }
        if (null != this.reqInterface) {
            _os.write(this.reqInterface, 4);
        }
        if (null != this.appVersion) {
            _os.write(this.appVersion, 5);
        }
        // Int fields have no null case and are always written, so tags 6, 11 and 14 are present in
        // every encoding, even when their value is zero.
        _os.write(this.deviceType, 6);
        if (null != this.packageName) {
            _os.write(this.packageName, 7);
        }
        if (null != this.deviceInfo) {
            _os.write(this.deviceInfo, 8);
        }
        if (null != this.imei) {
            _os.write(this.imei, 9);
        }
        if (null != this.mac) {
            _os.write(this.mac, 10);
        }
        _os.write(this.versionCode, 11);
        if (null != this.apiVersionCode) {
            _os.write(this.apiVersionCode, 12);
        }
        if (null != this.deviceId) {
            _os.write(this.deviceId, 13);
        }
        _os.write(this.newUser, 14);
        if (null != this.region) {
            _os.write(this.region, 15);
        }
        if (null != this.language) {
            // language at tag 16 is the last field. A new field would take tag 17 and needs
            // matching lines in readFrom, equals, hashCode and display.
            _os.write(this.language, 16);
        }
    }
}
