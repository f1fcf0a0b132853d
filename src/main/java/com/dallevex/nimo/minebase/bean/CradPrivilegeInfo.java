/*
 * Holds nine fields as a JCE struct: ints, longs, two strings and a string-to-string map. Each
 * field has a fixed tag from 0 to 8, in declaration order. writeTo and readFrom walk the fields in
 * that tag order, and the Parcelable methods pass the encoded bytes through a single byte array.
 * equals and hashCode compare and hash all nine fields through JceUtil. Primitive fields are
 * always encoded, while the strings and the map are skipped when null.
 */
package com.dallevex.nimo.minebase.bean;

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

public class CradPrivilegeInfo extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * Type template for decoding the tag 8 map. Its one entry gives the key and value types. It is
     * created on the first readFrom and shared by every instance.
     */
    static Map<String, String> cache_mExtraData;

    /**
     * The strings start non-null and the map starts null, so a default instance encodes tags 0 to
     * 7 and omits tag 8.
     */
    public CradPrivilegeInfo() {
        this.iType = 0;
        this.lValue = 0L;
        this.sIcon = "";
        this.sDesc = "";
        this.lOwnerUDBId = 0L;
        this.lOwnerNimoId = 0L;
        this.iState = 0;
        this.iWeight = 0;
        this.mExtraData = null;
        setIType(this.iType);
        setLValue(this.lValue);
        setSIcon(this.sIcon);
        setSDesc(this.sDesc);
        setLOwnerUDBId(this.lOwnerUDBId);
        setLOwnerNimoId(this.lOwnerNimoId);
        setIState(this.iState);
        setIWeight(this.iWeight);
        setMExtraData(this.mExtraData);
    }

    /**
     * Arguments are stored through the setters without any check. A null icon, description or map
     * means that tag is left out of the encoding.
     */
    public CradPrivilegeInfo(int type, long value, String icon,
                             String desc, long ownerUdbId, long ownerNimoId, int state, int weight,
                             Map<String, String> extraData) {
        this.iType = 0;
        this.lValue = 0L;
        this.sIcon = "";
        this.sDesc = "";
        this.lOwnerUDBId = 0L;
        this.lOwnerNimoId = 0L;
        this.iState = 0;
        this.iWeight = 0;
        this.mExtraData = null;
        setIType(type);
        setLValue(value);
        setSIcon(icon);
        setSDesc(desc);
        setLOwnerUDBId(ownerUdbId);
        setLOwnerNimoId(ownerNimoId);
        setIState(state);
        setIWeight(weight);
        setMExtraData(extraData);
    }

    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    public String className() {
        // className and fullClassName return fixed strings rather than anything derived from
        // getClass, so renaming or moving this class does not change them.
        return "Nimo.CradPrivilegeInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Fields are listed in tag order, matching writeTo.
     */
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        CradPrivilegeInfo info = (CradPrivilegeInfo) other;
        // All nine fields must match; for example, two instances that differ only in iWeight are
        // not equal.
        return (JceUtil.equals(this.iType, info.iType)) && (JceUtil.equals(this.lValue, info.lValue)) && (JceUtil.equals(this.sIcon, info.sIcon)) && (JceUtil.equals(this.sDesc, info.sDesc)) && (JceUtil.equals(this.lOwnerUDBId, info.lOwnerUDBId)) && (JceUtil.equals(this.lOwnerNimoId, info.lOwnerNimoId)) && (JceUtil.equals(this.iState, info.iState)) && (JceUtil.equals(this.iWeight, info.iWeight)) && (JceUtil.equals(this.mExtraData, info.mExtraData));
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocard.CradPrivilegeInfo";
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

    public int hashCode() {
        // The nine field hashes are combined in declaration order, so equal instances hash the
        // same.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lValue), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.lOwnerUDBId), JceUtil.hashCode(this.lOwnerNimoId), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.mExtraData)});
    }

    public void readFrom(JceInputStream stream) {
        // Numeric reads pass the current field value as the fallback, so an absent tag keeps that
        // value, 0 on a new instance.
        setIType(stream.read(this.iType, 0, false));
        setLValue(stream.read(this.lValue, 1, false));
        // Unlike the numeric fields, the strings are read with no fallback argument, so the stream
        // alone decides their value.
        setSIcon(stream.readString(2, false));
        setSDesc(stream.readString(3, false));
        setLOwnerUDBId(stream.read(this.lOwnerUDBId, 4, false));
        setLOwnerNimoId(stream.read(this.lOwnerNimoId, 5, false));
        setIState(stream.read(this.iState, 6, false));
        setIWeight(stream.read(this.iWeight, 7, false));
        // The template map is built before reading tag 8 because stream.read needs it to know the
        // key and value types.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }
        setMExtraData((Map) stream.read(cache_mExtraData, 8, false));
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

    public void writeTo(JceOutputStream stream) {
        // Primitives are written even when 0, so tags 0, 1 and 4 to 7 are present in every
        // encoding.
        stream.write(this.iType, 0);
        stream.write(this.lValue, 1);
        // Null strings are skipped, which keeps tags 2 and 3 optional for readFrom.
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
        // The map is emitted only when non-null, matching the optional read of tag 8.
        if (this.mExtraData != null) {
            stream.write(this.mExtraData, 8);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The whole struct becomes one byte array in the Parcel, and CREATOR decodes it back
        // through readFrom.
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Tag 0; the fields below follow as tags 1 to 8 in the order they are declared.
     */
    public int iType;
    public long lValue;
    public String sIcon;
    public String sDesc;
    public long lOwnerUDBId;
    public long lOwnerNimoId;
    public int iState;
    public int iWeight;
    /**
     * Tag 8, optional in the encoding; it is null on a default instance.
     */
    public Map<String, String> mExtraData;
    public static final Creator<CradPrivilegeInfo> CREATOR = new Creator<CradPrivilegeInfo>() {
        // Creates a default instance and overwrites it from the decoded bytes, so any tag missing
        // from the stream keeps its constructor default.
        public CradPrivilegeInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            CradPrivilegeInfo info = new CradPrivilegeInfo();
            info.readFrom(stream);
            return info;
        }

        public CradPrivilegeInfo[] newArray(int size) {
            return new CradPrivilegeInfo[size];
        }
    };
}
