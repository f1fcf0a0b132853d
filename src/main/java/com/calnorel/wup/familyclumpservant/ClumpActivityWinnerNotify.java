/*
 * Carries a winner notice for a clump activity, made of a clump id, a room id, a family id and
 * name, and an optional nested FCAwardInfo, encoded with the JCE tag scheme. writeTo puts each
 * field under its own tag, 0 to 4, and readFrom reads them back by the same tags, so the two must
 * change together. Parcel transport wraps the same encoding: writeToParcel stores the writeTo
 * bytes as one byte array, and CREATOR rebuilds an instance by wrapping that array in a
 * JceInputStream and calling readFrom. equals, hashCode and display cover the same five fields.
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

public class ClumpActivityWinnerNotify
        extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Rebuilds an object from a parcel filled by writeToParcel. The parcel must hold one byte
     * array produced by writeTo, because the bytes are decoded by tag and not by Java field order.
     */
    public static final Creator<ClumpActivityWinnerNotify> CREATOR =
            new Creator<ClumpActivityWinnerNotify>() {

                public ClumpActivityWinnerNotify createFromParcel(Parcel parcel) {
                    byte[] bytes = parcel.createByteArray();
                    JceInputStream stream = new JceInputStream();
                    stream.warp(bytes);
                    ClumpActivityWinnerNotify notify =
                            new ClumpActivityWinnerNotify();
                    notify.readFrom(stream);
                    return notify;
                }

                public ClumpActivityWinnerNotify[] newArray(int size) {
                    return new ClumpActivityWinnerNotify[size];
                }
            };
    /**
     * Shared by every instance and created lazily in readFrom, where it is passed to the stream as
     * the template for decoding tag 4.
     */
    static FCAwardInfo cache_tFCAwardInfo;
    public long lRoomId = 0L;
    public String sClumpId = "";
    public String sFamilyId = "";
    public String sFamilyName = "";
    public FCAwardInfo tFCAwardInfo = null;

    /**
     * Runs each setter with the field's own initial value, so a new instance holds empty strings,
     * a zero room id and a null award.
     */
    public ClumpActivityWinnerNotify() {
        setSClumpId(this.sClumpId);
        setLRoomId(this.lRoomId);
        setSFamilyId(this.sFamilyId);
        setSFamilyName(this.sFamilyName);
        setTFCAwardInfo(this.tFCAwardInfo);
    }

    public ClumpActivityWinnerNotify(String clumpId, long roomId, String familyId,
                                     String familyName, FCAwardInfo awardInfo) {
        setSClumpId(clumpId);
        setLRoomId(roomId);
        setSFamilyId(familyId);
        setSFamilyName(familyName);
        setTFCAwardInfo(awardInfo);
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
        return "Nimo.ClumpActivityWinnerNotify";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.sClumpId, "sClumpId");
        displayer.display(this.lRoomId, "lRoomId");
        displayer.display(this.sFamilyId, "sFamilyId");
        displayer.display(this.sFamilyName, "sFamilyName");
        displayer.display(this.tFCAwardInfo, "tFCAwardInfo");
    }

    /**
     * Requires an exact class match, so an instance of a subclass never equals an instance of this
     * class. The fields are then compared with JceUtil.equals in tag order.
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
        ClumpActivityWinnerNotify notify =
                (ClumpActivityWinnerNotify) other;
        if ((JceUtil.equals(this.sClumpId, notify.sClumpId)) &&
                (JceUtil.equals(this.lRoomId, notify.lRoomId)) &&
                (JceUtil.equals(this.sFamilyId, notify.sFamilyId)) &&
                (JceUtil.equals(this.sFamilyName, notify.sFamilyName)) &&
                (JceUtil.equals(this.tFCAwardInfo, notify.tFCAwardInfo))) {
            return result;
        }
        result = false;
        return result;
    }

    public String fullClassName() {
        return "com.calnorel.wup.familyclumpservant.ClumpActivityWinnerNotify";
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSClumpId() {
        return this.sClumpId;
    }

    public String getSFamilyId() {
        return this.sFamilyId;
    }

    public String getSFamilyName() {
        return this.sFamilyName;
    }

    public FCAwardInfo getTFCAwardInfo() {
        return this.tFCAwardInfo;
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal codes.
     * Arrays.hashCode folds them as 31*(31*(31*(31*(31+h0)+h1)+h2)+h3)+h4.
     */
    public int hashCode() {
        int[] hashes = new int[5];
        hashes[0] = JceUtil.hashCode(this.sClumpId);
        hashes[1] = JceUtil.hashCode(this.lRoomId);
        hashes[2] = JceUtil.hashCode(this.sFamilyId);
        hashes[3] = JceUtil.hashCode(this.sFamilyName);
        hashes[4] = JceUtil.hashCode(this.tFCAwardInfo);
        int hash = Arrays.hashCode(hashes);
        return hash;
    }

    /**
     * Every read passes required=false, so an absent tag does not fail. For the room id the
     * current value is passed as the default, so a missing tag 1 leaves 0 on a fresh instance.
     */
    public void readFrom(JceInputStream stream) {
        setSClumpId(stream.readString(0, false));
        setLRoomId(stream.read(this.lRoomId, 1, false));
        setSFamilyId(stream.readString(2, false));
        setSFamilyName(stream.readString(3, false));
        if (cache_tFCAwardInfo == null) {
            cache_tFCAwardInfo = new FCAwardInfo();
        }
        setTFCAwardInfo(
                (FCAwardInfo) stream.read(cache_tFCAwardInfo, 4, false));
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSClumpId(String sClumpId) {
        this.sClumpId = sClumpId;
    }

    public void setSFamilyId(String sFamilyId) {
        this.sFamilyId = sFamilyId;
    }

    public void setSFamilyName(String sFamilyName) {
        this.sFamilyName = sFamilyName;
    }

    public void setTFCAwardInfo(FCAwardInfo tFCAwardInfo) {
        this.tFCAwardInfo = tFCAwardInfo;
    }

    /**
     * Null strings and a null award are skipped, which leaves their tag out of the stream. The
     * room id is always written. Tags go out in ascending order, matching the order readFrom
     * expects.
     */
    public void writeTo(JceOutputStream stream) {
        if (this.sClumpId != null) {
            stream.write(this.sClumpId, 0);
        }
        stream.write(this.lRoomId, 1);
        if (this.sFamilyId != null) {
            stream.write(this.sFamilyId, 2);
        }
        if (this.sFamilyName != null) {
            stream.write(this.sFamilyName, 3);
        }
        if (this.tFCAwardInfo != null) {
            stream.write(this.tFCAwardInfo, 4);
        }
    }

    /**
     * flags is not consulted. The parcel gets the same bytes that writeTo produces, as one byte
     * array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
