/*
 * Pairs a day number with a check-in status, both plain ints stored under JCE tags 0 and 1.
 * writeTo emits both tags unconditionally, and readFrom reads them back with the current values as
 * fallbacks. The Parcelable pair wraps that same encoding in an Android Parcel. Having no nested
 * types, the class needs no static templates for decoding.
 */
package com.calnorel.wup.dailycheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DailyCheckInData extends JceStruct implements Cloneable, Parcelable {
    public int iDay = 0;

    public int iCheckInStatus = 0;

    /**
     * Stores the initializer defaults again through the setters, leaving both fields at 0.
     */
    public DailyCheckInData() {
        setIDay(iDay);
        setICheckInStatus(iCheckInStatus);
    }

    public String className() {
        return "Nimo.DailyCheckInData";
    }

    /**
     * Returns the result of super.clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _jd = new JceDisplayer(sb, level);
        _jd.display(iDay, "iDay");
        _jd.display(iCheckInStatus, "iCheckInStatus");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Both fields must match and the runtime class must be exactly the same.
        DailyCheckInData t = (DailyCheckInData) o;
        return (JceUtil.equals(iDay, t.iDay) && JceUtil.equals(iCheckInStatus, t.iCheckInStatus));
    }

    public int getICheckInStatus() {
        return iCheckInStatus;
    }

    public int getIDay() {
        return iDay;
    }

    public int hashCode() {
        int[] result = new int[2];
        result[0] = JceUtil.hashCode((int) iDay);
        result[1] = JceUtil.hashCode((int) iCheckInStatus);
        // Arrays.hashCode computes 31 * (31 + a) + b from the two per-field hashes a and b, so the
        // field order matters.
        return Arrays.hashCode(result);
    }

    public static final Creator<DailyCheckInData> CREATOR = new Creator<DailyCheckInData>() {
        public DailyCheckInData createFromParcel(Parcel _p) {
            DailyCheckInData _o = new DailyCheckInData();
            JceInputStream _ci = new JceInputStream();
            // The byte array must come from writeToParcel; readFrom then restores both fields from
            // it.
            _ci.warp(_p.createByteArray());
            _o.readFrom(_ci);
            return _o;
        }

        public DailyCheckInData[] newArray(int size) {
            return new DailyCheckInData[size];
        }
    };

    /**
     * For example, writing DailyCheckInData(3, 1) and reading it into a fresh object gives iDay 3
     * and iCheckInStatus 1; bytes lacking tag 1 would leave the status at its default of 0.
     */
    public void readFrom(JceInputStream _is) {
        setIDay(_is.read(iDay, 0, false));
        setICheckInStatus(_is.read(iCheckInStatus, 1, false));
    }

    public void setICheckInStatus(int iCheckInStatus) {
        this.iCheckInStatus = iCheckInStatus;
    }

    public void setIDay(int iDay) {
        this.iDay = iDay;
    }

    /**
     * Tag numbers here must match those in readFrom, since each read looks its field up by tag.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iDay, 0);
        _os.write(iCheckInStatus, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the whole JCE encoding goes in as one byte array.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _co = new JceOutputStream();
        writeTo(_co);
        _p.writeByteArray(_co.toByteArray());
    }

    public DailyCheckInData(int iDay, int iCheckInStatus) {
        setIDay(iDay);
        setICheckInStatus(iCheckInStatus);
    }

    public String fullClassName() {
        return "com.calnorel.wup.dailycheckinbase.DailyCheckInData";
    }
}
