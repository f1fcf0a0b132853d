/*
 * Wraps the full list of avatar material sets as a single-field JCE struct, with vecMaterials at
 * tag 0. It is the outermost layer over HuyaVirtualActorMaterials, HuyaVirtualActorMaterialItem
 * and HuyaVirtualActorItemInfo. Decoding tag 0 walks that whole nesting, and each level uses its
 * own static prototype list for its element type. Parcel transport stores the writeTo bytes and
 * rebuilds the object through readFrom.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 虚拟形象材料列表
 */
public class HuyaVirtualActorMaterialsAll extends JceStruct implements Cloneable, Parcelable {

    /**
     * 虚拟形象列表
     */
    public java.util.ArrayList<HuyaVirtualActorMaterials> vecMaterials = null;

    /**
     * Leaves vecMaterials null, so encoding a default instance writes no tags at all.
     */
    public HuyaVirtualActorMaterialsAll() {
        setVecMaterials(this.vecMaterials);
    }

    public HuyaVirtualActorMaterialsAll(java.util.ArrayList<HuyaVirtualActorMaterials> vecMaterials) {
        setVecMaterials(vecMaterials);
    }

    public String className() {
        return "HUYA.HuyaVirtualActorMaterialsAll";
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterialsAll";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The full encoding goes into the Parcel as one byte array, and flags have no effect.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<HuyaVirtualActorMaterialsAll> CREATOR = new Parcelable.Creator<HuyaVirtualActorMaterialsAll>() {
        @Override
        public HuyaVirtualActorMaterialsAll createFromParcel(Parcel in) {
            // Decodes the array from writeToParcel into a fresh default instance by way of
            // readFrom.
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            HuyaVirtualActorMaterialsAll _result = new HuyaVirtualActorMaterialsAll();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public HuyaVirtualActorMaterialsAll[] newArray(int size) {
            return new HuyaVirtualActorMaterialsAll[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only null is skipped; an empty list is still written at tag 0.
        if (null != this.vecMaterials) {
            _os.write(this.vecMaterials, 0);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vecMaterials, "vecMaterials");
    }

    /**
     * Two instances are equal when their lists compare equal through JceUtil, and hashCode hashes
     * the same list.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        HuyaVirtualActorMaterialsAll t = (HuyaVirtualActorMaterialsAll) o;
        return (JceUtil.equals(this.vecMaterials, t.vecMaterials));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vecMaterials)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The static prototype list is created once and then shared. Its HuyaVirtualActorMaterials
        // element sets the element type decoded at tag 0.
        if (null == cache_vecMaterials) {
            cache_vecMaterials = new ArrayList<>();
            HuyaVirtualActorMaterials tmpVal0 = new HuyaVirtualActorMaterials();
            cache_vecMaterials.add(tmpVal0);
        }
        // Tag 0 is optional, so a payload without it does not fail here.
        this.setVecMaterials((java.util.ArrayList<HuyaVirtualActorMaterials>) _is.read(cache_vecMaterials, 0, false));
    }

    public void setVecMaterials(java.util.ArrayList<HuyaVirtualActorMaterials> vecMaterials) {
        this.vecMaterials = vecMaterials;
    }

    public java.util.ArrayList<HuyaVirtualActorMaterials> getVecMaterials() {
        return this.vecMaterials;
    }

    /**
     * Yields the super.clone result, or null if CloneNotSupportedException is thrown.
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
     * Used by readFrom as a type prototype; it is shared by all instances rather than holding any
     * one instance's data.
     */
    static ArrayList<HuyaVirtualActorMaterials> cache_vecMaterials;
}
