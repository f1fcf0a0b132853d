/*
 * Holds a request's context values (a User struct, network details, and app and device details)
 * and converts them to and from JCE tagged binary. writeTo and readFrom tie each field to a fixed
 * tag from 0 to 12, and these tags, not the order in which fields are declared, set the wire
 * layout. The Parcelable methods reuse that encoding, so a parcel carries one byte array of JCE
 * data instead of separate fields. equals, hashCode and display all cover the same thirteen fields
 * in tag order. The static cache_user is shared by all instances and is only used when readFrom
 * decodes tag 0.
 */
package com.calnorel.wup.nimosailactivity;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BaseParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily by the first readFrom of any instance. It is then handed to the stream's read
     * as the sample struct for decoding the User at tag 0.
     */
    static User cache_user;
    public String appVersion;
    public String apiVersionCode;
    public int deviceType;
    public String deviceInfo;
    public String imei;
    public String mac;
    public int versionCode;   // 应用内版本号

    /**
     * May be null, as the default constructor leaves it. In that case writeTo omits tag 0
     * entirely.
     */
    public User user;
    public String ip;
    public String reqSerialNum;
    public String requestSource;
    public String reqInterface;
    public String packageName;

    /**
     * Sets every string to empty, both ints to 0 and user to null. A fresh instance passed to
     * writeTo therefore emits tags 1 to 12 but not tag 0. createFromParcel builds on these
     * defaults before readFrom replaces them.
     */
    public BaseParam() {
        this.user = null;
        this.ip = "";
        this.reqSerialNum = "";
        this.requestSource = "";
        this.reqInterface = "";
        this.appVersion = "";
        this.deviceType = 0;
        this.packageName = "";
        this.deviceInfo = "";
        this.imei = "";
        this.mac = "";
        this.versionCode = 0;
        this.apiVersionCode = "";
        // The setters run only after every field has been assigned, so a subclass that overrides a
        // setter sees fully initialised defaults.
        setUser(this.user);
        setIp(this.ip);
        setReqSerialNum(this.reqSerialNum);
        setRequestSource(this.requestSource);
        setReqInterface(this.reqInterface);
        setAppVersion(this.appVersion);
        setDeviceType(this.deviceType);
        setPackageName(this.packageName);
        setDeviceInfo(this.deviceInfo);
        setImei(this.imei);
        setMac(this.mac);
        setVersionCode(this.versionCode);
        setApiVersionCode(this.apiVersionCode);
    }

    /**
     * writeToParcel writes only a byte array and no file descriptors, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is a shallow copy from Object.clone. The copy and the original share the same User
     * object, so changing that User through one of them shows in both.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public String className() {
        return "NimoSailActivity.BaseParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.BaseParam";
    }

    /**
     * Appends each field through JceDisplayer at the given indent level, in the same order as the
     * tags 0 to 12 used by writeTo.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.user, "user");
        jd.display(this.ip, "ip");
        jd.display(this.reqSerialNum, "reqSerialNum");
        jd.display(this.requestSource, "requestSource");
        jd.display(this.reqInterface, "reqInterface");
        jd.display(this.appVersion, "appVersion");
        jd.display(this.deviceType, "deviceType");
        jd.display(this.packageName, "packageName");
        jd.display(this.deviceInfo, "deviceInfo");
        jd.display(this.imei, "imei");
        jd.display(this.mac, "mac");
        jd.display(this.versionCode, "versionCode");
        jd.display(this.apiVersionCode, "apiVersionCode");
    }

    /**
     * Compares all thirteen fields with JceUtil.equals. Because of the exact getClass check, a
     * subclass instance never equals a plain BaseParam. hashCode uses the same fields, so equal
     * objects hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseParam baseParam = (BaseParam) o;
        if (JceUtil.equals(this.user, baseParam.user) && JceUtil.equals(this.ip, baseParam.ip) && JceUtil.equals(this.reqSerialNum, baseParam.reqSerialNum) && JceUtil.equals(this.requestSource, baseParam.requestSource)
                && JceUtil.equals(this.reqInterface, baseParam.reqInterface) && JceUtil.equals(this.appVersion, baseParam.appVersion) && JceUtil.equals(this.deviceType, baseParam.deviceType) && JceUtil.equals(this.packageName,
                baseParam.packageName) && JceUtil.equals(this.deviceInfo, baseParam.deviceInfo)
                && JceUtil.equals(this.imei, baseParam.imei) && JceUtil.equals(this.mac, baseParam.mac) && JceUtil.equals(this.versionCode, baseParam.versionCode)
                && JceUtil.equals(this.apiVersionCode, baseParam.apiVersionCode)) {
            return true;
        }
        return false;
    }

    /**
     * Arrays.hashCode starts at 1 and folds each per-field hash as 31*acc+h, in the order that
     * equals checks the fields. Reordering this array changes every hash value, even though
     * equality stays the same.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.user), JceUtil.hashCode(this.ip), JceUtil.hashCode(this.reqSerialNum), JceUtil.hashCode(this.requestSource), JceUtil.hashCode(this.reqInterface),
                JceUtil.hashCode(this.appVersion), JceUtil.hashCode(this.deviceType), JceUtil.hashCode(this.packageName), JceUtil.hashCode(this.deviceInfo), JceUtil.hashCode(this.imei), JceUtil.hashCode(this.mac),
                JceUtil.hashCode(this.versionCode), JceUtil.hashCode(this.apiVersionCode)});
    }

    public String getApiVersionCode() {
        return this.apiVersionCode;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getImei() {
        return this.imei;
    }

    public String getIp() {
        return this.ip;
    }

    public String getMac() {
        return this.mac;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getReqInterface() {
        return this.reqInterface;
    }

    public String getReqSerialNum() {
        return this.reqSerialNum;
    }

    public String getRequestSource() {
        return this.requestSource;
    }

    public User getUser() {
        return this.user;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Decodes tags 0 to 12, all optional, and the tags must stay in step with writeTo. For the two
     * ints the current field value is passed as the default, so a stream without tag 6 or 11
     * leaves deviceType or versionCode unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // The sample is built once, on the first decode by any instance, and then reused.
        if (cache_user == null) {
            cache_user = new User();
        }
        setUser((User) jceInputStream.read(cache_user, 0, false));
        setIp(jceInputStream.readString(1, false));
        setReqSerialNum(jceInputStream.readString(2, false));
        setRequestSource(jceInputStream.readString(3, false));
        setReqInterface(jceInputStream.readString(4, false));
        setAppVersion(jceInputStream.readString(5, false));
        setDeviceType(jceInputStream.read(this.deviceType, 6, false));
        setPackageName(jceInputStream.readString(7, false));
        setDeviceInfo(jceInputStream.readString(8, false));
        setImei(jceInputStream.readString(9, false));
        setMac(jceInputStream.readString(10, false));
        setVersionCode(jceInputStream.read(this.versionCode, 11, false));
        setApiVersionCode(jceInputStream.readString(12, false));
    }

    public void setApiVersionCode(String apiVersionCode) {
        this.apiVersionCode = apiVersionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReqInterface(String reqInterface) {
        this.reqInterface = reqInterface;
    }

    public void setReqSerialNum(String reqSerialNum) {
        this.reqSerialNum = reqSerialNum;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setUser(User test1) {
        this.user = test1;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Writes each non-null reference field under its tag and always writes deviceType and
     * versionCode. For example, an instance with user and apiVersionCode both null emits tags 1 to
     * 11 only. readFrom treats every tag as optional, so skipped tags do not stop decoding.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        if (this.ip != null) {
            jceOutputStream.write(this.ip, 1);
        }
        if (this.reqSerialNum != null) {
            jceOutputStream.write(this.reqSerialNum, 2);
        }
        if (this.requestSource != null) {
            jceOutputStream.write(this.requestSource, 3);
        }
        if (this.reqInterface != null) {
            jceOutputStream.write(this.reqInterface, 4);
        }
        if (this.appVersion != null) {
            jceOutputStream.write(this.appVersion, 5);
        }
        jceOutputStream.write(this.deviceType, 6);
        if (this.packageName != null) {
            jceOutputStream.write(this.packageName, 7);
        }
        if (this.deviceInfo != null) {
            jceOutputStream.write(this.deviceInfo, 8);
        }
        if (this.imei != null) {
            jceOutputStream.write(this.imei, 9);
        }
        if (this.mac != null) {
            jceOutputStream.write(this.mac, 10);
        }
        jceOutputStream.write(this.versionCode, 11);
        if (this.apiVersionCode != null) {
            jceOutputStream.write(this.apiVersionCode, 12);
        }
    }

    /**
     * Assigns every argument through its setter without null checks. A null argument is kept as
     * null, and writeTo later leaves out its tag.
     */
    public BaseParam(User user, String ip, String reqSerialNum, String requestSource, String reqInterface, String appVersion, int deviceType, String packageName, String deviceInfo, String imei, String mac, int versionCode, String apiVersionCode) {
        setUser(user);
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
    }

    /**
     * Counterpart of writeToParcel. It reads the single byte array, wraps it in a JceInputStream
     * and decodes it into a default-constructed instance, so deviceType and versionCode stay 0
     * when their tags are absent.
     */
    public static final Creator<BaseParam> CREATOR = new Creator<BaseParam>() {
        @Override
        public BaseParam createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BaseParam baseParam = new BaseParam();
            baseParam.readFrom(jceInputStream);
            return baseParam;
        }

        @Override
        public BaseParam[] newArray(int size) {
            return new BaseParam[size];
        }
    };

    /**
     * Encodes the whole struct with writeTo into a fresh buffer and stores it as one byte array.
     * createFromParcel reads back exactly one array, so the two methods must keep writing and
     * reading a single array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] jceBytes = jceOutputStream.toByteArray();
        parcel.writeByteArray(jceBytes);
    }
}
