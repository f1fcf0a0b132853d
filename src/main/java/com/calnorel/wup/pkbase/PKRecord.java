/*
 * Holds five integer counters for a PK tally and moves them between the JCE binary format and
 * Android parcels. writeTo emits each counter under a fixed tag from 0 to 4, and readFrom reads
 * the same tags back in the same order, so the two methods must change together. Parcelling wraps
 * that JCE encoding: writeToParcel stores the encoded bytes as one byte array, and CREATOR decodes
 * them into a fresh default instance. equals, hashCode and display all cover the same five fields.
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

public class PKRecord extends JceStruct implements Cloneable, Parcelable {
    public int iWon = 0;
    public int iLost = 0;
    public int iDrown = 0;
    public int iConsecutiveWins = 0;
    public int iRankConsecutiveWins = 0;

    /**
     * Each setter only assigns its field, so this leaves every counter at its initialiser value of
     * zero. createFromParcel builds this default instance before readFrom fills it.
     */
    public PKRecord() {
        this.setIWon(this.iWon);
        this.setILost(this.iLost);
        this.setIDrown(this.iDrown);
        this.setIConsecutiveWins(this.iConsecutiveWins);
        this.setIRankConsecutiveWins(this.iRankConsecutiveWins);
    }

    /**
     * Returns null instead of throwing when super.clone raises CloneNotSupportedException, so
     * callers must check the result.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.iWon, "iWon");
        ds.display(this.iLost, "iLost");
        ds.display(this.iDrown, "iDrown");
        ds.display(this.iConsecutiveWins, "iConsecutiveWins");
        ds.display(this.iRankConsecutiveWins, "iRankConsecutiveWins");
    }

    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals a PKRecord.
     * After that check, all five counters must match pairwise.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PKRecord other = (PKRecord)o;
            return JceUtil.equals(this.iWon, other.iWon) && (JceUtil.equals(this.iLost, other.iLost) && (JceUtil.equals(this.iDrown, other.iDrown) && (JceUtil.equals(this.iConsecutiveWins, other.iConsecutiveWins) && JceUtil.equals(this.iRankConsecutiveWins, other.iRankConsecutiveWins))));
        }
    }

    public int getIConsecutiveWins() {
        return this.iConsecutiveWins;
    }

    public int getIDrown() {
        return this.iDrown;
    }

    public int getILost() {
        return this.iLost;
    }

    public int getIRankConsecutiveWins() {
        return this.iRankConsecutiveWins;
    }

    public int getIWon() {
        return this.iWon;
    }

    /**
     * Feeds the per-field hashes, in the same field order that equals uses, into Arrays.hashCode,
     * so equal records hash alike. A new field must be added here and in equals.
     */
    public int hashCode() {
        int[] h = new int[]{JceUtil.hashCode(this.iWon), JceUtil.hashCode(this.iLost), JceUtil.hashCode(this.iDrown), JceUtil.hashCode(this.iConsecutiveWins), JceUtil.hashCode(this.iRankConsecutiveWins)};
        return Arrays.hashCode(h);
    }

    /**
     * Each read passes the field's current value as its default, with required set to false. Tags
     * 0 to 4 must stay identical to those in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.setIWon(_is.read(this.iWon, 0, false));
        this.setILost(_is.read(this.iLost, 1, false));
        this.setIDrown(_is.read(this.iDrown, 2, false));
        this.setIConsecutiveWins(_is.read(this.iConsecutiveWins, 3, false));
        this.setIRankConsecutiveWins(_is.read(this.iRankConsecutiveWins, 4, false));
    }

    public void setIConsecutiveWins(int iConsecutiveWins) {
        this.iConsecutiveWins = iConsecutiveWins;
    }

    public void setIDrown(int iDrown) {
        this.iDrown = iDrown;
    }

    public void setILost(int iLost) {
        this.iLost = iLost;
    }

    public void setIRankConsecutiveWins(int iRankConsecutiveWins) {
        this.iRankConsecutiveWins = iRankConsecutiveWins;
    }

    public void setIWon(int iWon) {
        this.iWon = iWon;
    }

    /**
     * Writes all five ints with no condition, under tags that must match readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iWon, 0);
        _os.write(this.iLost, 1);
        _os.write(this.iDrown, 2);
        _os.write(this.iConsecutiveWins, 3);
        _os.write(this.iRankConsecutiveWins, 4);
    }

    public String className() {
        return "Nimo.PKRecord";
    }

    public PKRecord(int iWon, int iLost, int iDrown, int iConsecutiveWins, int iRankConsecutiveWins) {
        this.setIWon(iWon);
        this.setILost(iLost);
        this.setIDrown(iDrown);
        this.setIConsecutiveWins(iConsecutiveWins);
        this.setIRankConsecutiveWins(iRankConsecutiveWins);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRecord";
    }

    /**
     * The flags argument is unused. The whole record travels as one JCE-encoded byte array, which
     * CREATOR reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    /**
     * Decoding order matters: the bytes are wrapped in a JceInputStream first, then a default
     * record is built and filled through readFrom.
     */
    public static final Creator<PKRecord> CREATOR = new Creator<PKRecord>() {
        public PKRecord createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRecord record = new PKRecord();
            record.readFrom(stream);
            return record;
        }

        public PKRecord[] newArray(int size) {
            return new PKRecord[size];
        }
    };
}
