/*
 * Holds one query request as seven JCE-tagged fields, tags 0 to 6, and turns it into bytes and
 * back. writeTo and readFrom use the same tag order. The Parcelable methods reuse them, so passing
 * an instance through a Parcel means serialising it to JCE bytes and rebuilding it from those
 * bytes. Both nested struct fields start null; the string fields start empty.
 */
package com.dallevex.anchor.MidExtCommonQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

/**
 * Implements Cloneable so that the super.clone() call in clone() succeeds instead of throwing.
 */
public class CommonQueryReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * A primitive, so it always has a value; writeTo writes it on every call, unlike the nullable
     * fields.
     */
    public long    pid          = 0L;
    public ExtCommonRequest request     = null;
    public String  paramJson    = "";
    public String  extUuid      = "";
    public UserId  tId          = null;
    public String  appId        = "";
    public String  functionType = "";

    /**
     * Sets tId to null and assigns every other field its own initial value, so a new instance
     * holds null structs, empty strings and a pid of zero.
     */
    public CommonQueryReq() {
        this.setTId(null);
        this.setRequest(this.request);
        this.setAppId(this.appId);
        this.setExtUuid(this.extUuid);
        this.setPid(this.pid);
        this.setFunctionType(this.functionType);
        this.setParamJson(this.paramJson);
    }

    public CommonQueryReq(UserId tId, ExtCommonRequest request, String appId, String extUuid, long pid, String functionType, String paramJson) {
        this.setTId(tId);
        this.setRequest(request);
        this.setAppId(appId);
        this.setExtUuid(extUuid);
        this.setPid(pid);
        this.setFunctionType(functionType);
        this.setParamJson(paramJson);
    }

    public String className() {
        return "MidExtCommonQuery.CommonQueryReq";
    }

    /**
     * Returns a shallow copy, so the clone shares its tId and request objects with the original.
     * Because the class implements Cloneable, the catch block is not reached and the result is not
     * null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Any null reference field is left out of the output. A reader then finds that tag missing, so
     * null and "absent" look the same after a round trip.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }

        if (null != this.request) {
            _os.write(this.request, 1);
        }

        if (null != this.appId) {
            _os.write(this.appId, 2);
        }

        if (null != this.extUuid) {
            _os.write(this.extUuid, 3);
        }

        // Tag 4 is written with no null check because a long cannot be null.
        _os.write(this.pid, 4);
        if (null != this.functionType) {
            _os.write(this.functionType, 5);
        }

        if (null != this.paramJson) {
            _os.write(this.paramJson, 6);
        }

    }

    /**
     * Lazily created once and shared by every instance; readFrom passes them to the stream as the
     * struct type to read for tags 1 and 0.
     */
    static UserId             cache_tId     = null;
    static ExtCommonRequest cache_request = null;

    /**
     * Every tag is read as optional, so a message without some tags still decodes. The tags are
     * read in the same order writeTo writes them.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_tId) {
            cache_tId = new UserId();
        }

        this.setTId((UserId) _is.read(cache_tId, 0, false));
        if (null == cache_request) {
            cache_request = new ExtCommonRequest();
        }

        this.setRequest((ExtCommonRequest) _is.read(cache_request, 1, false));
        this.setAppId(_is.readString(2, false));
        this.setExtUuid(_is.readString(3, false));
        // The current pid is passed as the fallback value, so a missing tag 4 leaves pid at
        // whatever it held before.
        this.setPid(_is.read(this.pid, 4, false));
        this.setFunctionType(_is.readString(5, false));
        this.setParamJson(_is.readString(6, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.request, "request");
        _ds.display(this.appId, "appId");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.pid, "pid");
        _ds.display(this.functionType, "functionType");
        _ds.display(this.paramJson, "paramJson");
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass is never equal to an
     * instance of this class. All seven fields must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CommonQueryReq t = (CommonQueryReq) o;
            return JceUtil.equals(this.tId, t.tId)
                    && JceUtil.equals(this.request, t.request)
                    && JceUtil.equals(this.appId, t.appId)
                    && JceUtil.equals(this.extUuid, t.extUuid)
                    && JceUtil.equals(this.pid, t.pid)
                    && JceUtil.equals(this.functionType, t.functionType)
                    && JceUtil.equals(this.paramJson, t.paramJson);
        } else {
            return false;
        }
    }

    /**
     * Arrays.hashCode folds the seven field hashes in tag order as 31*h + e, starting from h = 1.
     * Equal objects therefore get equal hashes, in line with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tId),
                JceUtil.hashCode(this.request),
                JceUtil.hashCode(this.appId),
                JceUtil.hashCode(this.extUuid),
                JceUtil.hashCode(this.pid),
                JceUtil.hashCode(this.functionType),
                JceUtil.hashCode(this.paramJson)
        });
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public ExtCommonRequest getRequest() {
        return this.request;
    }

    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public long getPid() {
        return this.pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getFunctionType() {
        return this.functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getParamJson() {
        return this.paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the whole struct as a single byte array in JCE form and ignores flags;
     * createFromParcel reads it back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.MidExtCommonQuery.CommonQueryReq";
    }

    /**
     * Reads the byte array that writeToParcel wrote, wraps it in a stream and decodes it into a
     * freshly built instance.
     */
    public static final Creator<CommonQueryReq> CREATOR = new Creator<CommonQueryReq>() {
        public CommonQueryReq createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(temp);
            CommonQueryReq req = new CommonQueryReq();
            req.readFrom(is);
            return req;
        }

        public CommonQueryReq[] newArray(int i) {
            return new CommonQueryReq[i];
        }
    };
}
