/*
 * Carries a pairing broadcast: an anchor uid plus the list of matched viewers, each a
 * PairingUserInfo. writeTo encodes the uid at tag 0 and the list at tag 1, and readFrom decodes
 * the same tags, so the two must change together. Android parcelling reuses that encoding:
 * writeToParcel stores the bytes from writeTo, and CREATOR fills a default instance through
 * readFrom. equals, hashCode and display all cover the same two fields.
 */
package com.calnorel.wup.pairingv2servant;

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
 *
 *配对广播
 *
 */
public class PairingSuccessNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     *
     *主播uid
     *
     */
    public long lAnchorUid = 0L;

    /**
     *
     *命中观众
     *
     */
    public ArrayList<PairingUserInfo> vPairUserInfo = null;

    /**
     * The fields already hold 0 and null from their initializers, and the setter calls reassign
     * those same values, so a fresh notice encodes only tag 0.
     */
    public PairingSuccessNotice() {
        this.setLAnchorUid(lAnchorUid);
        this.setVPairUserInfo(vPairUserInfo);
    }

    public PairingSuccessNotice(long lAnchorUid, ArrayList<PairingUserInfo> vPairUserInfo) {
        this.setLAnchorUid(lAnchorUid);
        this.setVPairUserInfo(vPairUserInfo);
    }

    public String className() {
        return "Nimo.PairingSuccessNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pairingv2servant.PairingSuccessNotice";
    }

    /**
     * Returns the result of super.clone(), or null if that throws CloneNotSupportedException,
     * because the exception is swallowed.
     */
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
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lAnchorUid, "lAnchorUid");
        jd.display(this.vPairUserInfo, "vPairUserInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals a PairingSuccessNotice,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        PairingSuccessNotice pairingSuccessNotice = (PairingSuccessNotice) o;
        return
                JceUtil.equals(this.lAnchorUid, pairingSuccessNotice.lAnchorUid)
                 && JceUtil.equals(this.vPairUserInfo, pairingSuccessNotice.vPairUserInfo);

    }

    @Override
    public int hashCode() {
        // Combines hashes of the same two fields that equals compares, so equal notices hash
        // alike.
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(this.lAnchorUid),
            JceUtil.hashCode(this.vPairUserInfo)
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<PairingSuccessNotice> CREATOR = new Creator<PairingSuccessNotice>() {

        // Reads back the byte array written by writeToParcel and decodes it with readFrom into a
        // new default instance.
        public PairingSuccessNotice createFromParcel(Parcel in) {
            byte[] buffer = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            PairingSuccessNotice ret = new PairingSuccessNotice();
            ret.readFrom(jis);
            return ret;
        }

        public PairingSuccessNotice[] newArray(int size) {
            return new PairingSuccessNotice[size];
        }
    };

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lAnchorUid, 0);
        // A null list is left out of the encoding entirely, so tag 1 is then absent for the
        // reader.
        if (this.vPairUserInfo != null) {
            os.write(this.vPairUserInfo, 1);
        }
    }
    /**
     * Shared by every instance and built lazily on the first readFrom; its single PairingUserInfo
     * is the element template handed to the stream when decoding tag 1.
     */
    static ArrayList<PairingUserInfo> cache_vPairUserInfo;
    @Override
    public void readFrom(JceInputStream is) {
        // The current field value is passed as the fallback, and false marks tag 0 as optional.
        this.setLAnchorUid(is.read(this.lAnchorUid, 0, false));

        if(cache_vPairUserInfo == null) {
            cache_vPairUserInfo = new ArrayList<>();
            PairingUserInfo info = new PairingUserInfo();
            cache_vPairUserInfo.add(info);
        }
        this.setVPairUserInfo((ArrayList<PairingUserInfo>) is.read(cache_vPairUserInfo, 1, false));

    }

    /**
    *
    *主播uid
    *
    */
    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    /**
    *
    *主播uid
    *
    */
    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    /**
    *
    *命中观众
    *
    */
    public ArrayList<PairingUserInfo> getVPairUserInfo() {
        return this.vPairUserInfo;
    }

    /**
    *
    *命中观众
    *
    */
    public void setVPairUserInfo(ArrayList<PairingUserInfo> vPairUserInfo) {
        this.vPairUserInfo = vPairUserInfo;
    }

}
