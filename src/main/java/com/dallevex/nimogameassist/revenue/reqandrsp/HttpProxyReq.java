/*
 * Carries a proxy call request as a JCE struct with two strings: the proxy name at tag 0 and the
 * request body at tag 1. Android parcels use the same JCE encoding. writeToParcel writes the
 * encoded bytes as one byte array, and CREATOR reads them back through readFrom into a new
 * instance. equals and hashCode compare both strings, and clone makes a field copy.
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
 * Rank Revenue 代理请求
 */
public class HttpProxyReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both fields start as "", so an object made by the no-argument constructor encodes empty
     * strings instead of skipping the tags.
     */
    public  String sProxyName = ""; //代理类型
    public  String sContent = ""; //业务请求内容


    public HttpProxyReq()
    {

        setSProxyName(sProxyName);
        setSContent(sContent);
    }

    public HttpProxyReq(String sProxyName, String sContent)
    {
        setSProxyName(sProxyName);
        setSContent(sContent);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The parcel holds exactly one byte array, matching createByteArray in CREATOR.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<HttpProxyReq> CREATOR = new Creator<HttpProxyReq>() {
        @Override
        public HttpProxyReq createFromParcel(@NonNull Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream is = new JceInputStream();
            // Wraps the parcel bytes so readFrom can decode tags 0 and 1.
            is.warp(bytes);
            HttpProxyReq proxyReq = new HttpProxyReq();
            proxyReq.readFrom(is);
            return proxyReq;
        }

        @NonNull
        @Override
        public HttpProxyReq[] newArray(int size) {
            return new HttpProxyReq[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are placed in the parcel.
        return 0;
    }

    @Override
    public void writeTo(@NonNull JceOutputStream os) {
        // A null field is not written, so its tag is absent from the encoded bytes.
        if(null != sProxyName)
        {
            os.write(sProxyName, 0);
        }
        if(null != sContent)
        {
            os.write(sContent,1);
        }
    }

    @Override
    public void readFrom(@NonNull JceInputStream is) {
        // Fields are read by tag number, so these tags must match those used in writeTo.
        this.setSProxyName(is.readString(0, false));
        this.setSContent(is.readString(1,false));
    }

    public String fullClassName() {
        return "com.duowan.Nimo.HttpProxyReq";
    }

    public String className() {
        return "Nimo.HttpProxyReq";
    }

    public void display(@NonNull StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sProxyName,"sProxyName");
        _ds.display(this.sContent,"sContent");
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        if(null == o || (this.getClass() != o.getClass()))
            return false;
        HttpProxyReq _o = (HttpProxyReq)o;
        return (JceUtil.equals(this.sProxyName,_o.sProxyName)) &&
                (JceUtil.equals(this.sContent,_o.sContent));
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes, staying consistent with equals, which compares the same
        // two fields.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.sProxyName),
                JceUtil.hashCode(this.sContent)
        });

    }

    @NonNull
    @Override
    public Object clone() {
        Object o = null;
        try
        {
            // The class implements Cloneable, so Object.clone copies both string references.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {

        }
        return o;
    }

    public String getSContent() {
        return this.sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public String getSProxyName() {
        return this.sProxyName;
    }

    public void setSProxyName(String sProxyName) {
        this.sProxyName = sProxyName;
    }
}
