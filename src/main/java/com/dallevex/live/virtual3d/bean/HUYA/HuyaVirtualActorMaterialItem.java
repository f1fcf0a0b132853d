/*
 * Holds one material group as a JCE struct: an integer part type at tag 0, the list of per-part
 * HuyaVirtualActorItemInfo entries at tag 1, and a package name at tag 2. Parcel transport reuses
 * that encoding: writeToParcel stores the writeTo bytes, and CREATOR feeds them to readFrom on a
 * new instance. The static prototype list tells the stream to decode each element of tag 1 as a
 * HuyaVirtualActorItemInfo.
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
 * 虚拟形象单个部件材料
 */
public class HuyaVirtualActorMaterialItem extends JceStruct implements Cloneable, Parcelable {

    /**
     * The fields are declared below the methods, but Java runs their initializers before this
     * body. So the setters receive type 0, a null list and the declared name default.
     */
    public HuyaVirtualActorMaterialItem() {
        setType(this.type);
        setVecItemInfo(this.vecItemInfo);
        setName(this.name);
    }

    public HuyaVirtualActorMaterialItem(int type, java.util.ArrayList<HuyaVirtualActorItemInfo> vecItemInfo, String name) {
        setType(type);
        setVecItemInfo(vecItemInfo);
        setName(name);
    }

    public String className() {
        return "HUYA.HuyaVirtualActorMaterialItem";
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterialItem";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Wraps the full JCE encoding in one byte array inside the Parcel; flags are ignored.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<HuyaVirtualActorMaterialItem> CREATOR = new Parcelable.Creator<HuyaVirtualActorMaterialItem>() {
        @Override
        public HuyaVirtualActorMaterialItem createFromParcel(Parcel in) {
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            HuyaVirtualActorMaterialItem _result = new HuyaVirtualActorMaterialItem();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public HuyaVirtualActorMaterialItem[] newArray(int size) {
            return new HuyaVirtualActorMaterialItem[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream _os) {
        // type is written unconditionally because an int cannot be null. The list and the name are
        // skipped when null, so a reader sees those tags as absent.
        _os.write(this.type, 0);
        if (null != this.vecItemInfo) {
            _os.write(this.vecItemInfo, 1);
        }
        if (null != this.name) {
            _os.write(this.name, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.type, "type");
        _ds.display(this.vecItemInfo, "vecItemInfo");
        _ds.display(this.name, "name");
    }

    /**
     * Equality covers type, vecItemInfo and name, the same fields that hashCode mixes, so equal
     * instances hash alike.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        HuyaVirtualActorMaterialItem t = (HuyaVirtualActorMaterialItem) o;
        return (JceUtil.equals(this.type, t.type))
                && (JceUtil.equals(this.vecItemInfo, t.vecItemInfo))
                && (JceUtil.equals(this.name, t.name));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.type),
                JceUtil.hashCode(this.vecItemInfo),
                JceUtil.hashCode(this.name)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All tags are optional. The current type is the fallback when tag 0 is missing.
        this.setType(_is.read(this.type, 0, false));
        // Lazily builds a one-element prototype list, static and shared, that tells the stream to
        // decode tag 1 as HuyaVirtualActorItemInfo elements.
        if (null == cache_vecItemInfo) {
            cache_vecItemInfo = new ArrayList<>();
            HuyaVirtualActorItemInfo tmpVal0 = new HuyaVirtualActorItemInfo();
            cache_vecItemInfo.add(tmpVal0);
        }
        this.setVecItemInfo((java.util.ArrayList<HuyaVirtualActorItemInfo>) _is.read(cache_vecItemInfo, 1, false));
        this.setName(_is.readString(2, false));
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setVecItemInfo(java.util.ArrayList<HuyaVirtualActorItemInfo> vecItemInfo) {
        this.vecItemInfo = vecItemInfo;
    }

    public java.util.ArrayList<HuyaVirtualActorItemInfo> getVecItemInfo() {
        return this.vecItemInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the result of super.clone, or null if CloneNotSupportedException is thrown.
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
     * 部件类型
     */
    public int type = 0;

    /**
     * 部件列表
     */
    public java.util.ArrayList<HuyaVirtualActorItemInfo> vecItemInfo = null;

    /**
     * 材料包名
     */
    public String name = "";

    /**
     * Holds the type prototype for readFrom only; it is not part of this object's data.
     */
    static ArrayList<HuyaVirtualActorItemInfo> cache_vecItemInfo;
}
