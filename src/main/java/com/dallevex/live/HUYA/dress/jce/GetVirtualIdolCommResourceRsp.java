/*
 * Response struct carrying three lists (resources at tag 0, units at tag 1, colour infos at tag 3)
 * plus an integer biz type at tag 2, encoded with Jce. Each list is decoded through a static
 * prototype list that holds one default element, which tells the reader the element type.
 * Parcelable support writes the Jce bytes from writeTo into the parcel and rebuilds the object
 * through readFrom, so both paths share one format. clone is shallow, so copies share the same
 * list objects.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualIdolCommResourceRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * These three prototype lists are shared by all instances and created lazily in readFrom; each
     * holds one default-constructed element only so the reader knows which struct to build.
     */
    static ArrayList<VirtualIdolMaterialColorInfo> cache_vColorInfo;
    static ArrayList<VirtualIdolActorResourceInfo> cache_vResource;
    static ArrayList<VirtualIdolActorUnitResourceInfo> cache_vUnit;
    /**
     * Unparcels by wrapping the stored bytes in a JceInputStream and running readFrom on a fresh
     * instance.
     */
    public static final Parcelable.Creator<GetVirtualIdolCommResourceRsp> CREATOR = new Parcelable.Creator<GetVirtualIdolCommResourceRsp>() {
        @Override
        public GetVirtualIdolCommResourceRsp createFromParcel(Parcel parcel) {
            // Reads the byte array that writeToParcel wrote; the two must stay in the same order.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetVirtualIdolCommResourceRsp getVirtualIdolCommResourceRsp = new GetVirtualIdolCommResourceRsp();
            getVirtualIdolCommResourceRsp.readFrom(jceInputStream);
            return getVirtualIdolCommResourceRsp;
        }

        @Override
        public GetVirtualIdolCommResourceRsp[] newArray(int size) {
            return new GetVirtualIdolCommResourceRsp[size];
        }
    };
    /**
     * All three lists default to null, in which case writeTo omits their tags.
     */
    public ArrayList<VirtualIdolActorResourceInfo> vResource = null;
    public ArrayList<VirtualIdolActorUnitResourceInfo> vUnit = null;
    public int iLiveClassBizType = 0;
    public ArrayList<VirtualIdolMaterialColorInfo> vColorInfo = null;

    /**
     * Re-applies the defaults, so a new response has null lists and a biz type of 0.
     */
    public GetVirtualIdolCommResourceRsp() {
        setVResource(this.vResource);
        setVUnit(this.vUnit);
        setILiveClassBizType(this.iLiveClassBizType);
        setVColorInfo(this.vColorInfo);
    }

    /**
     * The lists are stored by reference, not copied.
     */
    public GetVirtualIdolCommResourceRsp(ArrayList<VirtualIdolActorResourceInfo> resourceList, ArrayList<VirtualIdolActorUnitResourceInfo> unitList, int liveClassBizType, ArrayList<VirtualIdolMaterialColorInfo> colorInfoList) {
        setVResource(resourceList);
        setVUnit(unitList);
        setILiveClassBizType(liveClassBizType);
        setVColorInfo(colorInfoList);
    }

    /**
     * Short Jce type name; fullClassName gives the qualified form.
     */
    public String className() {
        return "HUYA.GetVirtualIdolCommResourceRsp";
    }

    /**
     * super.clone copies only references, so the clone shares its three lists and their elements
     * with the original.
     */
    @Override
    public Object clone() {
        try {
            // A clone failure gives null instead of throwing.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints the fields in tag order 0 to 3.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vResource, "vResource");
        jceDisplayer.display(this.vUnit, "vUnit");
        jceDisplayer.display(this.iLiveClassBizType, "iLiveClassBizType");
        jceDisplayer.display(this.vColorInfo, "vColorInfo");
    }

    /**
     * Equality covers the three lists and the biz type, compared element-wise through JceUtil.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVirtualIdolCommResourceRsp getVirtualIdolCommResourceRsp = (GetVirtualIdolCommResourceRsp) obj;
        return JceUtil.equals(this.vResource, getVirtualIdolCommResourceRsp.vResource) && JceUtil.equals(this.vUnit, getVirtualIdolCommResourceRsp.vUnit) && JceUtil.equals(this.iLiveClassBizType, getVirtualIdolCommResourceRsp.iLiveClassBizType) && JceUtil.equals(this.vColorInfo, getVirtualIdolCommResourceRsp.vColorInfo);
    }

    /**
     * Fully qualified Jce type name.
     */
    public String fullClassName() {
        return "com.duowan.HUYA.GetVirtualIdolCommResourceRsp";
    }

    public int getILiveClassBizType() {
        return this.iLiveClassBizType;
    }

    public ArrayList<VirtualIdolMaterialColorInfo> getVColorInfo() {
        return this.vColorInfo;
    }

    public ArrayList<VirtualIdolActorResourceInfo> getVResource() {
        return this.vResource;
    }

    public ArrayList<VirtualIdolActorUnitResourceInfo> getVUnit() {
        return this.vUnit;
    }

    /**
     * Hashes the same four fields as equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vResource), JceUtil.hashCode(this.vUnit), JceUtil.hashCode(this.iLiveClassBizType), JceUtil.hashCode(this.vColorInfo)});
    }

    /**
     * Tags are read in the order 0 to 3, each optional, matching writeTo.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each prototype is built only on first use and then reused; concurrent first decodes may
        // each build one.
        if (cache_vResource == null) {
            cache_vResource = new ArrayList<>();
            cache_vResource.add(new VirtualIdolActorResourceInfo());
        }
        // The raw cast is needed because the reader returns a list shaped like the prototype,
        // without generic type information.
        setVResource((ArrayList) jceInputStream.read(cache_vResource, 0, false));
        if (cache_vUnit == null) {
            cache_vUnit = new ArrayList<>();
            cache_vUnit.add(new VirtualIdolActorUnitResourceInfo());
        }
        setVUnit((ArrayList) jceInputStream.read(cache_vUnit, 1, false));
        // The current biz type is passed as the value to fall back on when tag 2 is missing.
        setILiveClassBizType(jceInputStream.read(this.iLiveClassBizType, 2, false));
        if (cache_vColorInfo == null) {
            cache_vColorInfo = new ArrayList<>();
            cache_vColorInfo.add(new VirtualIdolMaterialColorInfo());
        }
        // A missing tag 3 leaves the colour list as the reader's fallback for the prototype.
        setVColorInfo((ArrayList) jceInputStream.read(cache_vColorInfo, 3, false));
    }

    public void setILiveClassBizType(int liveClassBizType) {
        this.iLiveClassBizType = liveClassBizType;
    }

    public void setVColorInfo(ArrayList<VirtualIdolMaterialColorInfo> colorInfoList) {
        this.vColorInfo = colorInfoList;
    }

    public void setVResource(ArrayList<VirtualIdolActorResourceInfo> resourceList) {
        this.vResource = resourceList;
    }

    public void setVUnit(ArrayList<VirtualIdolActorUnitResourceInfo> unitList) {
        this.vUnit = unitList;
    }

    /**
     * Null lists are skipped rather than written, so the receiver sees those tags as absent; the
     * biz type is always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<VirtualIdolActorResourceInfo> resourceList = this.vResource;
        // Writes the whole resource list, each element encoded as a nested struct.
        if (resourceList != null) {
            jceOutputStream.write(resourceList, 0);
        }
        ArrayList<VirtualIdolActorUnitResourceInfo> unitList = this.vUnit;
        if (unitList != null) {
            jceOutputStream.write(unitList, 1);
        }
        // Written even when 0, so tag 2 is always present in the output.
        jceOutputStream.write(this.iLiveClassBizType, 2);
        ArrayList<VirtualIdolMaterialColorInfo> colorInfoList = this.vColorInfo;
        if (colorInfoList != null) {
            jceOutputStream.write(colorInfoList, 3);
        }
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a new stream, then stores the result as one byte array in
     * the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The byte array is the entire parcel payload; createFromParcel reads it back with
        // createByteArray.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
