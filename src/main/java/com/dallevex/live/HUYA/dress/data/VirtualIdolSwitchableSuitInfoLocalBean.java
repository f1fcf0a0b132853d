/*
 * Serializable suit record: five scalar fields and an integer material-id list are written and
 * read by Jce tag (0 to 5), and the Parcelable support wraps those same Jce bytes. Parceling calls
 * writeTo, and unparceling calls readFrom on a new instance, so the Jce tags are the only format
 * to keep in step. The extra suitMaterialList is held only in memory. It is left out of
 * serialization, equals, hashCode and display, so it is empty after a parcel round trip and does
 * not affect comparisons. clone gives the copy its own lists, but the list elements are shared.
 */
package com.dallevex.live.HUYA.dress.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VirtualIdolSwitchableSuitInfoLocalBean extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared across all instances and built on the first readFrom; its single 0 element tells the
     * Jce reader that tag 5 holds integers.
     */
    static ArrayList<Integer> cache_vMaterialId;
    /**
     * Rebuilds an instance from the byte array that writeToParcel stored; any field whose tag is
     * missing from those bytes keeps the result of readFrom.
     */
    public static final Parcelable.Creator<VirtualIdolSwitchableSuitInfoLocalBean> CREATOR = new Parcelable.Creator<VirtualIdolSwitchableSuitInfoLocalBean>() {
        @Override
        public VirtualIdolSwitchableSuitInfoLocalBean createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            VirtualIdolSwitchableSuitInfoLocalBean virtualIdolSwitchableSuitInfoLocalBean = new VirtualIdolSwitchableSuitInfoLocalBean();
            virtualIdolSwitchableSuitInfoLocalBean.readFrom(jceInputStream);
            return virtualIdolSwitchableSuitInfoLocalBean;
        }

        @Override
        public VirtualIdolSwitchableSuitInfoLocalBean[] newArray(int size) {
            return new VirtualIdolSwitchableSuitInfoLocalBean[size];
        }
    };
    /**
     * Local-only list of material beans; no Jce or parcel path writes it, so it must be set again
     * after deserialization.
     */
    ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> suitMaterialList;
    public int iSuitId = 0;
    public int iSuitType = 0;
    public String sMaterialDetail = "";
    public String sIcon = "";
    public int iBodyType = 0;

    /**
     * Null by default, in which case writeTo omits tag 5 entirely.
     */
    public ArrayList<Integer> vMaterialId = null;

    /**
     * Re-applies each default through its setter, so a new instance has an empty suit list and a
     * null material-id list.
     */
    public VirtualIdolSwitchableSuitInfoLocalBean() {
        this.suitMaterialList = new ArrayList<>();
        setISuitId(this.iSuitId);
        setISuitType(this.iSuitType);
        setSMaterialDetail(this.sMaterialDetail);
        setSIcon(this.sIcon);
        setIBodyType(this.iBodyType);
        setVMaterialId(this.vMaterialId);
    }

    /**
     * The material-id list is stored by reference, not copied.
     */
    public VirtualIdolSwitchableSuitInfoLocalBean(int suitId, int suitType, String materialDetail, String icon, int bodyType, ArrayList<Integer> materialIds) {
        this.suitMaterialList = new ArrayList<>();
        setISuitId(suitId);
        setISuitType(suitType);
        setSMaterialDetail(materialDetail);
        setSIcon(icon);
        setIBodyType(bodyType);
        setVMaterialId(materialIds);
    }

    /**
     * Jce type name used when this struct is looked up or reported by name.
     */
    public String className() {
        return "HUYA.VirtualIdolSwitchableSuitInfo";
    }

    /**
     * super.clone copies fields shallowly, so both lists are replaced with new ArrayLists holding
     * the same elements. Changing a copy's list does not touch the original, but changing an
     * element object does.
     */
    @Override
    public Object clone() {
        try {
            VirtualIdolSwitchableSuitInfoLocalBean virtualIdolSwitchableSuitInfoLocalBean = (VirtualIdolSwitchableSuitInfoLocalBean) super.clone();
            if (this.suitMaterialList != null) {
                virtualIdolSwitchableSuitInfoLocalBean.suitMaterialList = new ArrayList<>();
                virtualIdolSwitchableSuitInfoLocalBean.suitMaterialList.addAll(this.suitMaterialList);
            }
            if (this.vMaterialId != null) {
                virtualIdolSwitchableSuitInfoLocalBean.vMaterialId = new ArrayList<>();
                virtualIdolSwitchableSuitInfoLocalBean.vMaterialId.addAll(this.vMaterialId);
            }
            return virtualIdolSwitchableSuitInfoLocalBean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prints the six serialized fields in tag order; suitMaterialList is not shown.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iSuitId, "iSuitId");
        jceDisplayer.display(this.iSuitType, "iSuitType");
        jceDisplayer.display(this.sMaterialDetail, "sMaterialDetail");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.iBodyType, "iBodyType");
        jceDisplayer.display(this.vMaterialId, "vMaterialId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualIdolSwitchableSuitInfoLocalBean virtualIdolSwitchableSuitInfoLocalBean = (VirtualIdolSwitchableSuitInfoLocalBean) obj;
        // Two beans that differ only in suitMaterialList compare equal, because only the six
        // serialized fields are checked.
        return JceUtil.equals(this.iSuitId, virtualIdolSwitchableSuitInfoLocalBean.iSuitId) && JceUtil.equals(this.iSuitType, virtualIdolSwitchableSuitInfoLocalBean.iSuitType) && JceUtil.equals(this.sMaterialDetail, virtualIdolSwitchableSuitInfoLocalBean.sMaterialDetail) && JceUtil.equals(this.sIcon, virtualIdolSwitchableSuitInfoLocalBean.sIcon) && JceUtil.equals(this.iBodyType, virtualIdolSwitchableSuitInfoLocalBean.iBodyType) && JceUtil.equals(this.vMaterialId, virtualIdolSwitchableSuitInfoLocalBean.vMaterialId);
    }

    public int getIBodyType() {
        return this.iBodyType;
    }

    public int getISuitId() {
        return this.iSuitId;
    }

    public int getISuitType() {
        return this.iSuitType;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSMaterialDetail() {
        return this.sMaterialDetail;
    }

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> getSuitMaterialList() {
        return this.suitMaterialList;
    }

    public ArrayList<Integer> getVMaterialId() {
        return this.vMaterialId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal beans hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iSuitId), JceUtil.hashCode(this.iSuitType), JceUtil.hashCode(this.sMaterialDetail), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.iBodyType), JceUtil.hashCode(this.vMaterialId)});
    }

    /**
     * Fields are read in tag order 0 to 5, matching writeTo; each tag is optional, so a missing
     * tag does not raise an error.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed in as the value to fall back on if tag 0 is absent.
        setISuitId(jceInputStream.read(this.iSuitId, 0, false));
        setISuitType(jceInputStream.read(this.iSuitType, 1, false));
        setSMaterialDetail(jceInputStream.readString(2, false));
        setSIcon(jceInputStream.readString(3, false));
        setIBodyType(jceInputStream.read(this.iBodyType, 4, false));
        // The prototype list is created only once; a shared static list means concurrent first
        // calls may both build it.
        if (cache_vMaterialId == null) {
            cache_vMaterialId = new ArrayList<>();
            cache_vMaterialId.add(0);
        }
        // The raw ArrayList cast is needed because the reader returns an untyped object shaped
        // like the prototype.
        setVMaterialId((ArrayList) jceInputStream.read(cache_vMaterialId, 5, false));
    }

    public void setIBodyType(int bodyType) {
        this.iBodyType = bodyType;
    }

    public void setISuitId(int suitId) {
        this.iSuitId = suitId;
    }

    public void setISuitType(int suitType) {
        this.iSuitType = suitType;
    }

    public void setSIcon(String icon) {
        this.sIcon = icon;
    }

    public void setSMaterialDetail(String materialDetail) {
        this.sMaterialDetail = materialDetail;
    }

    /**
     * Copies the given elements into a fresh list, so the caller's list is not shared; a null
     * argument makes addAll throw NullPointerException.
     */
    public void setSuitMaterialList(ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> materialList) {
        this.suitMaterialList = new ArrayList<>();
        this.suitMaterialList.addAll(materialList);
    }

    public void setVMaterialId(ArrayList<Integer> materialIds) {
        this.vMaterialId = materialIds;
    }

    /**
     * Null strings and a null id list are skipped rather than written, so a reader sees those tags
     * as absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Integer fields are always written, even when 0.
        jceOutputStream.write(this.iSuitId, 0);
        jceOutputStream.write(this.iSuitType, 1);
        String materialDetail = this.sMaterialDetail;
        if (materialDetail != null) {
            jceOutputStream.write(materialDetail, 2);
        }
        String icon = this.sIcon;
        if (icon != null) {
            jceOutputStream.write(icon, 3);
        }
        jceOutputStream.write(this.iBodyType, 4);
        ArrayList<Integer> materialIds = this.vMaterialId;
        if (materialIds != null) {
            jceOutputStream.write(materialIds, 5);
        }
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole parcel payload is one byte array of Jce output; createFromParcel must read it back
     * with createByteArray in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Fully qualified Jce type name, distinct from the short form that className returns.
     */
    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolSwitchableSuitInfo";
    }
}
