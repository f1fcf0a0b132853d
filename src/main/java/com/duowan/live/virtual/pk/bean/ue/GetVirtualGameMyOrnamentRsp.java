/*
 * Holds a response whose only state is an optional list of VirtualGameMyOrnamentInfo structs at
 * JCE tag 0. readFrom decodes that list using a shared one-element template. writeTo skips tag 0
 * when the list is null. Parcel transfer wraps the JCE bytes, and CREATOR decodes them into a new
 * instance, so both paths use the same encoding. equals and hashCode compare and hash only vInfo.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualGameMyOrnamentRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by all instances and filled on the first readFrom with one empty element. That
     * element serves only as the type template for decoding list items.
     */
    static ArrayList<VirtualGameMyOrnamentInfo> cache_vInfo = null;


    public ArrayList<VirtualGameMyOrnamentInfo> vInfo = null;

    public GetVirtualGameMyOrnamentRsp() {
        // Sets vInfo to its own default, leaving it null rather than an empty list.
        setVInfo(this.vInfo);
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.vInfo, "vInfo");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compared through JceUtil, so two responses whose lists are both null are equal.
        return JceUtil.equals(this.vInfo, ((GetVirtualGameMyOrnamentRsp) obj).vInfo);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vInfo)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vInfo == null) {
            cache_vInfo = new ArrayList<>();
            cache_vInfo.add(new VirtualGameMyOrnamentInfo());
        }
        // Tag 0 is read as optional, in step with writeTo omitting it. The raw cast is needed
        // because the stream returns an untyped list.
        setVInfo((ArrayList) jceInputStream.read(cache_vInfo, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Skipping a null list means the encoding carries no tag 0 at all, rather than an empty
        // list.
        if (this.vInfo != null) {
            jceOutputStream.write(this.vInfo, 0);
        }
    }

    public GetVirtualGameMyOrnamentRsp(ArrayList<VirtualGameMyOrnamentInfo> vInfo) {
        setVInfo(vInfo);
    }

    public void setVInfo(ArrayList<VirtualGameMyOrnamentInfo> vInfo) {
        this.vInfo = vInfo;
    }

    public ArrayList<VirtualGameMyOrnamentInfo> getVInfo() {
        return this.vInfo;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream bao = new JceOutputStream();
        this.writeTo(bao);
        out.writeByteArray(bao.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetVirtualGameMyOrnamentRsp> CREATOR = new Creator<GetVirtualGameMyOrnamentRsp>() {
        public GetVirtualGameMyOrnamentRsp createFromParcel(Parcel in) {
            // Reads back the single byte array written by writeToParcel. The order must match,
            // since a Parcel has no field names.
            byte[] data_bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data_bytes);
            GetVirtualGameMyOrnamentRsp bt = new GetVirtualGameMyOrnamentRsp();
            bt.readFrom(bis);
            return bt;
        }

        public GetVirtualGameMyOrnamentRsp[] newArray(int size) {
            return new GetVirtualGameMyOrnamentRsp[size];
        }
    };

    public Object clone() {
        try {
            // The copy is shallow: the clone and the original share one ArrayList.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "HUYA.GetVirtualGameMyOrnamentRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualGameMyOrnamentRsp";
    }
}
