/*
 * Carries three version values as a Jce struct under tags 0, 1 and 2: an int PK version, a
 * virtual-actor version string and an int multi-PK version. The struct is also usable as an
 * Android Parcelable. writeTo always writes the two ints and writes the string only when it is
 * non-null, and readFrom reads the three tags back in the same order. Parcel transfer wraps that
 * encoding in one byte array, and CREATOR decodes it into a fresh default instance. equals,
 * hashCode and display all use the same three fields, in tag order.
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

public class HuyaVirtualInitDataToLiveClient extends JceStruct implements Cloneable, Parcelable {
    /**
     * Both int versions default to 0, so a fresh instance decoded from data lacking tag 0 or tag 2
     * reports version 0 for it.
     */
    public int iPKVersion = 0;
    /**
     * Defaults to an empty string; a null set through the setter or the constructor makes writeTo
     * omit tag 1.
     */
    public String sVirtualActorVersion = "";
    public int iMultiPKVersion = 0;

    public HuyaVirtualInitDataToLiveClient() {
        setIPKVersion(this.iPKVersion);
        setSVirtualActorVersion(this.sVirtualActorVersion);
        setIMultiPKVersion(this.iMultiPKVersion);
    }

    @Override
    public Object clone() {
        Object o = null;
        // Shallow copy; the clone shares the version string reference, and since Strings are
        // immutable the copies stay independent.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iPKVersion, "iPKVersion");
        jceDisplayer.display(this.sVirtualActorVersion, "sVirtualActorVersion");
        jceDisplayer.display(this.iMultiPKVersion, "iMultiPKVersion");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HuyaVirtualInitDataToLiveClient huyaVirtualInitDataToLiveClient = (HuyaVirtualInitDataToLiveClient) obj;
        return JceUtil.equals(this.iPKVersion, huyaVirtualInitDataToLiveClient.iPKVersion) && JceUtil.equals(this.sVirtualActorVersion, huyaVirtualInitDataToLiveClient.sVirtualActorVersion) && JceUtil.equals(this.iMultiPKVersion, huyaVirtualInitDataToLiveClient.iMultiPKVersion);
    }

    public int getIMultiPKVersion() {
        return this.iMultiPKVersion;
    }

    public int getIPKVersion() {
        return this.iPKVersion;
    }

    public String getSVirtualActorVersion() {
        return this.sVirtualActorVersion;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals compares, so equal instances hash equally.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iPKVersion), JceUtil.hashCode(this.sVirtualActorVersion), JceUtil.hashCode(this.iMultiPKVersion)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The ints are read with their current values as fallbacks. For example, an instance with
        // iPKVersion 2 that reads data lacking tag 0 keeps 2. The tags must match writeTo.
        setIPKVersion(jceInputStream.read(this.iPKVersion, 0, false));
        setSVirtualActorVersion(jceInputStream.readString(1, false));
        setIMultiPKVersion(jceInputStream.read(this.iMultiPKVersion, 2, false));
    }

    public void setIMultiPKVersion(int multiPKVersion) {
        this.iMultiPKVersion = multiPKVersion;
    }

    public void setIPKVersion(int pkVersion) {
        this.iPKVersion = pkVersion;
    }

    public void setSVirtualActorVersion(String virtualActorVersion) {
        this.sVirtualActorVersion = virtualActorVersion;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes in ascending tag order 0, 1, 2, matching readFrom.
        jceOutputStream.write(this.iPKVersion, 0);
        if (this.sVirtualActorVersion != null) {
            jceOutputStream.write(this.sVirtualActorVersion, 1);
        }
        jceOutputStream.write(this.iMultiPKVersion, 2);
    }

    /**
     * Takes the three values in tag order and stores them as given.
     */
    public HuyaVirtualInitDataToLiveClient(int pkVersion, String virtualActorVersion, int multiPKVersion) {
        setIPKVersion(pkVersion);
        setSVirtualActorVersion(virtualActorVersion);
        setIMultiPKVersion(multiPKVersion);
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

    public static final Creator<HuyaVirtualInitDataToLiveClient> CREATOR = new Creator<HuyaVirtualInitDataToLiveClient>() {
        public HuyaVirtualInitDataToLiveClient createFromParcel(Parcel source) {
            // Decodes the byte array written by writeToParcel into a new instance, so any missing
            // int tag falls back to its declared default of 0.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            HuyaVirtualInitDataToLiveClient result = new HuyaVirtualInitDataToLiveClient();
            result.readFrom(jis);
            return result;
        }

        public HuyaVirtualInitDataToLiveClient[] newArray(int size) {
            return new HuyaVirtualInitDataToLiveClient[size];
        }
    };

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualInitDataToLiveClient";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualInitDataToLiveClient";
    }
}
