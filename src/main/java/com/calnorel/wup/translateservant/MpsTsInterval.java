/*
 * Stores a pair of long timestamps, a start at tag 0 and an end at tag 1, as a JCE struct. It is
 * also sent through Android parcels as its JCE bytes wrapped in one byte array. Both values are
 * primitives, so writeTo always emits both tags, and readFrom falls back to the current value when
 * a tag is missing. MpsTextDeliverNotice nests it at its tags 2 and 3.
 */
package com.calnorel.wup.translateservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MpsTsInterval extends JceStruct implements Cloneable, Parcelable {
    public long lStartTs = 0;
    public long lEndTs = 0;

    /**
     * Routes both defaults of 0 through the setters, so a fresh instance built by CREATOR starts
     * at zero before readFrom runs.
     */
    public MpsTsInterval(){
        setLStartTs(this.lStartTs);
        setLEndTs(this.lEndTs);
    }

    public MpsTsInterval(long lStartTs, long lEndTs) {
        setLStartTs(lStartTs);
        setLEndTs(lEndTs);
    }

    public static final Creator<MpsTsInterval> CREATOR = new Creator<MpsTsInterval>() {
        @Override
        public MpsTsInterval createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The wrapped bytes are the ones written by writeToParcel, holding both tags.
            jceInputStream.warp(buf);
            MpsTsInterval interval = new MpsTsInterval();
            interval.readFrom(jceInputStream);
            return interval;
        }

        @Override
        public MpsTsInterval[] newArray(int size) {
            return new MpsTsInterval[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lStartTs, "lStartTs");
        jceDisplayer.display(this.lEndTs, "lEndTs");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || (getClass() != obj.getClass()))
            return false;

        MpsTsInterval o = (MpsTsInterval)obj;
        // Neither this method nor the setters enforce any order between start and end. Two
        // intervals are equal when both values match.
        return (JceUtil.equals(this.lStartTs, o.lStartTs)) &&
                (JceUtil.equals(this.lEndTs, o.lEndTs));
    }

    public long getLEndTs() { return lEndTs; }

    public long getLStartTs() { return lStartTs; }

    @Override
    public int hashCode() {
        int[] arrayOfInt = new int[2];
        // Hashes the same two fields that equals compares, in tag order.
        arrayOfInt[0] = JceUtil.hashCode(this.lStartTs);
        arrayOfInt[1] = JceUtil.hashCode(this.lEndTs);

        return Arrays.hashCode(arrayOfInt);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For example, reading bytes that hold only tag 0 = 1000 into a fresh instance gives start
        // 1000 and end 0, the passed fallback.
        setLStartTs(jceInputStream.read(this.lStartTs, 0, false));
        setLEndTs(jceInputStream.read(this.lEndTs, 1, false));
    }

    public void setLEndTs(long lEndTs){
        this.lEndTs = lEndTs;
    }

    public void setLStartTs(long lStartTs){
        this.lStartTs = lStartTs;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // For example, the interval (1000, 2500) writes tag 0 = 1000 and then tag 1 = 2500, the
        // same tags readFrom expects.
        jceOutputStream.write(this.lStartTs, 0);
        jceOutputStream.write(this.lEndTs, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the dotted JCE-side name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() { return "Nimo.MpsTsInterval"; }

    public String fullClassName() { return "com.calnorel.wup.translateservant.MpsTsInterval"; }
}
