/*
 * Wraps a single long, lUID, as JCE tag 0. It is the only field that is written, read, compared,
 * hashed and displayed. Parcel transport reuses the same JCE bytes through writeToParcel and
 * CREATOR.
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

public class DailyCheckInNotice extends JceStruct implements Cloneable, Parcelable {
    public long lUID = 0;

    /**
     * Stores the initializer default of 0 again through the setter.
     */
    public DailyCheckInNotice() {
        setLUID(lUID);
    }

    public String className() {
        return "Nimo.DailyCheckInNotice";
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
        _jd.display(lUID, "lUID");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailyCheckInNotice t = (DailyCheckInNotice) o;
        return (JceUtil.equals(lUID, t.lUID));
    }

    public long getLUID() {
        return lUID;
    }

    /**
     * Even with one field the hash goes through a one-element array, giving Arrays.hashCode's 31
     * plus the field hash.
     */
    public int hashCode() {
        int[] result = new int[1];
        result[0] = JceUtil.hashCode(lUID);
        return Arrays.hashCode(result);
    }

    public static final Creator<DailyCheckInNotice> CREATOR = new Creator<DailyCheckInNotice>() {
        public DailyCheckInNotice createFromParcel(Parcel _p) {
            // Restores lUID by decoding the byte array that writeToParcel produced.
            DailyCheckInNotice _o = new DailyCheckInNotice();
            JceInputStream _ci = new JceInputStream();
            _ci.warp(_p.createByteArray());
            _o.readFrom(_ci);
            return _o;
        }

        public DailyCheckInNotice[] newArray(int size) {
            return new DailyCheckInNotice[size];
        }
    };

    /**
     * Tag 0 is optional, and the current lUID is the fallback, so a missing tag leaves 0 on a
     * freshly constructed object.
     */
    public void readFrom(JceInputStream _is) {
        setLUID(_is.read(lUID, 0, false));
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    /**
     * lUID is written unconditionally, even when it is 0.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(lUID, 0);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; one byte array carries the whole encoding.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _co = new JceOutputStream();
        writeTo(_co);
        _p.writeByteArray(_co.toByteArray());
    }

    public DailyCheckInNotice(long lUID) {
        setLUID(lUID);
    }

    public String fullClassName() {
        return "com.calnorel.wup.dailycheckinbase.DailyCheckInNotice";
    }
}
