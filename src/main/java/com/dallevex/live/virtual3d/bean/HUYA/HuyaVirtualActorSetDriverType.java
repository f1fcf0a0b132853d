/*
 * Sets how the virtual actor is driven, as an int type at JCE tag 0, with an optional background
 * string at tag 1. The type is always encoded, while a null background is skipped. The Parcelable
 * methods wrap the JCE bytes in one byte array, and CREATOR decodes them through readFrom into a
 * new instance.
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
 * 设置驱动类型
 */
public class HuyaVirtualActorSetDriverType extends JceStruct implements Cloneable, Parcelable
{
    /**
     * 虚拟人驱动类型，默认值为：0
     */
    public int type = 0;
    /**
     * 背景---可为空
     */
    public String background = "";

    /**
     * Passes both initializers through the setters, so a new instance has type 0 and background
     * "".
     */
    public HuyaVirtualActorSetDriverType() {
        setType(this.type);
        setBackground(this.background);
    }

    public HuyaVirtualActorSetDriverType(final int type, final String background) {
        setType(type);
        setBackground(background);
    }

    /**
     * Returns what super.clone produces, or null in place of an exception if super.clone throws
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
        jceDisplayer.display(this.background, "background");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final HuyaVirtualActorSetDriverType huyaVirtualActorSetDriverType = (HuyaVirtualActorSetDriverType) o;
        // Both fields must match under JceUtil.equals, and the classes must be identical.
        return JceUtil.equals(this.type, huyaVirtualActorSetDriverType.type) && JceUtil.equals(this.background, huyaVirtualActorSetDriverType.background);
    }

    public String getBackground() {
        return this.background;
    }

    public int getType() {
        return this.type;
    }

    public int hashCode() {
        // Combines the two field hashes as 31*(31+h(type))+h(background), using the same fields as
        // equals.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.type), JceUtil.hashCode(this.background) });
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // The optional int read falls back to the current type, so without tag 0 it stays 0 on a
        // fresh instance.
        this.setType(jceInputStream.read(this.type, 0, false));
        // The background has no fallback value, so readString's result replaces it even when tag 1
        // is missing.
        this.setBackground(jceInputStream.readString(1, false));
    }

    public void setBackground(final String background) {
        this.background = background;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        // A null background leaves tag 1 out, and the encoding then carries only the type.
        if (this.background != null) {
            jceOutputStream.write(this.background, 1);
        }
    }

    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorSetDriverType";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorSetDriverType";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce_out = new JceOutputStream();
        this.writeTo(jce_out);
        // The whole struct travels as one byte array, which createFromParcel must read back in one
        // call.
        parcel.writeByteArray(jce_out.toByteArray());
    }

    public static final Parcelable.Creator<HuyaVirtualActorSetDriverType> CREATOR = new Parcelable.Creator<HuyaVirtualActorSetDriverType>(){
        @Override
        public HuyaVirtualActorSetDriverType createFromParcel(Parcel parcel) {
            byte[] mByte = parcel.createByteArray();

            JceInputStream jce_in = new JceInputStream();
            jce_in.warp(mByte);

            // A fresh instance is filled by readFrom, so any tags absent from the bytes keep this
            // instance's defaults or readString's result.
            HuyaVirtualActorSetDriverType mSelf = new HuyaVirtualActorSetDriverType();
            mSelf.readFrom(jce_in);
            return mSelf;
        }
        @Override
        public HuyaVirtualActorSetDriverType[] newArray(int size) {
            return new HuyaVirtualActorSetDriverType[size];
        }
    };
}
