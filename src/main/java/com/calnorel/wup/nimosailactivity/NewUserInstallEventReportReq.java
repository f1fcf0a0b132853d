/*
 * Holds thirteen values, one of them a String-to-String map, and converts them to and from JCE
 * tagged binary using tags 0 to 12 in field order. writeTo skips null references but always writes
 * eType and st. readFrom reads every tag as optional. The Parcelable methods wrap that same
 * encoding in one byte array, so the parcel form and the wire form share a single layout. The
 * static cache_ext is shared by all instances and is passed to the stream as the sample when
 * readFrom decodes the map at tag 8.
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
import java.util.HashMap;
import java.util.Map;

public class NewUserInstallEventReportReq extends JceStruct implements Cloneable, Parcelable {

    public int eType;
    public String mid;
    public long st;
    public String platform;
    public String appVersion;
    public String advertiseWay;
    public String countryCode;
    public String langCode;
    /**
     * Null by default, and writeTo then leaves out tag 8. After readFrom it holds whatever map the
     * stream's read returns for tag 8.
     */
    public Map<String, String> ext;
    public String activityParameter;
    public String roomId;
    public String frontId;
    public String guid;

    /**
     * Sets eType and st to 0, every string to empty and ext to null. Calling writeTo on a fresh
     * instance therefore emits every tag except 8.
     */
    public NewUserInstallEventReportReq() {
        this.eType = 0;
        this.mid = "";
        this.st = 0;
        this.platform = "";
        this.appVersion = "";
        this.advertiseWay = "";
        this.countryCode = "";
        this.langCode = "";
        this.ext = null;
        this.activityParameter = "";
        this.roomId = "";
        this.frontId = "";
        this.guid = "";
        // The setters run only after every field has been assigned, so a subclass that overrides a
        // setter sees fully initialised defaults.
        setEType(this.eType);
        setMid(this.mid);
        setSt(this.st);
        setPlatform(this.platform);
        setAppVersion(this.appVersion);
        setAdvertiseWay(this.advertiseWay);
        setCountryCode(this.countryCode);
        setLangCode(this.langCode);
        setExt(this.ext);
        setActivityParameter(this.activityParameter);
        setRoomId(this.roomId);
        setFrontId(this.frontId);
        setGuid(this.guid);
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
     * This is a shallow copy from Object.clone, so the ext map is shared. Putting an entry into
     * the map of the copy also changes the map of the original.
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
        return "NimoSailActivity.NewUserInstallEventReportReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailactivity.NewUserInstallEventReportReq";
    }

    /**
     * Appends each field through JceDisplayer at the given indent level, following the tag order
     * from 0 to 12.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.eType, "eType");
        jd.display(this.mid, "mid");
        jd.display(this.st, "st");
        jd.display(this.platform, "platform");
        jd.display(this.appVersion, "appVersion");
        jd.display(this.advertiseWay, "advertiseWay");
        jd.display(this.countryCode, "countryCode");
        jd.display(this.langCode, "langCode");
        jd.display(this.ext, "ext");
        jd.display(this.activityParameter, "activityParameter");
        jd.display(this.roomId, "roomId");
        jd.display(this.frontId, "frontId");
        jd.display(this.guid, "guid");
    }

    /**
     * Compares all thirteen fields, including the ext map, with JceUtil.equals. The exact getClass
     * check keeps subclass instances from being equal to this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewUserInstallEventReportReq newUserInstallEventReportReq = (NewUserInstallEventReportReq) o;
        if (JceUtil.equals(this.eType, newUserInstallEventReportReq.eType) && JceUtil.equals(this.mid, newUserInstallEventReportReq.mid) && JceUtil.equals(this.st, newUserInstallEventReportReq.st) && JceUtil.equals(this.platform, newUserInstallEventReportReq.platform)
                && JceUtil.equals(this.appVersion, newUserInstallEventReportReq.appVersion) && JceUtil.equals(this.advertiseWay, newUserInstallEventReportReq.advertiseWay) && JceUtil.equals(this.countryCode, newUserInstallEventReportReq.countryCode) && JceUtil
                .equals(this.langCode, newUserInstallEventReportReq.langCode) && JceUtil.equals(this.ext, newUserInstallEventReportReq.ext) && JceUtil.equals(this.activityParameter, newUserInstallEventReportReq.activityParameter) && JceUtil.equals(this.roomId,
                newUserInstallEventReportReq.roomId) && JceUtil.equals(this.frontId, newUserInstallEventReportReq.frontId) && JceUtil.equals(this.guid, newUserInstallEventReportReq.guid)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the same thirteen fields as equals through Arrays.hashCode, in tag order. Because ext
     * contributes to the hash, changing the map after the object is placed in a hash-based
     * collection changes its hash while it is stored there.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.eType), JceUtil.hashCode(this.mid), JceUtil.hashCode(this.st), JceUtil.hashCode(this.platform), JceUtil.hashCode(this.appVersion), JceUtil.hashCode(this.advertiseWay),
                JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.langCode), JceUtil.hashCode(this.ext), JceUtil.hashCode(this.activityParameter), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.frontId), JceUtil.hashCode(this.guid)});
    }

    public String getActivityParameter() {
        return this.activityParameter;
    }

    public String getAdvertiseWay() {
        return this.advertiseWay;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getEType() {
        return this.eType;
    }

    public Map<String, String> getExt() {
        return this.ext;
    }

    public String getFrontId() {
        return this.frontId;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getLangCode() {
        return this.langCode;
    }

    public String getMid() {
        return this.mid;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public long getSt() {
        return this.st;
    }

    static int cache_eType;
    /**
     * Shared by all instances. It holds a single String-to-String entry so that the stream's map
     * read has key and value types to decode tag 8 with.
     */
    static Map<String, String> cache_ext;

    /**
     * Tags must match writeTo: 0 is an int, 1 a string, 2 a long, 3 to 7 strings, 8 the map and 9
     * to 12 strings. eType and st pass their current values as defaults, so a stream without tag 0
     * or tag 2 leaves them unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setEType(jceInputStream.read(this.eType, 0, false));
        setMid(jceInputStream.readString(1, false));
        setSt(jceInputStream.read(this.st, 2, false));
        setPlatform(jceInputStream.readString(3, false));
        setAppVersion(jceInputStream.readString(4, false));
        setAdvertiseWay(jceInputStream.readString(5, false));
        setCountryCode(jceInputStream.readString(6, false));
        setLangCode(jceInputStream.readString(7, false));
        // The sample map is built on the first decode and then reused by every later call of any
        // instance.
        if (cache_ext == null) {
            cache_ext = new HashMap<>();
            cache_ext.put("", "");
        }
        // The cast checks only that the result is a Map. Because of generic type erasure, the key
        // and value types are not verified at runtime, so a mismatch would only show when the
        // entries are used.
        setExt((Map<String, String>) jceInputStream.read(cache_ext, 8, false));
        setActivityParameter(jceInputStream.readString(9, false));
        setRoomId(jceInputStream.readString(10, false));
        setFrontId(jceInputStream.readString(11, false));
        setGuid(jceInputStream.readString(12, false));
    }

    public void setActivityParameter(String activityParameter) {
        this.activityParameter = activityParameter;
    }

    public void setAdvertiseWay(String advertiseWay) {
        this.advertiseWay = advertiseWay;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEType(int eType) {
        this.eType = eType;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public void setFrontId(String frontId) {
        this.frontId = frontId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSt(long st) {
        this.st = st;
    }

    /**
     * Always writes eType and st and skips null references. For example, a default-constructed
     * instance emits tags 0 to 7 and 9 to 12 and skips tag 8, because ext starts as null.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eType, 0);
        if (this.mid != null) {
            jceOutputStream.write(this.mid, 1);
        }
        jceOutputStream.write(this.st, 2);
        if (this.platform != null) {
            jceOutputStream.write(this.platform, 3);
        }
        if (this.appVersion != null) {
            jceOutputStream.write(this.appVersion, 4);
        }
        if (this.advertiseWay != null) {
            jceOutputStream.write(this.advertiseWay, 5);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 6);
        }
        if (this.langCode != null) {
            jceOutputStream.write(this.langCode, 7);
        }
        if (this.ext != null) {
            jceOutputStream.write(this.ext, 8);
        }
        if (this.activityParameter != null) {
            jceOutputStream.write(this.activityParameter, 9);
        }
        if (this.roomId != null) {
            jceOutputStream.write(this.roomId, 10);
        }
        if (this.frontId != null) {
            jceOutputStream.write(this.frontId, 11);
        }
        if (this.guid != null) {
            jceOutputStream.write(this.guid, 12);
        }
    }

    /**
     * Assigns every argument through its setter without null checks. A null string or map is kept,
     * and writeTo later leaves out its tag.
     */
    public NewUserInstallEventReportReq(int eType, String mid, long st, String platform, String appVersion, String advertiseWay, String countryCode, String langCode, Map<String, String> ext, String activityParameter, String roomId, String frontId,
            String guid) {
        setEType(eType);
        setMid(mid);
        setSt(st);
        setPlatform(platform);
        setAppVersion(appVersion);
        setAdvertiseWay(advertiseWay);
        setCountryCode(countryCode);
        setLangCode(langCode);
        setExt(ext);
        setActivityParameter(activityParameter);
        setRoomId(roomId);
        setFrontId(frontId);
        setGuid(guid);
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as one array, which is exactly
     * what createFromParcel reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] jceBytes = jceOutputStream.toByteArray();
        parcel.writeByteArray(jceBytes);
    }

    /**
     * Reads the single byte array, wraps it in a JceInputStream and decodes it into a
     * default-constructed instance, so eType and st stay 0 when their tags are absent.
     */
    public static final Creator<NewUserInstallEventReportReq> CREATOR = new Creator<NewUserInstallEventReportReq>() {
        @Override
        public NewUserInstallEventReportReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            NewUserInstallEventReportReq newUserInstallEventReportReq = new NewUserInstallEventReportReq();
            newUserInstallEventReportReq.readFrom(jceInputStream);
            return newUserInstallEventReportReq;
        }

        @Override
        public NewUserInstallEventReportReq[] newArray(int size) {
            return new NewUserInstallEventReportReq[size];
        }
    };
}
