/*
 * Describes a participant by a uid, user-agent, language, country and region strings, and a count,
 * and moves it through the Jce tagged format under tags 0 to 5. writeTo and readFrom must agree on
 * those tags. The Parcelable path wraps the same encoding in one byte array and decodes it into a
 * default instance. equals and hashCode both cover all six fields in the same order.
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

public class ParticipantData extends JceStruct implements Cloneable, Parcelable {
    public String className() {
        return "Nimo.ParticipantData";
    }

    /**
     * Strings default to empty rather than null, so a default instance writes all four string
     * tags.
     */
    public ParticipantData() {
        this.lUid = 0L;
        this.sUA = "";
        this.sLang = "";
        this.sCountry = "";
        this.sRegion = "";
        this.iCount = 0;

        setLUid(this.lUid);
        setSUA(this.sUA);
        setSLang(this.sLang);
        setSCountry(this.sCountry);
        setSRegion(this.sRegion);
        setICount(this.iCount);
    }

    /**
     * Unlike the default constructor, this one presets no strings, so null arguments stay null and
     * writeTo then leaves out those tags.
     */
    public ParticipantData(long lUid, String sUA, String sLang, String sCountry, String sRegion, int iCount) {

        setLUid(lUid);
        setSUA(sUA);
        setSLang(sLang);
        setSCountry(sCountry);
        setSRegion(sRegion);
        setICount(iCount);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.ParticipantData";
    }

    /**
     * Returns null when super.clone throws, because the CloneNotSupportedException is dropped.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder o, int level) {
        JceDisplayer _os = new JceDisplayer(o, level);
        _os.display(this.lUid, "lUid");
        _os.display(this.sUA, "sUA");
        _os.display(this.sLang, "sLang");
        _os.display(this.sCountry, "sCountry");
        _os.display(this.sRegion, "sRegion");
        _os.display(this.iCount, "iCount");
    }

    /**
     * All six fields are compared with JceUtil.equals, and an exact class match is required.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantData other = (ParticipantData) obj;
        return (JceUtil.equals(this.lUid, other.lUid))
                && (JceUtil.equals(this.sUA, other.sUA))
                && (JceUtil.equals(this.sLang, other.sLang))
                && (JceUtil.equals(this.sCountry, other.sCountry))
                && (JceUtil.equals(this.sRegion, other.sRegion))
                && (JceUtil.equals(this.iCount, other.iCount));
    }

    /**
     * Folds the six field hashes with Arrays.hashCode in field order, as 31 times the running
     * value plus the next hash, starting from 1.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sUA), JceUtil.hashCode(this.sLang), JceUtil.hashCode(this.sCountry), JceUtil.hashCode(this.sRegion), JceUtil.hashCode(this.iCount)});
    }

    public long lUid;

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public String sUA;

    public String getSUA() {
        return this.sUA;
    }

    public void setSUA(String sUA) {
        this.sUA = sUA;
    }

    public String sLang;

    public String getSLang() {
        return this.sLang;
    }

    public void setSLang(String sLang) {
        this.sLang = sLang;
    }

    public String sCountry;

    public String getSCountry() {
        return this.sCountry;
    }

    public void setSCountry(String sCountry) {
        this.sCountry = sCountry;
    }

    public String sRegion;

    public String getSRegion() {
        return this.sRegion;
    }

    public void setSRegion(String sRegion) {
        this.sRegion = sRegion;
    }

    public int iCount;

    public int getICount() {
        return this.iCount;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    /**
     * The uid and count pass their current values as defaults, so missing tags keep them. The
     * strings use readString, which is given no current value, so a string result does not fall
     * back to the field's old value.
     */
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(this.lUid, 0, false));
        setSUA(_is.readString(1, false));
        setSLang(_is.readString(2, false));
        setSCountry(_is.readString(3, false));
        setSRegion(_is.readString(4, false));
        setICount(_is.read(this.iCount, 5, false));
    }

    /**
     * lUid and iCount are written on every call. Each string tag is written only when its value is
     * non-null, so an empty string is still written but a null one leaves its tag out.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (this.sUA != null) {
            _os.write(this.sUA, 1);
        }
        if (this.sLang != null) {
            _os.write(this.sLang, 2);
        }
        if (this.sCountry != null) {
            _os.write(this.sCountry, 3);
        }
        if (this.sRegion != null) {
            _os.write(this.sRegion, 4);
        }
        _os.write(this.iCount, 5);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the Jce bytes go into the parcel as one byte array.
     */
    public void writeToParcel(Parcel _out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] _bytes = os.toByteArray();
        _out.writeByteArray(_bytes);
    }

    public static final Parcelable.Creator<ParticipantData> CREATOR = new Parcelable.Creator<ParticipantData>() {

        @Override
        public ParticipantData createFromParcel(Parcel _in) {
            byte[] _bytes = _in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(_bytes);
            ParticipantData componentinfo = new ParticipantData();
            componentinfo.readFrom(is);
            return componentinfo;
        }

        @Override
        public ParticipantData[] newArray(int _size) {
            return new ParticipantData[_size];
        }
    };
}
