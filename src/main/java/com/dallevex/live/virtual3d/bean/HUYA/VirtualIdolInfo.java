/*
 * Pairs a string id with a byte payload that travel as a JCE struct: writeTo writes the id under
 * tag 0 and the data under tag 1, each only when non-null, and readFrom reads both tags as
 * optional fields. Android parceling uses the same encoding. writeToParcel stores the JCE bytes as
 * one array, and CREATOR wraps that array in a JceInputStream and fills a new instance through
 * readFrom. A static byte array, created on first read and shared by all instances, is passed to
 * the stream when the data field is read.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VirtualIdolInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0; starts as the empty string and is only written while non-null.
     */
    public String sId = "";

    /**
     * Tag 1; while null it is left out of the encoded stream.
     */
    public byte[] sData = null;

    /**
     * Passes the field defaults through the setters, so a new instance has sId "" and sData null.
     */
    public VirtualIdolInfo() {
        setSId(this.sId);
        setSData(this.sData);
    }

    @Override
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException unused) {
            return copy;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sId, "sId");
        jceDisplayer.display(this.sData, "sData");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class before the fields are compared with
        // JceUtil.equals.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualIdolInfo virtualIdolInfo = (VirtualIdolInfo) obj;
        return JceUtil.equals(this.sId, virtualIdolInfo.sId) && JceUtil.equals(this.sData, virtualIdolInfo.sData);
    }

    public byte[] getSData() {
        return this.sData;
    }

    public String getSId() {
        return this.sId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the id and data hashes in order, giving 31*(31+h(sId))+h(sData).
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sId), JceUtil.hashCode(this.sData)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as an optional string.
        setSId(jceInputStream.readString(0, false));
        // Builds the shared cache array on the first read only.
        if (cache_sData == null) {
            byte[] cache = new byte[1];
            cache_sData = cache;
            cache[0] = 0;
        }
        setSData(jceInputStream.read(cache_sData, 1, false));
    }

    public void setSData(byte[] sData) {
        this.sData = sData;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is checked for null separately, so an instance with both fields null writes
        // an empty stream.
        String id = this.sId;
        if (id != null) {
            jceOutputStream.write(id, 0);
        }
        byte[] data = this.sData;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
    }

    public VirtualIdolInfo(String sId, byte[] sData) {
        setSId(sId);
        setSData(sData);
    }

    public String className() {
        return "HUYA.VirtualIdolInfo";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero, because only a byte array is written to the parcel.
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<VirtualIdolInfo> CREATOR = new Parcelable.Creator<VirtualIdolInfo>() {
        public VirtualIdolInfo createFromParcel(Parcel parcel) {
            // Reads back the single byte array that writeToParcel wrote.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualIdolInfo virtualIdolInfo = new VirtualIdolInfo();
            virtualIdolInfo.readFrom(jceInputStream);
            return virtualIdolInfo;
        }

        public VirtualIdolInfo[] newArray(int size) {
            return new VirtualIdolInfo[size];
        }
    };

    /**
     * Shared by all instances and created lazily in readFrom.
     */
    static byte[] cache_sData = null;
}
