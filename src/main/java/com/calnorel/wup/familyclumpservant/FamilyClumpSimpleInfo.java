/*
 * Summarises one family clump: its ids, creator uid, two nested settings structs, a state code and
 * three second-based time values, all encoded as a JCE struct under tags 0 to 9. writeTo and
 * readFrom walk the fields in the same tag order, so adding or moving a field means editing both,
 * along with display, equals and hashCode, which list the same ten fields. The nested
 * ClumpSettingInfo at tag 4 and RESettingInfo at tag 5 are decoded with class-wide template
 * objects kept in static fields. For Parcel transport, the whole writeTo output travels as a
 * single byte array that CREATOR decodes through readFrom.
 */
package com.calnorel.wup.familyclumpservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class FamilyClumpSimpleInfo
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Reads back only what writeToParcel wrote: one byte array, decoded by tag into a default
     * instance.
     */
    public static final Creator<FamilyClumpSimpleInfo> CREATOR =
            new Creator<FamilyClumpSimpleInfo>() {

                public FamilyClumpSimpleInfo createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    FamilyClumpSimpleInfo info =
                            new FamilyClumpSimpleInfo();
                    info.readFrom(stream);
                    return info;
                }

                public FamilyClumpSimpleInfo[] newArray(int size) {
                    return new FamilyClumpSimpleInfo[size];
                }
            };
    /**
     * Both templates are static, so one instance per class is shared by all FamilyClumpSimpleInfo
     * objects and is created the first time readFrom needs it.
     */
    static ClumpSettingInfo cache_tCSettingInfo;
    static RESettingInfo cache_tRESettingInfo;
    public long lCreateUid = 0L;
    public long lEndTimeSec = 0L;
    /**
     * Carried as its own field and not computed here from lStartTimeSec or lEndTimeSec. The class
     * keeps no rule tying the three time values together.
     */
    public long lLeftTimeSec = 0L;
    public long lRoomId = 0L;
    public long lStartTimeSec = 0L;
    /**
     * A plain int code with no range check in this class; any value is stored and written as is.
     */
    public int iState = 0;
    public String sClumpId = "";
    public String sFamilyId = "";
    public ClumpSettingInfo tCSettingInfo = null;
    public RESettingInfo tRESettingInfo = null;

    /**
     * The setters run with the declared initial values, so a fresh object has empty ids, zero
     * numbers and null nested settings. CREATOR relies on these zeros as the fallbacks for absent
     * primitive tags.
     */
    public FamilyClumpSimpleInfo() {
        setSClumpId(this.sClumpId);
        setLRoomId(this.lRoomId);
        setLCreateUid(this.lCreateUid);
        setSFamilyId(this.sFamilyId);
        setTCSettingInfo(this.tCSettingInfo);
        setTRESettingInfo(this.tRESettingInfo);
        setIState(this.iState);
        setLStartTimeSec(this.lStartTimeSec);
        setLEndTimeSec(this.lEndTimeSec);
        setLLeftTimeSec(this.lLeftTimeSec);
    }

    /**
     * Takes the ten values in tag order and stores the nested settings objects by reference
     * through the setters, with no null check.
     */
    public FamilyClumpSimpleInfo(String clumpId, long roomId, long createUid,
                                 String familyId,
                                 ClumpSettingInfo tCSettingInfo,
                                 RESettingInfo reSettingInfo, int state,
                                 long startTimeSec, long endTimeSec, long leftTimeSec) {
        setSClumpId(clumpId);
        setLRoomId(roomId);
        setLCreateUid(createUid);
        setSFamilyId(familyId);
        setTCSettingInfo(tCSettingInfo);
        setTRESettingInfo(reSettingInfo);
        setIState(state);
        setLStartTimeSec(startTimeSec);
        setLEndTimeSec(endTimeSec);
        setLLeftTimeSec(leftTimeSec);
    }

    public Object clone() {
        Object result = null;
        try {
            Object copy = super.clone();
            result = copy;
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this is not expected; null is returned then
        }
        return result;
    }

    public String className() {
        return "Nimo.FamilyClumpSimpleInfo";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sClumpId, "sClumpId");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.lCreateUid, "lCreateUid");
        displayer.display(this.sFamilyId, "sFamilyId");
        displayer.display(this.tCSettingInfo, "tCSettingInfo");
        displayer.display(this.tRESettingInfo, "tRESettingInfo");
        displayer.display(this.iState, "iState");
        displayer.display(this.lStartTimeSec, "lStartTimeSec");
        displayer.display(this.lEndTimeSec, "lEndTimeSec");
        displayer.display(this.lLeftTimeSec, "lLeftTimeSec");
    }

    /**
     * Returns true for the same reference and false for null or another class. Otherwise it
     * returns true only when all ten fields match under JceUtil.equals, nested settings included.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            result = false;
            return result;
        }
        FamilyClumpSimpleInfo info = (FamilyClumpSimpleInfo) other;
        if ((JceUtil.equals(this.sClumpId, info.sClumpId)) &&
                (JceUtil.equals(this.lRoomId, info.lRoomId)) &&
                (JceUtil.equals(this.lCreateUid, info.lCreateUid)) &&
                (JceUtil.equals(this.sFamilyId, info.sFamilyId)) &&
                (JceUtil.equals(this.tCSettingInfo, info.tCSettingInfo)) &&
                (JceUtil.equals(this.tRESettingInfo, info.tRESettingInfo)) &&
                (JceUtil.equals(this.iState, info.iState)) &&
                (JceUtil.equals(this.lStartTimeSec, info.lStartTimeSec)) &&
                (JceUtil.equals(this.lEndTimeSec, info.lEndTimeSec)) &&
                (JceUtil.equals(this.lLeftTimeSec, info.lLeftTimeSec))) {
            return result;
        }
        result = false;
        return result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.FamilyClumpSimpleInfo";
    }

    public int getIState() {
        return this.iState;
    }

    public long getLCreateUid() {
        return this.lCreateUid;
    }

    public long getLEndTimeSec() {
        return this.lEndTimeSec;
    }

    public long getLLeftTimeSec() {
        return this.lLeftTimeSec;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLStartTimeSec() {
        return this.lStartTimeSec;
    }

    public String getSClumpId() {
        return this.sClumpId;
    }

    public String getSFamilyId() {
        return this.sFamilyId;
    }

    public ClumpSettingInfo getTCSettingInfo() {
        return this.tCSettingInfo;
    }

    public RESettingInfo getTRESettingInfo() {
        return this.tRESettingInfo;
    }

    /**
     * The ten entries follow tag order. Arrays.hashCode folds them as result = 31*result + h,
     * starting from 1, so for two objects that differ only in lLeftTimeSec the codes differ by the
     * change in h9 alone.
     */
    public int hashCode() {
        int[] hashes = new int[10];
        hashes[0] = JceUtil.hashCode(this.sClumpId);
        hashes[1] = JceUtil.hashCode(this.lRoomId);
        hashes[2] = JceUtil.hashCode(this.lCreateUid);
        hashes[3] = JceUtil.hashCode(this.sFamilyId);
        hashes[4] = JceUtil.hashCode(this.tCSettingInfo);
        hashes[5] = JceUtil.hashCode(this.tRESettingInfo);
        hashes[6] = JceUtil.hashCode(this.iState);
        hashes[7] = JceUtil.hashCode(this.lStartTimeSec);
        hashes[8] = JceUtil.hashCode(this.lEndTimeSec);
        hashes[9] = JceUtil.hashCode(this.lLeftTimeSec);
        int hash = Arrays.hashCode(hashes);
        return hash;
    }

    /**
     * Each tag is read with required=false, so missing tags do not throw. Primitive fields fall
     * back to their current values, which on a CREATOR-built instance are the zeros set by the
     * constructor.
     */
    public void readFrom(JceInputStream stream) {
        setSClumpId(stream.readString(0, false));
        setLRoomId(stream.read(this.lRoomId, 1, false));
        setLCreateUid(stream.read(this.lCreateUid, 2, false));
        setSFamilyId(stream.readString(3, false));
        if (cache_tCSettingInfo == null) {
            cache_tCSettingInfo = new ClumpSettingInfo();
        }
        // The nested struct is decoded using the shared template object, and the result returned
        // by the stream is cast and stored in tCSettingInfo.
        setTCSettingInfo(
                (ClumpSettingInfo) stream.read(cache_tCSettingInfo, 4, false));
        if (cache_tRESettingInfo == null) {
            cache_tRESettingInfo = new RESettingInfo();
        }
        setTRESettingInfo(
                (RESettingInfo) stream.read(cache_tRESettingInfo, 5, false));
        // Tags 6 to 9 follow the nested structs, in the same order writeTo emits them.
        setIState(stream.read(this.iState, 6, false));
        setLStartTimeSec(stream.read(this.lStartTimeSec, 7, false));
        setLEndTimeSec(stream.read(this.lEndTimeSec, 8, false));
        setLLeftTimeSec(stream.read(this.lLeftTimeSec, 9, false));
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLCreateUid(long lCreateUid) {
        this.lCreateUid = lCreateUid;
    }

    public void setLEndTimeSec(long lEndTimeSec) {
        this.lEndTimeSec = lEndTimeSec;
    }

    public void setLLeftTimeSec(long lLeftTimeSec) {
        this.lLeftTimeSec = lLeftTimeSec;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLStartTimeSec(long lStartTimeSec) {
        this.lStartTimeSec = lStartTimeSec;
    }

    public void setSClumpId(String sClumpId) {
        this.sClumpId = sClumpId;
    }

    public void setSFamilyId(String sFamilyId) {
        this.sFamilyId = sFamilyId;
    }

    public void setTCSettingInfo(ClumpSettingInfo tCSettingInfo) {
        this.tCSettingInfo = tCSettingInfo;
    }

    public void setTRESettingInfo(RESettingInfo tRESettingInfo) {
        this.tRESettingInfo = tRESettingInfo;
    }

    /**
     * Only the two strings and the two nested structs may be skipped, when they are null. The
     * state and all four longs are always written, so tags 1, 2 and 6 to 9 are present in every
     * encoding.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.sClumpId != null) {
            stream.write(this.sClumpId, 0);
        }
        stream.write(this.lRoomId, 1);
        stream.write(this.lCreateUid, 2);
        if (this.sFamilyId != null) {
            stream.write(this.sFamilyId, 3);
        }
        if (this.tCSettingInfo != null) {
            stream.write(this.tCSettingInfo, 4);
        }
        if (this.tRESettingInfo != null) {
            stream.write(this.tRESettingInfo, 5);
        }
        stream.write(this.iState, 6);
        stream.write(this.lStartTimeSec, 7);
        stream.write(this.lEndTimeSec, 8);
        stream.write(this.lLeftTimeSec, 9);
    }

    /**
     * Encodes through writeTo into a fresh JceOutputStream and writes the bytes as one array;
     * flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
