/*
 * Holds two PKFanSyncData lists, a PKFanData, an int and a PKBaseInfo, and encodes them in the JCE
 * tagged format under tags 0 to 4. writeTo and readFrom must agree on those tags. Parcel transport
 * goes through the same pair by storing the encoded bytes as one byte array. readFrom builds its
 * list and struct results from static templates that all instances share. equals and hashCode
 * compare the five fields in matching order.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SyncBrabeZaTop3Fans extends JceStruct implements Cloneable, Parcelable {

    public ArrayList<PKFanSyncData> vFromFans;
    public ArrayList<PKFanSyncData> vToFans;
    public PKFanData tMVPFan;
    public int iMVPFrom;
    public PKBaseInfo pk;

    /**
     * A fresh instance has null object fields and iMVPFrom of 0, so writeTo on it emits tag 3
     * alone.
     */
    public SyncBrabeZaTop3Fans() {
        vFromFans = null;
        vToFans = null;
        tMVPFan = null;
        iMVPFrom = 0;
        pk = null;
        setVFromFans(vFromFans);
        setVToFans(vToFans);
        setTMVPFan(tMVPFan);
        setIMVPFrom(iMVPFrom);
        setPk(pk);
    }

    /**
     * Stores each argument by reference, so later changes to the caller's lists appear in this
     * instance too.
     */
    public SyncBrabeZaTop3Fans(ArrayList<PKFanSyncData> vFromFans, ArrayList<PKFanSyncData> vToFans
            , PKFanData tMVPFan, int iMVPFrom, PKBaseInfo pk) {
        setVFromFans(vFromFans);
        setVToFans(vToFans);
        setTMVPFan(tMVPFan);
        setIMVPFrom(iMVPFrom);
        setPk(pk);
    }

    /**
     * The field order matches equals, which keeps equal instances hashing to the same value.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vFromFans),
                JceUtil.hashCode(this.vToFans),
                JceUtil.hashCode(this.tMVPFan),
                JceUtil.hashCode(this.iMVPFrom),
                JceUtil.hashCode(this.pk)});
    }

    /**
     * Templates shared across all instances and created lazily in readFrom; the sample element in
     * each list fixes the element type the reader decodes into.
     */
    static ArrayList<PKFanSyncData> cache_vFromFans;
    static ArrayList<PKFanSyncData> cache_vToFans;
    static PKFanData cache_tMVPFan;
    static PKBaseInfo cache_pk;

    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclass instances are never equal to this type.
        if (o == null || getClass() != o.getClass())
            return false;
        SyncBrabeZaTop3Fans t = (SyncBrabeZaTop3Fans) o;
        return (JceUtil.equals(this.vFromFans, t.vFromFans))
                && (JceUtil.equals(this.vToFans, t.vToFans))
                && (JceUtil.equals(this.tMVPFan, t.tMVPFan))
                && (JceUtil.equals(this.iMVPFrom, t.iMVPFrom))
                && (JceUtil.equals(this.pk, t.pk));
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.vFromFans, "vFromFans");
        _ds.display(this.vToFans, "vToFans");
        _ds.display(this.tMVPFan, "tMVPFan");
        _ds.display(this.iMVPFrom, "iMVPFrom");
        _ds.display(this.pk, "pk");
    }

    public void readFrom(JceInputStream _is) {
        // The sample PKFanSyncData is added only the first time; later reads reuse the same
        // one-element template.
        if (cache_vFromFans == null) {
            cache_vFromFans = new ArrayList<PKFanSyncData>();
            PKFanSyncData fromFan = new PKFanSyncData();
            cache_vFromFans.add(fromFan);
        }
        // Optional tag 0: a stream without it still decodes, and the tag must stay in step with
        // the one writeTo uses for vFromFans.
        setVFromFans((ArrayList<PKFanSyncData>) _is.read(cache_vFromFans, 0, false));
        if (cache_vToFans == null) {
            cache_vToFans = new ArrayList<PKFanSyncData>();
            PKFanSyncData toFan = new PKFanSyncData();
            cache_vToFans.add(toFan);
        }
        setVToFans((ArrayList<PKFanSyncData>) _is.read(cache_vToFans, 1, false));
        if (cache_tMVPFan == null) {
            cache_tMVPFan = new PKFanData();
        }
        setTMVPFan((PKFanData) _is.read(cache_tMVPFan, 2, false));
        // The present iMVPFrom value is the fallback when tag 3 is absent, so reading into a new
        // instance yields 0 for a missing tag.
        setIMVPFrom((int) _is.read(this.iMVPFrom, 3, false));
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        setPk((PKBaseInfo) _is.read(cache_pk, 4, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped, so a null vFromFans, vToFans, tMVPFan or pk comes back as an
        // absent tag on the next read.
        if (this.vFromFans != null) {
            _os.write(this.vFromFans, 0);
        }

        if (this.vToFans != null) {
            _os.write(this.vToFans, 1);
        }

        if (this.tMVPFan != null) {
            _os.write(this.tMVPFan, 2);
        }

        // As an int, iMVPFrom has no null case and is written on every call.
        _os.write(this.iMVPFrom, 3);

        if (this.pk != null) {
            _os.write(this.pk, 4);
        }

    }

    public ArrayList<PKFanSyncData> getVFromFans() {
        return vFromFans;
    }

    public void setVFromFans(ArrayList<PKFanSyncData> vFromFans) {
        this.vFromFans = vFromFans;
    }

    public ArrayList<PKFanSyncData> getVToFans() {
        return vToFans;
    }

    public void setVToFans(ArrayList<PKFanSyncData> vToFans) {
        this.vToFans = vToFans;
    }

    public PKFanData getTMVPFan() {
        return tMVPFan;
    }

    public void setTMVPFan(PKFanData tMVPFan) {
        this.tMVPFan = tMVPFan;
    }

    public int getIMVPFrom() {
        return iMVPFrom;
    }

    public void setIMVPFrom(int iMVPFrom) {
        this.iMVPFrom = iMVPFrom;
    }

    public PKBaseInfo getPk() {
        return pk;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    /**
     * Unpacks the single byte array that writeToParcel stored and decodes it through readFrom into
     * a new instance.
     */
    public static final android.os.Parcelable.Creator<SyncBrabeZaTop3Fans> CREATOR = new android.os.Parcelable.Creator<SyncBrabeZaTop3Fans>() {
        public SyncBrabeZaTop3Fans createFromParcel(Parcel parcel) {
            byte[] _data = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            SyncBrabeZaTop3Fans fans = new SyncBrabeZaTop3Fans();
            fans.readFrom(_is);
            return fans;
        }

        public SyncBrabeZaTop3Fans[] newArray(int size) {
            return new SyncBrabeZaTop3Fans[size];
        }
    };

    /**
     * Flags play no part: the full JCE encoding from writeTo is what goes into the Parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Shallow copy: both lists, tMVPFan and pk are the same objects in the original and the clone.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.SyncBrabeZaTop3Fans";
    }

    /**
     * A short name distinct from the Java path in fullClassName; this class never uses it itself.
     */
    public String className() {
        return "Nimo.SyncBrabeZaTop3Fans";
    }
}
