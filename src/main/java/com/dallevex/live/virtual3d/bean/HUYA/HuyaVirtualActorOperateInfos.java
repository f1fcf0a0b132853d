/*
 * Records one step of an outfit-edit history as a JCE struct. The actor id sits at tag 0, the list
 * of HuyaVirtualActorEditItem changes at tag 1, the scheme context id at tag 2 and an operation
 * counter at tag 3. writeTo emits the tags in that order, skipping null strings and lists, and
 * readFrom reads them back in the same order, all optional. Parcel transport embeds the writeTo
 * bytes and CREATOR restores them through readFrom, so both sides depend on the tag numbers
 * staying aligned.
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
 * 人物穿装每一步的操作历史
 */
public class HuyaVirtualActorOperateInfos extends JceStruct implements Cloneable, Parcelable {

    /**
     * The field declarations sit at the end of the class, yet Java runs their initializers first.
     * So these setters see actorId and contextId at their declared defaults, a null edit list and
     * operation 0.
     */
    public HuyaVirtualActorOperateInfos() {
        setActorId(this.actorId);
        setVecEditItem(this.vecEditItem);
        setContextId(this.contextId);
        setOperation(this.operation);
    }

    public HuyaVirtualActorOperateInfos(String actorId, java.util.ArrayList<HuyaVirtualActorEditItem> vecEditItem, String contextId, int operation) {
        setActorId(actorId);
        setVecEditItem(vecEditItem);
        setContextId(contextId);
        setOperation(operation);
    }

    public String className() {
        return "HUYA.HuyaVirtualActorOperateInfos";
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorOperateInfos";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel holds one byte array carrying the full JCE encoding; flags play no part.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public static final Parcelable.Creator<HuyaVirtualActorOperateInfos> CREATOR = new Parcelable.Creator<HuyaVirtualActorOperateInfos>() {
        @Override
        public HuyaVirtualActorOperateInfos createFromParcel(Parcel in) {
            // Decodes into a fresh default instance. Any tag missing from the bytes leaves that
            // field at whatever readFrom assigns for an absent tag.
            byte[] _data = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            HuyaVirtualActorOperateInfos _result = new HuyaVirtualActorOperateInfos();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public HuyaVirtualActorOperateInfos[] newArray(int size) {
            return new HuyaVirtualActorOperateInfos[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string and the list are skipped when null, while operation, a primitive, is always
        // written. For example, with a null actorId, a null list, contextId "c" and operation 2,
        // only tags 2 and 3 are emitted.
        if (null != this.actorId) {
            _os.write(this.actorId, 0);
        }
        if (null != this.vecEditItem) {
            _os.write(this.vecEditItem, 1);
        }
        if (null != this.contextId) {
            _os.write(this.contextId, 2);
        }
        _os.write(this.operation, 3);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.actorId, "actorId");
        _ds.display(this.vecEditItem, "vecEditItem");
        _ds.display(this.contextId, "contextId");
        _ds.display(this.operation, "operation");
    }

    /**
     * All four fields must match through JceUtil. hashCode hashes the same four, keeping equal
     * objects at equal hashes.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        HuyaVirtualActorOperateInfos t = (HuyaVirtualActorOperateInfos) o;
        return (JceUtil.equals(this.actorId, t.actorId))
                && (JceUtil.equals(this.vecEditItem, t.vecEditItem))
                && (JceUtil.equals(this.contextId, t.contextId))
                && (JceUtil.equals(this.operation, t.operation));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.actorId),
                JceUtil.hashCode(this.vecEditItem),
                JceUtil.hashCode(this.contextId),
                JceUtil.hashCode(this.operation)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 0 to 3 are read in order, and none of them is required.
        this.setActorId(_is.readString(0, false));
        // Builds a static one-element prototype list on first use and shares it across all
        // instances. It tells the stream to decode tag 1 as HuyaVirtualActorEditItem elements.
        if (null == cache_vecEditItem) {
            cache_vecEditItem = new ArrayList<>();
            HuyaVirtualActorEditItem tmpVal0 = new HuyaVirtualActorEditItem();
            cache_vecEditItem.add(tmpVal0);
        }
        this.setVecEditItem((java.util.ArrayList<HuyaVirtualActorEditItem>) _is.read(cache_vecEditItem, 1, false));
        this.setContextId(_is.readString(2, false));
        // If tag 3 is absent, the current operation value is kept as the fallback.
        this.setOperation(_is.read(this.operation, 3, false));
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getActorId() {
        return this.actorId;
    }

    public void setVecEditItem(java.util.ArrayList<HuyaVirtualActorEditItem> vecEditItem) {
        this.vecEditItem = vecEditItem;
    }

    public java.util.ArrayList<HuyaVirtualActorEditItem> getVecEditItem() {
        return this.vecEditItem;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getContextId() {
        return this.contextId;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOperation() {
        return this.operation;
    }

    /**
     * Returns what super.clone produces, or null if CloneNotSupportedException is thrown.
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
     * 虚拟形象id
     */
    public String actorId = "";

    /**
     * 一次操作的列表拼分
     */
    public java.util.ArrayList<HuyaVirtualActorEditItem> vecEditItem = null;

    /**
     * 同一套方案的唯一标示
     */
    public String contextId = "";

    /**
     * 操作计数
     */
    public int operation = 0;

    /**
     * Serves readFrom as a type prototype rather than as instance data.
     */
    static ArrayList<HuyaVirtualActorEditItem> cache_vecEditItem;
}
