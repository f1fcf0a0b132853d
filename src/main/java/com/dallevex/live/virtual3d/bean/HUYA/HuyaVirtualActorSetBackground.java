/*
 * Asks for a background by a single string type value, carried in JCE tag 0. The value starts
 * empty and is left out of the encoding when null. Parcelling stores the JCE encoding as one byte
 * array, and CREATOR rebuilds a new instance from that array through readFrom, so both paths
 * decode the same bytes.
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
 * 设置背景结构体
 */
public class HuyaVirtualActorSetBackground extends JceStruct implements Cloneable, Parcelable
{
    /**
     * 背景类型
     */
    public String type = "";

    /**
     * Routes the "" initializer through setType, so a fresh instance never starts with a null
     * type.
     */
    public HuyaVirtualActorSetBackground() {
        setType(this.type);
    }

    public HuyaVirtualActorSetBackground(final String type) {
        setType(type);
    }

    /**
     * Returns the super.clone result, or null instead of throwing if super.clone raises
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
        new JceDisplayer(sb, n).display(this.type, "type");
    }

    /**
     * Two instances match only when their classes are identical and JceUtil.equals accepts their
     * type strings.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final HuyaVirtualActorSetBackground huyaVirtualActorSetBackground = (HuyaVirtualActorSetBackground) o;
        return JceUtil.equals(this.type, huyaVirtualActorSetBackground.type);
    }

    public String getType() {
        return this.type;
    }

    public int hashCode() {
        // A one-element array passed to Arrays.hashCode gives 31 plus the hash of type.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.type) });
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // readString is given no fallback value, so the field takes whatever it returns for tag 0,
        // present or not.
        this.setType(jceInputStream.readString(0, false));
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // Skipping a null type means an encoded struct may carry no tags at all.
        if (this.type != null) {
            jceOutputStream.write(this.type, 0);
        }
    }


    /**
     * Fixed name strings for the JCE runtime; they do not follow the Java package of this class.
     */
    public String className() {
        return "HuyaVirtualActor.HuyaVirtualActorSetBackground";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.HuyaVirtualActorSetBackground";
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jce_out = new JceOutputStream();
        this.writeTo(jce_out);
        // The parcel carries exactly one byte array: the output of writeTo.
        parcel.writeByteArray(jce_out.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<HuyaVirtualActorSetBackground> CREATOR = new Creator<HuyaVirtualActorSetBackground>(){
        @Override
        public HuyaVirtualActorSetBackground createFromParcel(Parcel parcel) {
            // Reverses writeToParcel by wrapping the array in a reader and calling readFrom on a
            // new instance.
            byte[] mByte = parcel.createByteArray();

            JceInputStream jce_in = new JceInputStream();
            jce_in.warp(mByte);

            HuyaVirtualActorSetBackground mSelf = new HuyaVirtualActorSetBackground();
            mSelf.readFrom(jce_in);
            return mSelf;
        }
        @Override
        public HuyaVirtualActorSetBackground[] newArray(int size) {
            return new HuyaVirtualActorSetBackground[size];
        }
    };
}
