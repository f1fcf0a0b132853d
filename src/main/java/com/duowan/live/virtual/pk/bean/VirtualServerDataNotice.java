/*
 * Pairs an integer identifier with an opaque byte payload in a JCE struct under tags 0 and 1. It
 * can cross process boundaries as a Parcelable by storing the JCE-encoded bytes in the parcel and
 * decoding them through CREATOR. The payload is passed through untouched. writeTo omits it when it
 * is null, and readFrom decodes it using a shared static one-byte array as the template.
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

public class VirtualServerDataNotice extends JceStruct implements Cloneable, Parcelable {
    public int iUri;
    public byte[] vNoticeData;
    /**
     * Shared by every instance and created lazily by readFrom. It is passed to JceInputStream.read
     * as both the element-type template and the fallback value for tag 1.
     */
    static byte[] cache_vNoticeData;

    public VirtualServerDataNotice() {
        this.setIUri(0);
        this.setVNoticeData(null);
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show through this
     * struct.
     */
    public VirtualServerDataNotice(int iUri, byte[] vNoticeData) {
        this.iUri = 0;
        this.vNoticeData = null;
        this.setIUri(iUri);
        this.setVNoticeData(vNoticeData);
    }

    @Override
    public Object clone() {
        // Shallow copy, so the clone shares the same vNoticeData array as the original.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "HuyaVirtualActor.VirtualServerDataNotice";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VirtualServerDataNotice";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iUri, "iUri");
        displayer.display(this.vNoticeData, "vNoticeData");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            VirtualServerDataNotice other = (VirtualServerDataNotice) o;
            // Equal only when both iUri and vNoticeData match under JceUtil.equals.
            return !JceUtil.equals(this.iUri, other.iUri) || !JceUtil.equals(this.vNoticeData, other.vNoticeData) ? false : true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iUri), JceUtil.hashCode(this.vNoticeData)});
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iUri, 0);
        // A null payload writes nothing for tag 1, so after a round trip of a null-payload struct
        // there is no tag 1 to read.
        if (null != this.vNoticeData) {
            os.write(this.vNoticeData, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.setIUri(is.read(this.iUri, 0, false));
        // The template array is created on first use and never reset, so after the first read
        // every instance reuses it.
        if (cache_vNoticeData == null) {
            cache_vNoticeData = new byte[1];
            cache_vNoticeData[0] = 0;
        }
        // When tag 1 is missing, read returns the passed fallback, so vNoticeData is left pointing
        // at the shared static array instead of null.
        this.setVNoticeData(is.read(cache_vNoticeData, 1, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VirtualServerDataNotice> CREATOR = new Creator<VirtualServerDataNotice>() {
        @Override
        public VirtualServerDataNotice createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);

            VirtualServerDataNotice target = new VirtualServerDataNotice();
            target.readFrom(is);
            return target;
        }

        @Override
        public VirtualServerDataNotice[] newArray(int size) {
            return new VirtualServerDataNotice[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        // Encodes through writeTo, so the parcel carries exactly the JCE layout, and a null
        // payload is simply omitted.
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    public int getIUri() {
        return this.iUri;
    }

    public void setIUri(int iUri) {
        this.iUri = iUri;
    }

    public byte[] getVNoticeData() {
        return this.vNoticeData;
    }

    /**
     * Keeps the given reference without copying. A null value is allowed and makes writeTo skip
     * tag 1.
     */
    public void setVNoticeData(byte[] vNoticeData) {
        this.vNoticeData = vNoticeData;
    }
}
