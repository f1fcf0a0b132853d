/*
 * Carries the reply to a text report as a JCE struct: a nested common response at tag 0, a return
 * code at tag 1 and a message at tag 2. readFrom and writeTo use those tags in the same order, and
 * writeToParcel and CREATOR carry the encoded bytes through a Parcel byte array. The nested struct
 * is decoded using the static cachedResponse, which every instance shares.
 */
package com.dallevex.anchor.MidExtInspection;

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
 * sdk文本上报
 */
public class TextReportSDKFormExtResp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Built on the first readFrom call and kept for the life of the class as the template for
     * decoding tag 0.
     */
    static ExtCommonResponse cachedResponse;

    /**
     * 公共结构
     */
    public ExtCommonResponse response = null;

    /**
     * 返回值
     */
    public int ret = 0;

    public String msg = "";

    public static final Parcelable.Creator<TextReportSDKFormExtResp> CREATOR = new Parcelable.Creator<TextReportSDKFormExtResp>() {
        public TextReportSDKFormExtResp createFromParcel(Parcel source) {
            JceInputStream jis = new JceInputStream();
            byte[] data = source.createByteArray();
            jis.warp(data);
            TextReportSDKFormExtResp jceStruct = new TextReportSDKFormExtResp();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        public TextReportSDKFormExtResp[] newArray(int size) {
            return new TextReportSDKFormExtResp[size];
        }
    };

    public TextReportSDKFormExtResp() {
        this.setResponse(null);
        this.setRet(this.ret);
        this.setMsg(this.msg);
    }

    public TextReportSDKFormExtResp(ExtCommonResponse response, int ret, String msg) {
        this.setResponse(response);
        this.setRet(ret);
        this.setMsg(msg);
    }

    public void setResponse(ExtCommonResponse response) {
        this.response = response;
    }

    public ExtCommonResponse getResponse() {
        return this.response;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getRet() {
        return this.ret;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    public void readFrom(JceInputStream _is) {
        if (cachedResponse == null) {
            cachedResponse = new ExtCommonResponse();
        }

        // Tag 0 is optional, so a reply without it does not fail to decode; ret and msg follow,
        // with ret defaulting to its current value.
        this.setResponse((ExtCommonResponse) _is.read(cachedResponse, 0, false));
        this.setRet(_is.read(this.ret, 1, false));
        this.setMsg(_is.readString(2, false));
    }

    public void writeTo(JceOutputStream _os) {
        // The nested response and msg are written only when non-null, while ret is always written,
        // so a default reply encodes as tags 1 and 2 only.
        if (this.response != null) {
            _os.write(this.response, 0);
        }

        _os.write(this.ret, 1);
        if (this.msg != null) {
            _os.write(this.msg, 2);
        }

    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.response, "response");
        _ds.display(this.ret, "ret");
        _ds.display(this.msg, "msg");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        } else if (_o != null && this.getClass() == _o.getClass()) {
            TextReportSDKFormExtResp _t = (TextReportSDKFormExtResp) _o;
            // A reply equals another only if both are this exact class and response, ret and msg
            // all match, checked in that order.
            return !JceUtil.equals(this.response, _t.response) ? false : (!JceUtil.equals(this.ret, _t.ret) ? false : (!JceUtil.equals(this.msg, _t.msg) ? false : true));
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.response), JceUtil.hashCode(this.ret), JceUtil.hashCode(this.msg)});
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        // The copy is shallow, so the clone shares the same nested response object with the
        // original.
        return o;
    }

    public String className() {
        return "MidExtInspection.TextReportSDKFormExtResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtInspection.TextReportSDKFormExtResp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo, so a null response or msg is absent after a Parcel round trip and
     * comes back as whatever readFrom yields for a missing tag.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        byte[] data = jceOutputStream.toByteArray();
        parcel.writeByteArray(data);
    }
}
