/*
 * Holds a response that wraps a single ExtCommonResponse, and converts it between JCE binary form
 * and Android Parcels. writeTo emits the wrapped object under tag 0 when it is set, and readFrom
 * reads tag 0 back as optional. Parceling writes the JCE bytes as one byte array, and CREATOR
 * decodes them into a new instance through readFrom. A static ExtCommonResponse is shared by all
 * instances as the read template.
 */
package com.dallevex.anchor.MidExtAuth;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;

public class UserExtAuthorizeResp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null until set; while null, writeTo writes nothing, so the encoded form can be empty.
     */
    public ExtCommonResponse response = null;

    public UserExtAuthorizeResp() {
        this.setResponse(this.response);
    }

    public UserExtAuthorizeResp(ExtCommonResponse response) {
        this.setResponse(response);
    }

    /**
     * Delegates to super.clone(); a CloneNotSupportedException is swallowed and null is returned
     * instead.
     */
    @Override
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
        return "MidExtAuth.UserExtAuthorizeResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtAuth.UserExtAuthorizeResp";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires the same runtime class and then depends only on the wrapped response,
        // compared through JceUtil.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            UserExtAuthorizeResp t = (UserExtAuthorizeResp) o;
            return (JceUtil.equals(this.response, t.response));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the one field that equals compares, keeping hash codes consistent with
        // equality.
        int[] cs = new int[]{JceUtil.hashCode(this.response)};
        return Arrays.hashCode(cs);
    }

    public ExtCommonResponse getResponse() {
        return this.response;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Created on the first read and shared afterwards by every instance of this class as the
        // tag-0 template.
        if (null == cache_response) {
            cache_response = new ExtCommonResponse();
        }
        this.setResponse((ExtCommonResponse) _is.read(cache_response, 0, false));
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The null check means a response with no payload still encodes without error, just with
        // no tag 0.
        if (null != this.response) {
            _os.write(this.response, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh stream each call; its bytes become the single array that createFromParcel reads
        // back.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<UserExtAuthorizeResp> CREATOR = new Creator<UserExtAuthorizeResp>() {
        @Override
        public UserExtAuthorizeResp createFromParcel(Parcel in) {
            // Expects exactly one byte array, as written by writeToParcel, and decodes it into a
            // default-constructed instance.
            byte[] bytes = in.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            UserExtAuthorizeResp rapper = new UserExtAuthorizeResp();
            rapper.readFrom(jceInputStream);
            return rapper;
        }

        @Override
        public UserExtAuthorizeResp[] newArray(int size) {
            return new UserExtAuthorizeResp[size];
        }
    };

    static ExtCommonResponse cache_response;
}
