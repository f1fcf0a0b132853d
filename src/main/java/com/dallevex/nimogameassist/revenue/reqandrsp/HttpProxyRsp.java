/*
 * Carries a proxy call reply as a JCE struct whose only field, sRsp at tag 0, holds the JSON
 * answer text. writeToParcel stores the JCE-encoded bytes as one byte array, and CREATOR decodes
 * them with readFrom into a new instance, so both must keep the same single-array layout.
 * RevenueApi passes sRsp to TafProxyConverGson.parseResponse.
 */
package com.dallevex.nimogameassist.revenue.reqandrsp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Rank Revenue 代理应答
 */
public class HttpProxyRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Starts as "", so a default instance still writes tag 0.
     */
    public String sRsp = ""; //应答内容Json

    public HttpProxyRsp()
    {
        setSRsp(sRsp);
    }

    public HttpProxyRsp(String sRsp)
    {
        setSRsp(sRsp);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Encodes with writeTo, which uses the same tag layout that readFrom expects.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<HttpProxyRsp> CREATOR = new Creator<HttpProxyRsp>() {
        @Override
        public HttpProxyRsp createFromParcel(@NonNull Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            HttpProxyRsp rsp = new HttpProxyRsp();
            rsp.readFrom(is);
            return rsp;
        }

        @NonNull
        @Override
        public HttpProxyRsp[] newArray(int size) {
            return new HttpProxyRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeTo(@NonNull JceOutputStream os) {
        // A null sRsp is left out of the encoded bytes.
        if(null != sRsp)
        {
            os.write(sRsp,0);
        }
    }

    @Override
    public void readFrom(@NonNull JceInputStream is) {
        // Tag 0 here must match the tag used in writeTo.
        this.setSRsp(is.readString(0, false));
    }

    public String fullClassName() {
        return "com.duowan.Nimo.HttpProxyRsp";
    }

    public String className() {
        return "Nimo.HttpProxyRsp";
    }

    public void display(@NonNull StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sRsp,"sRsp");
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        if(null == o || (this.getClass() != o.getClass()))
            return false;
        HttpProxyRsp _o = (HttpProxyRsp)o;
        return (JceUtil.equals(this.sRsp,_o.sRsp));
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.sRsp)
        });

    }

    @NonNull
    @Override
    public Object clone() {
        Object o = null;
        try
        {
            // Cloneable is implemented, so this returns a copy that shares the sRsp string.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {

        }
        return o;
    }

    public String getSRsp() {
        return this.sRsp;
    }

    public void setSRsp(String sRsp) {
        this.sRsp = sRsp;
    }
}
