/*
 * Response made of four lists of VirtualIdolResource, stored under JCE tags 0 to 3 in the order
 * vResource, vMaterial, vMaterialConfig, vAllResource. writeTo emits each non-null list under its
 * tag. readFrom reads them back in the same ascending order, each with its own static prototype
 * list. The Parcelable methods carry those encoded bytes as one byte array. equals and hashCode
 * consider all four lists.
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

public class GetVirtualIdolResourceRsp extends JceStruct implements Cloneable, Parcelable {
    public ArrayList<VirtualIdolResource> vResource = null;
    public ArrayList<VirtualIdolResource> vMaterial = null;
    public ArrayList<VirtualIdolResource> vMaterialConfig = null;
    public ArrayList<VirtualIdolResource> vAllResource = null;

    public GetVirtualIdolResourceRsp() {
        // vResource is set to null directly and the other three are given their own initial null
        // values, so all four lists start as null.
        setVResource(null);
        setVMaterial(vMaterial);
        setVMaterialConfig(vMaterialConfig);
        setVAllResource(vAllResource);
    }

    public GetVirtualIdolResourceRsp(
            ArrayList<VirtualIdolResource> vResource,
            ArrayList<VirtualIdolResource> vMaterial,
            ArrayList<VirtualIdolResource> vMaterialConfig,
            ArrayList<VirtualIdolResource> vAllResource) {
        setVResource(vResource);
        setVMaterial(vMaterial);
        setVMaterialConfig(vMaterialConfig);
        setVAllResource(vAllResource);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // This method does not duplicate the four lists: the copy from super.clone() refers to
            // the same list objects. A CloneNotSupportedException yields null.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetVirtualIdolResourceRsp";
    }

    public String fullClassName() {
        return "com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer __jd = new JceDisplayer(sb, level);
        __jd.display(vResource, "vResource");
        __jd.display(vMaterial, "vMaterial");
        __jd.display(vMaterialConfig, "vMaterialConfig");
        __jd.display(vAllResource, "vAllResource");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetVirtualIdolResourceRsp other = (GetVirtualIdolResourceRsp) o;
        // All four lists must match through JceUtil.equals, in field order, and the first mismatch
        // ends the comparison.
        return (JceUtil.equals(this.vResource, other.vResource) &&
                JceUtil.equals(this.vMaterial, other.vMaterial) &&
                JceUtil.equals(this.vMaterialConfig, other.vMaterialConfig) &&
                JceUtil.equals(this.vAllResource, other.vAllResource));
    }

    @Override
    public int hashCode() {
        // Slot order follows field order. Arrays.hashCode starts from 1 and folds each slot as
        // 31*result + slot, so if all four hashes are 0 the result is 31, 961, 29791 and finally
        // 923521.
        int[] ret = new int[4];
        ret[0] = JceUtil.hashCode(vResource);
        ret[1] = JceUtil.hashCode(vMaterial);
        ret[2] = JceUtil.hashCode(vMaterialConfig);
        ret[3] = JceUtil.hashCode(vAllResource);
        return Arrays.hashCode(ret);
    }

    public ArrayList<VirtualIdolResource> getVResource() {
        return vResource;
    }

    public void setVResource(ArrayList<VirtualIdolResource> vResource) {
        this.vResource = vResource;
    }

    public ArrayList<VirtualIdolResource> getVMaterial() {
        return vMaterial;
    }

    public void setVMaterial(ArrayList<VirtualIdolResource> vMaterial) {
        this.vMaterial = vMaterial;
    }

    public ArrayList<VirtualIdolResource> getVMaterialConfig() {
        return vMaterialConfig;
    }

    public void setVMaterialConfig(ArrayList<VirtualIdolResource> vMaterialConfig) {
        this.vMaterialConfig = vMaterialConfig;
    }

    public ArrayList<VirtualIdolResource> getVAllResource() {
        return vAllResource;
    }

    public void setVAllResource(ArrayList<VirtualIdolResource> vAllResource) {
        this.vAllResource = vAllResource;
    }

    @Override
    public void readFrom(JceInputStream __is) {
        // Each list has its own lazily built static prototype holding one new VirtualIdolResource,
        // which tells the stream the element type; every instance shares these four prototypes.
        if (cache_vResource == null) {
            cache_vResource = new ArrayList<VirtualIdolResource>();
            VirtualIdolResource resource = new VirtualIdolResource();
            cache_vResource.add(resource);
        }
        // Tags are read in ascending order 0, 1, 2, 3, matching writeTo. Changing a tag here
        // without changing writeTo and the other side of the exchange breaks decoding.
        setVResource((ArrayList<VirtualIdolResource>) __is.read(cache_vResource, 0, false));
        if (cache_vMaterial == null) {
            cache_vMaterial = new ArrayList<VirtualIdolResource>();
            VirtualIdolResource material = new VirtualIdolResource();
            cache_vMaterial.add(material);
        }
        setVMaterial((ArrayList<VirtualIdolResource>) __is.read(cache_vMaterial, 1, false));
        if (cache_vMaterialConfig == null) {
            cache_vMaterialConfig = new ArrayList<VirtualIdolResource>();
            VirtualIdolResource materialConfig = new VirtualIdolResource();
            cache_vMaterialConfig.add(materialConfig);
        }
        setVMaterialConfig((ArrayList<VirtualIdolResource>) __is.read(cache_vMaterialConfig, 2, false));
        if (cache_vAllResource == null) {
            cache_vAllResource = new ArrayList<VirtualIdolResource>();
            VirtualIdolResource allResource = new VirtualIdolResource();
            cache_vAllResource.add(allResource);
        }
        setVAllResource((ArrayList<VirtualIdolResource>) __is.read(cache_vAllResource, 3, false));
    }

    /**
     * Static templates created on the first readFrom and reused by every later decode in this
     * process.
     */
    static ArrayList<VirtualIdolResource> cache_vResource;
    static ArrayList<VirtualIdolResource> cache_vMaterial;
    static ArrayList<VirtualIdolResource> cache_vMaterialConfig;
    static ArrayList<VirtualIdolResource> cache_vAllResource;

    @Override
    public void writeTo(JceOutputStream __os) {
        // A null list is skipped, so its tag is absent from the output; the non-required reads in
        // readFrom accept that.
        if (vResource != null) {
            __os.write(vResource, 0);
        }
        if (vMaterial != null) {
            __os.write(vMaterial, 1);
        }
        if (vMaterialConfig != null) {
            __os.write(vMaterialConfig, 2);
        }
        if (vAllResource != null) {
            __os.write(vAllResource, 3);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the byte array built by writeTo, so a null list is not written and
        // comes back as whatever readFrom produces for a missing tag.
        com.duowan.taf.jce.JceOutputStream _os =
                new com.duowan.taf.jce.JceOutputStream();
        this.writeTo(_os);
        byte[] buf = _os.toByteArray();
        dest.writeByteArray(buf);
    }

    public static final Parcelable.Creator<GetVirtualIdolResourceRsp> CREATOR =
            new Parcelable.Creator<GetVirtualIdolResourceRsp>() {
                @Override
                public GetVirtualIdolResourceRsp createFromParcel(Parcel _in) {
                    byte[] buf = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    // warp must receive the bytes before readFrom runs on the new instance, whose
                    // lists all start as null.
                    _is.warp(buf);
                    GetVirtualIdolResourceRsp ret = new GetVirtualIdolResourceRsp();
                    ret.readFrom(_is);
                    return ret;
                }

                @Override
                public GetVirtualIdolResourceRsp[] newArray(int size) {
                    return new GetVirtualIdolResourceRsp[size];
                }
            };
}
