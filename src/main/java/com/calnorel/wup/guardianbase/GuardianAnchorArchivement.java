/*
 * Holds four plain numeric fields (an anchor uid, a status, an expire time and a day count) and
 * converts them to and from JCE bytes under tags 0 to 3. With no nested structs, readFrom needs no
 * prototype objects and writeTo needs no null checks. writeToParcel stores the encoded bytes in a
 * parcel, and CREATOR rebuilds an instance by running readFrom over them.
 */
package com.calnorel.wup.guardianbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GuardianAnchorArchivement extends JceStruct implements Cloneable, Parcelable {

    public long lAnchorUID = 0L;
    public int iStatus = 0;
    public long lExpireTime = 0L;
    public int iMoreDayToExtend = 0;

    /**
     * Passes each zero default through its setter, so a new instance holds 0L, 0, 0L and 0.
     */
    public GuardianAnchorArchivement() {
        this.setLAnchorUID(this.lAnchorUID);
        this.setIStatus(this.iStatus);
        this.setLExpireTime(this.lExpireTime);
        this.setIMoreDayToExtend(this.iMoreDayToExtend);
    }

    public GuardianAnchorArchivement(long lAnchorUID, int iStatus, long lExpireTime, int iMoreDayToExtend) {
        this.setLAnchorUID(lAnchorUID);
        this.setIStatus(iStatus);
        this.setLExpireTime(lExpireTime);
        this.setIMoreDayToExtend(iMoreDayToExtend);
    }

    /**
     * Returns the dotted struct name; fullClassName gives the Java class name instead.
     */
    public String className() {
        return "Nimo.GuardianAnchorArchivement";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Writes the four fields with their labels into sb at the given indent level, in tag
        // order.
        JceDisplayer as = new JceDisplayer(sb, level);
        as.display(this.lAnchorUID, "lAnchorUID");
        as.display(this.iStatus, "iStatus");
        as.display(this.lExpireTime, "lExpireTime");
        as.display(this.iMoreDayToExtend, "iMoreDayToExtend");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Requires exactly this class before comparing the four fields one by one.
        if (object == null || this.getClass() != object.getClass())
            return false;

        GuardianAnchorArchivement otherObj = (GuardianAnchorArchivement) object;
        if (!JceUtil.equals(this.lAnchorUID, otherObj.lAnchorUID))
            return false;
        if (!JceUtil.equals(this.iStatus, otherObj.iStatus))
            return false;
        if (!JceUtil.equals(this.lExpireTime, otherObj.lExpireTime))
            return false;
        if (!JceUtil.equals(this.iMoreDayToExtend, otherObj.iMoreDayToExtend))
            return false;
        return true;
    }

    public int getIMoreDayToExtend() {
        return iMoreDayToExtend;
    }

    public int getIStatus() {
        return iStatus;
    }

    public long getLAnchorUID() {
        return lAnchorUID;
    }

    public long getLExpireTime() {
        return lExpireTime;
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GuardianAnchorArchivement";
    }

    @Override
    public int hashCode() {
        // Two longs and two ints are each reduced to an int by JceUtil and then folded in tag
        // order by Arrays.hashCode, covering exactly the fields equals compares.
        int result = Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.lAnchorUID),
                JceUtil.hashCode(this.iStatus),
                JceUtil.hashCode(this.lExpireTime),
                JceUtil.hashCode(this.iMoreDayToExtend)});
        return result;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Each read gets the current value as its default, so decoding an empty stream into a
        // fresh instance leaves 0L, 0, 0L and 0.
        this.setLAnchorUID(jis.read(this.lAnchorUID, 0, false));
        this.setIStatus(jis.read(this.iStatus, 1, false));
        this.setLExpireTime(jis.read(this.lExpireTime, 2, false));
        this.setIMoreDayToExtend(jis.read(this.iMoreDayToExtend, 3, false));
    }

    public void setIMoreDayToExtend(int iMoreDayToExtend) {
        this.iMoreDayToExtend = iMoreDayToExtend;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLExpireTime(long lExpireTime) {
        this.lExpireTime = lExpireTime;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // All four tags are written unconditionally, so a round trip through writeTo and readFrom
        // reproduces every field; for example lExpireTime 0L is still sent and read back as 0L.
        jos.write(this.lAnchorUID, 0);
        jos.write(this.iStatus, 1);
        jos.write(this.lExpireTime, 2);
        jos.write(this.iMoreDayToExtend, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the bytes as one array, the form createFromParcel expects.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GuardianAnchorArchivement> CREATOR = new Creator<GuardianAnchorArchivement>() {

        @Override
        public GuardianAnchorArchivement createFromParcel(Parcel in) {
            // Reads back the array from writeToParcel, so tags here and in writeTo must stay in
            // step.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GuardianAnchorArchivement out = new GuardianAnchorArchivement();
            out.readFrom(jis);
            return out;
        }

        @Override
        public GuardianAnchorArchivement[] newArray(int size) {
            return new GuardianAnchorArchivement[size];
        }
    };

    @Override
    public Object clone() {
        // Every field is a primitive, so the shallow copy from Object.clone is fully independent
        // of this instance; null is returned only if super.clone throws.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
}
