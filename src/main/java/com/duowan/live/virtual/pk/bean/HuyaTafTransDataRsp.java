/*
 * Holds one opaque byte payload as a Jce struct, with tag 0 carrying the bytes when they are
 * non-null. The struct can travel inside a Parcel: writeToParcel stores its Jce encoding as a
 * single byte array, and CREATOR decodes that array into a new default instance through readFrom.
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

public class HuyaTafTransDataRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily on the first readFrom of any instance and then reused. It only gives the
     * stream the array type to read for tag 0.
     */
    static byte[] cache_vData;
    public byte[] vData = null;

    public HuyaTafTransDataRsp() {
        setVData(this.vData);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy, so the clone and the original share one vData array.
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
        return JceUtil.equals(this.vData, ((HuyaTafTransDataRsp) obj).vData);
    }

    public byte[] getVData() {
        return this.vData;
    }

    @Override
    public int hashCode() {
        // Wraps the single field's hash in an array, so the hashing scheme matches the multi-field
        // structs.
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
        // Skipping a null payload means that readFrom on such an encoding finds no tag 0.
        if (this.vData != null) {
            jceOutputStream.write(this.vData, 0);
        }
    }

    public HuyaTafTransDataRsp(byte[] data) {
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
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<HuyaTafTransDataRsp> CREATOR = new Creator<HuyaTafTransDataRsp>() {
        public HuyaTafTransDataRsp createFromParcel(Parcel source) {
            // These bytes are the struct's Jce encoding from writeToParcel. They are decoded into
            // a freshly constructed instance rather than into an existing one.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            HuyaTafTransDataRsp result = new HuyaTafTransDataRsp();
            result.readFrom(jis);
            return result;
        }

        public HuyaTafTransDataRsp[] newArray(int size) {
            return new HuyaTafTransDataRsp[size];
        }
    };

    public String className() {
        return "HuyaVirtualActor.HuyaTafTransDataRsp";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaTafTransDataRsp";
    }
}
