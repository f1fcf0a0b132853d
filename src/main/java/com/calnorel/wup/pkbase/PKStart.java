/*
 * Describes a PK start with these values: a long id, a PKBaseInfo, two PKUserDisplay entries for
 * the from and to sides, a boolean bToAnchor and two PKRankInfo entries. They are encoded as JCE
 * tags 0 to 6 in declaration order. The primitive fields are always written, while each nested
 * struct is written only when non-null, so five of the seven tags are optional on the wire.
 * readFrom passes the reader static prototype instances that are created on first use and shared
 * by every PKStart. The Parcelable methods carry the struct as one JCE-encoded byte array.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class PKStart extends JceStruct implements Cloneable, Parcelable {
    public long lPKID = 0L;
    public PKBaseInfo pk = null;
    public PKUserDisplay from = null;
    public PKUserDisplay to = null;
    /**
     * True by default, so a parcel decoded from bytes that lack tag 4 yields true.
     */
    public boolean bToAnchor = true;
    public PKRankInfo tFromRank = null;
    public PKRankInfo tToRank = null;

    public PKStart() {
        // Self-assignment through the setters keeps the field defaults: id 0, null structs and
        // bToAnchor true.
        this.setLPKID(this.lPKID);
        this.setPk(this.pk);
        this.setFrom(this.from);
        this.setTo(this.to);
        this.setBToAnchor(this.bToAnchor);
        this.setTFromRank(this.tFromRank);
        this.setTToRank(this.tToRank);
    }

    public PKStart(long lPKID, PKBaseInfo pk, PKUserDisplay from, PKUserDisplay to, boolean bToAnchor, PKRankInfo tFromRank, PKRankInfo tToRank) {
        this.setLPKID(lPKID);
        this.setPk(pk);
        this.setFrom(from);
        this.setTo(to);
        this.setBToAnchor(bToAnchor);
        this.setTFromRank(tFromRank);
        this.setTToRank(tToRank);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.PKStart";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.pk, "pk");
        _ds.display(this.from, "from");
        _ds.display(this.to, "to");
        _ds.display(this.bToAnchor, "bToAnchor");
        _ds.display(this.tFromRank, "tFromRank");
        _ds.display(this.tToRank, "tToRank");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            PKStart t = (PKStart)o;
            // Nested structs are compared with JceUtil.equals, and the chain stops at the first
            // field that differs, in tag order.
            return !JceUtil.equals(this.lPKID, t.lPKID) ? false : (!JceUtil.equals(this.pk, t.pk) ? false : (!JceUtil.equals(this.from, t.from) ? false : (!JceUtil.equals(this.to, t.to) ? false : (!JceUtil.equals(this.bToAnchor, t.bToAnchor) ? false : (!JceUtil.equals(this.tFromRank, t.tFromRank) ? false : JceUtil.equals(this.tToRank, t.tToRank))))));
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKStart";
    }

    public boolean getBToAnchor() {
        return this.bToAnchor;
    }

    public PKUserDisplay getFrom() {
        return this.from;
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

    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public PKUserDisplay getTo() {
        return this.to;
    }

    public int hashCode() {
        int result = 1;
        // The seven steps from 1 give 31^7 plus each field's hash times 31 raised to its distance
        // from the end. For example, lPKID contributes h(lPKID) * 887503681, which is 31^6. Int
        // overflow wraps silently.
        result = 31 * result + JceUtil.hashCode(this.lPKID);
        result = 31 * result + JceUtil.hashCode(this.pk);
        result = 31 * result + JceUtil.hashCode(this.from);
        result = 31 * result + JceUtil.hashCode(this.to);
        result = 31 * result + JceUtil.hashCode(this.bToAnchor);
        result = 31 * result + JceUtil.hashCode(this.tFromRank);
        result = 31 * result + JceUtil.hashCode(this.tToRank);
        return result;
    }

    public void readFrom(JceInputStream _is) {
        this.setLPKID(_is.read(this.lPKID, 0, false));
        // The cache fields are static, so each prototype is created only once and shared across
        // all instances. The reader is given this one to know which struct type to decode for tag
        // 1.
        if (this.cache_pk == null) {
            this.cache_pk = new PKBaseInfo();
        }

        // The cast matches the prototype's type. The same create-if-null-then-read pattern repeats
        // for tags 2, 3, 5 and 6.
        this.setPk((PKBaseInfo)_is.read(this.cache_pk, 1, false));
        if (this.cache_from == null) {
            this.cache_from = new PKUserDisplay();
        }

        this.setFrom((PKUserDisplay)_is.read(this.cache_from, 2, false));
        if (this.cache_to == null) {
            this.cache_to = new PKUserDisplay();
        }

        this.setTo((PKUserDisplay)_is.read(this.cache_to, 3, false));
        // bToAnchor sits between the struct tags and, like lPKID, falls back to its current value
        // when tag 4 is missing.
        this.setBToAnchor(_is.read(this.bToAnchor, 4, false));
        if (this.cache_tFromRank == null) {
            this.cache_tFromRank = new PKRankInfo();
        }

        this.setTFromRank((PKRankInfo)_is.read(this.cache_tFromRank, 5, false));
        if (this.cache_tToRank == null) {
            this.cache_tToRank = new PKRankInfo();
        }

        this.setTToRank((PKRankInfo)_is.read(this.cache_tToRank, 6, false));
    }

    public void setBToAnchor(boolean bToAnchor) {
        this.bToAnchor = bToAnchor;
    }

    public void setFrom(PKUserDisplay from) {
        this.from = from;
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

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
    }

    public void setTo(PKUserDisplay to) {
        this.to = to;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);
        // Null nested structs are skipped, so tags 1, 2, 3, 5 and 6 can be absent, while tags 0
        // and 4 are always present.
        if (null != this.pk) {
            _os.write(this.pk, 1);
        }

        if (null != this.from) {
            _os.write(this.from, 2);
        }

        if (null != this.to) {
            _os.write(this.to, 3);
        }

        _os.write(this.bToAnchor, 4);
        if (null != this.tFromRank) {
            _os.write(this.tFromRank, 5);
        }

        if (null != this.tToRank) {
            _os.write(this.tToRank, 6);
        }

    }

    /**
     * Static prototypes used only by readFrom; each stays null until the first decode.
     */
    static PKBaseInfo cache_pk;
    static PKUserDisplay cache_from;
    static PKUserDisplay cache_to;
    static PKRankInfo cache_tFromRank;
    static PKRankInfo cache_tToRank;
    public static final Creator<PKStart> CREATOR = new Creator<PKStart>() {
        public PKStart createFromParcel(Parcel parcel) {
            byte[] recdata = parcel.createByteArray();
            JceInputStream jceInput = new JceInputStream();
            jceInput.warp(recdata);
            // Decoding into a new default instance means primitive fields missing from the bytes
            // keep the constructor defaults.
            PKStart result = new PKStart();
            result.readFrom(jceInput);
            return result;
        }

        public PKStart[] newArray(int size) {
            return new PKStart[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jsos = new JceOutputStream();
        this.writeTo(jsos);
        parcel.writeByteArray(jsos.toByteArray());
    }
}
