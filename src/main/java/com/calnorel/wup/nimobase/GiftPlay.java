/*
 * GiftPlay is a Jce-serializable, Parcelable record of five integer fields. writeTo and readFrom
 * share tags 0 to 4 in field order, and the Parcel path wraps that encoding: writeToParcel stores
 * the Jce bytes as one byte array, and CREATOR decodes them into a freshly constructed instance
 * through readFrom. equals, hashCode and display each cover all five fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftPlay extends JceStruct
        implements Cloneable, Parcelable
{
    public int iPlay;
    public int iPlayBoxId;
    public int iRoyalLevel;
    public int iGuardianLevel;
    public int iAnchorTurnamentLevel;

    /**
     * All five fields start at zero; the setter calls that follow store those same zeros again,
     * since the setters only assign.
     */
    public GiftPlay()
    {
        this.iPlay = 0;

        this.iPlayBoxId = 0;

        this.iRoyalLevel = 0;

        this.iGuardianLevel = 0;

        this.iAnchorTurnamentLevel = 0;

        setIPlay(this.iPlay);
        setIPlayBoxId(this.iPlayBoxId);
        setIRoyalLevel(this.iRoyalLevel);
        setIGuardianLevel(this.iGuardianLevel);
        setIAnchorTurnamentLevel(this.iAnchorTurnamentLevel);
    }

    public String className()
    {
        return "Nimo.GiftPlay";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftPlay";
    }

    /**
     * Returns the superclass clone, or null if CloneNotSupportedException is thrown and swallowed.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iPlay, "iPlay");
        _ds.display(this.iPlayBoxId, "iPlayBoxId");
        _ds.display(this.iRoyalLevel, "iRoyalLevel");
        _ds.display(this.iGuardianLevel, "iGuardianLevel");
        _ds.display(this.iAnchorTurnamentLevel, "iAnchorTurnamentLevel");
    }

    /**
     * Equal only when the runtime classes match exactly and all five fields match under
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GiftPlay that = (GiftPlay)o;

        return (JceUtil.equals(this.iPlay, that.iPlay)) && (JceUtil.equals(this.iPlayBoxId, that.iPlayBoxId)) && (JceUtil.equals(this.iRoyalLevel, that.iRoyalLevel)) && (JceUtil.equals(this.iGuardianLevel, that.iGuardianLevel)) && (JceUtil.equals(this.iAnchorTurnamentLevel, that.iAnchorTurnamentLevel));
    }

    /**
     * Combines the per-field hashes of the same five fields with Arrays.hashCode, keeping it
     * consistent with equals.
     */
    public int hashCode()
    {
        int[] __iv = { JceUtil.hashCode(this.iPlay), JceUtil.hashCode(this.iPlayBoxId), JceUtil.hashCode(this.iRoyalLevel), JceUtil.hashCode(this.iGuardianLevel), JceUtil.hashCode(this.iAnchorTurnamentLevel) };

        return Arrays.hashCode(__iv);
    }

    public static final Parcelable.Creator<GiftPlay> CREATOR = new Parcelable.Creator<GiftPlay>()
    {
        // The target instance starts with every field at zero, so any tag absent from the bytes
        // decodes as 0.
        public GiftPlay createFromParcel(Parcel parcel)
        {
            byte[] _buf = parcel.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_buf);
            GiftPlay _jce = new GiftPlay();
            _jce.readFrom(_jis);
            return _jce;
        }

        public GiftPlay[] newArray(int size)
        {
            return new GiftPlay[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only a byte array, with no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Stores the five values in tag order through the setters.
     */
    public GiftPlay(int iPlay, int iPlayBoxId, int iRoyalLevel, int iGuardianLevel, int iAnchorTurnamentLevel)
    {
        setIPlay(iPlay);
        setIPlayBoxId(iPlayBoxId);
        setIRoyalLevel(iRoyalLevel);
        setIGuardianLevel(iGuardianLevel);
        setIAnchorTurnamentLevel(iAnchorTurnamentLevel);
    }

    /**
     * Each read uses the current field value as the fallback and marks the tag optional, so
     * missing tags leave fields unchanged; the tag numbers must match writeTo.
     */
    public void readFrom(JceInputStream inputStream)
    {
        setIPlay(inputStream.read(this.iPlay, 0, false));
        setIPlayBoxId(inputStream.read(this.iPlayBoxId, 1, false));
        setIRoyalLevel(inputStream.read(this.iRoyalLevel, 2, false));
        setIGuardianLevel(inputStream.read(this.iGuardianLevel, 3, false));
        setIAnchorTurnamentLevel(inputStream.read(this.iAnchorTurnamentLevel, 4, false));
    }

    /**
     * Every field is written unconditionally, zero included, under tags 0 to 4.
     */
    public void writeTo(JceOutputStream output)
    {
        output.write(this.iPlay, 0);
        output.write(this.iPlayBoxId, 1);
        output.write(this.iRoyalLevel, 2);
        output.write(this.iGuardianLevel, 3);
        output.write(this.iAnchorTurnamentLevel, 4);
    }

    /**
     * flags are ignored; the object is stored as a single Jce byte array for CREATOR to decode.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        parcel.writeByteArray(_jos.toByteArray());
    }

    public int getIPlay()
    {
        return this.iPlay;
    }

    public void setIPlay(int iPlay)
    {
        this.iPlay = iPlay;
    }

    public int getIPlayBoxId()
    {
        return this.iPlayBoxId;
    }

    public void setIPlayBoxId(int iPlayBoxId)
    {
        this.iPlayBoxId = iPlayBoxId;
    }

    public int getIRoyalLevel()
    {
        return this.iRoyalLevel;
    }

    public void setIRoyalLevel(int iRoyalLevel)
    {
        this.iRoyalLevel = iRoyalLevel;
    }

    public int getIGuardianLevel()
    {
        return this.iGuardianLevel;
    }

    public void setIGuardianLevel(int iGuardianLevel)
    {
        this.iGuardianLevel = iGuardianLevel;
    }

    public int getIAnchorTurnamentLevel()
    {
        return this.iAnchorTurnamentLevel;
    }

    public void setIAnchorTurnamentLevel(int value)
    {
        this.iAnchorTurnamentLevel = value;
    }
}
