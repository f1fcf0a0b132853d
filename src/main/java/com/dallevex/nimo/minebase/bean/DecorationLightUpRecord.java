/*
 * Holds one decoration light-up record as a JCE struct of thirteen fields, encoded under tags 0 to
 * 12 in declaration order. readFrom and writeTo are the wire codec. The Parcelable side reuses
 * them: it puts the whole JCE encoding into the parcel as one byte array and decodes it into a
 * fresh instance. equals, hashCode and display all walk the same thirteen fields, so a field added
 * to one should be added to all of them and to both codec methods.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 装扮点亮记录
 */
public class DecorationLightUpRecord extends JceStruct implements  Cloneable,
        android.os.Parcelable{

    /**
     * Numeric fields start at 0 and string fields at empty; readFrom passes each numeric field's
     * current value to its read as the fallback.
     */
    public long lUid = 0L;
    public int iType = 0;
    public int iBuss = 0;
    public int iAppId = 0;
    public int iRank = 0;
    public String sIcon = "";
    public String sDynamicIcon = "";
    public String sName = "";
    public String sDesc = "";
    public long lLightUpTime = 0L;
    public int iIsEnd = 0;
    public String sLink = "";
    public int iWeight = 0;


    /**
     * Passes each field's initializer back through its setter, so a new instance keeps 0 for every
     * number and an empty string for every string.
     */
    public DecorationLightUpRecord() {
        setLUid(lUid);
        setIType(iType);
        setIBuss(iBuss);
        setIAppId(iAppId);
        setIRank(iRank);
        setSIcon(sIcon);
        setSDynamicIcon(sDynamicIcon);
        setSName(sName);
        setSDesc(sDesc);
        setLLightUpTime(lLightUpTime);
        setIIsEnd(iIsEnd);
        setSLink(sLink);
        setIWeight(iWeight);

    }

    /**
     * Sets all thirteen fields through their setters with no checks; a null string is stored as
     * given and later left out by writeTo.
     */
    public DecorationLightUpRecord(long lUid, int iType, int iBuss, int iAppId, int iRank, String sIcon, String sDynamicIcon, String sName, String sDesc, long lLightUpTime, int iIsEnd, String sLink, int iWeight) {
        setLUid(lUid);
        setIType(iType);
        setIBuss(iBuss);
        setIAppId(iAppId);
        setIRank(iRank);
        setSIcon(sIcon);
        setSDynamicIcon(sDynamicIcon);
        setSName(sName);
        setSDesc(sDesc);
        setLLightUpTime(lLightUpTime);
        setIIsEnd(iIsEnd);
        setSLink(sLink);
        setIWeight(iWeight);
    }


    /**
     * Shallow copy from super.clone, so the String fields are shared; if cloning throws, the
     * exception is dropped and null is returned.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its name to _os at indentation _level, in tag order.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lUid, "lUid");
        _ds.display(iType, "iType");
        _ds.display(iBuss, "iBuss");
        _ds.display(iAppId, "iAppId");
        _ds.display(iRank, "iRank");
        _ds.display(sIcon, "sIcon");
        _ds.display(sDynamicIcon, "sDynamicIcon");
        _ds.display(sName, "sName");
        _ds.display(sDesc, "sDesc");
        _ds.display(lLightUpTime, "lLightUpTime");
        _ds.display(iIsEnd, "iIsEnd");
        _ds.display(sLink, "sLink");
        _ds.display(iWeight, "iWeight");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance,
     * then compares all thirteen fields with JceUtil.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DecorationLightUpRecord that = (DecorationLightUpRecord) o;

        return JceUtil.equals(lUid, that.lUid) &&
                JceUtil.equals(iType, that.iType) &&
                JceUtil.equals(iBuss, that.iBuss) &&
                JceUtil.equals(iAppId, that.iAppId) &&
                JceUtil.equals(iRank, that.iRank) &&
                JceUtil.equals(sIcon, that.sIcon) &&
                JceUtil.equals(sDynamicIcon, that.sDynamicIcon) &&
                JceUtil.equals(sName, that.sName) &&
                JceUtil.equals(sDesc, that.sDesc) &&
                JceUtil.equals(lLightUpTime, that.lLightUpTime) &&
                JceUtil.equals(iIsEnd, that.iIsEnd) &&
                JceUtil.equals(sLink, that.sLink) &&
                JceUtil.equals(iWeight, that.iWeight);
    }

    /**
     * Hashes each field with JceUtil.hashCode and combines the thirteen ints with Arrays.hashCode;
     * it covers the same fields equals compares, so equal records hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(lUid),
                JceUtil.hashCode(iType),
                JceUtil.hashCode(iBuss),
                JceUtil.hashCode(iAppId),
                JceUtil.hashCode(iRank),
                JceUtil.hashCode(sIcon),
                JceUtil.hashCode(sDynamicIcon),
                JceUtil.hashCode(sName),
                JceUtil.hashCode(sDesc),
                JceUtil.hashCode(lLightUpTime),
                JceUtil.hashCode(iIsEnd),
                JceUtil.hashCode(sLink),
                JceUtil.hashCode(iWeight),
        });
    }

    /**
     * Decodes tags 0 to 12 as optional; each numeric read is given the field's current value, and
     * the five strings use readString under tags 5, 6, 7, 8 and 11.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(lUid, 0, false));
        setIType(_is.read(iType, 1, false));
        setIBuss(_is.read(iBuss, 2, false));
        setIAppId(_is.read(iAppId, 3, false));
        setIRank(_is.read(iRank, 4, false));
        setSIcon(_is.readString(5, false));
        setSDynamicIcon(_is.readString(6, false));
        setSName(_is.readString(7, false));
        setSDesc(_is.readString(8, false));
        setLLightUpTime(_is.read(lLightUpTime, 9, false));
        setIIsEnd(_is.read(iIsEnd, 10, false));
        setSLink(_is.readString(11, false));
        setIWeight(_is.read(iWeight, 12, false));

    }

    /**
     * Writes the eight numeric fields unconditionally; each string is written only when non-null,
     * so a null string leaves its tag out of the encoding.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lUid, 0);
        _os.write(iType, 1);
        _os.write(iBuss, 2);
        _os.write(iAppId, 3);
        _os.write(iRank, 4);
        if (null != sIcon) {
            _os.write(sIcon, 5);
        }
        if (null != sDynamicIcon) {
            _os.write(sDynamicIcon, 6);
        }
        if (null != sName) {
            _os.write(sName, 7);
        }
        if (null != sDesc) {
            _os.write(sDesc, 8);
        }
        _os.write(lLightUpTime, 9);
        _os.write(iIsEnd, 10);
        if (null != sLink) {
            _os.write(sLink, 11);
        }
        _os.write(iWeight, 12);
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the record with writeTo and stores the result as a single byte array; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Rebuilds a record by reading that byte array back, wrapping it in a JceInputStream and
     * calling readFrom on a new default instance.
     */
    public static final Creator<DecorationLightUpRecord > CREATOR = new Creator<DecorationLightUpRecord>() {
        @Override
        public DecorationLightUpRecord createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            DecorationLightUpRecord obj = new DecorationLightUpRecord();
            obj.readFrom(is);
            return obj;
        }

        // Allocates an array of the requested length with every slot null.
        @Override
        public DecorationLightUpRecord [] newArray(int i) {
            return new DecorationLightUpRecord [i];
        }
    };

    public int getIAppId() {
        return iAppId;
    }

    public int getIBuss() {
        return iBuss;
    }

    public int getIIsEnd() {
        return iIsEnd;
    }

    public int getIRank() {
        return iRank;
    }

    public int getIType() {
        return iType;
    }

    public int getIWeight() {
        return iWeight;
    }

    public long getLLightUpTime() {
        return lLightUpTime;
    }

    public long getLUid() {
        return lUid;
    }

    public String getSDesc() {
        return sDesc;
    }

    public String getSDynamicIcon() {
        return sDynamicIcon;
    }

    public String getSIcon() {
        return sIcon;
    }

    public String getSLink() {
        return sLink;
    }

    public String getSName() {
        return sName;
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public void setIBuss(int iBuss) {
        this.iBuss = iBuss;
    }

    public void setIIsEnd(int iIsEnd) {
        this.iIsEnd = iIsEnd;
    }

    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSDynamicIcon(String sDynamicIcon) {
        this.sDynamicIcon = sDynamicIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSLink(String sLink) {
        this.sLink = sLink;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * Returns the JCE struct name for this type, which is separate from the Java class name.
     */
    public String className() {
        return "Nimo.DecorationLightUpRecord";
    }

    /**
     * Returns a fixed qualified name in a package other than this class's own.
     */
    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.DecorationLightUpRecord";
    }
}
