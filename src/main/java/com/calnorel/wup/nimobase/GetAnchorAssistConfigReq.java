/*
 * Wraps a single UserId as the request for an anchor assistant display config, encodes it as JCE
 * tag 0, and also implements Parcelable by carrying those JCE bytes inside a Parcel. writeToParcel
 * runs writeTo into a fresh JceOutputStream and stores the byte array. CREATOR reads that array
 * back, wraps it in a JceInputStream and calls readFrom on a new instance, so the parcel and the
 * wire share one encoding.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 主播助手显示配置项请求*
 */
public class GetAnchorAssistConfigReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUser;

    /**
     * Starts with no user, which writeTo encodes as an empty struct.
     */
    public GetAnchorAssistConfigReq() {
        this.tUser = null;
        this.setTUser(this.tUser);
    }

    public GetAnchorAssistConfigReq(UserId tUser) {
        this.tUser = null;
        this.setTUser(tUser);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(stringBuilder, level);
        localJceDisplayer.display(tUser, "tUser");
    }

    /**
     * Equality, like hashCode, depends only on tUser, compared through JceUtil.equals after the
     * class check.
     */
    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (null == paramObject || this.getClass() != paramObject.getClass()) {
            return false;
        }
        GetAnchorAssistConfigReq req = (GetAnchorAssistConfigReq) paramObject;
        return JceUtil.equals(tUser, req.tUser);
    }

    public UserId getTUser() {
        return tUser;
    }

    @Override
    public int hashCode() {
        int[] arrayOfInt = new int[]{JceUtil.hashCode(tUser)};
        return Arrays.hashCode(arrayOfInt);
    }

    /**
     * cache_tUser is created on first use and shared by every instance as the template the stream
     * decodes tag 0 against; the decoded result replaces tUser.
     */
    @Override
    public void readFrom(JceInputStream jinputstream) {
        if (GetAnchorAssistConfigReq.cache_tUser == null) {
            GetAnchorAssistConfigReq.cache_tUser = new UserId();
        }
        setTUser((UserId) jinputstream.read(cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream joutputstream) {
        if (null != this.tUser) {
            joutputstream.write(tUser, 0);
        }
    }

    // Parcelable
    @Override
    public int describeContents() {
        // No file descriptors are placed in the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * The parcel holds exactly one byte array of JCE bytes; createFromParcel must read it with
     * createByteArray in the same order, and flags plays no part.
     */
    @Override
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        paramParcel.writeByteArray(localJceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "GetAnchorAssistConfigReq";
    }

    public String className() {
        return "Nimo.GetAnchorAssistConfigReq";
    }

    static UserId cache_tUser;

    /**
     * Rebuilds a request from the byte array written by writeToParcel, decoding through readFrom
     * on a default-constructed instance; newArray only allocates an array of null slots.
     */
    public static final Creator<GetAnchorAssistConfigReq> CREATOR = new Creator<GetAnchorAssistConfigReq>() {
        @Override
        public GetAnchorAssistConfigReq createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            GetAnchorAssistConfigReq req = new GetAnchorAssistConfigReq();
            req.readFrom(localJceInputStream);
            return req;
        }

        @Override
        public GetAnchorAssistConfigReq[] newArray(int size) {
            return new GetAnchorAssistConfigReq[size];
        }
    };
}
