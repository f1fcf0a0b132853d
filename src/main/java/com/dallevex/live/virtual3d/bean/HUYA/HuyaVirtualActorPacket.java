/*
 * Carries one message as a numeric type plus an opaque byte payload, encoded in the JCE tagged
 * format with type at tag 0 and data at tag 1. writeTo and readFrom must keep the same tag
 * numbers, or an encoded packet will decode into the wrong fields. The Parcelable methods reuse
 * that same JCE encoding, wrapped as one byte array, so parcelling and stream encoding share a
 * single format.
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

/**
 * 发包结构体
 */
public class HuyaVirtualActorPacket extends JceStruct implements Cloneable, Parcelable
{
    /**
     * One-element prototype array, shared by every instance and created on the first readFrom; the
     * JCE reader uses it only to learn the element type at tag 1, not as the value it returns.
     */
    static byte[] cache_data;

    /**
     * 虚拟人消息类型
     */
    public long type = 0L;
    /**
     * 不透明数据包
     */
    public byte[] data = null;

    /**
     * Routes the field initializers through the setters, so a new packet has type 0 and a null
     * payload.
     */
    public HuyaVirtualActorPacket() {
        setType(this.type);
        setData(this.data);
    }

    public HuyaVirtualActorPacket(final long type, final byte[] data) {
        setType(type);
        setData(data);
    }

    /**
     * Returns whatever super.clone produces, or null instead of an exception if super.clone throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }

    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.data, "data");
    }

    /**
     * Only another instance of exactly this class can be equal, because getClass is compared
     * rather than using instanceof.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final HuyaVirtualActorPacket huyaVirtualActorPacket = (HuyaVirtualActorPacket) o;
        return JceUtil.equals(this.type, huyaVirtualActorPacket.type) && JceUtil.equals(this.data, huyaVirtualActorPacket.data);
    }

    public byte[] getData() {
        return this.data;
    }

    public long getType() {
        return this.type;
    }

    /**
     * Packs the two per-field hashes into an int array for Arrays.hashCode, giving
     * 31*(31+h(type))+h(data); it draws on the same two fields as equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.type), JceUtil.hashCode(this.data) });
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // The read is optional and is given the current type as its fallback, so a stream without
        // tag 0 leaves type at its existing value.
        this.setType(jceInputStream.read(this.type, 0, false));
        if (HuyaVirtualActorPacket.cache_data == null) {
            (HuyaVirtualActorPacket.cache_data = new byte[1])[0] = 0;
        }
        // The result replaces data outright; the prototype array only describes the expected type.
        this.setData(jceInputStream.read(HuyaVirtualActorPacket.cache_data, 1, false));
    }

    public void setData(final byte[] data) {
        this.data = data;
    }

    public void setType(final long type) {
        this.type = type;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        // A null payload writes nothing for tag 1, so the encoded form then holds only the type.
        if (this.data != null) {
            jceOutputStream.write(this.data, 1);
        }
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorPacket";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorPacket";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce_out = new JceOutputStream();
        this.writeTo(jce_out);
        // The whole struct goes into the parcel as one byte array, which createFromParcel reads
        // back with createByteArray.
        parcel.writeByteArray(jce_out.toByteArray());
    }

    public static final Creator<HuyaVirtualActorPacket> CREATOR = new Creator<HuyaVirtualActorPacket>(){
        @Override
        public HuyaVirtualActorPacket createFromParcel(Parcel parcel) {
            byte[] mByte = parcel.createByteArray();

            JceInputStream jce_in = new JceInputStream();
            // Points the JCE reader at the parcel bytes before readFrom consumes them from the
            // start.
            jce_in.warp(mByte);

            HuyaVirtualActorPacket mSelf = new HuyaVirtualActorPacket();
            mSelf.readFrom(jce_in);
            return mSelf;
        }
        @Override
        public HuyaVirtualActorPacket[] newArray(int size) {
            return new HuyaVirtualActorPacket[size];
        }
    };
}
