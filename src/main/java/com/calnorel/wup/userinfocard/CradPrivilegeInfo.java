/*
 * Carries one privilege record (a type, a value, an icon, a description, two owner ids, a state, a
 * weight and an optional string map) as a JCE struct with tags 0 to 8. writeTo and readFrom define
 * the wire layout. Both Parcelable paths reuse them, so a Parcel holds only the encoded byte
 * array. equals and hashCode cover the same nine fields, so equal objects get equal hashes. The
 * static map template is shared by all instances and is built on the first readFrom call.
 */
package com.calnorel.wup.userinfocard;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 权益
 */
public class CradPrivilegeInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Field initialisers run before this body, so each setter gets the field's declared default
     * and the new object keeps zeroes, empty strings and a null map.
     */
    public CradPrivilegeInfo()
    {
        setIType(iType);
        setLValue(lValue);
        setSIcon(sIcon);
        setSDesc(sDesc);
        setLOwnerUDBId(lOwnerUDBId);
        setLOwnerNimoId(lOwnerNimoId);
        setIState(iState);
        setIWeight(iWeight);
        setMExtraData(mExtraData);
    }
    /**
     * Nothing in the Parcel is a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo into a fresh byte array and writes it as one Parcel entry;
     * createFromParcel reads it back with createByteArray, so the two must stay paired.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }


    public static final Creator<CradPrivilegeInfo> CREATOR = new Creator<CradPrivilegeInfo>() {
        @Override
        public CradPrivilegeInfo createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            // A default instance supplies the fallbacks for tags missing from the bytes, because
            // readFrom passes current field values as defaults.
            CradPrivilegeInfo _temp = new CradPrivilegeInfo();
            _temp.readFrom(is);
            return _temp;
        }

        @Override
        public CradPrivilegeInfo[] newArray(int size) {
            return new CradPrivilegeInfo[size];
        }
    };

    /**
     * 权益类型
     */
    public int iType = 0;

    /**
     * 数据
     */
    public long lValue = 0;

    /**
     * 权益图标
     */
    public String sIcon = "";

    /**
     * 权益描述
     */
    public String sDesc = "";

    /**
     * 拥有者udb id
     */
    public long lOwnerUDBId = 0;

    /**
     * 拥有者id
     */
    public long lOwnerNimoId = 0;

    /**
     * 激活状态
     */
    public int iState = 0;
    /**
     * 权重
     */
    public int iWeight = 0;

    /**
     * 扩展数据
     */
    public Map<String, String> mExtraData = null;

    /**
     * Reads each tag as optional; for numeric fields the current value is the fallback, so a tag
     * absent from the stream leaves that field unchanged. Tags must match writeTo, or a field
     * would pick up another field's data or its default.
     */
    @Override
    public void readFrom(JceInputStream stream) {
        this.setIType(stream.read(this.iType, 0, false));
        this.setLValue(stream.read(this.lValue, 1, false));
        this.setSIcon(stream.readString(2, false));
        this.setSDesc(stream.readString(3, false));
        this.setLOwnerUDBId(stream.read(this.lOwnerUDBId, 4, false));
        this.setLOwnerNimoId(stream.read(this.lOwnerNimoId, 5, false));
        this.setIState(stream.read(this.iState, 6, false));
        this.setIWeight(stream.read(this.iWeight, 7, false));
        // The map read needs a non-empty template: its single "" to "" entry tells the stream to
        // decode keys and values as strings.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }
        this.setMExtraData((Map) stream.read(cache_mExtraData, 8, false));
    }

    /**
     * Static and built lazily, so every instance's readFrom shares one template map.
     */
    static Map<String, String> cache_mExtraData;

    /**
     * Numeric fields are always written. Strings and the map are written only when non-null, so a
     * null sIcon leaves tag 2 out and the reader falls back for it.
     */
    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iType, 0);
        stream.write(this.lValue, 1);
        if (this.sIcon != null) {
            stream.write(this.sIcon, 2);
        }

        if (this.sDesc != null) {
            stream.write(this.sDesc, 3);
        }

        stream.write(this.lOwnerUDBId, 4);
        stream.write(this.lOwnerNimoId, 5);
        stream.write(this.iState, 6);
        stream.write(this.iWeight, 7);
        if (this.mExtraData != null) {
            stream.write(this.mExtraData, 8);
        }

    }

    /**
     * Appends each field with its name to builder at the given indent level, in tag order.
     */
    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iType, "iType");
        displayer.display(this.lValue, "lValue");
        displayer.display(this.sIcon, "sIcon");
        displayer.display(this.sDesc, "sDesc");
        displayer.display(this.lOwnerUDBId, "lOwnerUDBId");
        displayer.display(this.lOwnerNimoId, "lOwnerNimoId");
        displayer.display(this.iState, "iState");
        displayer.display(this.iWeight, "iWeight");
        displayer.display(this.mExtraData, "mExtraData");
    }

    /**
     * Equal only when the other object has exactly this class and all nine fields match through
     * JceUtil.equals; a subclass instance is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() ? (JceUtil.equals(this.iType, ((CradPrivilegeInfo) o).iType) && JceUtil.equals(this.lValue, ((CradPrivilegeInfo) o).lValue) && JceUtil.equals(this.sIcon, ((CradPrivilegeInfo) o).sIcon) && JceUtil.equals(this.sDesc, ((CradPrivilegeInfo) o).sDesc) && JceUtil.equals(this.lOwnerUDBId, ((CradPrivilegeInfo) o).lOwnerUDBId) && JceUtil.equals(this.lOwnerNimoId, ((CradPrivilegeInfo) o).lOwnerNimoId) && JceUtil.equals(this.iState, ((CradPrivilegeInfo) o).iState) && JceUtil.equals(this.iWeight, ((CradPrivilegeInfo) o).iWeight) && JceUtil.equals(this.mExtraData, ((CradPrivilegeInfo) o).mExtraData)) : false;
        }
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned instead.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public int getIState() {
        return this.iState;
    }

    public int getIType() {
        return this.iType;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public long getLOwnerNimoId() {
        return this.lOwnerNimoId;
    }

    public long getLOwnerUDBId() {
        return this.lOwnerUDBId;
    }

    public long getLValue() {
        return this.lValue;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    /**
     * Hashes the same nine fields as equals and folds them with Arrays.hashCode (running value
     * times 31 plus each element, starting from 1), so swapping two field values changes the
     * result.
     */
    @Override
    public int hashCode() {
        int[] arr = new int[9];
        arr[0] = JceUtil.hashCode(this.iType);
        arr[1] = JceUtil.hashCode(this.lValue);
        arr[2] = JceUtil.hashCode(this.sIcon);
        arr[3] = JceUtil.hashCode(this.sDesc);
        arr[4] = JceUtil.hashCode(this.lOwnerUDBId);
        arr[5] = JceUtil.hashCode(this.lOwnerNimoId);
        arr[6] = JceUtil.hashCode(this.iState);
        arr[7] = JceUtil.hashCode(this.iWeight);
        arr[8] = JceUtil.hashCode(this.mExtraData);
        return Arrays.hashCode(arr);
    }


    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setLOwnerNimoId(long lOwnerNimoId) {
        this.lOwnerNimoId = lOwnerNimoId;
    }

    public void setLOwnerUDBId(long lOwnerUDBId) {
        this.lOwnerUDBId = lOwnerUDBId;
    }

    public void setLValue(long lValue) {
        this.lValue = lValue;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    /**
     * The explicit default assignments are overwritten by the setters that follow. A null icon or
     * description is stored as null and then skipped by writeTo.
     */
    public CradPrivilegeInfo(int type, long value, String icon, String desc, long ownerUdbId, long ownerNimoId, int state, int weight, Map<String, String> extraData) {
        this.iType = 0;
        this.lValue = 0L;
        this.sIcon = "";
        this.sDesc = "";
        this.lOwnerUDBId = 0L;
        this.lOwnerNimoId = 0L;
        this.iState = 0;
        this.iWeight = 0;
        this.mExtraData = null;
        this.setIType(type);
        this.setLValue(value);
        this.setSIcon(icon);
        this.setSDesc(desc);
        this.setLOwnerUDBId(ownerUdbId);
        this.setLOwnerNimoId(ownerNimoId);
        this.setIState(state);
        this.setIWeight(weight);
        this.setMExtraData(extraData);
    }

    /**
     * Returns the JCE struct name for this type, which differs from the Java name returned by
     * fullClassName.
     */
    public String className() {
        return "Nimo.CradPrivilegeInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.CradPrivilegeInfo";
    }

}
