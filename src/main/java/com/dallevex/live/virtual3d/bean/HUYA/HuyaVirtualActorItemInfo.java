/*
 * Holds one part's name, its position index and its full list of colour entries as a JCE struct,
 * with name at tag 0, itemIndex at tag 1 and vecColorItem at tag 2. writeTo and readFrom must keep
 * the same tag numbers, because every other path goes through them. writeToParcel packs the
 * writeTo bytes into a Parcel, and CREATOR unpacks them into a fresh instance through readFrom. To
 * tell the stream the element type of tag 2, readFrom uses a static prototype list that is built
 * lazily and shared by all instances.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.virtual3d.virtualimage.edit.HUYA.HuyaVirtualActorColorItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 虚拟形象单个色号信息
 */
public class HuyaVirtualActorItemInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * 部件名称
     */
    public String name = "";

    /**
     * 在vecItem中的位置
     */
    public int itemIndex = 0;

    /**
     * 色号全量列表
     */
    public java.util.ArrayList<HuyaVirtualActorColorItem> vecColorItem = null;

    /**
     * Runs each field's initial value back through its setter, so a new instance keeps the
     * declared defaults and has no colour list.
     */
    public HuyaVirtualActorItemInfo() {
        setName(this.name);
        setItemIndex(this.itemIndex);
        setVecColorItem(this.vecColorItem);
    }

    public HuyaVirtualActorItemInfo(String name, int itemIndex, java.util.ArrayList<HuyaVirtualActorColorItem> vecColorItem) {
        setName(name);
        setItemIndex(itemIndex);
        setVecColorItem(vecColorItem);
    }

    public String className() {
        return "HUYA.HuyaVirtualActorItemInfo";
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorItemInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The whole struct travels as one length-prefixed byte array, and flags are not used.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<HuyaVirtualActorItemInfo> CREATOR = new Parcelable.Creator<HuyaVirtualActorItemInfo>() {
        @Override
        public HuyaVirtualActorItemInfo createFromParcel(Parcel in) {
            // Must mirror writeToParcel: the array read here is the one writeTo produced, and it
            // is decoded into a new default instance.
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            HuyaVirtualActorItemInfo _result = new HuyaVirtualActorItemInfo();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public HuyaVirtualActorItemInfo[] newArray(int size) {
            return new HuyaVirtualActorItemInfo[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are left out rather than written. For example, with name null and itemIndex
        // 3 only tag 1 holding 3 is emitted, and a reader then sees tag 0 as absent.
        if (null != this.name) {
            _os.write(this.name, 0);
        }
        _os.write(this.itemIndex, 1);
        if (null != this.vecColorItem) {
            _os.write(this.vecColorItem, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.name, "name");
        _ds.display(this.itemIndex, "itemIndex");
        _ds.display(this.vecColorItem, "vecColorItem");
    }

    /**
     * Compares all three fields through JceUtil. hashCode combines the same three fields, so equal
     * instances hash alike.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        HuyaVirtualActorItemInfo t = (HuyaVirtualActorItemInfo) o;
        return (JceUtil.equals(this.name, t.name))
                && (JceUtil.equals(this.itemIndex, t.itemIndex))
                && (JceUtil.equals(this.vecColorItem, t.vecColorItem));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.name),
                JceUtil.hashCode(this.itemIndex),
                JceUtil.hashCode(this.vecColorItem)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional, so a missing tag does not fail the read. For itemIndex
        // the current value is passed as the fallback for an absent tag.
        this.setName(_is.readString(0, false));
        this.setItemIndex(_is.read(this.itemIndex, 1, false));
        // The one-element list only serves as a type prototype for the decoder. It is built once
        // and then kept in a static field across all instances.
        if (null == cache_vecColorItem) {
            cache_vecColorItem = new ArrayList<>();
            HuyaVirtualActorColorItem tmpVal0 = new HuyaVirtualActorColorItem();
            cache_vecColorItem.add(tmpVal0);
        }
        this.setVecColorItem((java.util.ArrayList<com.dallevex.live.virtual3d.virtualimage.edit.HUYA.HuyaVirtualActorColorItem>) _is.read(cache_vecColorItem, 2, false));
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int getItemIndex() {
        return this.itemIndex;
    }

    public void setVecColorItem(java.util.ArrayList<HuyaVirtualActorColorItem> vecColorItem) {
        this.vecColorItem = vecColorItem;
    }

    public java.util.ArrayList<HuyaVirtualActorColorItem> getVecColorItem() {
        return this.vecColorItem;
    }

    /**
     * Passes through whatever super.clone returns; if CloneNotSupportedException is thrown, null
     * is returned instead.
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
     * Shared by every instance and filled on the first readFrom call. Its single element serves
     * only as the element-type prototype for tag 2.
     */
    static ArrayList<HuyaVirtualActorColorItem> cache_vecColorItem;
}
