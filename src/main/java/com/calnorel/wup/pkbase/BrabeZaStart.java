/*
 * Holds the start notice of one PK: a long id, an int, and four nested structs for base info,
 * position info and two rank records. writeTo encodes each field under its tag and readFrom
 * decodes them back. The Parcelable path wraps that same encoding in a single Parcel byte array,
 * so both routes share one wire format. Four static prototypes, one per nested field, are shared
 * across all instances and are assigned only while still null.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 团队PK开始的信息
 */
public class BrabeZaStart extends JceStruct implements Cloneable, Parcelable {

    /**
     * Reverses writeToParcel. The Parcel carries only the encoded byte array, which is wrapped in
     * a JceInputStream and decoded by readFrom into a new instance.
     */
    public static final Creator<BrabeZaStart> CREATOR = new Creator<BrabeZaStart>() {
        @Override
        public BrabeZaStart createFromParcel(Parcel source) {
            byte[] buffer = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            BrabeZaStart result = new BrabeZaStart();

            result.readFrom(jis);

            return result;
        }

        @Override
        public BrabeZaStart[] newArray(int size) {
            return new BrabeZaStart[size];
        }
    };

    /**
     * Wire tags follow declaration order: lPKID 0, pk 1, tBrabeZaPosInfo 2, iToAnchor 3, tFromRank
     * 4, tToRank 5. readFrom and writeTo both walk them in ascending order, and the numbers must
     * match the peer.
     */
    public long lPKID = 0;
    public PKBaseInfo pk = null;
    public BrabeZaPosInfo tBrabeZaPosInfo = null;
    public int iToAnchor = 0;
    public PKRankInfo tFromRank = null;
    public PKRankInfo tToRank = null;

    /**
     * Passes the initializer defaults through the setters: 0 for the two numbers and null for the
     * four structs.
     */
    public BrabeZaStart() {
        this.setLPKID(this.lPKID);
        this.setPk(this.pk);
        this.setTBrabeZaPosInfo(this.tBrabeZaPosInfo);
        this.setIToAnchor(this.iToAnchor);
        this.setTFromRank(this.tFromRank);
        this.setTToRank(this.tToRank);
    }

    /**
     * Stores the arguments as given; null is accepted for any of the four struct fields, and
     * writeTo later skips such fields.
     */
    public BrabeZaStart(long lPKID, PKBaseInfo pk, BrabeZaPosInfo tBrabeZaPosInfo, int iToAnchor, PKRankInfo tFromRank,
                       PKRankInfo tToRank) {
        this.setLPKID(lPKID);
        this.setPk(pk);
        this.setTBrabeZaPosInfo(tBrabeZaPosInfo);
        this.setIToAnchor(iToAnchor);
        this.setTFromRank(tFromRank);
        this.setTToRank(tToRank);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional. For the two numeric fields, the current value is passed
        // as the fallback when the tag is absent.
        this.setLPKID(_is.read(this.lPKID, 0, false));
        // Each nested field's prototype is created the first time it is needed and then shared by
        // every instance; read uses it only to know the struct type at that tag.
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        this.setPk((PKBaseInfo) _is.read(cache_pk, 1, false));
        if (cache_tBrabeZaPosInfo == null) {
            cache_tBrabeZaPosInfo = new BrabeZaPosInfo();
        }
        this.setTBrabeZaPosInfo((BrabeZaPosInfo) _is.read(cache_tBrabeZaPosInfo, 2, false));
        this.setIToAnchor(_is.read(this.iToAnchor, 3, false));
        // tFromRank and tToRank share the PKRankInfo type but keep separate prototypes, for tags 4
        // and 5.
        if (cache_tFromRank == null) {
            cache_tFromRank = new PKRankInfo();
        }
        this.setTFromRank((PKRankInfo) _is.read(cache_tFromRank, 4, false));
        if (cache_tToRank == null) {
            cache_tToRank = new PKRankInfo();
        }
        this.setTToRank((PKRankInfo) _is.read(cache_tToRank, 5, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);
        // Null struct fields are left out of the stream. For example, an instance with only lPKID
        // 7 and iToAnchor 2 set writes just tags 0 and 3, and a reader treats tags 1, 2, 4 and 5
        // as absent.
        if (this.pk != null) {
            _os.write(this.pk, 1);
        }
        if (this.tBrabeZaPosInfo != null) {
            _os.write(this.tBrabeZaPosInfo, 2);
        }
        // iToAnchor is always written, even when 0, unlike the nullable struct fields around it.
        _os.write(this.iToAnchor, 3);
        if (this.tFromRank != null) {
            _os.write(this.tFromRank, 4);
        }
        if (this.tToRank != null) {
            _os.write(this.tToRank, 5);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.pk, "pk");
        _ds.display(this.tBrabeZaPosInfo, "tBrabeZaPosInfo");
        _ds.display(this.iToAnchor, "iToAnchor");
        _ds.display(this.tFromRank, "tFromRank");
        _ds.display(this.tToRank, "tToRank");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass means an instance never equals an instance of a subclass.
        if (o == null || getClass() != o.getClass())
            return false;
        BrabeZaStart jceObject = (BrabeZaStart) o;
        if (JceUtil.equals(this.lPKID, jceObject.lPKID)
                && JceUtil.equals(this.pk, jceObject.pk)
                && JceUtil.equals(this.tBrabeZaPosInfo, jceObject.tBrabeZaPosInfo)
                && JceUtil.equals(this.iToAnchor, jceObject.iToAnchor)
                && JceUtil.equals(this.tFromRank, jceObject.tFromRank)
                && JceUtil.equals(this.tToRank, jceObject.tToRank))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the six per-field hashes in the same order that equals compares them, so equal
        // objects hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lPKID),
                JceUtil.hashCode(this.pk), JceUtil.hashCode(this.tBrabeZaPosInfo),
                JceUtil.hashCode(this.iToAnchor), JceUtil.hashCode(this.tFromRank),
                JceUtil.hashCode(this.tToRank)});
    }

    public int getIToAnchor() {
        return this.iToAnchor;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public PKBaseInfo getPk() {
        return this.pk;
    }

    public PKRankInfo getTFromRank() {
        return this.tFromRank;
    }

    public BrabeZaPosInfo getTBrabeZaPosInfo() {
        return this.tBrabeZaPosInfo;
    }

    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public void setIToAnchor(int iToAnchor) {
        this.iToAnchor = iToAnchor;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    public void setTFromRank(PKRankInfo tFromRank) {
        this.tFromRank = tFromRank;
    }

    public void setTBrabeZaPosInfo(BrabeZaPosInfo tBrabeZaPosInfo) {
        this.tBrabeZaPosInfo = tBrabeZaPosInfo;
    }

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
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
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo and stores the bytes as one array, the only thing
        // createFromParcel reads back.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    static PKBaseInfo cache_pk;
    static BrabeZaPosInfo cache_tBrabeZaPosInfo;
    static PKRankInfo cache_tFromRank;
    static PKRankInfo cache_tToRank;

    public String className() {
        return "Nimo.BrabeZaStart";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.BrabeZaStart";
    }
}
