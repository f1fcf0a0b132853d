/*
 * Holds a query response as three JCE-tagged fields: a nested response struct at tag 0, then
 * functionType and responseJson. writeTo and readFrom encode and decode these fields in that tag
 * order. The Parcelable methods pass the encoded bytes as one byte array, so a Parcel round trip
 * behaves the same as a JCE round trip.
 */
package com.dallevex.anchor.MidExtCommonQuery;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;

/**
 * Cloneable lets clone() call super.clone() without hitting the exception.
 */
public class CommonQueryResp extends JceStruct implements Cloneable, Parcelable {

    public ExtCommonResponse response     = null;
    public String       functionType = "";
    public String       responseJson = "";

    /**
     * The response starts null while both strings keep their empty initial values.
     */
    public CommonQueryResp() {
        this.setResponse((ExtCommonResponse) null);
        this.setFunctionType(this.functionType);
        this.setResponseJson(this.responseJson);
    }

    public CommonQueryResp(ExtCommonResponse response, String functionType, String responseJson) {
        this.setResponse(response);
        this.setFunctionType(functionType);
        this.setResponseJson(responseJson);
    }

    public String className() {
        return "MidExtCommonQuery.CommonQueryResp";
    }

    /**
     * Makes a shallow copy: the clone and the original share one response object.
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
     * Fields that are null are not written. Since the reader treats every tag as optional, those
     * fields just turn up missing.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.response) {
            _os.write(this.response, 0);
        }

        if (null != this.functionType) {
            _os.write(this.functionType, 1);
        }

        if (null != this.responseJson) {
            _os.write(this.responseJson, 2);
        }

    }

    /**
     * Created once on first read and shared by all instances; it is passed to the stream as the
     * struct type for tag 0.
     */
    static ExtCommonResponse cache_response = null;

    /**
     * All three tags are optional, so a payload missing any of them still decodes without failing.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_response) {
            cache_response = new ExtCommonResponse();
        }

        this.setResponse((ExtCommonResponse) _is.read(cache_response, 0, false));
        this.setFunctionType(_is.readString(1, false));
        this.setResponseJson(_is.readString(2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
        _ds.display(this.functionType, "functionType");
        _ds.display(this.responseJson, "responseJson");
    }

    /**
     * getClass() equality keeps subclasses unequal to this class; all three fields must match
     * through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            CommonQueryResp t = (CommonQueryResp) o;
            return JceUtil.equals(this.response, t.response)
                    && JceUtil.equals(this.functionType, t.functionType)
                    && JceUtil.equals(this.responseJson, t.responseJson);
        } else {
            return false;
        }
    }

    /**
     * For field hashes a, b, c, the result is 31*(31*(31+a)+b)+c, so changing the order of fields
     * changes the hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.response),
                JceUtil.hashCode(this.functionType),
                JceUtil.hashCode(this.responseJson)
        });
    }

    public ExtCommonResponse getResponse() {
        return this.response;
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    public String getFunctionType() {
        return this.functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getResponseJson() {
        return this.responseJson;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes the JCE encoding as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public String fullClassName() {
        return "com.duowan.MidExtCommonQuery.CommonQueryResp";
    }

    /**
     * Rebuilds an instance from the byte array written by writeToParcel, by way of readFrom.
     */
    public static final Creator<CommonQueryResp> CREATOR = new Creator<CommonQueryResp>() {
        public CommonQueryResp createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(temp);
            CommonQueryResp resp = new CommonQueryResp();
            resp.readFrom(is);
            return resp;
        }

        public CommonQueryResp[] newArray(int i) {
            return new CommonQueryResp[i];
        }
    };
}
