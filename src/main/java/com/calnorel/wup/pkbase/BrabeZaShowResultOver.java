/*
 * Holds the result-over notice of one PK as three tagged fields: a long id at tag 0, an int at tag
 * 1 and a nested PKBaseInfo at tag 2. writeTo and readFrom move these tags through the JCE stream.
 * The Parcelable path wraps the same encoded bytes in one Parcel byte array. equals, hashCode and
 * display cover the same three fields.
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
 * 团队PK结束结果展示结束
 */
public class BrabeZaShowResultOver extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an instance from the byte array that writeToParcel stored and decodes it through
     * readFrom. The two must stay paired, because the Parcel holds nothing but that array.
     */
    public static final Creator<BrabeZaShowResultOver> CREATOR = new Creator<BrabeZaShowResultOver>() {
        @Override
        public BrabeZaShowResultOver createFromParcel(Parcel source) {
            byte[] buffer = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            BrabeZaShowResultOver result = new BrabeZaShowResultOver();

            result.readFrom(jis);

            return result;
        }

        @Override
        public BrabeZaShowResultOver[] newArray(int size) {
            return new BrabeZaShowResultOver[size];
        }
    };

    public long lPKID = 0;
    public int iToAnchor = 0;
    public PKBaseInfo pk = null;

    public BrabeZaShowResultOver() {
        this.setLPKID(this.lPKID);
        this.setIToAnchor(this.iToAnchor);
        this.setPk(this.pk);
    }

    public BrabeZaShowResultOver(long lPKID, int iToAnchor, PKBaseInfo pk) {
        this.setLPKID(lPKID);
        this.setIToAnchor(iToAnchor);
        this.setPk(pk);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the current value as the fallback for an absent tag, and false marks
        // the tag optional. So a stream that lacks tag 1 leaves iToAnchor at its present value.
        this.setLPKID(_is.read(this.lPKID, 0, false));
        this.setIToAnchor(_is.read(this.iToAnchor, 1, false));
        // The static prototype is made once and then shared by every instance; read uses it to
        // know which struct type to decode at tag 2.
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        this.setPk((PKBaseInfo) _is.read(cache_pk, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);
        _os.write(this.iToAnchor, 1);
        // A null pk writes nothing at tag 2, so a reader sees the tag as absent rather than as an
        // empty struct.
        if (this.pk != null) {
            _os.write(this.pk, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.iToAnchor, "iToAnchor");
        _ds.display(this.pk, "pk");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BrabeZaShowResultOver jceObject = (BrabeZaShowResultOver) o;
        if (JceUtil.equals(this.lPKID, jceObject.lPKID)
                && JceUtil.equals(this.iToAnchor, jceObject.iToAnchor)
                && JceUtil.equals(this.pk, jceObject.pk))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields, in the same order, that equals compares, so equal objects
        // hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lPKID),
                JceUtil.hashCode(this.iToAnchor), JceUtil.hashCode(this.pk)});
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

    public void setIToAnchor(int iToAnchor) {
        this.iToAnchor = iToAnchor;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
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
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    static PKBaseInfo cache_pk;

    public String className() {
        return "Nimo.BrabeZaShowResultOver";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.BrabeZaShowResultOver";
    }
}
