/*
 * Holds the answer to an extension-usability check as a tagged JCE struct whose four fields take
 * tags 0 to 3. writeTo and readFrom use the same tag numbers. The Parcelable methods wrap the JCE
 * encoding in one byte array, so parceling and stream decoding share one format. Nested structs
 * decode through static prototypes created on first read and shared by all instances.
 */
package com.dallevex.anchor.MidExtQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckExtCanUseResp extends JceStruct implements Cloneable, Parcelable {
    public com.dallevex.anchor.MidExtComm.ExtCommonResponse response = null;
    public int isCanUse = 0;
    public String extUuid = "";
    public ExtDisableInfo extDisableInfo = null;

    /**
     * Applies each field's initializer through its setter, leaving response and extDisableInfo
     * null, isCanUse zero and extUuid empty.
     */
    public CheckExtCanUseResp() {
        this.setResponse(this.response);
        this.setIsCanUse(this.isCanUse);
        this.setExtUuid(this.extUuid);
        this.setExtDisableInfo(this.extDisableInfo);
    }

    /**
     * Returns the inherited clone, or null when CloneNotSupportedException is caught.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "MidExtQuery.CheckExtCanUseResp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
        _ds.display(this.isCanUse, "isCanUse");
        _ds.display(this.extUuid, "extUuid");
        _ds.display(this.extDisableInfo, "extDisableInfo");
    }

    /**
     * An exact runtime class match is required before the four fields are compared one by one
     * through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null == obj) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            CheckExtCanUseResp other = (CheckExtCanUseResp)obj;
            return JceUtil.equals(this.response, other.response) && JceUtil.equals(this.isCanUse, other.isCanUse) && JceUtil.equals(this.extUuid, other.extUuid) && JceUtil.equals(this.extDisableInfo, other.extDisableInfo);
        }
    }

    public ExtDisableInfo getExtDisableInfo() {
        return this.extDisableInfo;
    }

    public String getExtUuid() {
        return this.extUuid;
    }

    public int getIsCanUse() {
        return this.isCanUse;
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
        return this.response;
    }

    /**
     * Covers the same four fields as equals, so equal instances hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.response), JceUtil.hashCode(this.isCanUse), JceUtil.hashCode(this.extUuid), JceUtil.hashCode(this.extDisableInfo)});
    }

    /**
     * Decodes tags 0 to 3 in write order, with false as each read's flag. The isCanUse read passes
     * its current value as the first argument.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_response) {
            cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
        }

        this.setResponse((com.dallevex.anchor.MidExtComm.ExtCommonResponse)_is.read(cache_response, 0, false));
        this.setIsCanUse(_is.read(this.isCanUse, 1, false));
        this.setExtUuid(_is.readString(2, false));
        // The prototype for tag 3 is created lazily here, just before its read, and kept in a
        // static field for later decodes.
        if (null == cache_extDisableInfo) {
            cache_extDisableInfo = new ExtDisableInfo();
        }

        this.setExtDisableInfo((ExtDisableInfo)_is.read(cache_extDisableInfo, 3, false));
    }

    public void setExtDisableInfo(ExtDisableInfo extDisableInfo) {
        this.extDisableInfo = extDisableInfo;
    }

    public void setExtUuid(String extUuid) {
        this.extUuid = extUuid;
    }

    public void setIsCanUse(int isCanUse) {
        this.isCanUse = isCanUse;
    }

    public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.response = response;
    }

    /**
     * Only isCanUse is written unconditionally. For instance, a default instance emits tag 1 with
     * zero and tag 2 with the empty extUuid, and skips tags 0 and 3 because those fields are null.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.response) {
            _os.write(this.response, 0);
        }

        _os.write(this.isCanUse, 1);
        if (null != this.extUuid) {
            _os.write(this.extUuid, 2);
        }

        if (null != this.extDisableInfo) {
            _os.write(this.extDisableInfo, 3);
        }

    }

    public CheckExtCanUseResp(com.dallevex.anchor.MidExtComm.ExtCommonResponse response, int isCanUse, String extUuid, ExtDisableInfo extDisableInfo) {
        this.setResponse(response);
        this.setIsCanUse(isCanUse);
        this.setExtUuid(extUuid);
        this.setExtDisableInfo(extDisableInfo);
    }

    public String fullClassName() {
        return "com.duowan.MidExtQuery.CheckExtCanUseResp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the JCE encoding as a single byte array, the exact shape
     * createFromParcel below expects.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<CheckExtCanUseResp> CREATOR = new Creator<CheckExtCanUseResp>() {
        // Unwraps the byte array into a JceInputStream and fills a default instance via readFrom.
        public CheckExtCanUseResp createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            CheckExtCanUseResp resp = new CheckExtCanUseResp();
            resp.readFrom(is);
            return resp;
        }

        public CheckExtCanUseResp[] newArray(int size) {
            return new CheckExtCanUseResp[size];
        }
    };
    /**
     * Shared prototypes for the nested reads, set up lazily in readFrom.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;
    static ExtDisableInfo cache_extDisableInfo;
}
