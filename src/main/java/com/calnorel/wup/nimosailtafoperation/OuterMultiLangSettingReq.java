/*
 * Wraps a MultiLangSettingReq together with a ClientInfo and converts the pair to and from the JCE
 * tagged binary form, with the inner request at tag 0 and the client info at tag 1. Encoding and
 * decoding are symmetric: writeTo emits each non-null field under its tag, and readFrom reads both
 * tags back as optional, decoding each nested struct through a static template object. The
 * Parcelable support stores the writeTo bytes as one byte array, and CREATOR rebuilds a fresh
 * instance from them with readFrom.
 */
package com.calnorel.wup.nimosailtafoperation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class OuterMultiLangSettingReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both templates are static, shared by all instances and created lazily on the first readFrom
     * that needs them.
     */
    static ClientInfo cache_clientInfo;
    static MultiLangSettingReq cache_multiLangSettingReq;
    public ClientInfo clientInfo;
    public MultiLangSettingReq multiLangSettingReq;

    /**
     * Both fields start null, so a default instance writes no tags at all.
     */
    public OuterMultiLangSettingReq() {
        this.multiLangSettingReq = null;
        this.clientInfo = null;
        setMultiLangSettingReq(this.multiLangSettingReq);
        setClientInfo(this.clientInfo);
    }

    /**
     * Shallow copy; the clone shares the nested request and client info objects with the original,
     * and null is returned if cloning fails.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.multiLangSettingReq, "multiLangSettingReq");
        jceDisplayer.display(this.clientInfo, "clientInfo");
    }

    /**
     * Equality requires exactly the same class and compares the nested structs through JceUtil, in
     * the same order that hashCode hashes them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OuterMultiLangSettingReq outerMultiLangSettingReq = (OuterMultiLangSettingReq) obj;
        return JceUtil.equals(this.multiLangSettingReq, outerMultiLangSettingReq.multiLangSettingReq) && JceUtil.equals(this.clientInfo, outerMultiLangSettingReq.clientInfo);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimosailtafoperation.OuterMultiLangSettingReq";
    }

    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public MultiLangSettingReq getMultiLangSettingReq() {
        return this.multiLangSettingReq;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.multiLangSettingReq)), Integer.valueOf(JceUtil.hashCode(this.clientInfo))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template must exist before the read because the decoder is given it for tag 0.
        if (cache_multiLangSettingReq == null) {
            cache_multiLangSettingReq = new MultiLangSettingReq();
        }
        setMultiLangSettingReq((MultiLangSettingReq) jceInputStream.read(cache_multiLangSettingReq, 0, false));
        if (cache_clientInfo == null) {
            cache_clientInfo = new ClientInfo();
        }
        setClientInfo((ClientInfo) jceInputStream.read(cache_clientInfo, 1, false));
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setMultiLangSettingReq(MultiLangSettingReq multiLangSettingReq) {
        this.multiLangSettingReq = multiLangSettingReq;
    }

    /**
     * Tags are written in ascending order, and a null field is left out entirely.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.multiLangSettingReq != null) {
            jceOutputStream.write(this.multiLangSettingReq, 0);
        }
        if (this.clientInfo != null) {
            jceOutputStream.write(this.clientInfo, 1);
        }
    }

    public static final Parcelable.Creator<OuterMultiLangSettingReq> CREATOR = new Parcelable.Creator<OuterMultiLangSettingReq>() {
        public OuterMultiLangSettingReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            OuterMultiLangSettingReq req = new OuterMultiLangSettingReq();
            req.readFrom(stream);
            return req;
        }
        public OuterMultiLangSettingReq[] newArray(int size) {
            return new OuterMultiLangSettingReq[size];
        }
    };
    public OuterMultiLangSettingReq(MultiLangSettingReq multiLangSettingReq, ClientInfo clientInfo) {
        this.multiLangSettingReq = null;
        this.clientInfo = null;
        setMultiLangSettingReq(multiLangSettingReq);
        setClientInfo(clientInfo);
    }
    public String className() {
        return "NimoSailTaf.OuterMultiLangSettingReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags are unused; the whole struct travels as one JCE byte array that CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
