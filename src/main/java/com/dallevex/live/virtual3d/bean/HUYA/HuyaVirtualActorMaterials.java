/*
 * Describes one complete avatar material set as a JCE struct: the actor id at tag 0, gender at tag
 * 1 and the list of HuyaVirtualActorMaterialItem groups at tag 2. It sits between
 * HuyaVirtualActorMaterialsAll, whose list holds these sets, and HuyaVirtualActorMaterialItem,
 * which each set holds. writeTo and readFrom define the wire layout, and both Parcel paths go
 * through them, so any tag change must be made in both.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.auk.NoProguard;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 虚拟形象单套材料
 */
public class HuyaVirtualActorMaterials extends JceStruct implements Cloneable, Parcelable, NoProguard {

    /**
     * 虚拟形象id
     */
    public String actorId = "";

    /**
     * 性别
     */
    public int gender = 0;

    /**
     * 部件列表
     */
    public java.util.ArrayList<HuyaVirtualActorMaterialItem> vecMaterial = null;

    /**
     * Passes the declared defaults through the setters, so the material list starts null.
     */
    public HuyaVirtualActorMaterials() {
        setActorId(this.actorId);
        setGender(this.gender);
        setVecMaterial(this.vecMaterial);
    }

    public HuyaVirtualActorMaterials(String actorId, int gender, java.util.ArrayList<HuyaVirtualActorMaterialItem> vecMaterial) {
        setActorId(actorId);
        setGender(gender);
        setVecMaterial(vecMaterial);
    }

    public String className() {
        return "HUYA.HuyaVirtualActorMaterials";
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel carries a single byte array holding the complete JCE encoding; flags are
        // unused.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<HuyaVirtualActorMaterials> CREATOR = new Parcelable.Creator<HuyaVirtualActorMaterials>() {
        @Override
        public HuyaVirtualActorMaterials createFromParcel(Parcel in) {
            // Reads the byte array written by writeToParcel and decodes it through readFrom into a
            // new default instance.
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            HuyaVirtualActorMaterials _result = new HuyaVirtualActorMaterials();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public HuyaVirtualActorMaterials[] newArray(int size) {
            return new HuyaVirtualActorMaterials[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream _os) {
        // actorId and vecMaterial are left out when null, while gender is always written. A
        // default instance therefore encodes tags 0 and 1 but not tag 2, since only the list
        // starts null.
        if (null != this.actorId) {
            _os.write(this.actorId, 0);
        }
        _os.write(this.gender, 1);
        if (null != this.vecMaterial) {
            _os.write(this.vecMaterial, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.actorId, "actorId");
        _ds.display(this.gender, "gender");
        _ds.display(this.vecMaterial, "vecMaterial");
    }

    /**
     * Compares the fields one by one through JceUtil, and uses the same three fields that hashCode
     * combines.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        HuyaVirtualActorMaterials t = (HuyaVirtualActorMaterials) o;
        return (JceUtil.equals(this.actorId, t.actorId))
                && (JceUtil.equals(this.gender, t.gender))
                && (JceUtil.equals(this.vecMaterial, t.vecMaterial));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.actorId),
                JceUtil.hashCode(this.gender),
                JceUtil.hashCode(this.vecMaterial)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads in tag order 0, 1, 2, all optional. gender falls back to its current value when
        // tag 1 is absent.
        this.setActorId(_is.readString(0, false));
        this.setGender(_is.read(this.gender, 1, false));
        // The first call builds a static one-element list whose HuyaVirtualActorMaterialItem
        // element gives the decoder the element type for tag 2; later calls reuse it.
        if (null == cache_vecMaterial) {
            cache_vecMaterial = new ArrayList<>();
            HuyaVirtualActorMaterialItem tmpVal0 = new HuyaVirtualActorMaterialItem();
            cache_vecMaterial.add(tmpVal0);
        }
        this.setVecMaterial((java.util.ArrayList<HuyaVirtualActorMaterialItem>) _is.read(cache_vecMaterial, 2, false));
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getActorId() {
        return this.actorId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return this.gender;
    }

    public void setVecMaterial(java.util.ArrayList<HuyaVirtualActorMaterialItem> vecMaterial) {
        this.vecMaterial = vecMaterial;
    }

    public java.util.ArrayList<HuyaVirtualActorMaterialItem> getVecMaterial() {
        return this.vecMaterial;
    }

    /**
     * Hands back the super.clone result, or null when CloneNotSupportedException is caught.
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
     * Shared type prototype for readFrom, created on first use.
     */
    static ArrayList<HuyaVirtualActorMaterialItem> cache_vecMaterial;
}
