/*
 * Holds one TubeId as an optional JCE field at tag 0 and lets it cross Android process boundaries
 * inside a Parcel. writeTo emits tag 0 only when tId is set, and readFrom reads it back as
 * optional, using a shared prototype to name the struct type. writeToParcel and
 * CREATOR.createFromParcel reuse those two methods, so the Parcel carries exactly one byte array
 * and both directions stay in step only while writeTo and readFrom agree on the tag.
 */
package com.calnorel.wup.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TLogoutReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null means tag 0 is left out of the encoded bytes entirely.
     */
    public TubeId tId = null;

    public TLogoutReq() {
        setTId(this.tId);
    }

    public TLogoutReq(TubeId tId) {
        setTId(tId);
    }

    public String className() {
        return "Nimo.TLogoutReq";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {

        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tId, "tId");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        // The getClass check above makes a subclass instance unequal to this class even when tId
        // matches.
        return JceUtil.equals(this.tId, ((TLogoutReq) other).tId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.TLogoutReq";
    }

    public TubeId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // A one-element array hashes to 31 plus the element's hash, e.g. a tId hash of 5 gives 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_tId is created once and shared by every instance; here it only tells the reader
        // which struct type to decode, and false makes tag 0 optional, so bytes without it do not
        // throw.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) jceInputStream.read(cache_tId, 0, false));
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The JCE bytes go in as one length-prefixed array, which createByteArray in CREATOR
        // expects to read back in the same order.
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    static TubeId cache_tId = null;

    public static final Parcelable.Creator<TLogoutReq> CREATOR = new Parcelable.Creator<TLogoutReq>() {
        @Override
        public TLogoutReq createFromParcel(Parcel source) {
            byte[] array = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(array);

            // readFrom fills this freshly built instance, so a missing tag 0 leaves no previous
            // state behind.
            TLogoutReq error = new TLogoutReq();
            error.readFrom(jceInputStream);
            return error;
        }

        @Override
        public TLogoutReq[] newArray(int size) {
            return new TLogoutReq[size];
        }
    };
}
