/*
 * Response holding two lists, actor resources under tag 0 and unit resources under tag 1, that
 * converts to and from JCE bytes. readFrom decodes each list using a shared one-element sample
 * list, whose element tells the stream which struct type to build. writeTo leaves out any list
 * that is null. Parceling reuses the same encoding: writeToParcel writes the JCE bytes as a byte
 * array, and CREATOR reads that array and runs readFrom on a fresh instance.
 */
package com.dallevex.live.HUYA.virtualbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMobileVirtualIdolCommResourceRsp extends JceStruct implements Parcelable, Cloneable {
    public static final Parcelable.Creator<GetMobileVirtualIdolCommResourceRsp> CREATOR = new Parcelable.Creator<GetMobileVirtualIdolCommResourceRsp>() {
        @Override
        public GetMobileVirtualIdolCommResourceRsp createFromParcel(Parcel source) {
            // Takes the byte array that writeToParcel stored and rebuilds the response from it
            // through readFrom.
            byte[] bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetMobileVirtualIdolCommResourceRsp jceStruct = new GetMobileVirtualIdolCommResourceRsp();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;

        }

        @Override
        public GetMobileVirtualIdolCommResourceRsp[] newArray(int size) {
            return new GetMobileVirtualIdolCommResourceRsp[size];
        }
    };
    /**
     * Actor数据
     */
    public ArrayList<MobileVirtualIdolActorResourceInfo> vResource = null;
    /**
     * 单品数据
     */
    public ArrayList<MobileVirtualIdolActorUnitResourceInfo> vUnit = null;

    /**
     * Both lists start as null, so a freshly built response writes no tags until a list is set.
     */
    public GetMobileVirtualIdolCommResourceRsp() {
        this.setVResource(this.vResource);
        this.setVUnit(this.vUnit);

    }

    /**
     * Stores the given list references as they are, so later changes the caller makes to those
     * lists show through this response.
     */
    public GetMobileVirtualIdolCommResourceRsp(ArrayList<MobileVirtualIdolActorResourceInfo> vResource, ArrayList<MobileVirtualIdolActorUnitResourceInfo> vUnit) {
        this.setVResource(vResource);
        this.setVUnit(vUnit);

    }

    /**
     * The copy is shallow: the clone shares both lists, and their elements, with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetMobileVirtualIdolCommResourceRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetMobileVirtualIdolCommResourceRsp";
    }


    public ArrayList<MobileVirtualIdolActorResourceInfo> getVResource() {
        return this.vResource;
    }


    public void setVResource(ArrayList<MobileVirtualIdolActorResourceInfo> vResource) {
        this.vResource = vResource;
    }


    public ArrayList<MobileVirtualIdolActorUnitResourceInfo> getVUnit() {
        return this.vUnit;
    }


    public void setVUnit(ArrayList<MobileVirtualIdolActorUnitResourceInfo> vUnit) {
        this.vUnit = vUnit;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list produces no tag at all, while an empty list is still written under its tag.
        if (this.vResource != null) {
            jceOutputStream.write(this.vResource, 0);
        }
        if (this.vUnit != null) {
            jceOutputStream.write(this.vUnit, 1);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vResource, "vResource");
        _ds.display(this.vUnit, "vUnit");

    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (getClass() != other.getClass())
            return false;
        // Both lists must match through JceUtil.equals for two responses to count as equal.
        GetMobileVirtualIdolCommResourceRsp t = (GetMobileVirtualIdolCommResourceRsp) other;
        return (JceUtil.equals(this.vResource, t.vResource))
                && (JceUtil.equals(this.vUnit, t.vUnit));
    }

    public int hashCode() {
        // With two per-field hashes a and b, Arrays.hashCode returns (31 + a) × 31 + b, which is
        // 961 + 31a + b.
        int[] array = new int[]{JceUtil.hashCode(this.vResource), JceUtil.hashCode(this.vUnit)};
        return Arrays.hashCode(array);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The sample list is built once and kept in a static field shared by every instance. Its
        // single default element is only a type template for the items of tag 0, not data.
        if (cache_vResource == null) {
            cache_vResource = new ArrayList<MobileVirtualIdolActorResourceInfo>();
            MobileVirtualIdolActorResourceInfo _tmp_element_vResource0 = new MobileVirtualIdolActorResourceInfo();
            cache_vResource.add(_tmp_element_vResource0);
        }
        this.setVResource((ArrayList<MobileVirtualIdolActorResourceInfo>) jceInputStream.read(cache_vResource, 0, false));
        // Tag 1 follows the same pattern, with a default unit element as its template.
        if (cache_vUnit == null) {
            cache_vUnit = new ArrayList<MobileVirtualIdolActorUnitResourceInfo>();
            MobileVirtualIdolActorUnitResourceInfo _tmp_element_vUnit0 = new MobileVirtualIdolActorUnitResourceInfo();
            cache_vUnit.add(_tmp_element_vUnit0);
        }
        // Reads tag 1 after tag 0, in the same ascending order that writeTo uses.
        this.setVUnit((ArrayList<MobileVirtualIdolActorUnitResourceInfo>) jceInputStream.read(cache_vUnit, 1, false));
    }

    static ArrayList<MobileVirtualIdolActorResourceInfo> cache_vResource;
    static ArrayList<MobileVirtualIdolActorUnitResourceInfo> cache_vUnit;

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes both lists through writeTo, so the parcel and the JCE encoding stay in one
        // format.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
