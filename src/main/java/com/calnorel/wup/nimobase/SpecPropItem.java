/*
 * A JCE record that pairs an int type and a config id with a list of strings and a nested
 * PropsItem. Unlike the other records here, it is not Parcelable. writeTo emits tags 0 to 3 and
 * skips a null list or item. readFrom decodes the same tags, using two static templates that tell
 * the stream the list's element type and the nested struct type.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SpecPropItem extends JceStruct implements Cloneable {
    public int iType = 0;
    /**
     * Template for tag 1. It is built once on the first readFrom and shared by every instance.
     */
    static ArrayList<String> cache_vDataByType = null;
    public ArrayList<String> vDataByType = null;
    /**
     * Template for tag 2, created lazily and shared in the same way as the list template.
     */
    static PropsItem cache_tSpecPropItem = null;
    public PropsItem tSpecPropItem = null;
    public int iConfigId = 0;

    /**
     * The list and the nested item start null, so a default record writes only tags 0 and 3.
     */
    public SpecPropItem() {
        this.setIType(this.iType);
        this.setVDataByType(this.vDataByType);
        this.setTSpecPropItem(this.tSpecPropItem);
        this.setIConfigId(this.iConfigId);
    }

    public SpecPropItem(int iType, ArrayList<String> vDataByType, PropsItem tSpecPropItem, int iConfigId) {
        this.setIType(iType);
        this.setVDataByType(vDataByType);
        this.setTSpecPropItem(tSpecPropItem);
        this.setIConfigId(iConfigId);
    }

    public String className() {
        return "Nimo.SpecPropItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SpecPropItem";
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIType() {
        return this.iType;
    }

    public void setVDataByType(ArrayList<String> vDataByType) {
        this.vDataByType = vDataByType;
    }

    public ArrayList<String> getVDataByType() {
        return this.vDataByType;
    }

    public void setTSpecPropItem(PropsItem tSpecPropItem) {
        this.tSpecPropItem = tSpecPropItem;
    }

    public PropsItem getTSpecPropItem() {
        return this.tSpecPropItem;
    }

    public void setIConfigId(int iConfigId) {
        this.iConfigId = iConfigId;
    }

    public int getIConfigId() {
        return this.iConfigId;
    }

    /**
     * iType and iConfigId are always written; the list and the item are written only when
     * non-null. The tags 0 to 3 must match the ones readFrom uses.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        if (this.vDataByType != null) {
            _os.write(this.vDataByType, 1);
        }

        if (this.tSpecPropItem != null) {
            _os.write(this.tSpecPropItem, 2);
        }

        _os.write(this.iConfigId, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iType, "iType");
        _ds.display(this.vDataByType, "vDataByType");
        _ds.display(this.tSpecPropItem, "tSpecPropItem");
        _ds.display(this.iConfigId, "iConfigId");
    }

    /**
     * Requires the exact same class, then compares the type, the list, the nested item and the
     * config id through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SpecPropItem other = (SpecPropItem)o;
            return JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.vDataByType, other.vDataByType) && JceUtil.equals(this.tSpecPropItem, other.tSpecPropItem) && JceUtil.equals(this.iConfigId, other.iConfigId);
        } else {
            return false;
        }
    }

    /**
     * Hashes the same four fields that equals compares, so equal records give equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.vDataByType), JceUtil.hashCode(this.tSpecPropItem), JceUtil.hashCode(this.iConfigId)});
    }

    /**
     * Returns null if CloneNotSupportedException is caught.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    /**
     * Every tag is read as optional. For the two ints, the current value is the fallback when a
     * tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        this.setIType(_is.read(this.iType, 0, false));
        if (cache_vDataByType == null) {
            // The single empty string gives the stream a String sample element, so list entries
            // are decoded as strings.
            cache_vDataByType = new ArrayList();
            cache_vDataByType.add("");
        }

        // The raw ArrayList cast lines up with ArrayList<String> because of that String sample
        // element.
        this.setVDataByType((ArrayList)_is.read(cache_vDataByType, 1, false));
        if (cache_tSpecPropItem == null) {
            cache_tSpecPropItem = new PropsItem();
        }

        // The PropsItem template tells the stream which struct type to decode for tag 2.
        this.setTSpecPropItem((PropsItem)_is.read(cache_tSpecPropItem, 2, false));
        this.setIConfigId(_is.read(this.iConfigId, 3, false));
    }
}
