/*
 * Configures one switchable part type: the part and body type, a selection type, light and dark
 * icons, a display name and an optional list of integer slots, encoded in JCE tags 0 through 6.
 * Unlike the other material structs here, iPartType sits at tag 0 and iBodyType at tag 5. readFrom
 * relies on the static cache_vSlot prototype, created on first use, to tell the reader that the
 * list holds Integers. writeTo omits null strings and a null slot list, while the three int fields
 * are always encoded. Parcel support and CREATOR wrap the same JCE bytes in one byte array.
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

public class VirtualIdolSwitchableMaterialPartTypeConfig extends JceStruct implements Cloneable, Parcelable {
    public int iPartType = 0;
    public String sIcon = "";
    public String sDarkIcon = "";
    public int iSelectType = 0;
    public ArrayList<Integer> vSlot = null;
    public int iBodyType = 0;
    public String sPartTypeName = "";

    /**
     * Feeds each field its own initializer value through the setters, so a new instance has zeros,
     * empty strings and a null vSlot until readFrom or a setter changes them.
     */
    public VirtualIdolSwitchableMaterialPartTypeConfig() {
        this.setIPartType(this.iPartType);
        this.setSIcon(this.sIcon);
        this.setSDarkIcon(this.sDarkIcon);
        this.setISelectType(this.iSelectType);
        this.setVSlot(this.vSlot);
        this.setIBodyType(this.iBodyType);
        this.setSPartTypeName(this.sPartTypeName);
    }

    public String className() {
        return "HUYA.VirtualIdolSwitchableMaterialPartTypeConfig";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.VirtualIdolSwitchableMaterialPartTypeConfig";
    }

    /**
     * Shallow clone: both copies share one vSlot list, so editing that list through either
     * instance affects both; null is returned if cloning is refused.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();

        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iPartType, "iPartType");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sDarkIcon, "sDarkIcon");
        _ds.display(this.iSelectType, "iSelectType");
        _ds.display(this.vSlot, "vSlot");
        _ds.display(this.iBodyType, "iBodyType");
        _ds.display(this.sPartTypeName, "sPartTypeName");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (getClass() != o.getClass()) {
                return false;
            }
            VirtualIdolSwitchableMaterialPartTypeConfig other = (VirtualIdolSwitchableMaterialPartTypeConfig) o;
            // All seven fields are compared, the same seven that hashCode combines, so equal
            // configurations hash alike.
            return (JceUtil.equals(this.iPartType, other.iPartType) && JceUtil.equals(this.sIcon, other.sIcon) && JceUtil.equals(this.sDarkIcon, other.sDarkIcon) && JceUtil.equals(this.iSelectType, other.iSelectType) && JceUtil.equals(this.vSlot, other.vSlot) && JceUtil.equals(this.iBodyType, other.iBodyType) && JceUtil.equals(this.sPartTypeName, other.sPartTypeName));
        }
    }

    public int getIBodyType() {
        return this.iBodyType;
    }

    public int getIPartType() {
        return this.iPartType;
    }

    public int getISelectType() {
        return this.iSelectType;
    }

    public String getSDarkIcon() {
        return this.sDarkIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSPartTypeName() {
        return this.sPartTypeName;
    }

    public ArrayList<Integer> getVSlot() {
        return this.vSlot;
    }

    public int hashCode() {
        // The order of the hashes matters to Arrays.hashCode; keep it in step with the field list
        // if fields are added.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iPartType), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDarkIcon), JceUtil.hashCode(this.iSelectType), JceUtil.hashCode(this.vSlot), JceUtil.hashCode(this.iBodyType), JceUtil.hashCode(this.sPartTypeName)});
    }

    /**
     * Each int read passes the current value as the fallback, and false marks every tag as
     * optional, so a missing int tag does not fail the decode.
     */
    public void readFrom(JceInputStream _is) {
        this.setIPartType(_is.read(this.iPartType, 0, false));
        this.setSIcon(_is.readString(1, false));
        this.setSDarkIcon(_is.readString(2, false));
        this.setISelectType(_is.read(this.iSelectType, 3, false));
        // Built once and shared by every later readFrom on any instance; the single Integer 0 only
        // marks the element type for the reader and is not a real slot.
        if (cache_vSlot == null) {
            cache_vSlot = new ArrayList();
            cache_vSlot.add(Integer.valueOf(0));
        }
        // The raw cast is unchecked, and the reader's result for tag 4 replaces any vSlot list
        // held before rather than being merged into it.
        this.setVSlot((ArrayList) _is.read(cache_vSlot, 4, false));
        this.setIBodyType(_is.read(this.iBodyType, 5, false));
        this.setSPartTypeName(_is.readString(6, false));
    }

    static ArrayList<Integer> cache_vSlot;

    public void setIBodyType(int iBodyType) {
        this.iBodyType = iBodyType;
    }

    public void setIPartType(int iPartType) {
        this.iPartType = iPartType;
    }

    public void setISelectType(int iSelectType) {
        this.iSelectType = iSelectType;
    }

    public void setSDarkIcon(String sDarkIcon) {
        this.sDarkIcon = sDarkIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSPartTypeName(String sPartTypeName) {
        this.sPartTypeName = sPartTypeName;
    }

    public void setVSlot(ArrayList<Integer> vSlot) {
        this.vSlot = vSlot;
    }

    /**
     * Example layout: with every field set, tags 0 to 6 are written in order; if sDarkIcon is
     * null, tag 2 is skipped and the bytes go straight from tag 1 to tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iPartType, 0);
        if (this.sIcon != null) {
            _os.write(this.sIcon, 1);
        }
        if (this.sDarkIcon != null) {
            _os.write(this.sDarkIcon, 2);
        }
        _os.write(this.iSelectType, 3);
        // A null list writes nothing under tag 4, while an empty list is still encoded, so only
        // the empty case can be told apart from an absent field.
        if (this.vSlot != null) {
            _os.write(this.vSlot, 4);
        }
        _os.write(this.iBodyType, 5);
        if (this.sPartTypeName != null) {
            _os.write(this.sPartTypeName, 6);
        }
    }

    /**
     * The slot list reference is stored without copying, so later changes the caller makes to that
     * list appear in this configuration and in its encoded form.
     */
    public VirtualIdolSwitchableMaterialPartTypeConfig(int iPartType, String sIcon, String sDarkIcon, int iSelectType, ArrayList<Integer> vSlot, int iBodyType, String sPartTypeName) {
        this.setIPartType(iPartType);
        this.setSIcon(sIcon);
        this.setSDarkIcon(sDarkIcon);
        this.setISelectType(iSelectType);
        this.setVSlot(vSlot);
        this.setIBodyType(iBodyType);
        this.setSPartTypeName(sPartTypeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<VirtualIdolSwitchableMaterialPartTypeConfig> CREATOR = new Creator() {
        @Override
        public VirtualIdolSwitchableMaterialPartTypeConfig createFromParcel(Parcel parcel) {
            // Reads back the single byte array from writeToParcel and decodes it into a new
            // default instance, so that ints absent from the bytes stay at zero.
            byte[] _ba = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ba);
            VirtualIdolSwitchableMaterialPartTypeConfig _jce = new VirtualIdolSwitchableMaterialPartTypeConfig();
            _jce.readFrom(_is);
            return _jce;
        }

        @Override
        public VirtualIdolSwitchableMaterialPartTypeConfig[] newArray(int size) {
            return new VirtualIdolSwitchableMaterialPartTypeConfig[size];
        }
    };
}
