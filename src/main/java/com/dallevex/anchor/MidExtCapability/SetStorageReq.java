/*
 * Request to store one string value under a key, carrying a user id, app id, extension uuid, a
 * numeric pid, the key and value, and a common request block. writeTo encodes the seven fields as
 * JCE tags 0 through 6, and readFrom decodes them from the same tags in the same order, so a tag
 * changed on one side must change on the other. The Parcelable side carries nothing but that JCE
 * encoding, packed as one byte array. equals, hashCode and display cover the same seven fields.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

public class SetStorageReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both cache fields are type prototypes for the struct-typed tags 0 and 6; each is made on the
     * first readFrom that needs it and then reused by every instance.
     */
    static UserId cache_tId;
    static ExtCommonRequest cache_request;

    public UserId tId = null;
    public String appId = "";
    public String extUuid = "";
    public long pid = 0L;
    public String dataKey = "";
    public String dataValue = "";
    public ExtCommonRequest request = null;

    public static final Parcelable.Creator<SetStorageReq> CREATOR = new Parcelable.Creator<SetStorageReq>() {
        public SetStorageReq createFromParcel(Parcel p) {
            byte[] data = p.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(data);

            SetStorageReq result = new SetStorageReq();
            result.readFrom(input);
            return result;
        }

        public SetStorageReq[] newArray(int size) {
            return new SetStorageReq[size];
        }
    };

    public String fullClassName() {
        return "com.duowan.MidExtCapability.SetStorageReq";
    }

    /**
     * Comparing getClass means a subclass instance never equals a SetStorageReq, even with
     * matching fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj || this.getClass() != obj.getClass()) {
            return false;
        }

        SetStorageReq that = (SetStorageReq) obj;
        return JceUtil.equals(this.tId, that.tId)
                && JceUtil.equals(this.appId, that.appId)
                && JceUtil.equals(this.extUuid, that.extUuid)
                && JceUtil.equals(this.pid, that.pid)
                && JceUtil.equals(this.dataKey, that.dataKey)
                && JceUtil.equals(this.dataValue, that.dataValue)
                && JceUtil.equals(this.request, that.request);
    }

    public int hashCode() {
        // The order of this array affects the result; it must list the same fields that equals
        // compares, so equal requests hash alike.
        int[] hashCodes = new int[] {
                JceUtil.hashCode(this.tId),
                JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.extUuid),
                JceUtil.hashCode(this.pid),
                JceUtil.hashCode(this.dataKey),
                JceUtil.hashCode(this.dataValue),
                JceUtil.hashCode(this.request)
        };
        return java.util.Arrays.hashCode(hashCodes);
    }

    public void writeTo(JceOutputStream output) {
        if (this.tId != null) output.write(this.tId, 0);
        if (this.appId != null) output.write(this.appId, 1);
        if (this.extUuid != null) output.write(this.extUuid, 2);
        // pid is a primitive, so unlike the nullable fields it is always written, the default 0
        // included.
        output.write(this.pid, 3);
        if (this.dataKey != null) output.write(this.dataKey, 4);
        if (this.dataValue != null) output.write(this.dataValue, 5);
        if (this.request != null) output.write(this.request, 6);
    }

    public void readFrom(JceInputStream input) {
        if (null == cache_tId) {
            cache_tId = new UserId();
        }

        // The reads run in ascending tag order, 0 to 6, matching the order writeTo emits them.
        this.setTId((UserId) input.read(cache_tId, 0, false));
        this.setAppId(input.readString(1, false));
        this.setExtUuid(input.readString(2, false));
        // The current pid is passed in as the fallback value, so a fresh instance keeps 0 when tag
        // 3 is absent.
        this.setPid(input.read(this.pid, 3, false));
        this.setDataKey(input.readString(4, false));
        this.setDataValue(input.readString(5, false));

        if (null == cache_request) {
            cache_request = new ExtCommonRequest();
        }

        this.setRequest((ExtCommonRequest) input.read(cache_request, 6, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);

        ds.display(this.tId, "tId");
        ds.display(this.appId, "appId");
        ds.display(this.extUuid, "extUuid");
        ds.display(this.pid, "pid");
        ds.display(this.dataKey, "dataKey");
        ds.display(this.dataValue, "dataValue");
        ds.display(this.request, "request");
    }

    public Object clone() {
        Object result = null;

        try {
            // If super.clone throws CloneNotSupportedException, the exception is dropped and null
            // is returned.
            result = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return result;
    }

    /**
     * Each setter gets the field's own initial value, so a new instance holds null tId and
     * request, empty strings and pid 0.
     */
    public SetStorageReq() {
        setTId(tId);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setDataKey(dataKey);
        setDataValue(dataValue);
        setRequest(request);
    }

    /**
     * Arguments are stored as given, nulls included; writeTo later skips any string or struct that
     * is null.
     */
    public SetStorageReq(UserId tId, String appId, String extUuid, long pid, String dataKey, String dataValue, ExtCommonRequest request) {
        setTId(tId);
        setAppId(appId);
        setExtUuid(extUuid);
        setPid(pid);
        setDataKey(dataKey);
        setDataValue(dataValue);
        setRequest(request);
    }

    public void writeToParcel(Parcel p, int flag) {
        // These are the same bytes writeTo produces, so CREATOR can rebuild the request by passing
        // them to readFrom.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        p.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        // 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    public String className() {
        return "MidExtCapability.SetStorageReq";
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public UserId getTId() {
        return tId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public String getExtUuid() {
        return extUuid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getPid() {
        return pid;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public ExtCommonRequest getRequest() {
        return request;
    }
}
