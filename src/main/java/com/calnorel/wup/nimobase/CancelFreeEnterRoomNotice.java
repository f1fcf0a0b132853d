/*
 * Wraps a single LiveInfo value in a one-field JCE struct and converts it between JCE bytes and
 * Android parcels. The LiveInfo travels under tag 0. A static sample LiveInfo, created on the
 * first read, tells the stream which struct type to decode it as.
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

public class CancelFreeEnterRoomNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by all instances, and used only as the decoding template in readFrom.
     */
    static LiveInfo cache_tLiveInfo = null;
    /**
     * Null by default; the setter stores the given reference as is.
     */
    public LiveInfo tLiveInfo = null;

    public CancelFreeEnterRoomNotice() {
        setTLiveInfo(this.tLiveInfo);
    }

    public CancelFreeEnterRoomNotice(LiveInfo tLiveInfo) {
        setTLiveInfo(tLiveInfo);
    }

    public String className() {
        return "Nimo.CancelFreeEnterRoomNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CancelFreeEnterRoomNotice";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setTLiveInfo(LiveInfo tLiveInfo) {
        this.tLiveInfo = tLiveInfo;
    }

    public LiveInfo getTLiveInfo() {
        return this.tLiveInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null tLiveInfo nothing is written, so the struct encodes to no fields at all.
        if (this.tLiveInfo != null) {
            jceOutputStream.write(this.tLiveInfo, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tLiveInfo == null) {
            cache_tLiveInfo = new LiveInfo();
        }
        // The decoded value is cast to LiveInfo and replaces tLiveInfo outright.
        setTLiveInfo((LiveInfo) jceInputStream.read(cache_tLiveInfo, 0, false));
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tLiveInfo, "tLiveInfo");
    }

    /**
     * Equality rests entirely on tLiveInfo, compared through JceUtil.equals once the classes match
     * exactly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tLiveInfo, ((CancelFreeEnterRoomNotice) obj).tLiveInfo);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tLiveInfo)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and writes the bytes as one parcel array; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<CancelFreeEnterRoomNotice> CREATOR = new Creator<CancelFreeEnterRoomNotice>() {
        // Reverses writeToParcel by decoding the byte array into a fresh instance through
        // readFrom.
        public CancelFreeEnterRoomNotice createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            CancelFreeEnterRoomNotice cancelFreeEnterRoomNotice = new CancelFreeEnterRoomNotice();
            cancelFreeEnterRoomNotice.readFrom(jceInputStream);
            return cancelFreeEnterRoomNotice;
        }

        public CancelFreeEnterRoomNotice[] newArray(int size) {
            return new CancelFreeEnterRoomNotice[size];
        }
    };
}
