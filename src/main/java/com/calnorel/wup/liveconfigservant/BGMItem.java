/*
 * Holds one list entry of two ints and three strings and converts it to and from the JCE tagged
 * binary form, using tags 0 to 4 in field order. writeTo and readFrom are the two halves of that
 * encoding. The Parcelable methods reuse them, so a Parcel carries one byte array of JCE bytes
 * rather than separate fields. equals, hashCode and display all cover the same five fields.
 */
package com.calnorel.wup.liveconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class BGMItem extends JceStruct implements Cloneable, Parcelable {
    public int iWeight = 0;
    public int iID = 0;
    public String sName = "";
    public String sUrl = "";
    public String sSinger = "";

    public String className() {
        return "Nimo.BGMItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.liveconfigservant.BGMItem";
    }

    /**
     * Runs each field's initializer value back through its setter, so a fresh item holds 0, 0 and
     * three empty strings. createFromParcel starts from these values before readFrom runs.
     */
    public BGMItem() {
        setIWeight(iWeight);
        setIID(iID);
        setSName(sName);
        setSUrl(sUrl);
        setSSinger(sSinger);
    }

    public BGMItem(int iWeight, int iID, String sName, String sUrl, String sSinger) {
        setIWeight(iWeight);
        setIID(iID);
        setSName(sName);
        setSUrl(sUrl);
        setSSinger(sSinger);
    }

    /**
     * Makes a shallow copy through Object.clone. The class implements Cloneable, so the catch is
     * not reached. The String fields end up shared, which does no harm because strings are
     * immutable.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {}
        return o;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a BGMItem.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        BGMItem other = (BGMItem)o;

        return (JceUtil.equals(this.iWeight, other.iWeight)
            && JceUtil.equals(this.iID, other.iID)
            && JceUtil.equals(this.sName, other.sName)
            && JceUtil.equals(this.sUrl, other.sUrl)
            && JceUtil.equals(this.sSinger, other.sSinger));
    }

    /**
     * Folds the five field hashes in declaration order, giving 31^5 + 31^4·h(iWeight) +
     * 31^3·h(iID) + 31^2·h(sName) + 31·h(sUrl) + h(sSinger), with int overflow wrapping. It covers
     * the same fields as equals, so equal items hash alike.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(this.iWeight);
        result = 31 * result + JceUtil.hashCode(this.iID);
        result = 31 * result + JceUtil.hashCode(this.sName);
        result = 31 * result + JceUtil.hashCode(this.sUrl);
        result = 31 * result + JceUtil.hashCode(this.sSinger);
        return result;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iWeight, "iWeight");
        _ds.display(this.iID, "iID");
        _ds.display(this.sName, "sName");
        _ds.display(this.sUrl, "sUrl");
        _ds.display(this.sSinger, "sSinger");
    }

    public int getIWeight() {
        return iWeight;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public int getIID() {
        return iID;
    }

    public void setIID(int iID) {
        this.iID = iID;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSUrl() {
        return sUrl;
    }

    public void setSUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getSSinger() {
        return sSinger;
    }

    public void setSSinger(String sSinger) {
        this.sSinger = sSinger;
    }

    /**
     * The two ints are written on every call. A null string is skipped, so its tag is absent from
     * the output rather than encoded as empty.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iWeight, 0);
        _os.write(this.iID, 1);
        if (null != this.sName) {
            _os.write(this.sName, 2);
        }
        if (null != this.sUrl) {
            _os.write(this.sUrl, 3);
        }
        if (null != this.sSinger) {
            _os.write(this.sSinger, 4);
        }
    }

    /**
     * Reads tags in the same ascending order that writeTo wrote them. The int reads pass the
     * current value as fallback, and false marks each tag optional. The string reads pass no
     * fallback value.
     */
    public void readFrom(JceInputStream _is) {
        this.setIWeight(_is.read(this.iWeight, 0, false));
        this.setIID(_is.read(this.iID, 1, false));
        this.setSName(_is.readString(2, false));
        this.setSUrl(_is.readString(3, false));
        this.setSSinger(_is.readString(4, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The whole struct goes in as one JCE-encoded byte array, which
     * createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _parcel.writeByteArray(_os.toByteArray());
    }

    public static final Creator<BGMItem> CREATOR = new Creator<BGMItem>() {
        public BGMItem createFromParcel(Parcel _parcel) {
            byte[] _data = _parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            BGMItem _result = new BGMItem();
            _result.readFrom(_is);
            return _result;
        }

        public BGMItem[] newArray(int size) {
            return new BGMItem[size];
        }
    };

}
