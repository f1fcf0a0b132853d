/*
 * Holds two long time values and a description string for transfer over the Jce tagged stream and
 * Android Parcels. writeTo always writes the longs at tags 0 and 1, and writes the string at tag 2
 * only when it is non-null. readFrom reads the same tags and keeps the current long values when
 * tags 0 or 1 are absent. The Parcel methods wrap that encoding in a single byte array and decode
 * it into a new default instance. equals and hashCode compare all three fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NextLiveNoticeRsp extends JceStruct implements Cloneable, Parcelable {

    public long nextLiveNoticeTimestamp = 0;

    public long nextLiveNoticeEndTime = 0;

    public String desc = "";

    /**
     * Leaves both times at 0 and desc empty; createFromParcel decodes over these starting values.
     */
    public NextLiveNoticeRsp() {
        setNextLiveNoticeTimestamp(0);
        setNextLiveNoticeEndTime(nextLiveNoticeEndTime);
        setDesc(desc);
    }

    public NextLiveNoticeRsp(long nextLiveNoticeTimestamp, long nextLiveNoticeEndTime, String desc) {
        this.setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        this.setNextLiveNoticeEndTime(nextLiveNoticeEndTime);
        this.setDesc(desc);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Both longs are written even when 0, so output from this class always contains tags 0 and
        // 1.
        stream.write(this.nextLiveNoticeTimestamp, 0);
        stream.write(this.nextLiveNoticeEndTime, 1);
        // A null desc is left out, so a reader may find tag 2 absent.
        if (null != this.desc) {
            stream.write(this.desc, 2);
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<NextLiveNoticeRsp> CREATOR = new Creator<NextLiveNoticeRsp>() {

        // Reverses writeToParcel: it takes the stored byte array, wraps it in a Jce stream and
        // reads it into a new instance.
        public NextLiveNoticeRsp createFromParcel(Parcel parcel) {
            byte[] b = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            NextLiveNoticeRsp _jce = new NextLiveNoticeRsp();
            _jce.readFrom(_is);
            return _jce;
        }

        public NextLiveNoticeRsp[] newArray(int size) {
            return new NextLiveNoticeRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            // A CloneNotSupportedException from the superclass is dropped, and the method then
            // returns null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.NextLiveNoticeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NextLiveNoticeRsp";
    }

    public long getNextLiveNoticeTimestamp() {
        return nextLiveNoticeTimestamp;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    public long getNextLiveNoticeEndTime() {
        return nextLiveNoticeEndTime;
    }

    public void setNextLiveNoticeEndTime(long nextLiveNoticeEndTime) {
        this.nextLiveNoticeEndTime = nextLiveNoticeEndTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void readFrom(JceInputStream stream) {
        // Passing the current value as the default means a missing tag 0 or 1 keeps the prior
        // value, for example 0 on a freshly built instance.
        this.setNextLiveNoticeTimestamp(stream.read(this.nextLiveNoticeTimestamp, 0, false));
        this.setNextLiveNoticeEndTime(stream.read(this.nextLiveNoticeEndTime, 1, false));
        // Unlike the longs, readString gets no fallback value, so a missing tag 2 does not keep
        // the empty default.
        this.setDesc(stream.readString(2, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
        displayer.display(this.nextLiveNoticeEndTime, "nextLiveNoticeEndTime");
        displayer.display(this.desc, "desc");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            NextLiveNoticeRsp other = (NextLiveNoticeRsp) obj;
            // Compares the timestamp, then the end time, then desc, and returns false at the first
            // unequal field.
            return !JceUtil.equals(this.nextLiveNoticeTimestamp, other.nextLiveNoticeTimestamp) ? false : (!JceUtil.equals(this.nextLiveNoticeEndTime, other.nextLiveNoticeEndTime) ? false : JceUtil.equals(this.desc, other.desc));
        } else {
            return false;
        }
    }

    public int hashCode() {
        int[] fieldHashes = new int[] { JceUtil.hashCode(this.nextLiveNoticeTimestamp), JceUtil.hashCode(this.nextLiveNoticeEndTime), JceUtil.hashCode(this.desc) };
        // Arrays.hashCode gives ((31 + h0) * 31 + h1) * 31 + h2, so field hashes that are all zero
        // give 31^3 = 29791.
        return Arrays.hashCode(fieldHashes);
    }
}
