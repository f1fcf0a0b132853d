/*
 * Describes one group of items: five int settings, a name, a list of LiveStickerItem entries and a
 * LiveStickerLimit struct, moving between the JCE wire format and Android parcels. writeTo and
 * readFrom map the eight fields to tags 0 through 7 in declaration order, and LiveStickerConfig
 * nests these groups in its tag 1 list. Two static prototypes, a one-item list and a limit struct,
 * are created on the first readFrom and shared by every instance afterwards. Parcel support stores
 * the encoded bytes as one array, and CREATOR decodes them into a fresh object.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveStickerGroup extends JceStruct implements Cloneable, Parcelable {
    /**
     * Sample LiveStickerLimit that tag 7 is decoded against.
     */
    static LiveStickerLimit cache_tLimit;
    /**
     * Sample list holding one LiveStickerItem, used as the element sample for tag 6.
     */
    static ArrayList<LiveStickerItem> cache_vItems;
    public int iGroupID = 0;
    public int iWeight = 0;
    public int iType = 0;
    public int iCategory = 0;
    public int iAttribute = 0;
    public String sGroupName = "";
    public ArrayList<LiveStickerItem> vItems = null;
    public LiveStickerLimit tLimit = null;

    /**
     * Leaves the five ints at zero, the name empty, and both the item list and the limit null.
     */
    public LiveStickerGroup() {
        this.setIGroupID(this.iGroupID);
        this.setIWeight(this.iWeight);
        this.setIType(this.iType);
        this.setICategory(this.iCategory);
        this.setIAttribute(this.iAttribute);
        this.setSGroupName(this.sGroupName);
        this.setVItems(this.vItems);
        this.setTLimit(this.tLimit);
    }

    /**
     * Shallow copy: vItems and tLimit are shared between the clone and the original, so changing
     * the list through one is seen by the other.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iGroupID, "iGroupID");
        _os.display(this.iWeight, "iWeight");
        _os.display(this.iType, "iType");
        _os.display(this.iCategory, "iCategory");
        _os.display(this.iAttribute, "iAttribute");
        _os.display(this.sGroupName, "sGroupName");
        _os.display(this.vItems, "vItems");
        _os.display(this.tLimit, "tLimit");
    }

    /**
     * Compares all eight fields, with the list and the limit going through JceUtil.equals;
     * hashCode uses the same eight fields, so equal groups hash alike.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            LiveStickerGroup other = (LiveStickerGroup)o;
            return JceUtil.equals(this.iGroupID, other.iGroupID) && JceUtil.equals(this.iWeight, other.iWeight) && JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.iCategory, other.iCategory) && JceUtil.equals(this.iAttribute, other.iAttribute) && JceUtil.equals(this.sGroupName, other.sGroupName) && JceUtil.equals(this.vItems, other.vItems) && JceUtil.equals(this.tLimit, other.tLimit);
        } else {
            return false;
        }
    }

    public int getIAttribute() {
        return this.iAttribute;
    }

    public int getICategory() {
        return this.iCategory;
    }

    public int getIGroupID() {
        return this.iGroupID;
    }

    public int getIType() {
        return this.iType;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public String getSGroupName() {
        return this.sGroupName;
    }

    public LiveStickerLimit getTLimit() {
        return this.tLimit;
    }

    public ArrayList<LiveStickerItem> getVItems() {
        return this.vItems;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iGroupID), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iCategory), JceUtil.hashCode(this.iAttribute), JceUtil.hashCode(this.sGroupName), JceUtil.hashCode(this.vItems), JceUtil.hashCode(this.tLimit)});
    }

    /**
     * Scalar reads pass the current value as their default, so a missing tag keeps that field
     * unchanged; the fields are read in the same tag order, 0 to 7, that writeTo uses.
     */
    public void readFrom(JceInputStream _is) {
        this.setIGroupID(_is.read(this.iGroupID, 0, false));
        this.setIWeight(_is.read(this.iWeight, 1, false));
        this.setIType(_is.read(this.iType, 2, false));
        this.setICategory(_is.read(this.iCategory, 3, false));
        this.setIAttribute(_is.read(this.iAttribute, 4, false));
        this.setSGroupName(_is.readString(5, false));
        // The list prototype is built with one default item before its first use; later decodes on
        // any instance reuse it.
        if(cache_vItems == null) {
            cache_vItems = new ArrayList();
            LiveStickerItem item = new LiveStickerItem();
            cache_vItems.add(item);
        }

        this.setVItems((ArrayList)_is.read(cache_vItems, 6, false));
        // The same lazy setup applies to the limit prototype used for tag 7.
        if(cache_tLimit == null) {
            cache_tLimit = new LiveStickerLimit();
        }

        this.setTLimit((LiveStickerLimit)_is.read(cache_tLimit, 7, false));
    }

    public void setIAttribute(int iAttribute) {
        this.iAttribute = iAttribute;
    }

    public void setICategory(int iCategory) {
        this.iCategory = iCategory;
    }

    public void setIGroupID(int iGroupID) {
        this.iGroupID = iGroupID;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setSGroupName(String sGroupName) {
        this.sGroupName = sGroupName;
    }

    public void setTLimit(LiveStickerLimit tLimit) {
        this.tLimit = tLimit;
    }

    public void setVItems(ArrayList<LiveStickerItem> vItems) {
        this.vItems = vItems;
    }

    /**
     * The five ints are always written, while the name, item list and limit are each skipped when
     * null; for example, a group with a non-null name but no list or limit encodes tags 0 to 5
     * only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iGroupID, 0);
        _os.write(this.iWeight, 1);
        _os.write(this.iType, 2);
        _os.write(this.iCategory, 3);
        _os.write(this.iAttribute, 4);
        if(this.sGroupName != null) {
            _os.write(this.sGroupName, 5);
        }

        if(this.vItems != null) {
            _os.write(this.vItems, 6);
        }

        if(this.tLimit != null) {
            _os.write(this.tLimit, 7);
        }

    }

    public int describeContents() {
        return 0;
    }

    /**
     * Nested items and the limit are encoded through writeTo inside the same single byte array.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public LiveStickerGroup(int iGroupID, int iWeight, int iType, int iCategory, int iAttribute, String sGroupName, ArrayList<LiveStickerItem> vItems, LiveStickerLimit tLimit) {
        this.setIGroupID(iGroupID);
        this.setIWeight(iWeight);
        this.setIType(iType);
        this.setICategory(iCategory);
        this.setIAttribute(iAttribute);
        this.setSGroupName(sGroupName);
        this.setVItems(vItems);
        this.setTLimit(tLimit);
    }

    public String className() {
        return "Nimo.LiveStickerGroup";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveStickerGroup";
    }

    /**
     * Decodes the parcel's byte array into a default-constructed group, so tags absent from the
     * bytes leave zero ints, an empty name and null nested fields.
     */
    public static final Creator<LiveStickerGroup> CREATOR = new Creator<LiveStickerGroup>() {
        public LiveStickerGroup createFromParcel(Parcel _os) {
            byte[] data = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            LiveStickerGroup jObj = new LiveStickerGroup();
            jObj.readFrom(_is);
            return jObj;
        }

        public LiveStickerGroup[] newArray(int size) {
            return new LiveStickerGroup[size];
        }
    };
}
