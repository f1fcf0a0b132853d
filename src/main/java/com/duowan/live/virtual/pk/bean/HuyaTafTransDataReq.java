/*
 * Wraps one opaque byte payload as a Jce struct so it can be passed through unchanged, either
 * Jce-encoded under tag 0 or sent across processes as a Parcelable. writeTo puts the array in tag
 * 0 only when it is non-null, and readFrom pulls it back from tag 0. The Parcel methods encode the
 * whole struct to a byte array and rebuild a fresh instance from it.
 */
package com.duowan.live.virtual.pk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用于透传taf的参数结构
 */
public class HuyaTafTransDataReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances and created on the first readFrom. It is the one-element array
     * handed to the stream as the type template for reading tag 0.
     */
    static byte[] cache_vData;
    public byte[] vData = null;

    public HuyaTafTransDataReq() {
        setVData(this.vData);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The copy is shallow: the clone shares the same vData array with the original, so
            // writing into that array changes both.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.vData, "vData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.vData, ((HuyaTafTransDataReq) obj).vData);
    }

    public byte[] getVData() {
        return this.vData;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vData)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vData == null) {
            cache_vData = new byte[1];
            cache_vData[0] = (byte) 0;
        }
        setVData(jceInputStream.read(cache_vData, 0, false));
    }

    public void setVData(byte[] data) {
        this.vData = data;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null payload is left out of the stream entirely, so the encoded struct then has no tag
        // 0.
        if (this.vData != null) {
            jceOutputStream.write(this.vData, 0);
        }
    }

    public HuyaTafTransDataReq(byte[] data) {
        setVData(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The Parcel carries the Jce encoding, not the raw field, so the reader must decode it
        // with readFrom, as CREATOR does.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<HuyaTafTransDataReq> CREATOR = new Creator<HuyaTafTransDataReq>() {
        public HuyaTafTransDataReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            HuyaTafTransDataReq result = new HuyaTafTransDataReq();
            result.readFrom(jis);
            return result;
        }

        public HuyaTafTransDataReq[] newArray(int size) {
            return new HuyaTafTransDataReq[size];
        }
    };

    public String className() {
        return "HuyaVirtualActor.HuyaTafTransDataReq";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaTafTransDataReq";
    }
}
