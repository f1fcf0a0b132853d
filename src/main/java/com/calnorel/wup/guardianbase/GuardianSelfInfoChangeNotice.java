/*
 * Pairs a long with an optional GuardianUserInfo struct and converts the pair to and from the JCE
 * tagged encoding under tags 0 and 1. writeTo omits the struct when it is null, and readFrom
 * decodes it using a static template created on first use. Parceling wraps the same encoding in
 * one byte array, which CREATOR feeds back through readFrom.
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

public class GuardianSelfInfoChangeNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template instance shared by all objects of this class; readFrom creates it once and reuses
     * it on every later call.
     */
    static GuardianUserInfo cache_tSelfInfo;
    public long lUID = 0;
    public GuardianUserInfo tSelfInfo = null;

    /**
     * Starts with lUID at zero and tSelfInfo null, so writeTo emits only tag 0 until a struct is
     * set.
     */
    public GuardianSelfInfoChangeNotice() {
        setLUID(0L);
        setTSelfInfo(this.tSelfInfo);
    }

    public GuardianSelfInfoChangeNotice(long lUID, GuardianUserInfo tSelfInfo) {
        setLUID(lUID);
        setTSelfInfo(tSelfInfo);
    }

    public String className() {
        return "Nimo.GuardianSelfInfoChangeNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GuardianSelfInfoChangeNotice";
    }

    /**
     * Tag 1 is left out entirely when tSelfInfo is null; readFrom reads it as not required, so
     * such bytes still decode.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUID, 0);
        if (this.tSelfInfo != null) {
            jceOutputStream.write(this.tSelfInfo, 1);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lUID, "lUID");
        jceDisplayer.display(this.tSelfInfo, "tSelfInfo");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuardianSelfInfoChangeNotice guardianSelfInfoChangeNotice = (GuardianSelfInfoChangeNotice) obj;
        return JceUtil.equals(this.lUID, guardianSelfInfoChangeNotice.lUID) && JceUtil.equals(this.tSelfInfo, guardianSelfInfoChangeNotice.tSelfInfo);
    }

    /**
     * The shallow copy shares the same tSelfInfo object, so mutating it through the clone also
     * changes the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Arrays.hashCode over two elements a and b gives 31 * (31 * 1 + a) + b, that is 961 + 31a +
     * b, where a and b are the JceUtil hashes of lUID and tSelfInfo.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.tSelfInfo)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // lUID falls back to its current value when tag 0 is absent.
        setLUID(jceInputStream.read(this.lUID, 0, false));
        if (cache_tSelfInfo == null) {
            cache_tSelfInfo = new GuardianUserInfo();
        }
        setTSelfInfo((GuardianUserInfo) jceInputStream.read(cache_tSelfInfo, 1, false));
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
     * Rebuilds an instance from the parcel's byte array by decoding it into a default object
     * through readFrom.
     */
    public static final Creator<GuardianSelfInfoChangeNotice> CREATOR = new Creator<GuardianSelfInfoChangeNotice>() {
        @Override
        public GuardianSelfInfoChangeNotice createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GuardianSelfInfoChangeNotice guardianSelfInfoChangeNotice = new GuardianSelfInfoChangeNotice();
            guardianSelfInfoChangeNotice.readFrom(jceInputStream);
            return guardianSelfInfoChangeNotice;
        }

        @Override
        public GuardianSelfInfoChangeNotice[] newArray(int size) {
            return new GuardianSelfInfoChangeNotice[size];
        }
    };

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public void setTSelfInfo(GuardianUserInfo tSelfInfo) {
        this.tSelfInfo = tSelfInfo;
    }

    public GuardianUserInfo getTSelfInfo() {
        return this.tSelfInfo;
    }
}
