/*
 * Holds four int audio settings for a cloud mixture and carries them in two encodings: JCE
 * tag-numbered fields through writeTo and readFrom, and Android Parcels, which wrap the JCE bytes.
 * writeToParcel serializes the struct into a JceOutputStream and writes the result as one byte
 * array. CREATOR reads that array back, wraps it in a JceInputStream and fills a fresh instance
 * through readFrom, so both paths depend on the same tag layout. equals, hashCode and display
 * cover the same four fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * cloud mixture audio info.
 */
public class VACloudMixtureAudioInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * This must mirror writeToParcel. It expects exactly one byte array holding a JCE-encoded
     * struct and decodes it into a new instance, rather than reading the fields from the Parcel
     * one by one.
     */
    public static final Creator<VACloudMixtureAudioInfo> CREATOR = new Parcelable.Creator<VACloudMixtureAudioInfo>() {
        @Override
        public VACloudMixtureAudioInfo createFromParcel(Parcel parcel) {
            byte[] vb = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            VACloudMixtureAudioInfo r = new VACloudMixtureAudioInfo();
            r.readFrom(jis);
            return r;
        }

        @Override
        public VACloudMixtureAudioInfo[] newArray(int size) {
            return new VACloudMixtureAudioInfo[size];
        }
    };

    public int channel = 0;
    public int rate = 0;
    public int kps = 0;
    /**
     * This is stored as a plain int, and nothing here checks it against the
     * EVACloudeMixtureCodecType codes.
     */
    public int codecType = 0;

    /**
     * Passing each field's own initializer back through its setter leaves all four fields at 0.
     */
    public VACloudMixtureAudioInfo() {
        this.setChannel(this.channel);
        this.setRate(this.rate);
        this.setKps(this.kps);
        this.setCodecType(this.codecType);
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureAudioInfo";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureAudioInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer jd = new JceDisplayer(_os, _level);
        jd.display(this.channel, "channel");
        jd.display(this.rate, "rate");
        jd.display(this.kps, "kps");
        jd.display(this.codecType, "codecType");
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the four ints, so the clone shares no state with the original.
            // Null is returned only if cloning throws.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        } else if(_o != null && this.getClass() == _o.getClass()) {
            VACloudMixtureAudioInfo other = (VACloudMixtureAudioInfo)_o;
            // The nested conditionals short-circuit from left to right and give true only when
            // channel, rate, kps and codecType all match.
            return !JceUtil.equals(this.channel, other.channel)?false:(!JceUtil.equals(this.rate, other.rate)?false:(!JceUtil.equals(this.kps, other.kps)?false:JceUtil.equals(this.codecType, other.codecType)));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.channel), JceUtil.hashCode(this.rate), JceUtil.hashCode(this.kps), JceUtil.hashCode(this.codecType)});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags 0 to 3 form the wire layout. readFrom must use the same numbers for the same
        // fields, or values land in the wrong fields after a round trip.
        _os.write(this.channel, 0);
        _os.write(this.rate, 1);
        _os.write(this.kps, 2);
        _os.write(this.codecType, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read is marked as not required and gets the current field value as its fallback, so
        // on a fresh instance an absent tag leaves that field at 0.
        this.setChannel(_is.read(this.channel, 0, false));
        this.setRate(_is.read(this.rate, 1, false));
        this.setKps(_is.read(this.kps, 2, false));
        this.setCodecType(_is.read(this.codecType, 3, false));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public VACloudMixtureAudioInfo(int channel, int rate, int kps, int codecType) {
        this.setChannel(channel);
        this.setRate(rate);
        this.setKps(kps);
        this.setCodecType(codecType);
    }

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getRate() {
        return this.rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getKps() {
        return this.kps;
    }

    public void setKps(int kps) {
        this.kps = kps;
    }

    public int getCodecType() {
        return this.codecType;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }
}
