/*
 * Holds a request that carries only a new layout for a cloud mixture. writeTo encodes the layout
 * sub-struct under tag 0 when it is non-null. readFrom decodes it using a lazily created static
 * template of the same type. Parcel transport wraps that encoding in one byte array, and equality
 * and hashing depend on the layout alone.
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

public class VACloudMixtureUpdateParameterReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VACloudMixtureUpdateParameterReq> CREATOR = new Creator<VACloudMixtureUpdateParameterReq>() {

        @Override
        public VACloudMixtureUpdateParameterReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            VACloudMixtureUpdateParameterReq reqPkg = new VACloudMixtureUpdateParameterReq();
            reqPkg.readFrom(jis);
            return reqPkg;
        }

        @Override
        public VACloudMixtureUpdateParameterReq[] newArray(int size) {
            return new VACloudMixtureUpdateParameterReq[size];
        }

    };
    //布局信息
    public VACloudMixtureLayoutInfo layoutInfo = null;

    /**
     * Starts with a null layout, so writeTo emits nothing until one is set.
     */
    public VACloudMixtureUpdateParameterReq() {
        this.setLayoutInfo(layoutInfo);
    }

    public VACloudMixtureUpdateParameterReq(VACloudMixtureLayoutInfo layoutInfo) {
        this.setLayoutInfo(layoutInfo);
    }

    public VACloudMixtureLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    public void setLayoutInfo(VACloudMixtureLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        // Null is returned if super.clone throws CloneNotSupportedException.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null layout writes no tag at all, which gives an empty encoding.
        if (null != this.layoutInfo) {
            jceOutputStream.write(this.layoutInfo, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template is created on the first decode and then shared by all instances; it tells
        // the reader which type to build for tag 0.
        if (null == cache_layoutInfo) {
            cache_layoutInfo = new VACloudMixtureLayoutInfo();
        }
        this.setLayoutInfo((VACloudMixtureLayoutInfo) jceInputStream.read(cache_layoutInfo, 0, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.layoutInfo, "layoutInfo");
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureUpdateParameterReq";
    }

    /**
     * Unlike className, this returns the bare type name with no namespace prefix.
     */
    public String fullClassName() {
        return "VACloudMixtureUpdateParameterReq";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VACloudMixtureUpdateParameterReq reqObj = (VACloudMixtureUpdateParameterReq) o;

        if (!JceUtil.equals(this.layoutInfo, reqObj.layoutInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a single element, Arrays.hashCode gives 31 plus the layout's hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.layoutInfo)});
    }

    /**
     * Shared decode template, declared after the methods and initialised only in readFrom; it
     * stays null until then.
     */
    static VACloudMixtureLayoutInfo cache_layoutInfo;
}
