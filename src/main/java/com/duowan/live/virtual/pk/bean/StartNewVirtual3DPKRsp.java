/*
 * Carries a boolean result and an error message as a two-field Jce struct on tags 0 and 1. The
 * writeTo and readFrom pair defines the wire form. Parcelable wraps that same encoding in a single
 * byte array. equals, hashCode and display cover both fields in tag order.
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

public class StartNewVirtual3DPKRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0; a fresh instance keeps false when readFrom finds no tag 0, because the current value
     * is passed in as the fallback.
     */
    public boolean bRet = false;

    /**
     * Tag 1; may become null through the setter or through readFrom, and in that case writeTo
     * omits the tag.
     */
    public String sErrMsg = "";

    public StartNewVirtual3DPKRsp() {
        this.setBRet(this.bRet);
        this.setSErrMsg(this.sErrMsg);
    }

    public StartNewVirtual3DPKRsp(boolean bRet, String sErrMsg) {
        this.setBRet(bRet);
        this.setSErrMsg(sErrMsg);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so subclass instances never compare equal to this
        // type.
        if (o == null || getClass() != o.getClass()) return false;

        StartNewVirtual3DPKRsp t = (StartNewVirtual3DPKRsp) o;
        return (
                JceUtil.equals(bRet, t.bRet) &&
                        JceUtil.equals(sErrMsg, t.sErrMsg));
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same two fields that equals compares, in tag order.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(bRet), JceUtil.hashCode(sErrMsg)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        // The boolean goes out on every call; the message is written only when non-null, so tags
        // here must stay in step with readFrom.
        oos.write(this.bRet, 0);
        if (null != this.sErrMsg) {
            oos.write(this.sErrMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream ojs) {
        this.setBRet(ojs.read(this.bRet, 0, false));
        // Reads tag 1 without a fallback, so the field takes readString's result rather than
        // keeping the empty default.
        this.setSErrMsg(ojs.readString(1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.bRet, "bRet");
        jd.display(this.sErrMsg, "sErrMsg");
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.StartNewVirtual3DPKRsp";
    }

    public String className() {
        return "HuyaVirtualActor.StartNewVirtual3DPKRsp";
    }

    public boolean getBRet() {
        return bRet;
    }

    public void setBRet(boolean bRet) {
        this.bRet = bRet;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the bytes as one array, which createFromParcel must read
        // back as a single array.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<StartNewVirtual3DPKRsp> CREATOR =
            new Parcelable.Creator<StartNewVirtual3DPKRsp>() {
                @Override
                public StartNewVirtual3DPKRsp createFromParcel(Parcel parcel) {
                    // Rebuilds the struct from the one array: it wraps the bytes as input, then
                    // decodes into a default instance so a missing bRet stays false.
                    byte[] data = parcel.createByteArray();
                    JceInputStream jceInputStream = new JceInputStream();
                    jceInputStream.warp(data);
                    StartNewVirtual3DPKRsp jceStruct = new StartNewVirtual3DPKRsp();
                    jceStruct.readFrom(jceInputStream);
                    return jceStruct;
                }

                @Override
                public StartNewVirtual3DPKRsp[] newArray(int size) {
                    return new StartNewVirtual3DPKRsp[size];
                }
            };
}
