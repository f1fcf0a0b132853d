/*
 * Wraps one VideoCodecParams struct so it can be encoded as JCE data under tag 0 and carried
 * across Android Parcels. writeTo and readFrom define the wire form. writeToParcel and CREATOR
 * reuse them by shipping the encoded bytes as one byte array, so a parcel round trip is the same
 * as an encode followed by a decode. Decoding goes through a static template struct shared by
 * every instance.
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

public class SetEncodeParams extends JceStruct implements Cloneable,Parcelable {

    /**
     * Field initializers run before this body, so the setter only re-applies the initial null;
     * CREATOR relies on this no-argument form before filling the object from the stream.
     */
    public SetEncodeParams() {
        setParams(params);
    }

    public SetEncodeParams(VideoCodecParams params) {
        setParams(params);
    }
    public String className() {
        return "HUYA.SetEncodeParams";
    }
    public static final Parcelable.Creator<SetEncodeParams> CREATOR = new Parcelable.Creator<SetEncodeParams>() {
        public SetEncodeParams createFromParcel(Parcel parcel) {
            byte[] buffer = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            SetEncodeParams cls = new SetEncodeParams();
            cls.readFrom(jceInputStream);
            return cls;
        }

        public SetEncodeParams[] newArray(int size) {
            return new SetEncodeParams[size];
        }
    };

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.SetEncodeParams";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.params, "params");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetEncodeParams cls = (SetEncodeParams) o;
        return JceUtil.equals(this.params, cls.params);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.params)});
    }

    public VideoCodecParams getParams() {
        return this.params;
    }

    public void setParams(VideoCodecParams params) {
        this.params = params;
    }

    /**
     * Tag 0 is read as optional; the static cache_params is created once on first use and passed
     * to the stream as the template for decoding the nested struct.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_params == null) {
            cache_params = new VideoCodecParams();
        }
        setParams((VideoCodecParams) _is.read((JceStruct) cache_params, 0, false));
    }

    /**
     * When params is null nothing is written, so the encoding is empty and tag 0 is absent for the
     * reader.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.params != null) {
            _os.write((JceStruct) this.params, 0);
        }
    }

    public VideoCodecParams params = null;
    static VideoCodecParams cache_params;
}
