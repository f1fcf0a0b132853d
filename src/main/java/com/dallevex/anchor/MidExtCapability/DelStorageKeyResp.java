/*
 * Response struct for deleting a stored data key, holding only the common response part as Jce tag
 * 0. writeTo and readFrom encode and decode that single tag, and Parcelable support stores the
 * encoded bytes as one byte array, which CREATOR decodes back through readFrom.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;

public class DelStorageKeyResp extends JceStruct implements Cloneable, android.os.Parcelable {
    /**
     * Static type template for tag 0, created on the first readFrom and shared by all instances.
     */
    static ExtCommonResponse cache_response;
    public ExtCommonResponse response = null; // 通用响应部分信息

    /**
     * Leaves response null.
     */
    public DelStorageKeyResp() {
        this.setResponse(this.response);
    }

    public DelStorageKeyResp(ExtCommonResponse response_) {
        this.setResponse(response_);
    }

    public String className() {
        return "MidExtCapability.DelStorageKeyResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtCapability.DelStorageKeyResp";
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    public ExtCommonResponse getResponse() {
        return this.response;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DelStorageKeyResp t = (DelStorageKeyResp) o;
        // Only an instance of exactly this class with a matching response under JceUtil.equals
        // counts as equal.
        return (JceUtil.equals(this.response, t.response));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.response)});
    }

    /**
     * flags is ignored; the Jce bytes go into the parcel as one array for CREATOR to read back.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream __os = new JceOutputStream();
        this.writeTo(__os);
        _parcel.writeByteArray(__os.toByteArray());
    }

    /**
     * With a null response the encoding is empty, and decoding it leaves tag 0 absent.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.response != null) {
            _os.write(this.response, 0);
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
    }

    /**
     * Tag 0 is optional, so input without it does not make the read fail here.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_response == null) {
            cache_response = new ExtCommonResponse();
        }
        this.setResponse((ExtCommonResponse) _is.read(cache_response, 0, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy through super.clone that shares the response object, or null if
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
     * Decodes the parcel's byte array into a default-constructed instance through readFrom.
     */
    public static final Creator<DelStorageKeyResp> CREATOR = new Creator<DelStorageKeyResp>() {
        public DelStorageKeyResp createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            DelStorageKeyResp c = new DelStorageKeyResp();
            c.readFrom(_is);
            return c;
        }

        public DelStorageKeyResp[] newArray(int size) {
            return new DelStorageKeyResp[size];
        }
    };
}
