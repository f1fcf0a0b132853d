/*
 * Bundles a session state, two seat lists, and version and identifier strings into one pushed
 * notification, and converts it to and from Jce tags 0 to 5. Tag 0 holds a nested
 * SytaToSessionStat, and tags 1 and 5 hold lists of SytaToSessionSeatStat. These nested types are
 * encoded and decoded as structs within the same stream. For Parcel transfer, the whole tree is
 * encoded through writeTo into one byte array, and CREATOR decodes it with readFrom. Three static
 * prototypes, shared by all instances, tell the reader the nested types. equals, hashCode and
 * display cover all six fields.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 信令推送
 */
public class SytaToSessionStatNotify extends JceStruct implements Cloneable, Parcelable {

    public SytaToSessionStat tStat = null;//会话状态
    public ArrayList<SytaToSessionSeatStat> vSeats = null;//麦位列表
    /**
     * Tag 2. It is always written, even when it is 0.
     */
    public int iVersion = 0;//序列版本号
    public String sBizId = "";
    public String sAppId = "";
    /**
     * Tag 5. It is read with its own prototype list, kept separate from the one for vSeats,
     * although both hold seat records.
     */
    public ArrayList<SytaToSessionSeatStat> vExtra = null;//额外的麦位信息

    public SytaToSessionStatNotify() {
    }

    public String className() {
        return "HYCOMM.SytaToSessionStatNotify";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionStatNotify";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow clone: tStat and both lists are shared, so editing a seat through the copy
            // also changes the original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tStat, "tStat");
        jceDisplayer.display(this.vSeats, "vSeats");
        jceDisplayer.display(this.iVersion, "iVersion");
        jceDisplayer.display(this.sBizId, "sBizId");
        jceDisplayer.display(this.sAppId, "sAppId");
        jceDisplayer.display(this.vExtra, "vExtra");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SytaToSessionStatNotify that = (SytaToSessionStatNotify) o;
        // Checks the nested state, both seat lists and the scalar fields in declaration order, and
        // stops at the first mismatch.
        return JceUtil.equals(this.tStat, that.tStat) &&
                JceUtil.equals(this.vSeats, that.vSeats) &&
                JceUtil.equals(this.iVersion, that.iVersion) &&
                JceUtil.equals(this.sBizId, that.sBizId) &&
                JceUtil.equals(this.sAppId, that.sAppId) &&
                JceUtil.equals(this.vExtra, that.vExtra);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, combining the per-field values with
        // Arrays.hashCode.
        return Arrays.hashCode((new int[]{
                JceUtil.hashCode(this.tStat),
                JceUtil.hashCode(this.vSeats),
                JceUtil.hashCode(this.iVersion),
                JceUtil.hashCode(this.sBizId),
                JceUtil.hashCode(this.sAppId),
                JceUtil.hashCode(this.vExtra)
        }));
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // An empty SytaToSessionStat serves only as the type prototype for the struct at tag 0.
        if (cache_tStat == null) {
            cache_tStat = new SytaToSessionStat();
        }
        this.tStat = (SytaToSessionStat) jis.read(cache_tStat, 0, false);
        // A list holding one empty seat record tells the reader that tag 1 is a list of
        // SytaToSessionSeatStat. The list is shared, and its element is only a type sample.
        if (cache_vSeats == null) {
            cache_vSeats = new ArrayList<>();
            SytaToSessionSeatStat seatStat = new SytaToSessionSeatStat();
            cache_vSeats.add(seatStat);
        }
        this.vSeats = (ArrayList<SytaToSessionSeatStat>) jis.read(cache_vSeats, 1, false);
        this.iVersion = jis.read(this.iVersion, 2, false);
        this.sBizId = jis.readString(3, false);
        this.sAppId = jis.readString(4, false);
        // Uses the same prototype scheme as cache_vSeats, but is kept separately for tag 5.
        if (cache_vExtra == null) {
            cache_vExtra = new ArrayList<>();
            SytaToSessionSeatStat extraSeatStat = new SytaToSessionSeatStat();
            cache_vExtra.add(extraSeatStat);
        }
        this.vExtra = (ArrayList<SytaToSessionSeatStat>) jis.read(cache_vExtra, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Each object-typed field is skipped when null, so a reader sees its tag as missing.
        // iVersion at tag 2 is always written.
        SytaToSessionStat sytaToSessionStat = this.tStat;
        if (sytaToSessionStat != null) {
            jos.write(sytaToSessionStat, 0);
        }
        ArrayList seats = this.vSeats;
        if (seats != null) {
            jos.write(seats, 1);
        }
        jos.write(this.iVersion, 2);
        String bizId = this.sBizId;
        if (bizId != null) {
            jos.write(bizId, 3);
        }
        String appId = this.sAppId;
        if (appId != null) {
            jos.write(appId, 4);
        }
        ArrayList extra = this.vExtra;
        if (extra != null) {
            jos.write(extra, 5);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes the whole nested tree with writeTo into one byte array, so the Parcel carries
        // the state and the seats together.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        byte[] bytes = jos.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public static final Creator<SytaToSessionStatNotify> CREATOR = new Creator<SytaToSessionStatNotify>() {
        @Override
        public SytaToSessionStatNotify createFromParcel(Parcel parcel) {
            // Decodes the byte array into a new notification, restoring tStat, vSeats and vExtra
            // in one pass.
            final byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SytaToSessionStatNotify jceStruct = new SytaToSessionStatNotify();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public SytaToSessionStatNotify[] newArray(int size) {
            return new SytaToSessionStatNotify[size];
        }
    };

    /**
     * Stores the given objects by reference, so later changes to the passed lists show in this
     * notification.
     */
    public SytaToSessionStatNotify(SytaToSessionStat tStat, ArrayList<SytaToSessionSeatStat> vSeats, int iVersion, String sBizId, String sAppId, ArrayList<SytaToSessionSeatStat> vExtra) {
        this.tStat = tStat;
        this.vSeats = vSeats;
        this.iVersion = iVersion;
        this.sBizId = sBizId;
        this.sAppId = sAppId;
        this.vExtra = vExtra;
    }

    /**
     * These prototypes are shared by all instances and created on the first readFrom. They only
     * guide decoding and never hold received data.
     */
    static SytaToSessionStat cache_tStat;
    static ArrayList<SytaToSessionSeatStat> cache_vSeats;
    static ArrayList<SytaToSessionSeatStat> cache_vExtra;
}
