/*
 * Pairs two VACloudMixtureRect values, clipRect and outputRect, in one JCE struct that can also
 * travel through Android Parcels as its encoded bytes. Both rects are optional: the default
 * constructor leaves them null, and writeTo leaves out whichever one is null. readFrom decodes
 * each rect by passing a lazily built static template rect to the stream. The Parcel path goes
 * through writeTo and readFrom, so the same rules apply to it.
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
 * Actor layout info in mixture.
 */
public class VACloudMixtureLayoutInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VACloudMixtureLayoutInfo> CREATOR = new Parcelable.Creator<VACloudMixtureLayoutInfo>() {
        @Override
        public VACloudMixtureLayoutInfo createFromParcel(Parcel parcel) {
            byte[] vb = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            VACloudMixtureLayoutInfo r = new VACloudMixtureLayoutInfo();
            r.readFrom(jis);
            return r;
        }

        @Override
        public VACloudMixtureLayoutInfo[] newArray(int size) {
            return new VACloudMixtureLayoutInfo[size];
        }
    };

    /**
     * This may be null, in which case writeTo leaves tag 0 out of the encoding entirely.
     */
    public VACloudMixtureRect clipRect = null;
    public VACloudMixtureRect outputRect = null;

    public VACloudMixtureLayoutInfo() {
        this.setClipRect(this.clipRect);
        this.setOutputRect(this.outputRect);
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureLayoutInfo";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureLayoutInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer jd = new JceDisplayer(_os, _level);
        jd.display(this.clipRect, "clipRect");
        jd.display(this.outputRect, "outputRect");
    }

    @Override
    public Object clone() {
        try {
            // super.clone makes a shallow copy, so the clone refers to the same clipRect and
            // outputRect objects as the original. A change made to a rect through one object is
            // visible through the other.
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
            VACloudMixtureLayoutInfo other = (VACloudMixtureLayoutInfo)_o;
            return !JceUtil.equals(this.clipRect, other.clipRect)?false:(!JceUtil.equals(this.outputRect, other.outputRect)?false:true);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.clipRect), JceUtil.hashCode(this.outputRect)});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null rect is skipped instead of written, so its tag is simply absent from the encoded
        // bytes.
        if(this.clipRect != null) {
            _os.write(this.clipRect, 0);
        }

        if(this.outputRect != null) {
            _os.write(this.outputRect, 1);
        }

    }

    /**
     * This static template for decoding tag 0 is created on the first readFrom call and shared by
     * every instance of the class. cache_outputRect plays the same role for tag 1.
     */
    static VACloudMixtureRect cache_clipRect;

    @Override
    public void readFrom(JceInputStream _is) {
        if(cache_clipRect == null) {
            cache_clipRect = new VACloudMixtureRect();
        }

        // The stream's result is cast back to VACloudMixtureRect and stored directly, replacing
        // whatever clipRect held before.
        this.setClipRect((VACloudMixtureRect)_is.read(cache_clipRect, 0, false));
        if(cache_outputRect == null) {
            cache_outputRect = new VACloudMixtureRect();
        }

        this.setOutputRect((VACloudMixtureRect)_is.read(cache_outputRect, 1, false));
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

    static VACloudMixtureRect cache_outputRect;


    /**
     * The given rects are stored as they are, without copying, so later changes made to those
     * objects are seen through this struct.
     */
    public VACloudMixtureLayoutInfo(VACloudMixtureRect clipRect, VACloudMixtureRect outputRect) {
        this.setClipRect(clipRect);
        this.setOutputRect(outputRect);
    }

    public VACloudMixtureRect getClipRect() {
        return this.clipRect;
    }

    public void setClipRect(VACloudMixtureRect clipRect) {
        this.clipRect = clipRect;
    }

    public VACloudMixtureRect getOutputRect() {
        return this.outputRect;
    }

    public void setOutputRect(VACloudMixtureRect outputRect) {
        this.outputRect = outputRect;
    }
}
