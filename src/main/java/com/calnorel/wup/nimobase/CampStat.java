/*
 * Holds five numbers, three long identifiers and two int counts, and converts them between JCE
 * bytes and Android parcels. writeTo and readFrom bind each field to a numeric tag, 0 through 4 in
 * declaration order. The parcel methods wrap those same JCE bytes in a byte array, so both routes
 * share one encoding. equals, hashCode and display all walk the same five fields in the same
 * order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CampStat extends JceStruct implements Cloneable, Parcelable {
    public long lRoomId = 0;
    public long lMatchId = 0;
    public long lRoundId = 0;
    public int iBlue = 0;
    public int iRed = 0;

    /**
     * Passes each field's own initializer value back through its setter, so a new instance starts
     * with all five fields at 0.
     */
    public CampStat() {
        setLRoomId(this.lRoomId);
        setLMatchId(this.lMatchId);
        setLRoundId(this.lRoundId);
        setIBlue(this.iBlue);
        setIRed(this.iRed);
    }

    public CampStat(long lRoomId, long lMatchId, long lRoundId, int iBlue, int iRed) {
        setLRoomId(lRoomId);
        setLMatchId(lMatchId);
        setLRoundId(lRoundId);
        setIBlue(iBlue);
        setIRed(iRed);
    }

    public String className() {
        return "Nimo.CampStat";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.CampStat";
    }

    /**
     * Returns null instead of throwing if the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLMatchId(long lMatchId) {
        this.lMatchId = lMatchId;
    }

    public long getLMatchId() {
        return this.lMatchId;
    }

    public void setLRoundId(long lRoundId) {
        this.lRoundId = lRoundId;
    }

    public long getLRoundId() {
        return this.lRoundId;
    }

    public void setIBlue(int iBlue) {
        this.iBlue = iBlue;
    }

    public int getIBlue() {
        return this.iBlue;
    }

    public void setIRed(int iRed) {
        this.iRed = iRed;
    }

    public int getIRed() {
        return this.iRed;
    }

    /**
     * The tags here and in readFrom must agree field by field (for example, iBlue is written and
     * read as tag 3). Changing a tag alters the bytes that a reader expects.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.lMatchId, 1);
        jceOutputStream.write(this.lRoundId, 2);
        jceOutputStream.write(this.iBlue, 3);
        jceOutputStream.write(this.iRed, 4);
    }

    /**
     * Each read marks its tag optional and passes the current field value as the fallback. A tag
     * missing from the input therefore leaves that field unchanged, for example 0 on a fresh
     * instance.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setLMatchId(jceInputStream.read(this.lMatchId, 1, false));
        setLRoundId(jceInputStream.read(this.lRoundId, 2, false));
        setIBlue(jceInputStream.read(this.iBlue, 3, false));
        setIRed(jceInputStream.read(this.iRed, 4, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lMatchId, "lMatchId");
        jceDisplayer.display(this.lRoundId, "lRoundId");
        jceDisplayer.display(this.iBlue, "iBlue");
        jceDisplayer.display(this.iRed, "iRed");
    }

    /**
     * Compares the five fields in order and stops at the first mismatch. Objects that differ only
     * in iRed, say 1 against 2, still reach the last check and compare unequal. A subclass
     * instance never matches, because getClass must be identical.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CampStat campStat = (CampStat) obj;
        return JceUtil.equals(this.lRoomId, campStat.lRoomId) && JceUtil.equals(this.lMatchId, campStat.lMatchId) && JceUtil.equals(this.lRoundId, campStat.lRoundId) && JceUtil.equals(this.iBlue, campStat.iBlue) && JceUtil.equals(this.iRed, campStat.iRed);
    }

    /**
     * Combines per-field hashes over the same five fields that equals compares, so equal objects
     * get equal hashes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lMatchId), JceUtil.hashCode(this.lRoundId), JceUtil.hashCode(this.iBlue), JceUtil.hashCode(this.iRed)});
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and stores the result as one byte array; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds an instance by unwrapping that byte array and running readFrom on a fresh object,
     * so any field absent from the bytes keeps its zero default.
     */
    public static final Creator<CampStat> CREATOR = new Creator<CampStat>() {
        public CampStat createFromParcel(Parcel parcel) {
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(parcel.createByteArray());
            CampStat campStat = new CampStat();
            campStat.readFrom(jceInputStream);
            return campStat;
        }

        public CampStat[] newArray(int size) {
            return new CampStat[size];
        }
    };
}
