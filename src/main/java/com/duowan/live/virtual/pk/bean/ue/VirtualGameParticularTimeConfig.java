/*
 * Pairs an integer type with an opaque byte array and encodes them as Jce tags 0 and 1. The
 * payload is not interpreted here. Parcel transport reuses the same Jce encoding through writeTo
 * and readFrom, so the two must keep matching tags.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VirtualGameParticularTimeConfig extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Shared one-byte template passed to the stream when reading tag 1, created lazily on the
     * first readFrom call.
     */
    static byte[] cache_vData;
    public static final Parcelable.Creator<VirtualGameParticularTimeConfig> CREATOR = new Parcelable.Creator<VirtualGameParticularTimeConfig>() {
        @Override
        public VirtualGameParticularTimeConfig createFromParcel(Parcel parcel) {
            // Decodes the byte array written by writeToParcel into a new instance through
            // readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualGameParticularTimeConfig virtualGameParticularTimeConfig = new VirtualGameParticularTimeConfig();
            virtualGameParticularTimeConfig.readFrom(jceInputStream);
            return virtualGameParticularTimeConfig;
        }

        @Override
        public VirtualGameParticularTimeConfig[] newArray(int size) {
            return new VirtualGameParticularTimeConfig[size];
        }
    };
    public Object clone()
    {
        // Returns null if cloning is refused; the vData array is not copied here.
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {}
        return o;
    }
    public int iType;
    public byte[] vData;

    public VirtualGameParticularTimeConfig()
    {
        // vData starts as null, so a default instance writes only tag 0.
        setIType(0);
        setVData(null);
    }
    public VirtualGameParticularTimeConfig(int iType, byte[] vData)
    {
        setIType(iType);
        setVData(vData);
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(iType, "iType");
        _os.display(vData, "vData");
    }
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || getClass() != o.getClass())
        {
            return false;
        }
        VirtualGameParticularTimeConfig t = (VirtualGameParticularTimeConfig) o;
        return(JceUtil.equals(iType, t.iType) && JceUtil.equals(vData, t.vData));
    }
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(iType), JceUtil.hashCode(vData) });
    }
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 falls back to the current iType; tag 1 is read against the cached template, and
        // the returned array is stored.
        setIType(_is.read(iType, 0, false));
        if (cache_vData == null) {
            cache_vData = new byte[1];
            cache_vData[0] = (byte)0;
        }
        setVData(_is.read(cache_vData, 1, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iType, 0);
        // A null payload is left out, so tag 1 is absent from the stream.
        if(null != this.vData)
        {
            _os.write(this.vData, 1);
        }
    }
    public int getIType() {
        return iType;
    }
    public void setIType(int iType) {
        this.iType = iType;
    }
    public byte[] getVData() {
        return vData;
    }
    public void setVData(byte[] vData) {
        this.vData = vData;
    }
    public String className()
    {
        return "HUYA.VirtualGameParticularTimeConfig";
    }
    public String fullClassName()
    {
        return "com.duowan.HUYA.VirtualGameParticularTimeConfig";
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Wraps the writeTo encoding in one byte array, which CREATOR unwraps.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
