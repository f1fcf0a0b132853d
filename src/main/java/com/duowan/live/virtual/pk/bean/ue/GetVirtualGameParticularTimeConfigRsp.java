/*
 * Holds a response carrying an optional list of VirtualGameParticularTimeConfig structs at JCE tag
 * 0. The list travels through JCE streams and Android Parcels. readFrom decodes it using a shared
 * template that holds one blank element, and writeTo leaves the tag out when the list is null.
 * Parcel transfer stores the JCE bytes, and CREATOR decodes them again, so a Parcel round trip
 * gives the same list as a JCE one. equals and hashCode depend only on vConfig.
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

public class GetVirtualGameParticularTimeConfigRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Static template shared across instances, created on the first readFrom. Its one element
     * tells the stream which struct type each decoded list item should be.
     */
    static ArrayList<VirtualGameParticularTimeConfig> cache_vConfig = null;


    public ArrayList<VirtualGameParticularTimeConfig> vConfig = null;

    public GetVirtualGameParticularTimeConfigRsp() {
        // Keeps vConfig at its null default, not an empty list.
        setVConfig(this.vConfig);
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.vConfig, "vConfig");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equal when the two vConfig lists match under JceUtil. Both null counts as a match.
        return JceUtil.equals(this.vConfig, ((GetVirtualGameParticularTimeConfigRsp) obj).vConfig);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vConfig)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vConfig == null) {
            cache_vConfig = new ArrayList<>();
            cache_vConfig.add(new VirtualGameParticularTimeConfig());
        }
        // Reads tag 0 as optional, matching writeTo. The raw cast converts the untyped list the
        // stream returns back into the field's element type.
        setVConfig((ArrayList) jceInputStream.read(cache_vConfig, 0, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null list no tag 0 is written, so readers see the field as absent rather than
        // empty.
        if (this.vConfig != null) {
            jceOutputStream.write(this.vConfig, 0);
        }
    }

    public GetVirtualGameParticularTimeConfigRsp(ArrayList<VirtualGameParticularTimeConfig> vConfig) {
        setVConfig(vConfig);
    }

    public void setVConfig(ArrayList<VirtualGameParticularTimeConfig> vConfig) {
        this.vConfig = vConfig;
    }

    public ArrayList<VirtualGameParticularTimeConfig> getVConfig() {
        return this.vConfig;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The JCE encoding is built first, then stored in the Parcel as a single byte array that
        // createFromParcel expects.
        JceOutputStream bao = new JceOutputStream();
        this.writeTo(bao);
        out.writeByteArray(bao.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetVirtualGameParticularTimeConfigRsp> CREATOR = new Creator<GetVirtualGameParticularTimeConfigRsp>() {
        public GetVirtualGameParticularTimeConfigRsp createFromParcel(Parcel in) {
            // Reverses writeToParcel: it wraps the bytes, decodes into a default instance and
            // returns it.
            byte[] data_bytes = in.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data_bytes);
            GetVirtualGameParticularTimeConfigRsp bt = new GetVirtualGameParticularTimeConfigRsp();
            bt.readFrom(bis);
            return bt;
        }

        public GetVirtualGameParticularTimeConfigRsp[] newArray(int size) {
            return new GetVirtualGameParticularTimeConfigRsp[size];
        }
    };

    public Object clone() {
        try {
            // Shallow copy: the clone and the original hold the same ArrayList, so changing one
            // list changes both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "HUYA.GetVirtualGameParticularTimeConfigRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualGameParticularTimeConfigRsp";
    }
}
