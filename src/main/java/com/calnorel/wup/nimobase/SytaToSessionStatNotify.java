/*
 * Bundles a SytaToSessionStat, a list of SytaToSessionSeatStat entries, an int version and two
 * strings into one Jce struct at tags 0 through 4, and moves it through an Android Parcel as that
 * encoding. writeTo drops any null object, list or string field from the output. readFrom reads
 * all five tags as optional, so a null field round-trips as an absent tag. readFrom depends on two
 * static template caches, built lazily, to learn which struct type to decode at tag 0 and which
 * element type to decode at tag 1.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SytaToSessionStatNotify extends JceStruct implements Cloneable, Parcelable {
    /**
     * Templates shared by every instance and created once by readFrom; the list holds one
     * placeholder element so the stream has an element type for tag 1.
     */
    static SytaToSessionStat cache_tStat;
    static ArrayList<SytaToSessionSeatStat> cache_vSeats;
    public SytaToSessionStat tStat = null;
    public ArrayList<SytaToSessionSeatStat> vSeats = null;
    public int iVersion = 0;
    /**
     * Both strings default to the empty string rather than null, so a new instance writes tags 3
     * and 4.
     */
    public String sBizId = "";
    public String sAppId = "";

    public SytaToSessionStatNotify() {
        // Reapplies defaults: tStat is set to null directly, and the rest come from their
        // initializers.
        setTStat(null);
        setVSeats(this.vSeats);
        setIVersion(this.iVersion);
        setSBizId(this.sBizId);
        setSAppId(this.sAppId);
    }

    public SytaToSessionStatNotify(SytaToSessionStat tStat, ArrayList<SytaToSessionSeatStat> vSeats, int iVersion, String sBizId, String sAppId) {
        setTStat(tStat);
        setVSeats(vSeats);
        setIVersion(iVersion);
        setSBizId(sBizId);
        setSAppId(sAppId);
    }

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer displayer = new JceDisplayer(sb, indent);
        displayer.display(this.tStat, "tStat");
        displayer.display(this.vSeats, "vSeats");
        displayer.display(this.iVersion, "iVersion");
        displayer.display(this.sBizId, "sBizId");
        displayer.display(this.sAppId, "sAppId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SytaToSessionStatNotify that = (SytaToSessionStatNotify) o;
        // The conditional and the && chain together return true only when all five fields match,
        // checked in tag order.
        return !JceUtil.equals(this.tStat, that.tStat) ? false : JceUtil.equals(this.vSeats, that.vSeats) && JceUtil.equals(this.iVersion, that.iVersion) && JceUtil.equals(this.sBizId, that.sBizId) && JceUtil.equals(this.sAppId, that.sAppId);
    }

    public int getIVersion() {
        return this.iVersion;
    }

    public String getSAppId() {
        return this.sAppId;
    }

    public String getSBizId() {
        return this.sBizId;
    }

    public SytaToSessionStat getTStat() {
        return this.tStat;
    }

    public ArrayList<SytaToSessionSeatStat> getVSeats() {
        return this.vSeats;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same five fields that equals compares, so equal objects hash
        // equally.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tStat), JceUtil.hashCode(this.vSeats), JceUtil.hashCode(this.iVersion), JceUtil.hashCode(this.sBizId), JceUtil.hashCode(this.sAppId)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tStat == null) {
            cache_tStat = new SytaToSessionStat();
        }
        setTStat((SytaToSessionStat) _is.read(cache_tStat, 0, false));
        if (cache_vSeats == null) {
            cache_vSeats = new ArrayList<>();
            cache_vSeats.add(new SytaToSessionSeatStat());
        }
        // Unchecked cast of the decoded list to the element type used by the template.
        setVSeats((ArrayList) _is.read(cache_vSeats, 1, false));
        // The current iVersion serves as the fallback if tag 2 is absent, which gives 0 on a fresh
        // instance.
        setIVersion(_is.read(this.iVersion, 2, false));
        // readString is given no fallback, so whatever it returns for a missing tag replaces the
        // empty-string default.
        setSBizId(_is.readString(3, false));
        setSAppId(_is.readString(4, false));
    }

    public void setIVersion(int iVersion) {
        this.iVersion = iVersion;
    }

    public void setSAppId(String sAppId) {
        this.sAppId = sAppId;
    }

    public void setSBizId(String sBizId) {
        this.sBizId = sBizId;
    }

    public void setTStat(SytaToSessionStat tStat) {
        this.tStat = tStat;
    }

    public void setVSeats(ArrayList<SytaToSessionSeatStat> vSeats) {
        this.vSeats = vSeats;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tStat != null) {
            _os.write(this.tStat, 0);
        }
        if (this.vSeats != null) {
            _os.write(this.vSeats, 1);
        }
        // iVersion is the only field written without a null check.
        _os.write(this.iVersion, 2);
        if (this.sBizId != null) {
            _os.write(this.sBizId, 3);
        }
        if (this.sAppId != null) {
            _os.write(this.sAppId, 4);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        parcel.writeByteArray(bos.toByteArray());
    }

    public String className() {
        return "HYCOMM.SytaToSessionStatNotify";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToSessionStatNotify";
    }

    public static final Parcelable.Creator<SytaToSessionStatNotify> CREATOR = new Parcelable.Creator<SytaToSessionStatNotify>() {
        @Override
        public SytaToSessionStatNotify createFromParcel(Parcel parcel) {
            // Decodes the byte array written by writeToParcel back into a fresh instance through
            // readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            SytaToSessionStatNotify result = new SytaToSessionStatNotify();
            result.readFrom(bis);
            return result;
        }

        @Override
        public SytaToSessionStatNotify[] newArray(int size) {
            return new SytaToSessionStatNotify[size];
        }
    };
}
