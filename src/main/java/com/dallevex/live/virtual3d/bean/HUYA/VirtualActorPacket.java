/*
 * Holds an integer command and a byte payload that travel as a JCE struct: writeTo puts the
 * command under tag 0 and the payload under tag 1, and readFrom reads both tags back as optional
 * fields. Android parceling reuses the same encoding. writeToParcel stores the JCE bytes as one
 * array, and CREATOR wraps that array in a JceInputStream and fills a new instance through
 * readFrom. A static byte array, created on first read and shared by all instances, is passed to
 * the stream when the payload is read.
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

public class VirtualActorPacket extends JceStruct implements Cloneable, Parcelable {
    /**
     * Written under tag 0 on every writeTo, even when it is 0.
     */
    public int iCmd = 0;

    /**
     * Tag 1; while null it is left out of the encoded stream.
     */
    public byte[] packetBytes = null;

    /**
     * Passes the field defaults through the setters, so a new instance has iCmd 0 and packetBytes
     * null.
     */
    public VirtualActorPacket() {
        setICmd(this.iCmd);
        setPacketBytes(this.packetBytes);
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
        jceDisplayer.display(this.iCmd, "iCmd");
        jceDisplayer.display(this.packetBytes, "packetBytes");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a base
        // instance.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualActorPacket virtualActorPacket = (VirtualActorPacket) obj;
        return JceUtil.equals(this.iCmd, virtualActorPacket.iCmd) && JceUtil.equals(this.packetBytes, virtualActorPacket.packetBytes);
    }

    public int getICmd() {
        return this.iCmd;
    }

    public byte[] getPacketBytes() {
        return this.packetBytes;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCmd), JceUtil.hashCode(this.packetBytes)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, and the current iCmd is passed as the value to use when it is absent.
        setICmd(jceInputStream.read(this.iCmd, 0, false));
        // The shared cache array is created once and reused by every later read.
        if (cache_packetBytes == null) {
            byte[] cache = new byte[1];
            cache_packetBytes = cache;
            cache[0] = 0;
        }
        setPacketBytes(jceInputStream.read(cache_packetBytes, 1, false));
    }

    public void setICmd(int iCmd) {
        this.iCmd = iCmd;
    }

    public void setPacketBytes(byte[] packetBytes) {
        this.packetBytes = packetBytes;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCmd, 0);
        byte[] bytes = this.packetBytes;
        // A null payload produces a stream holding only tag 0.
        if (bytes != null) {
            jceOutputStream.write(bytes, 1);
        }
    }

    public VirtualActorPacket(int iCmd, byte[] packetBytes) {
        setICmd(iCmd);
        setPacketBytes(packetBytes);
    }

    public String className() {
        return "HUYA.VirtualActorPacket";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.VirtualActorPacket";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<VirtualActorPacket> CREATOR = new Parcelable.Creator<VirtualActorPacket>() {
        public VirtualActorPacket createFromParcel(Parcel parcel) {
            // Must mirror writeToParcel, which wrote exactly one byte array.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            VirtualActorPacket virtualActorPacket = new VirtualActorPacket();
            virtualActorPacket.readFrom(jceInputStream);
            return virtualActorPacket;
        }

        public VirtualActorPacket[] newArray(int size) {
            return new VirtualActorPacket[size];
        }
    };

    /**
     * Shared by all instances and filled lazily by readFrom.
     */
    static byte[] cache_packetBytes = null;
}
