/*
 * Holds a seven-field record and converts it both to the Jce tagged binary form and to Android
 * parcels. writeTo emits each field under a fixed tag from 0 to 6, and readFrom reads the same
 * tags back in the same order, so any added or moved field must change both methods together.
 * writeToParcel and CREATOR carry that Jce byte form inside a parcel as one byte array. equals,
 * hashCode and display each cover the same seven fields.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKBaseInfo extends JceStruct
        implements Cloneable, Parcelable {

    public long lFrom;
    public long lTo;
    public int iDuration;
    public String sPunishment;
    public long lPKID;
    public int iPKMode;
    public int iPKSourceType;

    /**
     * Sets each field to zero or the empty string, then passes each value through its setter.
     * CREATOR decodes into an instance built here, so these are the starting values before
     * readFrom overwrites them.
     */
    public PKBaseInfo() {
        this.lFrom = 0L;

        this.lTo = 0L;

        this.iDuration = 0;

        this.sPunishment = "";

        this.lPKID = 0L;

        this.iPKMode = 0;

        this.iPKSourceType = 0;
        setLFrom(0L);
        setLTo(this.lTo);
        setIDuration(this.iDuration);
        setSPunishment(this.sPunishment);
        setLPKID(this.lPKID);
        setIPKMode(this.iPKMode);
        setIPKSourceType(this.iPKSourceType);
    }

    /**
     * Stores each argument through its setter with no checks, so sPunishment may be null here;
     * writeTo then omits tag 3 for such a record.
     */
    public PKBaseInfo(long lFrom, long lTo, int iDuration, String sPunishment, long lPKID, int iPKMode, int iPKSourceType) {
        setLFrom(lFrom);
        setLTo(lTo);
        setIDuration(iDuration);
        setSPunishment(sPunishment);
        setLPKID(lPKID);
        setIPKMode(iPKMode);
        setIPKSourceType(iPKSourceType);
    }

    /**
     * Object.clone copies fields one by one, so the copy shares the sPunishment String with the
     * original, while every other field is a copied primitive.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lFrom, "lFrom");
        _os.display(this.lTo, "lTo");
        _os.display(this.iDuration, "iDuration");
        _os.display(this.sPunishment, "sPunishment");
        _os.display(this.lPKID, "lPKID");
        _os.display(this.iPKMode, "iPKMode");
        _os.display(this.iPKSourceType, "iPKSourceType");
    }

    /**
     * Requires the same runtime class, so a subclass instance never equals a PKBaseInfo. The seven
     * compared fields must stay the same set that hashCode uses, or equal records could hash
     * differently.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        PKBaseInfo t = (PKBaseInfo) o;
        if (!JceUtil.equals(this.lFrom, t.lFrom)) {
            return false;
        }
        if (!JceUtil.equals(this.lTo, t.lTo)) {
            return false;
        }
        if (!JceUtil.equals(this.iDuration, t.iDuration)) {
            return false;
        }
        if (!JceUtil.equals(this.sPunishment, t.sPunishment)) {
            return false;
        }
        if (!JceUtil.equals(this.lPKID, t.lPKID)) {
            return false;
        }
        if (!JceUtil.equals(this.iPKMode, t.iPKMode)) {
            return false;
        }
        return JceUtil.equals(this.iPKSourceType, t.iPKSourceType);
    }

    /**
     * Combines the per-field hashes in declared order through Arrays.hashCode, so the position of
     * each value matters, not only the set of values.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lFrom),
                JceUtil.hashCode(this.lTo),
                JceUtil.hashCode(this.iDuration),
                JceUtil.hashCode(this.sPunishment),
                JceUtil.hashCode(this.lPKID),
                JceUtil.hashCode(this.iPKMode),
                JceUtil.hashCode(this.iPKSourceType)});
    }

    /**
     * Each numeric read passes the field's current value as the fallback for an absent optional
     * tag. Tag numbers 0 to 6 must match those in writeTo, or values land in the wrong fields.
     */
    public void readFrom(JceInputStream _is) {
        setLFrom(_is.read(this.lFrom, 0, false));

        setLTo(_is.read(this.lTo, 1, false));

        setIDuration(_is.read(this.iDuration, 2, false));

        // The string read takes no fallback value, unlike the numeric reads around it.
        setSPunishment(_is.readString(3, false));

        setLPKID(_is.read(this.lPKID, 4, false));

        setIPKMode(_is.read(this.iPKMode, 5, false));

        setIPKSourceType(_is.read(this.iPKSourceType, 6, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lFrom, 0);

        _os.write(this.lTo, 1);

        _os.write(this.iDuration, 2);
        // A null sPunishment is skipped, leaving tag 3 out of the output, while every numeric
        // field is always written.
        if (this.sPunishment != null) {
            _os.write(this.sPunishment, 3);
        }

        _os.write(this.lPKID, 4);

        _os.write(this.iPKMode, 5);

        _os.write(this.iPKSourceType, 6);
    }

    public long getLFrom() {
        return this.lFrom;
    }

    public void setLFrom(long lFrom) {
        this.lFrom = lFrom;
    }

    public long getLTo() {
        return this.lTo;
    }

    public void setLTo(long lTo) {
        this.lTo = lTo;
    }

    public int getIDuration() {
        return this.iDuration;
    }

    public void setIDuration(int iDuration) {
        this.iDuration = iDuration;
    }

    public String getSPunishment() {
        return this.sPunishment;
    }

    public void setSPunishment(String sPunishment) {
        this.sPunishment = sPunishment;
    }

    public long getLPKID() {
        return this.lPKID;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID;
    }

    public int getIPKMode() {
        return this.iPKMode;
    }

    public void setIPKMode(int iPKMode) {
        this.iPKMode = iPKMode;
    }

    public int getIPKSourceType() {
        return this.iPKSourceType;
    }

    public void setIPKSourceType(int iPKSourceType) {
        this.iPKSourceType = iPKSourceType;
    }

    public String className() {
        return "Nimo.PKBaseInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.PKBaseInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the Jce bytes from writeTo, written as one byte array. The flag
     * argument is not used, and CREATOR must read the array back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        byte[] byteArray = _os.toByteArray();
        parcel.writeByteArray(byteArray);
    }

    public static final Creator<PKBaseInfo> CREATOR = new Creator<PKBaseInfo>() {
        public PKBaseInfo[] newArray(int size) {
            return new PKBaseInfo[size];
        }

        // Wraps the byte array in a JceInputStream and decodes it into a fresh default instance,
        // so the round trip through a parcel depends only on writeTo and readFrom agreeing on
        // tags.
        public PKBaseInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            PKBaseInfo _data = new PKBaseInfo();
            _data.readFrom(_is);
            return _data;
        }
    };
}
