/*
 * Holds one list of FollowStatusAndCount entries and converts it between Jce tagged binary and
 * Android parcels. writeTo emits the list under tag 0 and readFrom reads tag 0 back. readFrom
 * decodes the elements through a static prototype list that is built on first read and shared by
 * every instance. writeToParcel wraps the full Jce encoding in a single byte array, and the
 * CREATOR unwraps that array and passes it to readFrom, so both parcel paths rely on writeTo and
 * readFrom using the same tag.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class FollowStatusRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list holding one empty element, created lazily in readFrom and shared across all
     * instances; it serves only as a type template for decoding.
     */
    static ArrayList<FollowStatusAndCount> cache_followStatusAndConts;
    public ArrayList<FollowStatusAndCount> followStatusAndConts = null;
    public static final Parcelable.Creator<FollowStatusRsp> CREATOR = new Parcelable.Creator<FollowStatusRsp>() {
        @Override
        public FollowStatusRsp[] newArray(int size) {
            return new FollowStatusRsp[size];
        }

        @Override
        public FollowStatusRsp createFromParcel(Parcel p) {
            // Reads back the single byte array that writeToParcel stored, so the parcel must have
            // been written by that method for decoding to line up.
            byte[] buf = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            FollowStatusRsp ret = new FollowStatusRsp();
            ret.readFrom(jis);
            return ret;
        }
    };

    public String className() {
        return "NimoBuss.FollowStatusRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowStatusRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same list object;
     * null comes back only if cloning is refused.
     */
    public Object clone() {
        Object ret = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return ret;
        }
    }

    public FollowStatusRsp() {
        setFollowStatusAndConts(this.followStatusAndConts);
    }

    public FollowStatusRsp(ArrayList<FollowStatusAndCount> followStatusAndConts) {
        setFollowStatusAndConts(followStatusAndConts);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return JceUtil.equals(this.followStatusAndConts, ((FollowStatusRsp) o).followStatusAndConts);
    }

    public int hashCode() {
        // Wrapping one hash in an array gives 31 + h, so a list whose JceUtil hash is 5 yields 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.followStatusAndConts)});
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<FollowStatusAndCount> arrayList = this.followStatusAndConts;
        // A null list is left out entirely, so the encoding carries no tag 0; readFrom reads that
        // tag as optional and does not fail on its absence.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.followStatusAndConts, "followStatusAndConts");
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The cached prototype list tells the stream which element type to decode
        if (cache_followStatusAndConts == null) {
            cache_followStatusAndConts = new ArrayList<>();
            cache_followStatusAndConts.add(new FollowStatusAndCount());
        }
        // Passing false marks tag 0 as optional; the result is cast to the raw list type because
        // read returns a general object.
        setFollowStatusAndConts((ArrayList) jceInputStream.read(cache_followStatusAndConts, 0, false));
    }

    public ArrayList<FollowStatusAndCount> getFollowStatusAndConts() {
        return this.followStatusAndConts;
    }

    public void setFollowStatusAndConts(ArrayList<FollowStatusAndCount> followStatusAndConts) {
        this.followStatusAndConts = followStatusAndConts;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] buf = jos.toByteArray();
        p.writeByteArray(buf);
    }
}
