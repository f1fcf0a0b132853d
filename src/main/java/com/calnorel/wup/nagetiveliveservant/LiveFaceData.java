/*
 * Pairs a long value lTs with an optional FaceStat and encodes them under tags 0 and 1, with the
 * face nested as a struct. The Parcel path stores the whole JCE encoding as one byte array.
 * readFrom decodes the nested face through a static FaceStat that all instances share.
 */
package com.calnorel.wup.nagetiveliveservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveFaceData extends JceStruct implements Cloneable, Parcelable {
    public long lTs = 0L;
    public FaceStat tFace = null;

    public LiveFaceData() {
        setLTs(this.lTs);
        setTFace(this.tFace);
    }

    public LiveFaceData(long ts, FaceStat face) {
        setLTs(ts);
        setTFace(face);
    }

    /**
     * Shallow copy: the clone refers to the same FaceStat object as the source, so a change made
     * to the face through one shows in the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public String className() {
        return "Nimo.LiveFaceData";
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lTs, "lTs");
        displayer.display(this.tFace, "tFace");
    }

    /**
     * Compares lTs, then tFace, and returns false at the first difference; getClass must match
     * exactly, so subclasses are never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        LiveFaceData other = (LiveFaceData) o;

        if (!JceUtil.equals(this.lTs, other.lTs))
            return false;
        if (!JceUtil.equals(this.tFace, other.tFace))
            return false;
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nagetiveliveservant.LiveFaceData";
    }

    /**
     * Template FaceStat handed to the stream when tag 1 is read; it is created by the first
     * readFrom and then shared by every LiveFaceData.
     */
    static FaceStat cache_tFace;
    public long getLTs() {
        return this.lTs;
    }

    public FaceStat getTFace() {
        return this.tFace;
    }

    /**
     * With two slots, Arrays.hashCode gives 961 + 31*h0 + h1, where h0 and h1 are the JceUtil
     * hashes of lTs and tFace.
     */
    public int hashCode() {
        int[] hashes = new int[2];
        hashes[0] = JceUtil.hashCode(this.lTs);
        hashes[1] = JceUtil.hashCode(this.tFace);
        return Arrays.hashCode(hashes);
    }

    /**
     * lTs keeps its current value when tag 0 is absent; the static template must exist before the
     * struct read on tag 1.
     */
    public void readFrom(JceInputStream stream) {
        setLTs(stream.read(this.lTs, 0, false));
        if (cache_tFace == null)
            cache_tFace = new FaceStat();
        setTFace((FaceStat) stream.read(cache_tFace, 1, false));
    }

    public void setLTs(long lTs) {
        this.lTs = lTs;
    }

    public void setTFace(FaceStat tFace) {
        this.tFace = tFace;
    }

    /**
     * Tag 1 is written only when tFace is set, so a null face leaves just tag 0 in the output.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lTs, 0);
        if (this.tFace != null)
            stream.write(this.tFace, 1);
    }

    public static final Creator<LiveFaceData> CREATOR = new Creator<LiveFaceData>() {
        public LiveFaceData createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            LiveFaceData data = new LiveFaceData();
            data.readFrom(stream);
            return data;
        }

        public LiveFaceData[] newArray(int size) {
            return new LiveFaceData[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
