/*
 * Wraps a single int status as a JCE struct at tag 0 that can also travel inside an Android
 * Parcel. writeToParcel encodes through writeTo, and CREATOR decodes through readFrom, so both
 * paths share one tag layout.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WeekRankEntryRsp extends JceStruct implements Cloneable, Parcelable {
    public int status = 0;

    public String className() {
        return "NimoRank.WeekRankEntryRsp";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimorank.WeekRankEntryRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends status under its field name at the given indent level.
     */
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.status, "status");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on status alone.
        return JceUtil.equals(this.status, ((WeekRankEntryRsp) obj).status);
    }

    public int hashCode() {
        // One field hash h gives 31+h under Arrays.hashCode; for example h=7 yields 38.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.status)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current status is passed as the value to keep when the optional tag 0 is absent, so
        // a fresh instance keeps 0.
        setStatus(jceInputStream.read(this.status, 0, false));
    }

    public static final Parcelable.Creator<WeekRankEntryRsp> CREATOR = new Parcelable.Creator<WeekRankEntryRsp>() {
        @Override
        public WeekRankEntryRsp[] newArray(int size) {
            return new WeekRankEntryRsp[size];
        }

        @Override
        public WeekRankEntryRsp createFromParcel(Parcel p) {
            // Reverses writeToParcel by wrapping the stored byte array in a new stream and
            // decoding it into a new instance.
            byte[] data = p.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            WeekRankEntryRsp res = new WeekRankEntryRsp();
            res.readFrom(jceInputStream);
            return res;
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Delegates to writeTo, so the parcel bytes and the JCE wire share one layout.
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public WeekRankEntryRsp() {
        // Leaves status at its declared 0.
        setStatus(this.status);
    }

    public WeekRankEntryRsp(int status) {
        setStatus(status);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // An int has no null case, so tag 0 is always written, even when status is 0.
        jceOutputStream.write(this.status, 0);
    }
}
