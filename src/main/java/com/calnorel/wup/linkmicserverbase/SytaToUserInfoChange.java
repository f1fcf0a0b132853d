/*
 * Carries a room ID, a type code and a map of per-key SytaToUserInfo records through JCE streams
 * and Android parcels. readFrom and writeTo must agree on tag numbers. Decoding the map depends on
 * the static sample map being built before the read. writeToParcel and CREATOR wrap the same
 * writeTo and readFrom pair, so a change to one side of the encoding affects both transports.
 */
package com.calnorel.wup.linkmicserverbase;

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
 * JCE struct carrying a room ID, a link-mic type and a map of SytaToUserInfo keyed by Integer, on
 * tags 0, 1 and 2. It parcels as a single JCE byte array, like SytaToUserInfo.
 */
public class SytaToUserInfoChange extends JceStruct implements Cloneable,
        Parcelable {

    /**
     * Map template for decoding tag 2. Generic types are erased at runtime, so one sample entry,
     * key 0 mapped to an empty SytaToUserInfo, supplies the key and value types to the reader.
     * Built once on the first readFrom and shared by all instances.
     */
    static Map<Integer, SytaToUserInfo> cache_mUserInfo = null;
    public long lRoomID = 0L;
    public int iSytaToType = 0;
    /**
     * Defaults to null, so a new instance writes no tag 2 until a map is set.
     */
    public Map<Integer, SytaToUserInfo> mUserInfo = null;

    /**
     * Each setter receives the field's own initializer, so the instance starts with 0, 0 and a
     * null map.
     */
    public SytaToUserInfoChange() {
        this.setLRoomID(this.lRoomID);
        this.setISytaToType(this.iSytaToType);
        this.setMUserInfo(this.mUserInfo);
    }

    public String className() {
        return "Nimo.SytaToUserInfoChange";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Appends the three fields with their labels at the given indent level, passing the map as a
     * whole to the displayer.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lRoomID, "lRoomID");
        _os.display(this.iSytaToType, "iSytaToType");
        _os.display(this.mUserInfo, "mUserInfo");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same class, then compares room, type and the whole map through
     * JceUtil.equals. Two changes with equal room and type but different maps are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        SytaToUserInfoChange t = (SytaToUserInfoChange) o;
        return (JceUtil.equals(this.lRoomID, t.lRoomID)
                && JceUtil.equals(this.iSytaToType, t.iSytaToType) && JceUtil
                .equals(this.mUserInfo, t.mUserInfo));
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToUserInfoChange";
    }

    public int getISytaToType() {
        return this.iSytaToType;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public Map<Integer, SytaToUserInfo> getMUserInfo() {
        return this.mUserInfo;
    }

    @Override
    public int hashCode() {

        // Slots follow tag order. See SytaToUserInfo.hashCode for how Arrays.hashCode folds them.
        int[] result = new int[3];
        result[0] = JceUtil.hashCode(this.lRoomID);
        result[1] = JceUtil.hashCode(this.iSytaToType);
        result[2] = JceUtil.hashCode(this.mUserInfo);

        return Arrays.hashCode(result);
    }

    /**
     * The two numeric reads pass the current field value as the fallback for a missing tag. The
     * sample map is built first because the tag 2 read needs it, and whatever map that read
     * returns replaces mUserInfo.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.setLRoomID((long) is.read(this.lRoomID, 0, false));
        this.setISytaToType((int) is.read(this.iSytaToType, 1, false));

        if (cache_mUserInfo == null) {
            cache_mUserInfo = new HashMap();
            Integer _k0 = Integer.valueOf(0);
            SytaToUserInfo _v0 = new SytaToUserInfo();
            cache_mUserInfo.put(_k0, _v0);
        }
        this.setMUserInfo((Map<Integer, SytaToUserInfo>) is.read(
                cache_mUserInfo, 2, false));
    }

    public void setISytaToType(int iSytaToType) {
        this.iSytaToType = iSytaToType;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setMUserInfo(Map<Integer, SytaToUserInfo> mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    /**
     * Room and type are always written. A null map leaves tag 2 out entirely, while an empty but
     * non-null map is still written under tag 2.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lRoomID, 0);
        os.write(this.iSytaToType, 1);
        if (null != this.mUserInfo) {
            os.write(this.mUserInfo, 2);
        }
    }

    /**
     * flags are not used; the byte array produced by writeTo is the whole parcel payload that
     * CREATOR reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * The map is stored by reference, not copied, so later changes to the caller's map are visible
     * through this struct.
     */
    public SytaToUserInfoChange(long lRoomID, int iSytaToType,
            Map<Integer, SytaToUserInfo> mUserInfo) {
        this.setLRoomID(lRoomID);
        this.setISytaToType(iSytaToType);
        this.setMUserInfo(mUserInfo);
    }

    /**
     * Decodes the single byte array written by writeToParcel into a default-constructed instance
     * through readFrom.
     */
    public static final Parcelable.Creator<SytaToUserInfoChange> CREATOR = new Parcelable.Creator<SytaToUserInfoChange>() {
        @Override
        public SytaToUserInfoChange createFromParcel(Parcel source) {

            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            SytaToUserInfoChange _result = new SytaToUserInfoChange();
            _result.readFrom(_is);
            return _result;
        }

        @Override
        public SytaToUserInfoChange[] newArray(int size) {
            return new SytaToUserInfoChange[size];
        }
    };

}
