/*
 * Holds a props-list reply as ten tagged fields and converts it between the JCE binary format and
 * Android parcels. writeTo emits each non-null field under a fixed tag from 0 to 9. readFrom reads
 * the same tags back, using static prototype collections to tell the stream the element types.
 * writeToParcel wraps the writeTo bytes in a single byte array, and CREATOR unwraps that array and
 * runs readFrom on a fresh instance, so both sides must keep the same tag layout. equals, hashCode
 * and display all cover the same ten fields.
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
import java.util.HashMap;
import java.util.Map;

public class GetPropsListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype values for readFrom. Each is built once, on the first read, and then shared by
     * every instance. Only the types of its single element or entry matter, not their contents.
     */
    static Map<Integer, OverlayEffect> cache_mOverlayEffect;
    static Map<Integer, Map<String, QuickPropItem>> cache_mShowQuickPropList;
    static Map<Integer, ArrayList<SpecPropItem>> cache_mSpecPropsItemList;
    static Map<Integer, ArrayList<StreamerEffect>> cache_mStreamerEffect;
    static ArrayList<PropsItem> cache_vPropsItemList;
    static ArrayList<Integer> cache_vQuickPropTypeList;
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It expects one byte array
     * holding JCE bytes, wraps it in a JceInputStream and lets readFrom fill the fields.
     */
    public static final Creator<GetPropsListRsp> CREATOR = new Creator<GetPropsListRsp>() {
        public GetPropsListRsp createFromParcel(Parcel in) {
            byte[] barray = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(barray);
            GetPropsListRsp gpslRsp = new GetPropsListRsp();
            gpslRsp.readFrom(_is);
            return gpslRsp;
        }

        public GetPropsListRsp[] newArray(int size) {
            return new GetPropsListRsp[size];
        }
    };
    /**
     * The only primitive field here. It is always serialized, even when zero, whereas the
     * reference fields are skipped when null.
     */
    public int iComboCountDown;
    public Map<Integer, OverlayEffect> mOverlayEffect;
    public Map<Integer, Map<String, QuickPropItem>> mShowQuickPropList;
    public Map<Integer, ArrayList<SpecPropItem>> mSpecPropsItemList;
    public Map<Integer, ArrayList<StreamerEffect>> mStreamerEffect;
    public String sClientType;
    public String sLang;
    public String sMd5;
    public ArrayList<PropsItem> vPropsItemList;
    public ArrayList<Integer> vQuickPropTypeList;

    public String fullClassName() {
        return "GetPropsListRsp";
    }

    public String className() {
        return "Nimo.GetPropsListRsp";
    }

    /**
     * Leaves the strings empty, the collections null and the count at zero. The setter calls
     * reassign those same values, so an instance written right away sends only the three strings
     * and the count.
     */
    public GetPropsListRsp() {
        this.vPropsItemList = null;
        this.sLang = "";
        this.sClientType = "";
        this.sMd5 = "";
        this.mSpecPropsItemList = null;
        this.mShowQuickPropList = null;
        this.vQuickPropTypeList = null;
        this.iComboCountDown = 0;
        this.mOverlayEffect = null;
        this.mStreamerEffect = null;
        setVPropsItemList(this.vPropsItemList);
        setSLang(this.sLang);
        setSClientType(this.sClientType);
        setSMd5(this.sMd5);
        setMSpecPropsItemList(this.mSpecPropsItemList);
        setMShowQuickPropList(this.mShowQuickPropList);
        setVQuickPropTypeList(this.vQuickPropTypeList);
        setIComboCountDown(this.iComboCountDown);
        setMOverlayEffect(this.mOverlayEffect);
        setMStreamerEffect(this.mStreamerEffect);
    }

    /**
     * The setters are plain assignments, so each field ends up equal to its argument, nulls
     * included. The collections are stored by reference, so later changes by the caller show
     * through.
     */
    public GetPropsListRsp(ArrayList<PropsItem> vPropsItemList, String sLang, String sClientType, String sMd5, Map<Integer, ArrayList<SpecPropItem>> mSpecPropsItemList, Map<Integer, Map<String, QuickPropItem>> mShowQuickPropList, ArrayList<Integer> vQuickPropTypeList, int iComboCountDown, Map<Integer, OverlayEffect> mOverlayEffect, Map<Integer, ArrayList<StreamerEffect>> mStreamerEffect) {
        this.vPropsItemList = null;
        this.sLang = "";
        this.sClientType = "";
        this.sMd5 = "";
        this.mSpecPropsItemList = null;
        this.mShowQuickPropList = null;
        this.vQuickPropTypeList = null;
        this.iComboCountDown = 0;
        this.mOverlayEffect = null;
        this.mStreamerEffect = null;
        setVPropsItemList(vPropsItemList);
        setSLang(sLang);
        setSClientType(sClientType);
        setSMd5(sMd5);
        setMSpecPropsItemList(mSpecPropsItemList);
        setMShowQuickPropList(mShowQuickPropList);
        setVQuickPropTypeList(vQuickPropTypeList);
        setIComboCountDown(iComboCountDown);
        setMOverlayEffect(mOverlayEffect);
        setMStreamerEffect(mStreamerEffect);
    }

    public ArrayList<PropsItem> getVPropsItemList() {
        return this.vPropsItemList;
    }

    public void setVPropsItemList(ArrayList<PropsItem> vPropsItemList) {
        this.vPropsItemList = vPropsItemList;
    }

    public String getSLang() {
        return this.sLang;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public String getSClientType() {
        return this.sClientType;
    }

    public void setSClientType(String sClientType) {
        this.sClientType = sClientType;
    }

    public String getSMd5() {
        return this.sMd5;
    }

    public void setSMd5(String sMd5) {
        this.sMd5 = sMd5;
    }

    public Map<Integer, ArrayList<SpecPropItem>> getMSpecPropsItemList() {
        return this.mSpecPropsItemList;
    }

    public void setMSpecPropsItemList(Map<Integer, ArrayList<SpecPropItem>> mSpecPropsItemList) {
        this.mSpecPropsItemList = mSpecPropsItemList;
    }

    public Map<Integer, Map<String, QuickPropItem>> getMShowQuickPropList() {
        return this.mShowQuickPropList;
    }

    public void setMShowQuickPropList(Map<Integer, Map<String, QuickPropItem>> mShowQuickPropList) {
        this.mShowQuickPropList = mShowQuickPropList;
    }

    public ArrayList<Integer> getVQuickPropTypeList() {
        return this.vQuickPropTypeList;
    }

    public void setVQuickPropTypeList(ArrayList<Integer> vQuickPropTypeList) {
        this.vQuickPropTypeList = vQuickPropTypeList;
    }

    public int getIComboCountDown() {
        return this.iComboCountDown;
    }

    public void setIComboCountDown(int iComboCountDown) {
        this.iComboCountDown = iComboCountDown;
    }

    public Map<Integer, OverlayEffect> getMOverlayEffect() {
        return this.mOverlayEffect;
    }

    public void setMOverlayEffect(Map<Integer, OverlayEffect> mOverlayEffect) {
        this.mOverlayEffect = mOverlayEffect;
    }

    public Map<Integer, ArrayList<StreamerEffect>> getMStreamerEffect() {
        return this.mStreamerEffect;
    }

    public void setMStreamerEffect(Map<Integer, ArrayList<StreamerEffect>> mStreamerEffect) {
        this.mStreamerEffect = mStreamerEffect;
    }

    /**
     * Object.clone makes a shallow copy, so the lists and maps are shared with the original. Since
     * the class implements Cloneable, the catch branch is not expected to run.
     */
    public Object clone() {
        try {
            return (GetPropsListRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Two replies are equal when they are exactly the same class and all ten fields match pairwise
     * under JceUtil.equals. A subclass instance never equals a GetPropsListRsp, because getClass
     * must match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GetPropsListRsp that = (GetPropsListRsp) o;
            if (!JceUtil.equals(this.vPropsItemList, that.vPropsItemList) || !JceUtil.equals(this.sLang, that.sLang) || !JceUtil.equals(this.sClientType, that.sClientType) || !JceUtil.equals(this.sMd5, that.sMd5) || !JceUtil.equals(this.mSpecPropsItemList, that.mSpecPropsItemList) || !JceUtil.equals(this.mShowQuickPropList, that.mShowQuickPropList) || !JceUtil.equals(this.vQuickPropTypeList, that.vQuickPropTypeList) || !JceUtil.equals(this.iComboCountDown, that.iComboCountDown) || !JceUtil.equals(this.mOverlayEffect, that.mOverlayEffect) || !JceUtil.equals(this.mStreamerEffect, that.mStreamerEffect)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same ten fields that equals compares, so equal replies hash alike.
     * Arrays.hashCode depends on position, so reordering the array changes every hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vPropsItemList), JceUtil.hashCode(this.sLang), JceUtil.hashCode(this.sClientType), JceUtil.hashCode(this.sMd5), JceUtil.hashCode(this.mSpecPropsItemList), JceUtil.hashCode(this.mShowQuickPropList), JceUtil.hashCode(this.vQuickPropTypeList), JceUtil.hashCode(this.iComboCountDown), JceUtil.hashCode(this.mOverlayEffect), JceUtil.hashCode(this.mStreamerEffect)});
    }

    /**
     * Appends each field to sb under its name through JceDisplayer, at the given indent level, in
     * tag order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.vPropsItemList, "vPropsItemList");
        _ds.display(this.sLang, "sLang");
        _ds.display(this.sClientType, "sClientType");
        _ds.display(this.sMd5, "sMd5");
        _ds.display(this.mSpecPropsItemList, "mSpecPropsItemList");
        _ds.display(this.mShowQuickPropList, "mShowQuickPropList");
        _ds.display(this.vQuickPropTypeList, "vQuickPropTypeList");
        _ds.display(this.iComboCountDown, "iComboCountDown");
        _ds.display(this.mOverlayEffect, "mOverlayEffect");
        _ds.display(this.mStreamerEffect, "mStreamerEffect");
    }

    /**
     * Field n goes under tag n. A null field writes nothing, so a reader sees that tag as absent.
     * Renumbering a tag breaks reading of bytes produced by the other side.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.vPropsItemList != null) {
            _os.write(this.vPropsItemList, 0);
        }
        if (this.sLang != null) {
            _os.write(this.sLang, 1);
        }
        if (this.sClientType != null) {
            _os.write(this.sClientType, 2);
        }
        if (this.sMd5 != null) {
            _os.write(this.sMd5, 3);
        }
        if (this.mSpecPropsItemList != null) {
            _os.write(this.mSpecPropsItemList, 4);
        }
        if (this.mShowQuickPropList != null) {
            _os.write(this.mShowQuickPropList, 5);
        }
        if (this.vQuickPropTypeList != null) {
            _os.write(this.vQuickPropTypeList, 6);
        }
        _os.write(this.iComboCountDown, 7);
        if (this.mOverlayEffect != null) {
            _os.write(this.mOverlayEffect, 8);
        }
        if (this.mStreamerEffect != null) {
            _os.write(this.mStreamerEffect, 9);
        }
    }

    /**
     * Each optional tag is read with its matching static prototype, which supplies the element
     * types to JceInputStream. For example, the list holding one PropsItem tells it that tag 0
     * holds a list of PropsItem. Each prototype must exist before the read that uses it.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_vPropsItemList == null) {
            cache_vPropsItemList = new ArrayList<>();
            cache_vPropsItemList.add(new PropsItem());
        }
        setVPropsItemList((ArrayList) _is.read(cache_vPropsItemList, 0, false));
        setSLang(_is.readString(1, false));
        setSClientType(_is.readString(2, false));
        setSMd5(_is.readString(3, false));
        if (cache_mSpecPropsItemList == null) {
            cache_mSpecPropsItemList = new HashMap();
            // The entry keyed 0 with a one-item list marks this map as Integer keys mapped to
            // lists of SpecPropItem.
            ArrayList<SpecPropItem> specList = new ArrayList<>();
            specList.add(new SpecPropItem());
            cache_mSpecPropsItemList.put(0, specList);
        }
        setMSpecPropsItemList((Map) _is.read(cache_mSpecPropsItemList, 4, false));
        if (cache_mShowQuickPropList == null) {
            cache_mShowQuickPropList = new HashMap();
            Map<String, QuickPropItem> quickPropMap = new HashMap<>();
            // The empty-string key with one QuickPropItem fixes the inner map's types as String
            // keys and QuickPropItem values.
            quickPropMap.put("", new QuickPropItem());
            cache_mShowQuickPropList.put(0, quickPropMap);
        }
        setMShowQuickPropList((Map) _is.read(cache_mShowQuickPropList, 5, false));
        if (cache_vQuickPropTypeList == null) {
            cache_vQuickPropTypeList = new ArrayList<>();
            cache_vQuickPropTypeList.add(0);
        }
        setVQuickPropTypeList((ArrayList) _is.read(cache_vQuickPropTypeList, 6, false));
        // The current value is passed as the default, so if tag 7 is absent the count stays as it
        // was, which is 0 on a fresh instance.
        setIComboCountDown(_is.read(this.iComboCountDown, 7, false));
        if (cache_mOverlayEffect == null) {
            cache_mOverlayEffect = new HashMap();
            // One OverlayEffect keyed 0 marks the map values as single OverlayEffect objects,
            // whereas tag 9 below uses lists of StreamerEffect.
            cache_mOverlayEffect.put(0, new OverlayEffect());
        }
        setMOverlayEffect((Map) _is.read(cache_mOverlayEffect, 8, false));
        if (cache_mStreamerEffect == null) {
            cache_mStreamerEffect = new HashMap();
            ArrayList<StreamerEffect> streamerList = new ArrayList<>();
            streamerList.add(new StreamerEffect());
            cache_mStreamerEffect.put(0, streamerList);
        }
        setMStreamerEffect((Map) _is.read(cache_mStreamerEffect, 9, false));
    }

    /**
     * Returns zero because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and writes the bytes as one byte array, the exact form CREATOR
     * reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
