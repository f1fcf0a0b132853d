/*
 * Request struct for deleting one stored data key of a plugin, carrying a user id, an app id, a
 * plugin uuid, a pid, the data key and the common request part. writeTo and readFrom map these
 * fields to Jce tags 0 to 5 in field order, so the request part sits at tag 5, unlike the
 * close-entrance request, which puts it at tag 1. Parcelable support writes the Jce encoding as
 * one byte array, which CREATOR decodes back through readFrom. The static cache_ fields are shared
 * type templates used only while decoding.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

public class DelStorageKeyReq extends JceStruct implements Cloneable, android.os.Parcelable {
    /**
     * Created lazily on the first readFrom and then shared by every instance; they tell the stream
     * which struct type to decode at tags 0 and 5.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;
    public UserId tId = null; // 用户Id
    public String appId = ""; // appId
    public String extUuid = ""; // 插件uuid
    public long pid = 0L;
    public String dataKey = ""; //存储数据key
    public ExtCommonRequest request = null; // 通用请求部分信息

    /**
     * Each setter gets the field's own default, so the new instance has null tId and request,
     * empty strings and pid 0.
     */
    public DelStorageKeyReq() {
        this.setTId(this.tId);
        this.setAppId(this.appId);
        this.setExtUuid(this.extUuid);
        this.setPid(this.pid);
        this.setDataKey(this.dataKey);
        this.setRequest(this.request);
    }

    /**
     * Arguments are stored by reference, so tId and request stay shared with the caller.
     */
    public DelStorageKeyReq(UserId tId_, String appId_, String extUuid_, long pid_, String dataKey_, ExtCommonRequest request_) {
        this.setTId(tId_);
        this.setAppId(appId_);
        this.setExtUuid(extUuid_);
        this.setPid(pid_);
        this.setDataKey(dataKey_);
        this.setRequest(request_);
    }

    public String className() {
        return "MidExtCapability.DelStorageKeyReq";
    }

    public String fullClassName() {
        return "com.duowan.MidExtCapability.DelStorageKeyReq";
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getPid() {
        return this.pid;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public ExtCommonRequest getRequest() {
        return this.request;
    }

    /**
     * Exact-class check first, then all six fields must match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DelStorageKeyReq t = (DelStorageKeyReq) o;
        return (JceUtil.equals(this.tId, t.tId)) && (JceUtil.equals(this.appId, t.appId)) && (JceUtil.equals(this.extUuid, t.extUuid)) && (JceUtil.equals(this.pid, t.pid)) && (JceUtil.equals(this.dataKey, t.dataKey)) && (JceUtil.equals(this.request, t.request));
    }

    /**
     * Combines the hashes of the same six fields that equals checks, in the same order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.appId), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.pid), JceUtil.hashCode(this.dataKey), JceUtil.hashCode(this.request)});
    }

    /**
     * Ignores flags and stores the full Jce encoding as one byte array in the parcel.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        _parcel.writeByteArray(__os.toByteArray());
    }

    /**
     * Null object or string fields are left out of the encoding; pid at tag 3 is always written.
     * Changing any tag number here also requires the same change in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }

        if (this.appId != null) {
            _os.write(this.appId, 1);
        }

        if (this.extUuid != null) {
            _os.write(this.extUuid, 2);
        }
        _os.write(this.pid, 3);

        if (this.dataKey != null) {
            _os.write(this.dataKey, 4);
        }

        if (this.request != null) {
            _os.write(this.request, 5);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.pid, "pid");
        _ds.display(this.dataKey, "dataKey");
        _ds.display(this.request, "request");
    }

    /**
     * Every tag is optional; when tag 3 is missing, the current pid, 0 on a fresh instance, is
     * kept.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.setTId((UserId) _is.read(cache_tId, 0, false));
        this.setAppId(_is.readString(1, false));
        this.setExtUuid(_is.readString(2, false));
        this.setPid(_is.read(this.pid, 3, false));
        this.setDataKey(_is.readString(4, false));
        if (cache_request == null) {
            cache_request = new ExtCommonRequest();
        }
        this.setRequest((ExtCommonRequest) _is.read(cache_request, 5, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy through super.clone, sharing tId and request; returns null if
     * CloneNotSupportedException is thrown.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {

        }
        return o;
    }


    /**
     * Wraps the parcel's byte array in a JceInputStream and fills a default-constructed instance
     * with readFrom.
     */
    public static final Creator<DelStorageKeyReq> CREATOR = new Creator<DelStorageKeyReq>() {
        public DelStorageKeyReq createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            DelStorageKeyReq c = new DelStorageKeyReq();
            c.readFrom(_is);
            return c;
        }

        public DelStorageKeyReq[] newArray(int size) {
            return new DelStorageKeyReq[size];
        }
    };
}
